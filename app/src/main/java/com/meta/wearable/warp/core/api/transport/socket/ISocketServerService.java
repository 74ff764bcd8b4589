/*
 * Binder interface with one call, accept(), which returns a ParcelFileDescriptor or null.
 */
package com.meta.wearable.warp.core.api.transport.socket;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface ISocketServerService extends IInterface {
  ParcelFileDescriptor accept();
}
