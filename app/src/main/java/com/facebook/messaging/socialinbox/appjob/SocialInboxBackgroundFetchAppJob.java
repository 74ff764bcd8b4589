/*
 * Holds one provider, taken from ThreadViewHelper.getCoreProvider each time an instance is built.
 */
package com.facebook.messaging.socialinbox.appjob;

import app.messaging.LazyProvider4;
import app.messaging.ThreadViewHelper;

public final class SocialInboxBackgroundFetchAppJob {
   public final LazyProvider4 backgroundFetch = ThreadViewHelper.getCoreProvider();
}
