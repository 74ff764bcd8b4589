/*
 * Holds four untyped Object values, a no-argument action and a flag. Readers must cast the objects
 * themselves.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ObjectActionFlagHolder {

    public Object valueA;
    public Object valueB;
    public Object valueC;
    public Object valueD;
    public Function0 action;
    public boolean flag;
}
