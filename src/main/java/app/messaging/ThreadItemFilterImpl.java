/*
 * Message filter that accepts a wrapped message when any element of its survey payload's ordered
 * thread-view list has a ChallengeModel or AudioAttachmentType drawable; INSTANCE is a shared
 * instance.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

public final class ThreadItemFilterImpl implements MessageFilter2 {
   public static final ThreadItemFilterImpl INSTANCE = new ThreadItemFilterImpl(0);

   public ThreadItemFilterImpl() {
   }

   @Override
   public boolean matches(ItemKey itemWrapper, int index) {
      Checks.checkParameterNotNull(itemWrapper, 0);
      // The wrapper must be a MessageHolder and its item a DrawableHolder, or a ClassCastException
      // is thrown; the index is not read.
      SurveyPayload lightData = (SurveyPayload)((DrawableHolder)((MessageHolder)itemWrapper).item).getAttribute(SurveyPayloadKey.KEY);
      if (lightData != null) {
         List<SurveyItem> orderedThreadViewElements = lightData.orderedThreadViewElements;
         if (orderedThreadViewElements != null && !orderedThreadViewElements.isEmpty()) {
            Iterator<SurveyItem> iterator = orderedThreadViewElements.iterator();

            // The loop breaks to return true at the first matching element, and returns false once
            // the iterator is exhausted. For example, [image, audio] matches on the second element
            // while [image] gives false; a null or empty list returns false before any iteration.
            while (true) {
               if (!iterator.hasNext()) {
                  return false;
               }

               SurveyItem it = iterator.next();
               if (it.drawable instanceof ChallengeModel || it.drawable instanceof AudioAttachmentType) {
                  break;
               }
            }

            return true;
         } else {
            return false;
         }
      }

      return false;
   }

   /**
    * The int argument is ignored; this form builds INSTANCE.
    */
   public ThreadItemFilterImpl(int i) {
   }
}
