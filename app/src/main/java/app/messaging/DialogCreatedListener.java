/*
 * Declares a callback that receives an Android Dialog together with a LithoView.
 */
package app.messaging;

import android.app.Dialog;

import com.facebook.litho.LithoView;

public interface DialogCreatedListener {
	void onDialogCreated(Dialog dialog, LithoView lithoView);
}
