// Stand-in for the game's EffectInstance.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect effect;
    private final int duration;
    private final int amplifier;

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public String toString() {
        // Always shows the level, where the game leaves out level one.
        return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
