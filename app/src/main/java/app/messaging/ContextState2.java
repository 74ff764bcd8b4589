/*
 * Holds a count, a Context, a controller and two lazily held icons with a listener. All are public
 * mutable fields.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;

public final class ContextState2 {
    public int count;
    public Context context;
    public StateData controller;
    public LazyValue4 leftIcon;
    public LazyValue4 rightIcon;
    public CoroutineContext listener;
}
