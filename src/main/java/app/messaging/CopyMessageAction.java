/*
 * Runs one of two callbacks, chosen by variant. A nonzero variant fills a logging event with the
 * session id, product type, payload and merged extras. Variant zero logs a copy action for a
 * message, puts the message text on the system clipboard and shows a toast. The untyped fields
 * deps, params and filterString hold different types per variant: a Map, a DcpSessionLogger and a
 * Long for logging, or an FbUserSession, a ThreadKey and a FilterItemInput for copying. The
 * creator must pass the matching types, or the casts in invoke throw ClassCastException.
 */
package app.messaging;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Map;

import X._1Vl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CopyMessageAction extends LambdaBase implements Function1 {
   public final String actionType;
   public final Object deps;
   public final String eventType;
   public final Object filterString;
   public final String productType;
   /**
    * Picks the branch in invoke: 0 copies, and any other value logs.
    */
   public final int variant;
   public final Object params;

   public CopyMessageAction(Object deps, Object params, Object filterString, String eventType, String productType, String actionType, int variant) {
      super(1);
      this.variant = variant;
      this.deps = deps;
      this.params = params;
      this.filterString = filterString;
      this.eventType = eventType;
      this.productType = productType;
      this.actionType = actionType;
   }

   @Override
   public Object invoke(Object arg) {
      if (this.variant != 0) {
         // Fills the logging event with the session and payload fields
         AnalyticsLogger5 logger = (AnalyticsLogger5)arg;
         DcpSessionLogger sessionLogger = (DcpSessionLogger)this.params;
         logger.addString("session_id", sessionLogger.uniqueId);
         String productType = this.productType;
         logger.addEnum(ProductTypeResolver.resolve(productType), "product_type");
         String eventType = this.eventType;
         String actionType = this.actionType;
         String nonEmptyProductType;
         // An empty product type is passed to the payload builder as null, while
         // ProductTypeResolver above still receives the raw value.
         if (productType.length() != 0) {
            nonEmptyProductType = productType;
         } else {
            nonEmptyProductType = null;
         }
         logger.addObject(sessionLogger.createExternalApiParams((Long)this.filterString, eventType, actionType, nonEmptyProductType), "event_payload");
         Map extras = (Map)this.deps;
         Map baseExtras;
         // Null extras become an empty map, so the merge with the session builder's extras always
         // gets two maps.
         if (extras != null) {
            baseExtras = extras;
         } else {
            baseExtras = MapFactory2.emptyMap();
         }

         logger.addAll(MapFactory2.merge(baseExtras, sessionLogger.newEventBuilder((String)null).extras));
         return logger;
      } else {
         // Logs the copy action and puts the message text on the clipboard
         _1Vl context = (_1Vl)arg;
         Preconditions2.checkNotNullParameter(context, 0);
         FbUserSession session = (FbUserSession)this.deps;
         ThreadKey threadKey = (ThreadKey)this.params;
         MessageThreadInfo message = ((FilterItemInput)(ComponentContextRef)this.filterString).message;
         String messageId = message.getId();
         Preconditions2.checkNotNullExpressionValue(messageId);
         String eventType = this.eventType;
         String productType = this.productType;
         String actionType = this.actionType;
         ServiceLocator5.get(83867);
         Preconditions2.checkNotNullParameter(session, 0);
         Preconditions2.checkNotNull(threadKey);
         Preconditions2.requireNotNull(productType);
         // Logging runs before the text is resolved, so the copy is recorded even when the message
         // yields no text.
         AiButtonRailLogger.logAction(session, threadKey, "copy", messageId, eventType, "message_action_shortcuts", productType, actionType, 2L);
         String text;
         // Text is looked up in priority order. A HiddenListItem gives its own text. A
         // ContentSubtype gives its built plain text, falling back to its plainText field. Any
         // other message gives the TextExtension's text if present. Otherwise the result is null.
         if (message instanceof HiddenListItem) {
            text = ((HiddenListItem)message).text;
         } else {
            text = null;
            if (message instanceof ContentSubtype) {
               ContentSubtype content = (ContentSubtype)message;
               text = XmaHelper.buildPlainText(session, content, false);
               if (text == null) {
                  text = content.plainText;
               }
            } else {
               TextExtension extension = (TextExtension)message.getExtension(TextExtensionKey.INSTANCE);
               if (extension != null) {
                  CharSequence sequence = extension.text;
                  if (sequence != null) {
                     text = sequence.toString();
                  }
               }
            }
         }

         Object clipboardService = context.A03().getSystemService(StringTable10.getString(378));
         Preconditions2.checkNotNullWithMessage(clipboardService, StringTable10.getString(1));
         String label = StringTable11.getString(38);
         String clipText;
         // A message with no text still replaces the clipboard contents, with an empty string.
         if (text != null) {
            clipText = text;
         } else {
            clipText = "";
         }

         ((ClipboardManager)clipboardService).setPrimaryClip(ClipData.newPlainText(label, clipText));
         ((ToastProvider)MessagingUtils2.resolveFromContext(context.A0B, 49262)).show(new ToastMessage(2132021675));
         return Unit.INSTANCE;
      }
   }
}
