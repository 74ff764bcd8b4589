/*
 * The screen the app starts on (MAIN/LAUNCHER). With a signed-in session, the uid and access
 * token that the "authentication" preferences hold (as AuthCredentialsStore reads them), it goes
 * on to the home screen, MainActivity; without one, to the login screen, LaunchScreenActivity.
 */
package com.facebook.orca.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.messaging.auth.LaunchScreenActivity;

public final class StartScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences authentication = getSharedPreferences("authentication", MODE_PRIVATE);
        boolean signedIn = !TextUtils.isEmpty(authentication.getString("uid", null))
                && !TextUtils.isEmpty(authentication.getString("access_token", null));
        Intent next = signedIn
                ? new Intent().setClassName(this, "com.facebook.messenger.neue.MainActivity")
                : new Intent(this, LaunchScreenActivity.class);
        startActivity(next);
        finish();
    }
}
