// Stand-in for NeoForge's registries; a key is its registry here.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.neoforged.neoforge.common.conditions.*;

public final class NeoForgeRegistries {
	public static final class Keys {
		public static final Registry<MapCodec<? extends ICondition>> CONDITION_CODECS = new Registry<>();
	}
}
