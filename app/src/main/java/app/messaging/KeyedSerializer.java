/*
 * Maps a StableKeyed argument to a KSerializer through one method.
 */
package app.messaging;
import kotlinx.serialization.KSerializer;

public interface KeyedSerializer {
    KSerializer serialize(StableKeyed stableKeyed);
}
