// Stand-in for Forge's GenericEvent.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
    private final Class<? super T> type;

    public GenericEvent(Class<? super T> type) {
        this.type = type;
    }

    public Class<? super T> getGenericType() {
        return type;
    }
}
