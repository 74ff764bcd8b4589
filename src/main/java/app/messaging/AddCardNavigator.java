/*
 * Finishes an AddCardActivity when its flow ends. onResultIntent reports -1 (RESULT_OK) only when
 * the result intent carries a non-empty encoded_credential_id extra. A null intent, or a missing
 * or empty id, reports 0 instead. onBack always reports 0. Either way the result carries a fresh
 * intent from MessagingHelpers2.newIntent(), not the incoming one, and loading changes are
 * ignored.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.payments.checkout.addcard.AddCardActivity;

public final class AddCardNavigator implements ActivityCallback {
    public final AddCardActivity activity;

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    public AddCardNavigator(AddCardActivity addCardActivity) {
        this.activity = addCardActivity;
    }

    @Override
    public void onResultIntent(Intent intent) {
        String str;
        // z starts true, meaning no credential, and becomes false only for a non-empty id.
        boolean z = true;
        if (intent != null) {
            str = intent.getStringExtra("encoded_credential_id");
        } else {
            str = null;
        }
        if (str != null && str.length() != 0) {
            z = false;
        }
        AddCardActivity addCardActivity = this.activity;
        ActivityResultHelper.setResultIntent(addCardActivity, MessagingHelpers2.newIntent(), !z ? -1 : 0);
        addCardActivity.finish();
    }

    @Override
    public void onBack() {
        AddCardActivity addCardActivity = this.activity;
        ActivityResultHelper.setResultIntent(addCardActivity, MessagingHelpers2.newIntent(), 0);
        addCardActivity.finish();
    }
}
