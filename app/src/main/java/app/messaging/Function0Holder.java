/*
 * Carries one no-argument Kotlin callback in a public field, null until set.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0Holder {
    public Function0 callback;
}
