/*
 * Turns a single callback class into several unrelated handlers, picking one by the kind fixed at
 * construction and reading three untyped references whose meaning depends on that kind. These
 * handlers log community chat create or suggest taps and launch the chat flow, post thread-list
 * updates to the main thread, bind or unbind a growth promotion row, handle a notes bubble long
 * click, and open a note action from an inbox thread item. Callers must pair each kind with
 * objects of the types that branch casts to, or invoke fails with a ClassCastException.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.plugins.channellist.createorsuggestchatentrypointviewbinder.CreateOrSuggestChatEntryPointViewBinderImplementation;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.vlistitemviewbinder.GrowthPromotionVListItemViewBinderImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.repository.NotesRepository;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EntryPointCallback extends LambdaBase implements Function1 {
   public final int kind;
   public final Object binderRef;
   public final Object viewRef;
   public final Object contextRef;

   /**
    * Parameters arrive as context, view, binder, which differs from the field order, so callers
    * must match this signature and not the field layout.
    */
   public EntryPointCallback(int kind, Object contextRef, Object viewRef, Object binderRef) {
      this.kind = kind;
      this.binderRef = binderRef;
      this.viewRef = viewRef;
      this.contextRef = contextRef;
      super(1);
   }

   @Override
   public Object invoke(Object obj) {
      // Every branch except kind 4 finishes by returning Unit.INSTANCE.
      switch (this.kind) {
         case 0:
            {
               // Kind 0 reads the session from viewRef and the entry point model from contextRef,
               // despite the field names.
               CreateOrSuggestChatEntryPointViewBinderImplementation implementation = (CreateOrSuggestChatEntryPointViewBinderImplementation) this.binderRef;
               FbUserSession session = (FbUserSession) this.viewRef;
               EntryPointModel model = (EntryPointModel) this.contextRef;
               ServiceLocator5.getService(115529);
               // The same isCreate flag picks both the logged button name and the launch path
               // below, e.g. true gives "chat_create_button" and the creation launcher.
               boolean create = model.isCreate;
               String buttonName = create ? "chat_create_button" : "chat_suggest_button";
               String actionName = StringTable4.getString(create ? 179 : 557);
               CommunityLogger logger = (CommunityLogger) LazyProvider4.get(implementation.loggerProvider);
               FbUserSession loggerSession = implementation.fbUserSession;
               String communityIdText = String.valueOf(model.communityId);
               String entityIdText = String.valueOf(model.entityId);
               // The tap is logged before the chat flow is launched, with both community and
               // entity ids turned into strings.
               logger.logEvent(loggerSession,
                     new CommunityMessagingLoggerModel(null, null, communityIdText, entityIdText, null, null, buttonName, "channel_list",
                           actionName, "messenger", null, null));
               boolean create1 = model.isCreate;
               ContentViewManager2 viewManager = implementation.contentViewManager;
               Context context = implementation.context;
               String entityId = String.valueOf(model.entityId);
               long l = model.communityId;
               // Create goes through ChatCreateLauncher with a fixed creation type and false,
               // while suggest builds the same kind of request with another type string and
               // launches it directly on the session.
               if (create1) {
                  ChatCreateLauncher.launch(session, ChatCreateRequestFactory.create(context, viewManager, null,
                        null, "channel_list", "chat_create_button", "messenger_community_messaging:channel_list",
                        entityId, "CREATION_CLASSIC", l),
                        false);
               } else {
                  ChatCreateRequestFactory.create(context, viewManager, null,
                        null, "channel_list", "chat_suggest_button", "messenger_community_messaging:channel_list",
                        entityId, StringTable4.getString(27), l).launch(session);
               }
               break;
            }
         case 1:
            {
               // Kind 1 gets the new thread list as its argument and hands it, with the binder and
               // both functions, to a ThreadListUpdate.
               ImmutableList list = (ImmutableList) obj;
               Preconditions2.requireNonNull(list);
               Handler handler = CollectionFactory.mainHandler();
               ThreadListBinder binder = (ThreadListBinder) this.binderRef;
               Function0 function = (Function0) this.contextRef;
               Function1 function1 = (Function1) this.viewRef;
               // Posting to the main handler defers the update to the main thread, so it runs
               // after the current call returns, not inline.
               handler.post(new ThreadListUpdate(binder, list, function, function1));
               break;
            }
         case 2:
            {
               // Kinds 2 and 3 are a bind/unbind pair on the same renderer, taking the same item
               // and color scheme, so a row bound here should be unbound with matching references.
               View view = (View) obj;
               Preconditions2.requireNonNull(view);
               ((GrowthPromotionVListItemViewBinderImplementation) this.binderRef).renderer.bind(view,
                     (GrowthPromotionItem) this.viewRef, (MigColorScheme) this.contextRef, new ViewEventHandler(48));
               break;
            }
         case 3:
            ((GrowthPromotionVListItemViewBinderImplementation) this.binderRef).renderer.unbind(
                  (GrowthPromotionItem) this.viewRef, (MigColorScheme) this.contextRef);
            break;
         case 4: {
            BubbleActionBinder deps = (BubbleActionBinder) binderRef;
            BubbleWrapper bubble = (BubbleWrapper) viewRef;
            FbUserSession session = (FbUserSession) contextRef;
            ModelFactory factory = deps.entryPointFactory;
            NavigationHost host = deps.fragmentManager;
            // Kind 4 is the only branch whose return value is not Unit: it logs a "long_click" and
            // returns whatever the entry point factory builds for the bubble's model id.
            ServiceLocator5.getService(115445);
            NotesLogger.log(session, "long_click");
            return factory.create(bubble.getModel().id, host);
         }
         default:
            {
               // The default branch handles a click on an inbox thread item and resolves its
               // dependencies through the TitleProvider held in contextRef.
               ClickEvent event = (ClickEvent) obj;
               Preconditions2.requireNonNull(event);
               NotesEntryDeps deps = (NotesEntryDeps) ServiceLocator4.resolve((TitleProvider) this.contextRef,
                     115921);
               View view = event.getView();
               NotesEntryController controller = (NotesEntryController) this.binderRef;
               int i = NotesEntryController.entryId;
               NavigationHost host = controller.navigationHost;
               ThreadSummary summary = ((InboxUnitThreadItem) this.viewRef).threadSummary;
               Preconditions2.requireNonNullField(host);
               Preconditions2.requireNonNullArgument(summary);
               ThreadKey key = CoroutineUtils.getThreadKey(summary);
               // The note flow needs a participant whose user key id parses as a base-10 long; a
               // missing participant or a non-numeric id ends the branch silently with nothing
               // opened.
               ThreadParticipant participant = ((ListViews) LazyProvider4.get(deps.participantHelper)).findParticipant(summary);
               if (participant != null) {
                  String id = participant.participantInfo.userKey.id;
                  Preconditions2.requireNonNullString(id);
                  Long l = LongParser.parseLongOrNull(id, 10);
                  if (l != null) {
                     long longValue = l.longValue();
                     Note note = ((NotesRepository) LazyProvider4.get(deps.notesRepository)).getNote(l);
                     // A note counts only if it has published notes or a draft, and the status
                     // policy must also be enabled for the session.
                     if (note != null && (note.hasNotes || note.hasDraft)) {
                        StatusPolicy statusPolicy = (StatusPolicy) LazyProvider4.get(deps.statusPolicy);
                        FbUserSession session = deps.fbUserSession;
                        if (statusPolicy.isEnabled(session)) {
                           // The holder wraps the clicked view so the queued callback can act on
                           // it once the disclosure request answers.
                           ThreadViewHolder holder = new ThreadViewHolder(view);
                           BusinessDisclosureManager disclosureManager = (BusinessDisclosureManager) ServiceLocator5
                                 .getService(82518);
                           UserKey userKey = ProviderFactory.toUserKey(String.valueOf(longValue));
                           // The disclosure request is asynchronous; NoteActionCallback of kind 2
                           // carries the note, deps, holder, thread key and host to continue after
                           // it completes.
                           disclosureManager.request(ProviderFactory.getActivity(view), session, userKey)
                                 .enqueue(new NoteActionCallback(2, note, deps, holder, key, host));
                        }
                     }
                  }
               }
               break;
            }
      }
      return Unit.INSTANCE;
   }
}
