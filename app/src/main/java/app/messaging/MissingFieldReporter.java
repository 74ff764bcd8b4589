/*
 * Reports the required elements that a generated serializer did not find: each bit of the
 * required mask that the seen mask lacks names one element of the descriptor.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MissingFieldReporter {
    private MissingFieldReporter() {
    }

    /** Throws MissingFieldException naming the elements of requiredMask that seenMask lacks. */
    public static void report(SerialDescriptor descriptor, int seenMask, int requiredMask) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, requiredMask, descriptor);
    }
}
