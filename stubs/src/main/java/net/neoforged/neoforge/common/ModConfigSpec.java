// Stand-in for NeoForge's config spec: commented booleans in TOML (night-config).
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public final class ModConfigSpec {
	private final List<Consumer<CommentedConfig>> values;

	private ModConfigSpec(List<Consumer<CommentedConfig>> values) { this.values = values; }

	public void load(Path file) {
		try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
			config.load();
			values.forEach(value -> value.accept(config));
			config.save();
		}
	}

	public static class Builder {
		private final List<Consumer<CommentedConfig>> values = new ArrayList<>();
		private String prefix = "";
		private String comment;

		public Builder push(String name) {
			prefix += name + ".";
			return this;
		}

		public Builder pop() {
			prefix = prefix.substring(0, prefix.lastIndexOf('.', prefix.length() - 2) + 1);
			return this;
		}

		public Builder comment(String... lines) {
			comment = String.join("\n", lines);
			return this;
		}

		/**
		 * Does nothing here, while NeoForge marks the value as needing a world restart.
		 */
		public Builder worldRestart() { return this; }

		public BooleanValue define(String name, boolean defaultValue) {
			BooleanValue value = new BooleanValue();
			String path = prefix + name;
			String text = comment;
			values.add(config -> {
				config.add(path, defaultValue);
				config.setComment(path, text);
				value.value = config.get(path);
			});
			comment = null;
			return value;
		}

		public ModConfigSpec build() { return new ModConfigSpec(values); }
	}

	public static class BooleanValue implements Supplier<Boolean> {
		private Boolean value;

		/**
		 * Null until loaded, where NeoForge throws on an unloaded read.
		 */
		public Boolean get() { return value; }
	}
}
