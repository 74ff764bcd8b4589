package com.facebook.browser.lite.ipc;

import android.os.IBinder;

/**
 * What its implementers give: as binder.
 */
public interface AutofillScriptCallback {
    IBinder asBinder();
}
