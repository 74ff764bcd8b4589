/*
 * Holds four ServiceLocator7 handles and two class-wide constants set at load: a source tag read
 * from LinkingConfig.SOURCE_KEY and a CallerContext built from a fixed handler name.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class BrireNexUpsellConfig {
   public static final String SOURCE_TAG;
   public static final CallerContext CALLER_CONTEXT;
   public ServiceLocator7 primaryStore;
   public ServiceLocator7 secondaryStore;
   public ServiceLocator7 logger;
   public ServiceLocator7 config;

   static {
      SOURCE_TAG = LinkingConfig.SOURCE_KEY.mValue;
      CallerContext callerContext = CallerContext.fromName("BrireNexSavesLinkingUpsellHandler");
      CALLER_CONTEXT = callerContext;
   }
}
