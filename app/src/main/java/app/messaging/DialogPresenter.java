/*
 * Shows messages by int id and reads Bundle extras; the static helper sends one fixed id.
 */
package app.messaging;

import android.os.Bundle;

public interface DialogPresenter {
    /**
     * Reads the host's dialogPresenter field directly, so a null host or a null field throws
     * NullPointerException.
     */
    static void showDefaultMessage(PresenterHost host) {
        // 2132027028 is a string resource id
        host.dialogPresenter.showMessage(2132027028);
    }

    boolean handleExtras(Bundle bundle);

    void showMessage(int i);
}
