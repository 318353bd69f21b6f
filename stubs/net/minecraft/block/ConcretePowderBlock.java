// Stand-in for the game's ConcretePowderBlock.
package net.minecraft.block;

public class ConcretePowderBlock extends FallingBlock {
    public ConcretePowderBlock(Block.Properties properties) {
        super(properties);
    }
}
