/*
 * Runs one of several actions selected by caseIndex, casting five Object slots to the types each
 * case expects. The actions are: registering a report listener and returning a provider wrapper,
 * launching an activity after a release call, publishing a thread selection and dispatching
 * onboarding, opening a note viewer, updating a pending friend request view and its callback, and
 * logging album item removal. Only case 0 returns something other than Unit. Slot meaning differs
 * per case, so the constructor arguments must match what the chosen case reads.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class TaggedDispatchRunnable extends LambdaBase implements Function0 {
   public final int caseIndex;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;
   public final Object quinary;
   public final Object primary;

   public TaggedDispatchRunnable(
      int caseIndex, Object quinary, Object secondary, Object primary, Object quaternary, Object tertiary
   ) {
      super(0);
      this.caseIndex = caseIndex;
      this.secondary = secondary;
      this.quaternary = quaternary;
      this.quinary = quinary;
      this.primary = primary;
      this.tertiary = tertiary;
   }

   @Override
   public Object invoke() {
      switch (this.caseIndex) {
         case 0: {
            ReportEntry entry = (ReportEntry)this.tertiary;
            PrefsHolder firstState = (PrefsHolder)this.secondary;
            PrefsHolder secondState = (PrefsHolder)this.quaternary;
            PrefsHolder thirdState = (PrefsHolder)this.quinary;
            ReportRegistry registry = (ReportRegistry)this.primary;
            // The listener is added to the registry first. The third state is then seeded with
            // whether the registry already holds an entry for this source, so it is set before any
            // callback arrives.
            ReportListener listener = new ReportListener(firstState, secondState, thirdState, registry, entry);
            registry.listeners.add(listener);
            String key = ObjectHelpers.asString(entry.source);
            // A null source string fails here, after the listener has already been registered.
            Preconditions2.checkStringNotNull(key);
            ViewHelpers.setStateBoolean(thirdState, registry.entries.containsKey(key));
            BoundLambda boundLambda = BoundLambda.of(listener, registry, 57);
            // The returned wrapper holds a lambda bound to this listener and registry.
            return new ProviderWrapper2(boundLambda);
         }
         case 1: {
            // The primary object is released before the activity is launched with the context
            // resource.
            MessagingUtils.release(this.primary);
            ContextResource resource = (ContextResource)this.quaternary;
            ActivityLauncher.launch((Context)this.quinary, resource);
            break;
         }
         case 2: {
            ConfigProvider2 configProvider = (ConfigProvider2)this.tertiary;
            ThreadSelection selection = (ThreadSelection)this.quinary;
            // With no selection the holder is left as it was, and the dispatch below still runs.
            if (selection != null) {
               ThreadKey selectedKey = selection.threadKey;
               String text = selection.text;
               ShareTarget target = (ShareTarget)this.quaternary;
               ThreadSelection updatedSelection = new ThreadSelection();
               updatedSelection.threadKey = selectedKey;
               updatedSelection.text = text;
               updatedSelection.target = target;
               // This volatile write sits between filling updatedSelection's fields and storing it
               // into holder, acting as a store fence between the two.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               configProvider.holder = updatedSelection;
            }

            ThreadKey threadKey = (ThreadKey)this.primary;
            OnboardingCallback callback = (OnboardingCallback)this.secondary;
            ConfigProvider2.dispatch(callback, configProvider, threadKey);
            break;
         }
         case 3: {
            StatusReplyClickHandler clickHandler = (StatusReplyClickHandler)this.tertiary;
            NoteWithUserInfo noteInfo = (NoteWithUserInfo)this.secondary;
            Note note = noteInfo.note;
            User user = noteInfo.user;
            FragmentActivity activity = (FragmentActivity)this.quaternary;
            View view = (View)this.primary;
            StatusReplyClickHandler.openNoteViewer(view, activity, (ActionsMenuConfig)this.quinary, clickHandler, note, null, user, true);
            break;
         }
         case 4: {
            PendingRequestView requestView = (PendingRequestView)this.primary;
            // The view may be null, in which case only the logging and the callback run.
            if (requestView != null) {
               requestView.setLoading(false);
               // Case 4 sets the view to an outgoing request and reports true to the callback;
               // case 5 mirrors it with CAN_REQUEST and false.
               requestView.setFriendshipStatus(FriendshipStatus.OUTGOING_REQUEST);
            }

            FbUserSession session = (FbUserSession)this.secondary;
            User user = (User)this.tertiary;
            FriendshipLogger.logFriendshipStatus(session, FriendshipStatus.OUTGOING_REQUEST, user);
            RequestCallback requestCallback = (RequestCallback)this.quaternary;
            if (requestCallback != null) {
               requestCallback.onResult(true);
            }
            break;
         }
         case 5: {
            PendingRequestView requestView = (PendingRequestView)this.primary;
            if (requestView != null) {
               requestView.setLoading(false);
               requestView.setFriendshipStatus(FriendshipStatus.CAN_REQUEST);
            }

            FbUserSession session = (FbUserSession)this.secondary;
            User user = (User)this.tertiary;
            FriendshipLogger.logFriendshipStatus(session, FriendshipStatus.CAN_REQUEST, user);
            RequestCallback requestCallback = (RequestCallback)this.quaternary;
            if (requestCallback != null) {
               requestCallback.onResult(false);
            }
            break;
         }
         default: {
            AlphaMath.checkNotNull(this.secondary);
            SocialInboxRequest request = (SocialInboxRequest)this.tertiary;
            ((ThreadDataSource)ServiceLocator7.get(request.provider)).load(ProviderFactory.unwrap(request.id));
            ServiceLocator7.ensureOpen(request.lock);
            FbUserSession session = (FbUserSession)this.quinary;
            ThreadKey threadKey = request.threadSummary.cryptoId;
            List itemIds = (List)this.primary;
            ArrayList parsedIds = ListCopier2.copyOf(itemIds);

            String itemId;
            // Each item id string is fetched in the body and then parsed with Long.parseLong and
            // appended to parsedIds. For example, "11" and "12" add 11L and 12L. A non-numeric id
            // throws before any removal is logged.
            for(Iterator iterator = itemIds.iterator(); iterator.hasNext(); parsedIds.add(Long.parseLong(itemId))) {
               itemId = CollectionFactory.nextElement(iterator);
            }

            List removedItems = (List)this.quaternary;
            long threadId = request.threadSummary.threadId;
            // Removal is logged first, then the album viewer select event with the parsed ids, the
            // removed items and the thread id.
            SpacingFactory.logRemoval(0, session, threadKey, removedItems);
            ItemType itemType = ItemType.ALBUM_VIEWER;
            AlbumLogger.logEvent(EventType.ALBUM_VIEWER_SELECT, itemType, session, threadKey, "click", "button_remove", parsedIds, removedItems, 0, 0, threadId);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
