/*
 * A timer of one phase: whether it has fired, and what runs when it fires (PhaseTimerFireRunnable
 * sets fired before it runs onFire).
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class PhaseTimer {
    public boolean fired;
    public Function0 onFire;
}
