/*
 * Mailbox callback that starts the next step, chosen by kind, once the mailbox, account session or
 * value it waits for arrives. Kinds 0 to 2 register a notification scope on the session's
 * notification center under a resolved name, then pass the two keys and that scope to a native
 * crypto-transport dispatch. Kinds 4, 5 and every higher kind queue a named database query whose
 * DbQueryCallback receives the keys, and kind 3 logs an analytics event. The untyped owner and
 * future fields hold different objects depending on kind, so each branch casts them to what it
 * expects.
 */
package app.messaging;

import com.facebook.advancedcryptotransport.mca.MailboxAdvancedCryptoTransportJNI;
import com.facebook.advancedcryptotransportcorecrypto.mca.MailboxAdvancedCryptoTransportCoreCryptoJNI;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.AccountSession;
import com.facebook.msys.util.NotificationScope;

public final class MailboxSessionCallback implements MailboxCallback {
   public final int kind;
   /**
    * Kind 3 reads this as the analytics event; the second constructor stores the status feature
    * here.
    */
   public final Object owner;
   /**
    * Holds the MailboxFutureImpl that later steps resolve, except for kind 3, where it carries the
    * ThreadKey logged with the event.
    */
   public final Object future;
   public final String firstKey;
   public final String secondKey;

   public MailboxSessionCallback(Object owner, Object future, String firstKey, String secondKey, int kind) {
      this.kind = kind;
      this.future = future;
      this.firstKey = firstKey;
      this.secondKey = secondKey;
      this.owner = owner;
   }

   public MailboxSessionCallback(MailboxStatusFeature feature, MailboxFutureImpl future, String key, String otherKey, int kind) {
      this.kind = kind;
      this.future = future;
      // Kind 1 takes its keys in swapped order.
      int swapCheck = 1 - kind;
      if (swapCheck != 0) {
         this.firstKey = key;
         this.secondKey = otherKey;
      } else {
         this.secondKey = key;
         this.firstKey = otherKey;
      }

      this.owner = feature;
   }

   @Override
   public void onCompletion(Object value) {
      switch (this.kind) {
         case 0: {
            AccountSession session = (AccountSession) value;
            String notificationName = SharedHelpers.resolveString(StringResources.table, 9);
            NotificationCallbackManager callbackManager = session.getSessionedNotificationCenterCallbackManager();
            NotificationScope scope = MailboxResultConverter.createNotificationScope((MailboxFutureImpl) this.future, callbackManager, this, notificationName, 4);
            MailboxAdvancedCryptoTransportJNI.dispatchVOOOO(11, session, this.firstKey, this.secondKey, scope);
            break;
         }
         case 1: {
            AccountSession session = (AccountSession) value;
            String notificationName = SharedHelpers.resolveString(MailboxStatusFeature.stringTable, 5);
            NotificationCallbackManager callbackManager = session.getSessionedNotificationCenterCallbackManager();
            MailboxFutureImpl mailboxFuture = (MailboxFutureImpl) this.future;
            // Case 1 builds its scope by hand. A converter bound to this callback and the future
            // is registered under the name, and the future records the name and scope before the
            // native call, so the listener is in place when the dispatch runs.
            MailboxResultConverter converter = new MailboxResultConverter(this, mailboxFuture, 10);
            NotificationScope scope = callbackManager.register(converter, notificationName, 1);
            mailboxFuture.setNotification(notificationName, scope);
            MailboxAdvancedCryptoTransportCoreCryptoJNI.dispatchVOOOO(1, session, this.secondKey, this.firstKey, scope);
            break;
         }
         case 2: {
            AccountSession session = (AccountSession) value;
            String notificationName = SharedHelpers.resolveString(MailboxStatusFeature.stringTable, 4);
            NotificationCallbackManager callbackManager = session.getSessionedNotificationCenterCallbackManager();
            NotificationScope scope = MailboxResultConverter.createNotificationScope((MailboxFutureImpl) this.future, callbackManager, this, notificationName, 11);
            MailboxAdvancedCryptoTransportCoreCryptoJNI.dispatchVOOOO(2, session, this.firstKey, this.secondKey, scope);
            break;
         }
         case 3: {
            Number number = (Number) MailboxResults.unwrapNullable(value);
            // An empty result logs nothing. Otherwise the number is sent as its decimal string
            // between the two keys, so 42 becomes "42".
            if (number != null) {
               long longValue = number.longValue();
               AnalyticsEvent3 event = (AnalyticsLogger5) this.owner;
               String first = this.firstKey;
               String numberText = String.valueOf(longValue);
               String second = this.secondKey;
               ThreadKey threadKey = (ThreadKey) this.future;
               AnalyticsHelpers.addParams(event, first, numberText, second);
               InternalHelpers.logThreadType(event, threadKey);
               event.addParam("entry_point", "thread_view");
               event.log();
            }
            break;
         }
         case 4: {
            Mailbox mailbox = (Mailbox) value;
            MailboxFutureImpl mailboxFuture = (MailboxFutureImpl) this.future;
            // The query starts from an empty nullable as its default value. Its callback gets the
            // keys in second-then-first order, with DbQueryCallback kind 0 here and 1 for the
            // presence check below.
            MailboxNullable nullable = MailboxNullables.nullableOf(null);
            String second = this.secondKey;
            String first = this.firstKey;
            MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, mailboxFuture, nullable, 0, 0, null, "IsActControlMessage", new DbQueryCallback(this, second, first, 0));
            break;
         }
         case 5: {
            Mailbox mailbox = (Mailbox) value;
            MailboxFutureImpl mailboxFuture = (MailboxFutureImpl) this.future;
            MailboxNullable nullable = MailboxNullables.nullableOf(null);
            String second = this.secondKey;
            String first = this.firstKey;
            MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, mailboxFuture, nullable, 0, 0, null, "IsActMessagePresent", new DbQueryCallback(this, second, first, 1));
            break;
         }
         default: {
            Mailbox mailbox = (Mailbox) value;
            MailboxFutureImpl mailboxFuture = (MailboxFutureImpl) this.future;
            String first = this.firstKey;
            String second = this.secondKey;
            // Unlike kinds 4 and 5, this write starts from Boolean.FALSE, passes the keys in
            // stored order and uses DbQueryCallback kind 2; any unlisted kind, such as 7, ends up
            // here.
            MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, mailboxFuture, Boolean.FALSE, 0, 1, null, "DeleteThenInsertUserPrefString", new DbQueryCallback(this, first, second, 2));
         }
      }
   }
}
