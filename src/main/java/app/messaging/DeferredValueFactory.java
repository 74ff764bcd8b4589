/*
 * Wraps each of four objects, built from a caller's object and int, into a LazyValue4. Every
 * public factory goes through deferred, so all of them share the same mode and trailing argument.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class DeferredValueFactory {
    
    /* Methods */

    public static LazyValue4 deferredCanvasTask(Object obj, int i) {
        return DeferredValueFactory.deferred(new ImagineCanvasTask(obj, i));
    }

    public static LazyValue4 deferredLambdaDispatcher(Object obj, int i) {
        return DeferredValueFactory.deferred(new ImagineLambdaDispatcher(obj, i));
    }

    public static LazyValue4 deferredSwitchThunk(Object obj, int i) {
        return DeferredValueFactory.deferred(new SwitchThunk2(obj, i));
    }

    public static LazyValue4 deferredActionInvoker(Object obj, int i) {
        return DeferredValueFactory.deferred(new ActionInvoker2(obj, i));
    }

    /**
     * This is the single construction point: changing the LazyMode or the trailing argument here
     * changes every factory above.
     */
    public static final LazyValue4 deferred(Function0 function0) {
        return ActionInvoker2.createStateFlow(LazyMode.DEFAULT, function0, 19);
    }

}
