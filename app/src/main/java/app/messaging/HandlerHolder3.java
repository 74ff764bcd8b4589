/*
 * Creates a single shared Handler once through CollectionFactory.createMainHandler.
 */
package app.messaging;

import android.os.Handler;

public abstract class HandlerHolder3 {

    public static final Handler mainHandler;


    static {
        mainHandler = CollectionFactory.createMainHandler();
    }

}
