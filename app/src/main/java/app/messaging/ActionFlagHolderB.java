/*
 * Pairs two no-argument actions with two flags and a reveal gesture config, all in public fields
 * set by callers.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionFlagHolderB {

    public Function0 action0;
    public Function0 action1;
    public boolean flagA;
    public boolean flagB;
    public RevealGestureConfig revealConfig;
}
