/*
 * Combines an int, an IconType and a one-argument Kotlin callback in public fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IntFunction1Holder {
    public int value;
    public IconType iconType;
    public Function1 callback;
}
