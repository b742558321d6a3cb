// Stand-in for NeoForge's mod container: configs by file name.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
	public final Map<String, ModConfigSpec> configs = new LinkedHashMap<>();

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) { configs.put(fileName, spec); }
}
