/*
 * Single void callback taking an Android Bundle, which may be null.
 */
package app.messaging;

import android.os.Bundle;

public interface RestoreListener {
    void onRestore(Bundle bundle);
}
