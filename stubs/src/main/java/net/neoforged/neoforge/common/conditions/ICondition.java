// Stand-in for NeoForge's recipe condition and conditional recipe loading.
package net.neoforged.neoforge.common.conditions;

import com.google.gson.*;
import com.mojang.serialization.*;
import net.neoforged.neoforge.registries.*;

public interface ICondition {
	boolean test(IContext context);

	MapCodec<? extends ICondition> codec();

	static boolean conditionsMatched(JsonObject recipe) {
		for (JsonElement entry : recipe.has("neoforge:conditions") ? recipe.getAsJsonArray("neoforge:conditions") : new JsonArray()) {
			// The decode here takes the JSON object and gives back the condition, whereas Mojang's
			// MapCodec needs DynamicOps and returns a DataResult.
			if (!NeoForgeRegistries.Keys.CONDITION_CODECS.get(entry.getAsJsonObject().get("type").getAsString()).decode(entry.getAsJsonObject()).test(IContext.EMPTY)) {
				return false;
			}
		}
		return true;
	}

	interface IContext {
		IContext EMPTY = new IContext() {
		};
	}
}
