/*
 * Holds an untyped payload, a no-argument action, an int count and a Component2.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ObjectActionHolder {

    public Object payload;
    public Function0 action;
    public int count;
    public Component2 component;
}
