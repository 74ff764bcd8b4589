/*
 * Message filter that accepts a wrapped message only when it is an ArenaMarketItem, its flag
 * attribute is enabled, and the first ordered thread-view element of its survey payload carries an
 * ImageAttachmentType drawable; INSTANCE is a shared instance.
 */
package app.messaging;

import java.util.List;

public final class AttachmentPreviewMatcher implements MessageFilter2 {
   public static final AttachmentPreviewMatcher INSTANCE = new AttachmentPreviewMatcher(0);

   public AttachmentPreviewMatcher() {
   }

   // 判断消息是否包含图片附件
   @Override
   public boolean matches(ItemKey itemWrapper, int index) {
      // The index argument is not read, and the cast requires the wrapper to be a MessageHolder or
      // a ClassCastException is thrown.
      Checks.checkParameterNotNull(itemWrapper, 0);
      SendContext message = ((MessageHolder)itemWrapper).item;
      boolean noMatch = false;
      if (message instanceof ArenaMarketItem) {
         DrawableHolder holder = (DrawableHolder)message;
         FlagState flagState = (FlagState)holder.getAttribute(FlagKey.KEY);
         // A missing or disabled flag falls through to the final false, and any null payload,
         // element list or first element also yields false. Only the first element is checked, so
         // [image, audio] gives true and [audio, image] gives false.
         if (flagState != null && flagState.enabled) {
            boolean result = noMatch;
            SurveyPayload payload = DrawableFactories.getSurveyPayload(holder);
            if (payload != null) {
               List elements = payload.orderedThreadViewElements;
               if (elements != null) {
                  Object first = ListUtils2.firstOrNull(elements);
                  if (first != null) {
                     MessageRef drawable = ((SurveyItem)first).drawable;
                     result = drawable instanceof ImageAttachmentType;
                  } else {
                     result = noMatch;
                  }
               }
            }

            return result;
         }
      }

      return false;
   }

   /**
    * The int argument is ignored; this form builds INSTANCE.
    */
   public AttachmentPreviewMatcher(int i) {
   }
}
