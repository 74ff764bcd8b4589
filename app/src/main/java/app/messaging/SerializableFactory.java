/*
 * Serializable factory whose single method builds a ProtocolBase from the given ProtocolDefaults.
 */
package app.messaging;

import java.io.Serializable;

public interface SerializableFactory extends Serializable {
    ProtocolBase createSerializable(ProtocolDefaults protocolDefaults);
}
