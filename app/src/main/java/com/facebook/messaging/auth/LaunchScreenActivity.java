/*
 * The login screen. LoginNavigator and LogoutNavigator open it with the class name of the login
 * fragment to show under "orca:loginparam:LoginFragmentState"; where that fragment isn't in this
 * build, or none is named, it shows the plain login screen. Signing in itself is a service that
 * isn't rebuilt here.
 */
package com.facebook.messaging.auth;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.messaging.Logger4;

import com.facebook.orca.sheul.R;

public class LaunchScreenActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String fragmentState = getIntent().getStringExtra("orca:loginparam:LoginFragmentState");
        Fragment fragment = null;
        if (fragmentState != null) {
            try {
                fragment = getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), fragmentState);
            } catch (Fragment.InstantiationException e) {
                Logger4.logError("LaunchScreenActivity", "No login fragment " + fragmentState, e);
            }
        }
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        } else {
            TextView login = new TextView(this);
            login.setText(R.string.launch_screen_login);
            setContentView(login);
        }
    }
}
