/*
 * Builds a media component for a playable attachment published in the host's capabilities. It
 * needs an attachment whose uri is set and which is playable and ready, plus thread state to
 * supply the color scheme; any gap yields null. The label resource depends on the mime type and
 * duration.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class VideoAttachmentComponent2 extends BaseComponent {
   public BottomSheetHost props;

   @Override
   public Component2 render(ComponentContext3 c) {
      BottomSheetHost host = this.props;
      CapabilityMap capabilities = host.capabilities;
      MediaComponent2 result = null;
      MediaAttachment2 attachment = (MediaAttachment2)capabilities.find(MediaAttachment2.class);
      if (attachment != null) {
         Uri uri = attachment.uri;
         if (uri != null && attachment.isPlayable && attachment.isReady) {
            String mimeType = attachment.mimeType;
            int labelRes;
            // Video mime types always get the second label. Other types get it only with a
            // positive duration, so an image/jpeg attachment with duration 0 or null picks the
            // first label.
            if (mimeType == null || !mimeType.startsWith("video/")) {
               Number duration = attachment.duration;
               if (duration == null || duration.longValue() <= 0L) {
                  labelRes = 2132035024;
               } else {
                  labelRes = 2132035025;
               }
            } else {
               labelRes = 2132035025;
            }

            ThreadStateData threadState = (ThreadStateData)capabilities.find(ThreadStateData.class);
            if (threadState != null) {
               // The resolver must be a ColorSchemeConfig2 for this cast to succeed.
               MigColorScheme colorScheme = ((ColorSchemeConfig2)threadState.colorResolver).colorScheme;
               FbUserSession session = host.sessionToken;
               ThreadKey threadKey = host.threadKey;
               EventBus3 loggingContext = host.loggingContext;
               boolean autoPlay = attachment.autoPlay;
               result = new MediaComponent2(uri, session, threadKey, colorScheme, loggingContext, labelRes, autoPlay);
            }
         }
      }
      return result;
   }

   public VideoAttachmentComponent2() {
      super(0);
   }
}
