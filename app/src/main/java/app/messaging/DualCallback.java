/*
 * Stores two no-argument Kotlin callbacks; either may still be null, so check before invoking.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class DualCallback {
    public Function0 onStart;

    public Function0 onStop;
}
