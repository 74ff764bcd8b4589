/*
 * Carries one six-argument Kotlin function in a public field, null until assigned.
 */
package app.messaging;

import kotlin.jvm.functions.Function6;

public final class Function6Holder {
    public Function6 callback;
}
