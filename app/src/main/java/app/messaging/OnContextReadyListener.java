package app.messaging;

import android.content.Context;

/**
 * What EncryptedBackupsRestoreLauncher implements: onContextReady.
 */
public interface OnContextReadyListener {
    void onContextReady(Context context);
}
