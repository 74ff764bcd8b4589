/*
 * A zero-argument function reference, shared through INSTANCE, that returns a fresh UUID from
 * ThreadViewTimestamp.randomUuid on each invoke.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RandomUuidProvider extends FunctionReferenceImpl implements Function0 {
    public static final RandomUuidProvider INSTANCE = new RandomUuidProvider();

    public RandomUuidProvider() {
        super(0, ThreadViewTimestamp.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);
    }

    @Override
    public final Object invoke() {
        return ThreadViewTimestamp.randomUuid();
    }
}
