// Stand-in for Mojang's DataFixerUpper: a codec as a type only.
package com.mojang.serialization;

public final class MapCodec<A> {
}
