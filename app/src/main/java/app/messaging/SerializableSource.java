/*
 * Serializable type that gives access to a Payload.
 */
package app.messaging;

import java.io.Serializable;

public interface SerializableSource extends Serializable {

    Payload getPayload();
}
