/*
 * On first creation only, hands the activity, its fragment host, the user session and a
 * LambdaDispatcher2 dispatcher to QrScannerLauncher.launch. Skipping the launch when saved state
 * exists stops a recreated activity from starting the scanner again.
 */
package com.facebook.messaging.encryptedbackups.networkverification.qrcode.scanqrcode.scanner;

import app.messaging.LambdaDispatcher2;
import app.messaging.QrScannerLauncher;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;

public final class NetworkVerificationQrCodeScannerActivity extends FbFragmentActivity {
    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        if (bundle == null) {
            FbUserSession userSession = getUserSession();
            QrScannerLauncher.launch(this, getFragmentHost(), userSession, LambdaDispatcher2.createDispatcher(this, 163));
        }
    }

    @Override
    public boolean shouldUseDelegate() {
        return true;
    }
}
