// Stand-in for DataFixerUpper's MapCodec, on JSON.
package com.mojang.serialization;

import com.google.gson.*;

public interface MapCodec<A> {
	A decode(JsonObject input);

	static <A> MapCodec<A> unit(A value) { return input -> value; }
}
