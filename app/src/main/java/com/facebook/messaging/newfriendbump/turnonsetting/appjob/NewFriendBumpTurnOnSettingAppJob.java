/*
 * Keeps a ServiceLocator7 provider, which ProviderFactory builds in the instance initializer, in a
 * single public final field.
 */
package com.facebook.messaging.newfriendbump.turnonsetting.appjob;

import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator7;

public final class NewFriendBumpTurnOnSettingAppJob {

    public final ServiceLocator7 turnOnSettingJob;

    {
        turnOnSettingJob = ProviderFactory.create(115505);
    }
}
