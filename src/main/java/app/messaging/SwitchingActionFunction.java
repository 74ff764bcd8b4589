/*
 * Two-argument function that dispatches on $t among several small handlers. These post a one-tap
 * code runnable, send a friend invite, handle friend request actions, forward an action event,
 * reduce dial state, or log and then refresh a catalog entry. Each branch casts first and second
 * to what it needs, and text supplies a string passed along to that handler. The reducer branch
 * returns its result, unknown types return null and the rest return Unit.
 */
package app.messaging;

import android.os.Handler;

import com.encryptedbackups.statemanager.otc.OneTapOtcXplatBridge;
import com.facebook.messaging.friending.plugins.jewel.actionhandler.FriendRequestJewelActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingActionFunction extends LambdaBase implements SuspendFunction2 {
   // selects which body of the merged lambdas runs
   public final int $t;
   public final Object first;
   public final Object second;
   public final String text;

   public SwitchingActionFunction(Object first, Object second, String text, int type) {
      super(2);
      this.$t = type;
      this.first = first;
      this.second = second;
      this.text = text;
   }

   /**
    * Friend request constructor that fixes type 2 and sets text to a constant surface label.
    */
   public SwitchingActionFunction(FriendRequestActions actions, FriendRequestRow row) {
      super(2);
      this.$t = 2;
      this.first = actions;
      this.second = row;
      this.text = "MESSENGER_PEOPLE_TAB_FRIEND_REQUESTS";
   }

   @Override
   public Object invoke(Object firstArg, Object secondArg) {
      switch (this.$t) {
         case 0:
            String code = (String)firstArg;
            long longArg = CollectionFactory.unboxLong(secondArg);
            OtcSessionManager sessionManager = (OtcSessionManager)this.first;
            Handler postHandler = sessionManager.handler;
            // The code and the long value are handed to a runnable posted on the session manager's
            // handler, so the work runs later on that handler and this call returns Unit at once.
            postHandler.post(new OtcCodeRunnable(sessionManager, (OneTapOtcXplatBridge)this.second, this.text, code, longArg));
            firstArg = Unit.INSTANCE;
            break;
         case 1:
            Function0 onComplete = (Function0)secondArg;
            Preconditions2.checkNotNullArg(firstArg);
            Preconditions2.checkNotNull(onComplete);
            FriendRequestJewelActionHandler jewelHandler = (FriendRequestJewelActionHandler)this.first;
            FriendInviteSender.send(
               (FriendInviteSender)ServiceLocator4.get(jewelHandler.serviceLocator, 164137),
               jewelHandler.session,
               this.text,
               11,
               null,
               null,
               ErrorHandlerFactory.create(this.second, firstArg, 13),
               onComplete
            );
            firstArg = Unit.INSTANCE;
            break;
         case 2:
            Function0 firstAction = (Function0)firstArg;
            Function0 secondAction = (Function0)secondArg;
            Preconditions2.checkNotNullArg(firstAction);
            Preconditions2.checkNotNull(secondAction);
            FriendRequestActions.handle((FriendRequestActions)this.first, (FriendRequestRow)this.second, this.text, firstAction, secondAction);
            firstArg = Unit.INSTANCE;
            break;
         case 3:
            ActionEvent event = (ActionEvent)firstArg;
            ActionResult result = (ActionResult)secondArg;
            Preconditions2.checkNotNullArg(event);
            ((ActionHandler)this.first).handle(event, result, (ActionContext)this.second, this.text);
            firstArg = Unit.INSTANCE;
            break;
         case 4:
            DialResult dialResult = (DialResult)firstArg;
            DialEvent dialEvent = (DialEvent)secondArg;
            Preconditions2.checkNotNullArg(dialResult);
            Preconditions2.checkNotNull(dialEvent);
            String key = this.text;
            DialStateHolder holder = (DialStateHolder)this.first;
            DialConfig config = (DialConfig)holder.dialConfig;
            boolean enabled = holder.enabled;
            Long id = (Long)this.second;
            // Only this branch returns a computed value: the reducer's result from the holder's
            // config and enabled flag, with second as the id and text as the key.
            firstArg = AudienceDialStateReducer.reduce(config, dialResult, dialEvent, id, key, enabled);
            break;
         case 5:
            ItemEntry entry = (ItemEntry)firstArg;
            WireEnum wireEnum = (WireEnum)secondArg;
            Preconditions2.checkNotNullArg(entry);
            Preconditions2.checkNotNull(wireEnum);
            AnalyticsLogger logger = (AnalyticsLogger)this.second;
            // The event is logged with the wire value before the catalog refresh runs.
            AnalyticsEvents.log(AnalyticsEventName.ROW_EVENT, logger, this.text, wireEnum.wireValue);
            ((CatalogRefresher)this.first).refresh(entry, wireEnum);
            firstArg = Unit.INSTANCE;
            break;
         default:
            // Unrecognised types return null instead of Unit.
            firstArg = null;
      }

      return firstArg;
   }
}
