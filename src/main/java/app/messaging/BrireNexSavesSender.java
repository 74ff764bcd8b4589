/*
 * Sends each URL in a list as a separate message to a thread, adding a ref query parameter to URLs
 * that lack one. All messages share one generated message id. A failed send is logged and does not
 * stop the remaining sends.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;

import java.util.List;

public abstract class BrireNexSavesSender {
   public static final ServiceLocator7 sendFlag = ProviderFactory2.create(82289);

   public static final boolean sendBrireNexSaves(FbUserSession session, ThreadKey threadKey, List urls) {
      int checked = BooleanUtils2.checkNotNullPair(session, threadKey) ? 1 : 0;
      // An empty list only logs a warning; the return value then reflects the session and
      // thread-key check rather than any sending.
      if (urls.isEmpty()) {
         Logger4.warn("BrireNexSavesSender", "No content URLs to send");
         return checked != 0;
      } else {
         MessagingClient client = (MessagingClient)ServiceLocator4.getInstance(session, 147901);
         String messageId = ProviderFactory.randomId();
         boolean allSent = true;

         for(String url : (List<String>)urls) {
            Preconditions2.checkParameterNotNull(url, checked);
            String contentUrl;
            // Blank URLs and URLs that throw while being rebuilt are sent unchanged, and an
            // existing ref parameter is kept. Example: a link with no query gets
            // ?ref=xav_xas_sharesheet_msgr appended.
            if (!StringUtils.isBlank(url)) {
               try {
                  Uri uri = UriParser.parse(url);
                  if (uri.getQueryParameter("ref") == null) {
                     contentUrl = uri.buildUpon().appendQueryParameter("ref", "xav_xas_sharesheet_msgr").build().toString();
                     Preconditions2.checkExpressionNotNull(contentUrl);
                  } else {
                     contentUrl = url;
                  }
               } catch (Exception e) {
                  contentUrl = url;
               }
            } else {
               contentUrl = url;
            }

            Message message = ThreadParticipantResolver.createMessage(session, PollQuestionHelper.buildContent(threadKey, IdGenerator2.resolve(sendFlag), contentUrl), messageId);

            try {
               NavigationTrigger trigger = NavigationTrigger.create("BrireNexSavesSender");
               client.sendMessage(MessageRow2.NEW_MESSAGE, message, trigger, "BrireNexSavesSender");
            } catch (Exception e) {
               Logger4.error("BrireNexSavesSender", e, "Failed to send message with URL: %s", url);
               allSent = false;
            }
         }

         // True only when every send call returned without throwing.
         return allSent;
      }
   }
}
