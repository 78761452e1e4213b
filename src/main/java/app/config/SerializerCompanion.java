/*
 * Exposes a serializer accessor that returns a statically held instance instead of building a new
 * one on each call.
 */
package app.config;

public final class SerializerCompanion {
    public final f6.a_2 serializer() {
        return z4.h_2.a;
    }
}
