// Stand-in for the game server's start: loads the mod as NeoForge would, then runs console commands.
package net.minecraft.server;

import com.dortezo.roosttiers.*;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import net.tarantel.chickenroost.*;

public final class Main {
	public static final IEventBus MOD_BUS = BusBuilder.builder().build();
	public static final ModContainer CONTAINER = new ModContainer();
	public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

	public static void main(String[] args) {
		start(Path.of(""));
		CommandSourceStack op = new CommandSourceStack(new ServerPlayer(), 4, System.out::println);
		for (Scanner console = new Scanner(System.in); console.hasNextLine(); ) {
			String line = console.nextLine();
			try {
				if (line.endsWith("\t")) {
					System.out.println(DISPATCHER.getCompletionSuggestions(line.substring(0, line.length() - 1), op));
				} else {
					DISPATCHER.execute(line, op);
				}
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	public static void start(Path gameDir) {
		Config mods = new TomlParser().parse(Main.class.getResource("/META-INF/neoforge.mods.toml"));
		MixinHost.weave(mods.<List<Config>>get("mixins").stream().map(mixin -> mixin.<String>get("config")).toList());
		new RoostTiers(MOD_BUS, CONTAINER);
		// RegisterEvent goes out only for these three registries, while NeoForge fires it for
		// every registry.
		MOD_BUS.post(new RegisterEvent(Registry.BLOCK));
		MOD_BUS.post(new RegisterEvent(Registry.ITEM));
		MOD_BUS.post(new RegisterEvent(NeoForgeRegistries.Keys.CONDITION_CODECS));
		loadConfigs(gameDir);
		MOD_BUS.post(new FMLCommonSetupEvent());
		MOD_BUS.post(new BlockEntityTypeAddBlocksEvent());
		// Posted once, for the mod's tab only; the game posts it for every tab.
		MOD_BUS.post(new BuildCreativeModeTabContentsEvent(ModCreativeModeTabs.TAB_CHICKEN_ROOST_TAB.get()));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
	}

	public static void loadConfigs(Path gameDir) {
		gameDir.resolve("config").toFile().mkdirs();
		CONTAINER.configs.forEach((file, spec) -> spec.load(gameDir.resolve("config").resolve(file)));
	}
}
