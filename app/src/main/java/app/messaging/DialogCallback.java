/*
 * Receives an Android Dialog through one method, so a lambda can implement it.
 */
package app.messaging;

import android.app.Dialog;

public interface DialogCallback
{
    void onDialog(Dialog dialog);
}
