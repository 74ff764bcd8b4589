package com.facebook.browser.lite.ipc;

import android.os.IInterface;

/**
 * Binder interface of the autofill opt-out callback; its proxy hands out the remote binder.
 */
public interface AutofillOptOutCallback extends IInterface {
}
