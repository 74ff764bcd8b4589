/*
 * One continuation class resumes several different suspending calls; the kind fixed at
 * construction and the type of the receiver decide which one. On each resume, invokeSuspend
 * records the incoming result, sets the high bit of label and calls the chosen method again,
 * passing this continuation so that method can continue from its saved label.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.psi.util.PsiUtil;
import com.facebook.messaging.callstab.favorites.CallsTabFavoritesRepository;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.quicksnap.repository.threadkey.MsgrQuicksnapThreadkeyRepositoryImpl;
import com.facebook.presence.note.notify.opener.NoteNotificationTapResolver;

import dalvik.annotation.optimization.NeverInline;

public final class SuspendCallContinuation2 extends ContinuationImpl {
   /**
    * saveResult sets the high bit on every resume; the lower bits stay as the called method left
    * them.
    */
   public int label;
   public final int kind;
   public final Object receiver;
   public Object result;
   public Object savedState;
   public long timeoutMillis;
   public long delayMillis;

   @NeverInline
   public SuspendCallContinuation2(Object receiver, SuspendContinuation completion, int index) {
      super(completion);
      this.kind = index;
      this.receiver = receiver;
   }

   // Stores the resumed result and sets the sign bit of the label to mark the resumption.
   @NeverInline
   public static void saveResult(Object result, SuspendCallContinuation2 continuation) {
      continuation.result = result;
      // OR leaves the lower bits intact: a label of 2 becomes 0x80000002.
      continuation.label |= 0x80000000;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object target = this.receiver;
      // Every branch saves $result before re-entering its method, so the method sees the new
      // result together with the flagged label.
      switch (this.kind) {
         case 0:
            saveResult($result, this);
            return PsiUtil.suspendQuery((PsiUtil)target, null, this, 0L, 0L);
         case 1:
            saveResult($result, this);
            return PsiUtil.suspendSecondaryQuery((PsiUtil)target, null, this, 0L, 0L);
         case 2:
            saveResult($result, this);
            return ((CallsTabFavoritesRepository)target).loadFavorites(this);
         case 3:
            saveResult($result, this);
            return CloseFriendsFeedViewModel.refreshFeed(null, (CloseFriendsFeedViewModel)target, this);
         case 4:
            saveResult($result, this);
            return ((MsgrQuicksnapThreadkeyRepositoryImpl)target).fetchThreadKey(null, this);
         case 5:
            saveResult($result, this);
            return ((MsgrQuicksnapThreadkeyRepositoryImpl)target).loadThreadKey(null, this);
         // Any kind other than 0 to 5 lands here, so in that case the receiver must be a
         // NoteNotificationTapResolver.
         default:
            saveResult($result, this);
            return ((NoteNotificationTapResolver)target).resolve(this, 0L, 0L);
      }
   }
}
