// Stand-in for Create's block entity behaviour.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class BlockEntityBehaviour {
	public final SmartBlockEntity blockEntity;
	protected BlockEntityBehaviour(SmartBlockEntity be) { blockEntity = be; }
	public abstract BehaviourType<?> getType();
	public void initialize() {}
	public static <T extends BlockEntityBehaviour> T get(Level level, BlockPos pos, BehaviourType<T> type) { return level.getBlockEntity(pos) instanceof SmartBlockEntity be ? be.getBehaviour(type) : null; }
}
