/*
 * A blocking progress dialog with one message (a string, or a string resource read when it is
 * shown): show puts it up, dismiss (hide) takes it down.
 */
package app.messaging;

import android.app.ProgressDialog;
import android.content.Context;

public class OnboardingCallback {
	private final Context context;
	private final int messageRes;
	private final CharSequence message;
	private ProgressDialog dialog;

	public OnboardingCallback(Context context, int messageRes) {
		this.context = context;
		this.messageRes = messageRes;
		this.message = null;
	}

	public OnboardingCallback(Context context, String message) {
		this.context = context;
		this.messageRes = 0;
		this.message = message;
	}

	public void show() {
		if (this.dialog == null) {
			this.dialog = new ProgressDialog(this.context);
			this.dialog.setCancelable(false);
			this.dialog.setMessage(this.message != null || this.messageRes == 0 ? this.message : this.context.getText(this.messageRes));
		}
		this.dialog.show();
	}

	public void showProgress() {
		show();
	}

	public void dismiss() {
		if (this.dialog != null && this.dialog.isShowing()) {
			this.dialog.dismiss();
		}
	}

	public void hide() {
		dismiss();
	}

	public void hideProgress() {
		dismiss();
	}
}
