// Stand-in for Minecraft: a block state property taking an enum's values.
package net.minecraft.world.level.block.state.properties;

public record EnumProperty<T extends Enum<T>>(String name, Class<T> type) {
}
