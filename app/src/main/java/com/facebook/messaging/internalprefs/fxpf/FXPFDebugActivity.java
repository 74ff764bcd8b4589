/*
 * Internal settings screen for the cross-app account linking; its link result callback shows
 * its toasts through the context it holds once created.
 */
package com.facebook.messaging.internalprefs.fxpf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class FXPFDebugActivity extends Activity {
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
    }
}
