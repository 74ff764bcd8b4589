/*
 * Holds a long, a boxed Long and a Kotlin callback; nothing here keeps the two ids equal.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CallbackLong {
    public long id;
    public Long boxedId;
    public Function0 callback;
}
