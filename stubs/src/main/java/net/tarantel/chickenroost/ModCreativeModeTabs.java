// Stand-in for Chicken Roost's creative tabs.
package net.tarantel.chickenroost;

import java.util.function.*;
import net.minecraft.world.item.*;

public final class ModCreativeModeTabs {
	private static final CreativeModeTab TAB = new CreativeModeTab();
	public static final Supplier<CreativeModeTab> TAB_CHICKEN_ROOST_TAB = () -> TAB;
}
