/*
 * Tests how the app starts under Robolectric. The first test checks the application and its
 * created delegate, the recorded native library failures, the open ProvidersGate, and that
 * StartScreenActivity is a launcher entry. With no stored account it expects StartScreenActivity
 * to start LaunchScreenActivity and finish, with the login screen showing its login string. The
 * second test writes a uid and token to the authentication preferences and expects the start
 * screen to open the main activity instead.
 */
package com.facebook.orca.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import app.messaging.ProvidersGate;

import com.facebook.messaging.auth.LaunchScreenActivity;
import com.facebook.messenger.app.MessengerApplication;
import com.facebook.messenger.app.MessengerApplicationImpl;
import com.facebook.orca.sheul.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenActivityTest {

    @Test
    public void withoutAccountTheLauncherOpensTheLoginScreen() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MessengerApplication);
        assertTrue(((MessengerApplication) application).getDelegate() instanceof MessengerApplicationImpl);
        assertTrue(((MessengerApplicationImpl) ((MessengerApplication) application).getDelegate()).created);
        // The native libraries of the init tasks can't load here: each is reported, and the start
        // goes on with the init gates open.
        assertTrue(((MessengerApplication) application).sharedLibrariesErrorDelegate.failedLibraries
                .contains("dexload"));
        // block(0) does not wait, so this passes only if the gate is already open.
        assertTrue(ProvidersGate.condition.block(0));

        // setPackage limits the query to this app's own launcher entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        boolean named = false;
        for (ResolveInfo entry : application.getPackageManager().queryIntentActivities(launcher, 0)) {
            // With |=, named stays true once any entry is the start screen.
            named |= StartScreenActivity.class.getName().equals(entry.activityInfo.name);
        }
        assertTrue(named);

        StartScreenActivity start = Robolectric.buildActivity(StartScreenActivity.class,
                launcher.setClass(application, StartScreenActivity.class)).setup().get();
        // The start screen makes its choice during setup: the next started intent is read here,
        // and finishing is checked next.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LaunchScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        LaunchScreenActivity login = Robolectric.buildActivity(LaunchScreenActivity.class, next).setup().get();
        // The first child of the content view is the TextView holding the login label.
        ViewGroup content = login.findViewById(android.R.id.content);
        assertEquals(login.getString(R.string.launch_screen_login),
                ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void withSignedInSessionTheLauncherOpensTheHomeScreen() {
        Application application = RuntimeEnvironment.getApplication();
        // The uid and token are stored before the start screen is built, so setup sees a signed-in
        // session.
        application.getSharedPreferences("authentication", Context.MODE_PRIVATE).edit()
                .putString("uid", "100").putString("access_token", "token").commit();

        // Unlike the first test, no intent is passed here.
        StartScreenActivity start = Robolectric.buildActivity(StartScreenActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals("com.facebook.messenger.neue.MainActivity", next.getComponent().getClassName());
    }
}
