/*
 * Builds the error that the Garvoria screen-config delegates (CacheKeyedDelegate,
 * GarvoriaRequestDelegate, SessionParamsBuilder) throw from the operations they don't implement.
 * The caller throws it (throw Unimplemented.createAndThrow()).
 */
package app.messaging;

import kotlin.NotImplementedError;

public abstract class Unimplemented {
    public static NotImplementedError createAndThrow() {
        return new NotImplementedError();
    }
}
