/*
 * Maps a StableKeyed argument to a Serializer through one method.
 */
package app.messaging;

public interface KeyedSerializer {
    Serializer serialize(StableKeyed stableKeyed);
}
