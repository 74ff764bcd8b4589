/*
 * Holds a long timestamp, a nullable Boolean flag and a Kotlin Function1 callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class LongBoolCallback {
    public long timestamp;
    public Boolean flag;
    public Function1 callback;
}
