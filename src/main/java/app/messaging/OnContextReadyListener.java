/*
 * A view that EncryptedBackupsRestoreLauncher implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import android.content.Context;

public interface OnContextReadyListener {
    void onContextReady(Context context);
}
