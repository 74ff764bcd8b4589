/*
 * Carries three no-argument Kotlin actions and a flag as plain public fields that start null or
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionFlagHolderA {

    public Function0 action0;
    public Function0 action1;
    public Function0 action2;
    public boolean flag;
}
