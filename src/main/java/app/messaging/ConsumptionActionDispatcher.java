/*
 * Forwards UserListListener callbacks to one of several unrelated targets, chosen at construction
 * by an integer type. Type 0 treats the target as a BaseFragment3, 1 as a
 * PromptConsumptionDelegate, 2 as a NotePromptResponseFragment, and any other value as a
 * FriendStatusViewerDelegate. Each callback switches on the type and casts target to match, so a
 * type that does not fit the target's class fails with ClassCastException on first use. Several
 * callbacks do nothing for some or all types.
 */
package app.messaging;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.presence.api.model.NotePromptResponse;
import com.facebook.presence.note.ui.consumption.prompts.NotePromptResponseConsumptionActionSheetFragment;
import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;
import com.facebook.user.model.User;

public final class ConsumptionActionDispatcher implements UserListListener {
   // Selects which kind of target the callbacks are forwarded to.
   public final int type;
   /**
    * Cast on every callback to the class implied by type, with no check beforehand.
    */
   public final Object target;

   public ConsumptionActionDispatcher(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void onEnter() {
      BaseFragment3 fragment;
      // The labelled block lets type 2 skip the shared refreshUi call at the end, while type 0 and
      // the default case reach it. The default case also returns early if the delegate has no
      // bottomSheetFragment.
      refresh: {
         switch(this.type) {
         case 0:
            fragment = (BaseFragment3)this.target;
            break;
         case 1:
            return;
         case 2:
            NotePromptResponseFragment promptFragment = (NotePromptResponseFragment)this.target;
            // cleanUp runs unconditionally, and again just before dismissal when the content view
            // is showing.
            promptFragment.cleanUp();
            ContentViewManager2 manager = promptFragment.contentViewManager;
            if (manager.isShowing()) {
               promptFragment.cleanUp();
               manager.dismissByTag("NotePromptResponseConsumptionFragment");
            }
            break refresh;
         default:
            fragment = ((FriendStatusViewerDelegate)this.target).bottomSheetFragment;
            if (fragment == null) {
               return;
            }
         }

         fragment.refreshUi();
      }

   }

   @Override
   public void onExit() {
      switch(this.type) {
      case 0:
      case 1:
         return;
      case 2:
         NotePromptResponseFragment promptFragment = (NotePromptResponseFragment)this.target;
         // Type 2 runs onPrepare and then cleanUp; falling through into the empty default does
         // nothing further.
         promptFragment.onPrepare();
         promptFragment.cleanUp();
      default:
      }
   }

   @Override
   public void onUserBound(ActionSurface surface, User user) {
      switch(this.type) {
      case 0:
         return;
      case 1:
         Preconditions2.checkNotNull(user);
         PromptConsumptionDelegate delegate = (PromptConsumptionDelegate)this.target;
         // The user is handled only in a one-to-one thread and only when it is not the session's
         // own user.
         if (((FbUserSessionImpl)delegate.userSession).userId.equals(user.id) || !delegate.state.thread.oneToOne) {
            return;
         }

         PromptConsumptionDelegate.handleUser(delegate, user);
         return;
      case 2:
         Preconditions2.checkNotNull(user);
         NotePromptResponseFragment promptFragment = (NotePromptResponseFragment)this.target;
         // Any showing content view is dismissed before a thread with the user is opened through
         // the ThreadOpener service.
         ContentViewManager2 manager = promptFragment.contentViewManager;
         if (manager.isShowing()) {
            promptFragment.cleanUp();
            manager.dismissByTag("NotePromptResponseConsumptionFragment");
         }

         ((ThreadOpener)ServiceLocator5.getService(164031)).openThread(promptFragment.context, promptFragment.userSession, null, user, "NotePromptResponseConsumptionFragment", null, null);
         return;
      default:
      }
   }

   @Override
   public void onLoadStart() {
      switch(this.type) {
      case 1:
         PromptConsumptionDelegate delegate = (PromptConsumptionDelegate)this.target;
         LifecycleCoroutineScope scope = delegate.lifecycleScope;
         // Type 1 launches PromptLaunchBlock in the delegate's lifecycle coroutine scope.
         CoroutineLauncher2.launch(new PromptLaunchBlock(delegate, null), scope);
         return;
      case 2:
         NotePromptResponseFragment promptFragment = (NotePromptResponseFragment)this.target;
         MigBottomSheetCompanion sheetConfig = MigBottomSheetDialogFragment.companion;
         ThreadKey threadKey = promptFragment.consumptionState.threadKey;
         if (threadKey == null) {
            throw CollectionFactory.createIllegalArgument("threadKey required");
         }

         NotePromptResponse response = promptFragment.promptResponse;
         UserListListener listener = promptFragment.consumptionListener;
         Preconditions2.checkNotNullArgument(response);
         Preconditions2.checkNotNullParameter(listener);
         NotePromptResponseConsumptionActionSheetFragment sheet = new NotePromptResponseConsumptionActionSheetFragment();
         Bundle arguments = CollectionFactory.newBundle();
         // The sheet gets the thread key and prompt response as bundle arguments, and the
         // fragment's consumption listener directly.
         BundleKeys.putParcelable(arguments, threadKey, "thread_key");
         BundleKeys.putParcelable(arguments, response, "note_prompt_response");
         sheet.setArguments(arguments);
         sheet.actionListener = listener;
         SheetFragmentManager fragmentManager = ProviderFactory.getFragmentManager(promptFragment.host);
         // Shown only when no fragment with this tag is already attached and the fragment manager
         // allows a commit; otherwise control falls into case 0 and does nothing.
         if (fragmentManager.findFragmentByTag("NotePromptResponseConsumptionActionSheetFragment") == null && FragmentTransactionUtils.canCommit(fragmentManager)) {
            sheet.show(fragmentManager, "NotePromptResponseConsumptionActionSheetFragment");
            return;
         }
      case 0:
      default:
      }
   }

   @Override
   public void onLoadEnd() {
   }

   @Override
   public void onRefreshList() {
      // Type 1 only dismisses a showing content view, type 2 reuses onEnter's cleanup and
      // dismissal, and other types do nothing.
      switch(this.type) {
      case 1:
         ContentViewManager2 manager = ((PromptConsumptionDelegate)this.target).contentViewManager;
         if (manager.isShowing()) {
            manager.dismissByTag("PromptConsumptionFragment");
            return;
         }
         break;
      case 2:
         this.onEnter();
         return;
      default:
         break;
      }
   }

   @Override
   public void onClearList() {
   }

   @Override
   public void onResetList() {
   }
}
