/*
 * Holds a settable ViewController. Only the no-argument constructor does the volatile write; the
 * int constructor skips it.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ViewControllerHolder {
    public ViewController controller;

    public ViewControllerHolder() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ViewControllerHolder(int unused) {}
}
