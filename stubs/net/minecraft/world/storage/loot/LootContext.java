// Stand-in for the game's LootContext.
package net.minecraft.world.storage.loot;

import java.util.HashMap;
import java.util.Map;

public class LootContext {
    public static class Builder {
        private final Map<LootParameter<?>, Object> parameters = new HashMap<>();

        public <T> Builder withParameter(LootParameter<T> parameter, T value) {
            parameters.put(parameter, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T func_216019_b(LootParameter<T> parameter) {
            return (T) parameters.get(parameter);
        }
    }
}
