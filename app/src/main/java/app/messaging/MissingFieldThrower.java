/*
 * Reports the fields that a generated serializer did not find: hands on to kotlinx.serialization,
 * which throws MissingFieldException naming each required field whose bit is absent from seen.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MissingFieldThrower {
    private MissingFieldThrower() {
    }

    public static void throwMissingFields(SerialDescriptor descriptor, int seen, int goldenMask) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
