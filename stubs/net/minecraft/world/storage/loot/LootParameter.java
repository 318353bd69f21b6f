// Stand-in for the game's LootParameter.
package net.minecraft.world.storage.loot;

public class LootParameter<T> {
}
