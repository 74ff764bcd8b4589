/*
 * Holds one ServiceLocator7 provider, which ProviderFactory creates in an instance initializer
 * each time the job object is constructed.
 */
package com.facebook.messaging.newfriendbump.pqresort.appjob;

import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator7;

public final class NewFriendBumpPQResortAppJob {

    public final ServiceLocator7 pqResortJob;

    {
        pqResortJob = ProviderFactory.create(115505);
    }
}
