// Stand-in for Mojang's DataFixerUpper.
package com.mojang.serialization;

public final class MapCodec<A> {
}
