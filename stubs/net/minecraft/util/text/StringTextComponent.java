// Stand-in for the game's StringTextComponent.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    /**
     * Omits the game's formatting codes.
     */
    public String func_150254_d() {
        return text;
    }

    public String toString() {
        return text;
    }
}
