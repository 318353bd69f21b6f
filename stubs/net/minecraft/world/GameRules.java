// Stand-in for the game's GameRules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final String field_223604_g = "doEntityDrops"; // DO_ENTITY_DROPS
    private final Map<String, Boolean> rules = new HashMap<>();

    public boolean func_223586_b(String rule) {
        // Any rule never set reads true here, whatever its default in the game.
        return rules.getOrDefault(rule, true);
    }

    public void set(String rule, boolean value) {
        rules.put(rule, value);
    }
}
