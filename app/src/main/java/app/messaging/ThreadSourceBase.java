/*
 * The base of the props that a thread view's source is made from: it keeps the name the props
 * class gives itself, which their toString prints first, and the application context that
 * MessengerUtils.setAppContext gives it.
 */
package app.messaging;

import android.content.Context;

public abstract class ThreadSourceBase {
    public final String name;
    public Context appContext;

    public ThreadSourceBase(String name) {
        this.name = name;
    }
}
