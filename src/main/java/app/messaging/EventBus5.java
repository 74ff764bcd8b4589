/*
 * Holds a Handler from CollectionFactory.newMainHandler and a DispatchFunction7 callback built
 * with 4.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

public abstract class EventBus5 {
    public static final Handler mainHandler = CollectionFactory.newMainHandler();
    public static final Function1 handlerCallback = new DispatchFunction7(4);
}
