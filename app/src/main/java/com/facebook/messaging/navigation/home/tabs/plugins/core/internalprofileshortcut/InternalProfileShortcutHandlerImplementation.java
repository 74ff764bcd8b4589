/*
 * Holds one shared constant that sets ExperimentSource.MOBILECONFIG as the experiment source for
 * the internal profile shortcut handler.
 */
package com.facebook.messaging.navigation.home.tabs.plugins.core.internalprofileshortcut;

import app.messaging.ExperimentSource;

public final class InternalProfileShortcutHandlerImplementation {

    public static final ExperimentSource mobileConfigSetting = ExperimentSource.MOBILECONFIG;
}
