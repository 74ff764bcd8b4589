/*
 * Holds two immutable one-element sets, the first containing ActionKind.KIND_3 and the second
 * ActionKind.KIND_1.
 */
package app.messaging;

import java.util.Collections;

public abstract class SingletonSetHolder {

    public static final java.util.Set first;
    public static final java.util.Set second;


    static {
        first = Collections.singleton(ActionKind.KIND_3);
        second = Collections.singleton(ActionKind.KIND_1);
    }

}
