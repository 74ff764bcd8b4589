/*
 * Builds a learn-more config with a fixed title string resource, a help-page URL and the LINK
 * capability, returning a new object on each call.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.interopnux;

import app.messaging.CapabilityInfo;
import app.messaging.LearnMoreConfig;

import redex.$StoreFenceHelper;

public final class InteropLearnMoreAction {
   public static final LearnMoreConfig buildLearnMore() {
      final CapabilityInfo capability = CapabilityInfo.LINK;
      LearnMoreConfig config = new LearnMoreConfig();
      config.titleRes = 2132026536;
      config.url = "https://www.messenger.com/help/234686873022341";
      config.type = capability;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return config;
   }
}
