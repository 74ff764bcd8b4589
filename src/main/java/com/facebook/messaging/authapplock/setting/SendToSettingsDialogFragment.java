/*
 * Confirmation dialog whose confirm button sends the user to the system security settings screen.
 * onCreate fills the inherited params with a title, header, confirm label and cancel label taken
 * from string resources, all inside one trace section. onConfirm only launches the settings intent
 * and builds nothing itself.
 */
package com.facebook.messaging.authapplock.setting;

import app.messaging.ViewHelpers;
import app.messaging.ConfirmActionStyle;
import app.messaging.CollectionFactory;
import app.messaging.TraceLogger2;
import app.messaging.Provider4;
import app.messaging.ActivityLauncher;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadViewHelper;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.messaging.dialog.ConfirmActionDialogFragment;
import com.facebook.messaging.dialog.ConfirmActionParams;

public final class SendToSettingsDialogFragment extends ConfirmActionDialogFragment {
    public final ServiceLocator7 textProvider = ServiceLocator8.create(147783);

    @Override
    public void onConfirm() {
        // This is the platform action string for the system security settings page, so the launch
        // leaves the app.
        Intent intent = CollectionFactory.newIntent("android.settings.SECURITY_SETTINGS");
        ActivityLauncher.launch(this.getContext(), intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The token returned here must be handed to the matching end call so that both marks close
        // the same trace section.
        int traceToken = TraceLogger2.begin(170013252);
        super.onCreate(bundle);

        Provider4 provider = ThreadViewHelper.getLazyFromProvider(this.textProvider);
        
        String cancelText = this.getString(2132028676);
        provider.get();
        String header = ViewHelpers.getFragmentString(this, 2132028674);
        
        ConfirmActionStyle type = ConfirmActionStyle.NORMAL;
        provider.get();
        String title = ViewHelpers.getFragmentString(this, 2132028673);
        provider.get();
        String confirmLabel = this.getString(2132028675);

        // Params are set after super.onCreate, and NORMAL is passed for both style arguments.
        super.params = new ConfirmActionParams(type, type, title, confirmLabel, null, header, cancelText, false);

        TraceLogger2.end(388664141, traceToken);
    }
}
