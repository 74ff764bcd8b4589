/*
 * Groups a ModelFlagRef, a one-argument callback and an enabled flag.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FlaggedCallback {
    public ModelFlagRef model;

    public Function1 callback;

    public boolean enabled;
}
