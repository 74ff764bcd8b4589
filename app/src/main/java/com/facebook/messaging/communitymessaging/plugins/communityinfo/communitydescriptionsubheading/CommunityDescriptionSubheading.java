/*
 * Holds one public, mutable data provider reference, which is null until assigned.
 */
package com.facebook.messaging.communitymessaging.plugins.communityinfo.communitydescriptionsubheading;

import app.messaging.DataProvider4;

public final class CommunityDescriptionSubheading {
    public DataProvider4 dataProvider;

}
