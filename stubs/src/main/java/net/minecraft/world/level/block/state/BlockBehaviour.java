// Stand-in for Minecraft's block behaviour; nothing reads the properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	public static class Properties {
		public static Properties of() { return new Properties(); }
		public static Properties ofFullCopy(BlockBehaviour block) { return new Properties(); }
		public Properties strength(float strength) { return this; }
		public Properties noOcclusion() { return this; }
	}
}
