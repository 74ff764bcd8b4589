/*
 * Mutable holder grouping an AvatarHotLikeController listener, a Runnable action and a dismissed
 * flag; all start null or false.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CallbackState3 extends DataClassSuper {
    public AvatarHotLikeController listener;
    public Runnable action;
    public boolean dismissed;

    public CallbackState3() {
        super(0);
    }
}
