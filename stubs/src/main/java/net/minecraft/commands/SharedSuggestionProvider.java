// Stand-in for Minecraft's suggestion helper.
package net.minecraft.commands;

import java.util.*;

public interface SharedSuggestionProvider {
	/**
	 * A list, not a future.
	 */
	static List<String> suggest(String[] candidates, String typed) {
		return Arrays.stream(candidates).filter(candidate -> candidate.regionMatches(true, 0, typed, 0, typed.length())).toList();
	}
}
