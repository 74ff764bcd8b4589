/*
 * Holds three no-argument actions and two flags. There is no constructor, so each field starts
 * null or false.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionFlagHolderC {

    public Function0 action0;
    public Function0 action1;
    public Function0 action2;
    public boolean flagA;
    public boolean flagB;
}
