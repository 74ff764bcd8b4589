/*
 * Stateless helpers that read a navigation trigger. One extracts a non-negative thread page id
 * from its params, and the others test whether navigation came from the thread list, either
 * directly or through thread init params.
 */
package app.messaging;

import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.initparams.metadataprovider.navigationtrigger.model.NavigationTriggerMetadata;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

public abstract class NavigationTriggerUtils {

   /**
    * Lowercasing with Locale.ROOT gives the same result on any device locale.
    */
   public static final String THREAD_TYPE = "THREAD".toLowerCase(Locale.ROOT);

   // Returns the "tp" extra parsed as a number when it is present and non-negative, else null.
   public static final Long getThreadPageId(NavigationTrigger trigger) {
      if (trigger == null)
         return null;
      ImmutableMap extras = trigger.params;
      if (extras == null)
         return null;
      // The cast expects the "tp" value to be a String. For example, "42" returns 42, "-1" returns
      // null, and text the parser cannot read returns null.
      String value = (String) extras.get("tp");
      if (value == null)
         return null;
      Long pageId = LongParser.toLongOrNull(value);
      if (pageId == null)
         return null;
      long it = pageId.longValue();
      return it >= 0L ? pageId : null;
   }

   public static final boolean isThreadListNavigation(NavigationTrigger trigger) {
      // The literal is the receiver of equals, so a null source returns false instead of throwing,
      // and both source and source type must match.
      return trigger != null && "thread_list".equals(trigger.source) && Checks.areEqual(trigger.sourceType, THREAD_TYPE);
   }

   public static final boolean isFromThreadList(HeterogeneousMap threadInitParams) {
      Checks.checkParameterNotNull(threadInitParams, 0);
      // When the map has no trigger metadata, null is passed on, and that yields false.
      NavigationTriggerMetadata navTriggerData = (NavigationTriggerMetadata) threadInitParams.get(NavigationTriggerMetadata.KEY);
      return isThreadListNavigation(navTriggerData != null ? navTriggerData.navigationTrigger : null);
   }
}
