/*
 * Parcelable callback that receives a single int when a dismissal is reported.
 */
package com.meta.foa.cds;

import android.os.Parcelable;

public interface CdsOpenScreenDismissCallback extends Parcelable {
    void onDismiss(int i);
}
