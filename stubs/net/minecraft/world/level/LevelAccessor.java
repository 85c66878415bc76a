// Stand-in for LevelAccessor.
package net.minecraft.world.level;

public interface LevelAccessor {

    boolean isClientSide();
}
