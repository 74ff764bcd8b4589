/*
 * Holds two int bounds and a no-argument action, and nothing checks that start is not greater than
 * end.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CountedAction {
    public int start;

    public int end;

    public Function0 action;
}
