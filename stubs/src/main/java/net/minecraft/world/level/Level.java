// Stand-in for Minecraft's level: keeps what is dropped.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.item.*;

public class Level {
	public final List<ItemStack> drops = new ArrayList<>();
}
