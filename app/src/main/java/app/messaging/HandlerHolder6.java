/*
 * Keeps an Android Handler alongside three ServiceLocator7 references, all starting null.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerHolder6 {

    public Handler handler;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
    public ServiceLocator7 locatorC;
}
