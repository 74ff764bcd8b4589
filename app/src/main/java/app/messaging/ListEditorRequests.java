/*
 * Tells whether a list-editor request concerns close friends. A set-up-close-friends request is
 * true and a create-list request is false. An edit-list request is true only for a close-friends
 * option whose status count is zero. Any other request type throws.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest$CreateList;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest$EditList;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorRequest$SetUpCloseFriends;

public abstract class ListEditorRequests {
   public static final boolean isCloseFriendsRequest(MsgrQuicksnapListEditorRequest request) {
      Preconditions2.checkNotNullAt(request, 0);
      boolean result;
      if (request instanceof MsgrQuicksnapListEditorRequest$SetUpCloseFriends) {
         result = true;
      } else {
         if (request instanceof MsgrQuicksnapListEditorRequest$EditList) {
            MsgrQuicksnapAudienceOption option = ((MsgrQuicksnapListEditorRequest$EditList)request).audienceOption;
            if (option.type == AudienceKind.CLOSE_FRIENDS) {
               // A null status counts as not zero, so such an edit falls through to false.
               Number count = option.status;
               if (count != null && count.intValue() == 0) {
                  result = true;
                  return result;
               }
            }

            return false;
         }

         // Request subclasses without a branch here throw, so any new subclass must be added to
         // this method.
         if (!(request instanceof MsgrQuicksnapListEditorRequest$CreateList)) {
            throw CoroutineUtils.unsupportedTypeError();
         }

         result = false;
      }

      return result;
   }
}
