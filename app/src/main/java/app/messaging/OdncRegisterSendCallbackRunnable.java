/*
 * Each run invokes the stored Function1 with whatever MapFactory2.create() returns at that moment,
 * and ignores the result.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class OdncRegisterSendCallbackRunnable implements Runnable {

    public final Function1 file;

    public OdncRegisterSendCallbackRunnable(Function1 function1) {
        this.file = function1;
    }

    @Override
    public final void run() {
        file.invoke(MapFactory2.create());
    }
}
