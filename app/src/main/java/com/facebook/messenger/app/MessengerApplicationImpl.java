/*
 * The delegate of MessengerApplication, made by reflection in
 * NonBlockingApplication.createDelegate (the application's class name + "Impl", with the
 * application as its one constructor parameter). The application forwards its callbacks to it.
 */
package com.facebook.messenger.app;

import app.messaging.ApplicationLike;
import app.messaging.Logger4;
import app.nornevia.extension.Settings;

public final class MessengerApplicationImpl implements ApplicationLike {
    public final MessengerApplication application;
    public volatile boolean created;

    public MessengerApplicationImpl(MessengerApplication application) {
        this.application = application;
    }

    @Override
    public void onCreate() {
        created = true;
        Settings.initialize(application); // the add-on runs in this process and starts with it
        Logger4.logFormat("MessengerApplicationImpl", "onCreate in %s", application.getPackageName());
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
