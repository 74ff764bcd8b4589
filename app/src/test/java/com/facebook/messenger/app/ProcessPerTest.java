package com.facebook.messenger.app;

import app.messaging.NonBlockingApplication;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric makes a new Application for each test in one JVM. NonBlockingApplication ends the
 * process when a second Application object is made in it, so before each test's Application is
 * made, the test counts as a process of its own.
 */
public final class ProcessPerTest implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        NonBlockingApplication.instanceCreated = false;
    }
}
