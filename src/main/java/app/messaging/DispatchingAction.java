/*
 * Lets one zero-argument callback type serve many unrelated call sites. Each instance holds an
 * integer kind, an untyped target and a string argument, and invoke switches on the kind, casts
 * the target to the type that branch expects and applies the argument to it. Instances come from
 * create or the constructor and share no state with each other; some branches reach services
 * through static lookups. Most branches run a side effect and return Unit.INSTANCE, while others
 * return a computed string, list, map holder, drawable or null. A target of the wrong type for its
 * kind fails at the cast.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.PopupWindow;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.friending.plugins.jewel.actionhandler.FriendRequestJewelActionHandler;
import com.facebook.messaging.publicchats.replies.MessageRepliesBottomSheetFragment;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.usecase.creation.MsgrQuicksnapWearablesShareUsecase;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Runs one of several small actions, picked by kind, on a target object and a string argument.
public final class DispatchingAction extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. Values 27, 28 and 29, negative values and anything above 44
     * have no case of their own, so they all run the default branch.
     */
    public final int kind;
    /**
     * Held as Object because every kind casts it to a different type; only kinds 6 and 15 check it
     * for null before using it.
     */
    public final Object target;
    /**
     * Handed unchanged to the chosen branch. Kinds 6, 15, 25 and 30 test it for null and skip
     * their work, and several others pass it through a precondition helper first.
     */
    public final String argument;

    @Override
    public Object invoke() {
        // Every branch returns or throws, so no case falls into the next; grouped labels such as 7
        // and 8 simply share one body.
        switch (this.kind) {
            case 0: {
                StringActionHost host = (StringActionHost) this.target;
                LazyValue lazyState = StringActionHost.LAZY_STATE;
                host.onAction.invoke(this.argument);
                return Unit.INSTANCE;
            }
            case 1:
                ((StringEventHost) this.target).onEvent.invoke(this.argument);
                return Unit.INSTANCE;
            case 2: {
                List<LabeledLink> list = (List) this.target;
                String str = this.argument;
                // Builds a fresh list from the target's links. Links whose uri does not resolve
                // are dropped, and the rest are rebuilt using the resolved uri's string form.
                AbstractCollection links = CollectionFactory.newArrayList();
                for (LabeledLink link : list) {
                    Uri uri = UriResolver.INSTANCE.resolve(link.uri);
                    if (uri != null) {
                        String str2 = link.label;
                        String label;
                        // Blank or missing labels fall back to the default label
                        if (str2 == null || (label = MessagingHelpers2.trimToString(str2)) == null || label.length() <= 0) {
                            // The argument is the fallback label, so a link labelled with only
                            // spaces receives the argument, while a link labelled Docs keeps Docs.
                            label = str;
                        }
                        String obj = uri.toString();
                        // A new LabeledLink is built instead of editing the input link, so the
                        // caller's list entries keep their original uri and label.
                        LabeledLink resolved = new LabeledLink(0);
                        resolved.label = label;
                        resolved.uri = obj;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        links.add(resolved);
                    }
                }
                // The links may be empty when no uri resolved; they are handed to getListTriple
                // and its result is returned as is.
                return ViewHelpers.getListTriple(links);
            }
            case 3: {
                // Formats a string resource with the argument through the wrapper's formatter; a
                // null result becomes the empty string, so this kind never returns null.
                String str3 = ((BubbleWrapper) this.target).getResourceFormatter().format(2132029818, this.argument);
                return str3 == null ? "" : str3;
            }
            case 4: {
                // Kinds 4 and 5 differ only in the resource id. The argument is the middle one of
                // three format arguments, flanked by empty strings, and the result goes through
                // checkResult before it is returned.
                String string = ((Resources) this.target).getString(2132029821, "", this.argument, "");
                Preconditions2.checkResult(string);
                return string;
            }
            case 5: {
                String string2 = ((Resources) this.target).getString(2132029829, "", this.argument, "");
                Preconditions2.checkResult(string2);
                return string2;
            }
            case 6: {
                ShareItem shareItem = (ShareItem) this.target;
                // A null share item leaves the key null, which makes this kind return null
                // whatever the argument holds.
                String key = shareItem == null ? null : shareItem.key;
                String str4 = this.argument;
                Uri uri;
                if (str4 != null) {
                    uri = null;
                    try {
                        uri = UriParser.parse(str4);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // An unreadable or unsupported uri leaves the result empty
                    }
                } else {
                    uri = null;
                }
                // Returns a single-entry map holder only when both the key and a parsed uri exist;
                // a null argument or a parse that threw ends here with null.
                if (key == null || uri == null) {
                    return null;
                }
                return new UriMapHolder(MapHelpers.singletonMap(key, uri));
            }
            case 7:
            case 8: {
                // Kinds 7 and 8 share this body and call the primary action with the host's owner
                // and the argument; kind 9 differs only in calling the secondary action.
                PairedActionHost host = (PairedActionHost) this.target;
                host.primaryAction.invoke(host.owner, this.argument);
                return Unit.INSTANCE;
            }
            case 9: {
                PairedActionHost host2 = (PairedActionHost) this.target;
                host2.secondaryAction.invoke(host2.owner, this.argument);
                return Unit.INSTANCE;
            }
            case 10:
                CloseFriendsFeedFragmentNavigation.navigateTo((CloseFriendsFeedFragmentNavigation) this.target, this.argument);
                return Unit.INSTANCE;
            case 11:
                // Unlike most kinds, this one returns whatever the transform produces instead of
                // Unit.
                return ((StringTransformHost) this.target).transform.invoke(this.argument);
            case 12:
            case 13:
                ((Function1) this.target).invoke(this.argument);
                return Unit.INSTANCE;
            case 14:
                // Forces the lazy value, treats it as a map and looks the argument up in it; a
                // missing key gives null, as Map.get does.
                return ((Map) ((LazyValue) this.target).getValue()).get(this.argument);
            case 15: {
                NoOpCallbacks2 callbacks = (NoOpCallbacks2) this.target;
                String str5 = this.argument;
                // Does nothing unless both the callbacks and the argument are present. When a
                // player is produced for the argument, the callbacks are removed from its observer
                // list.
                if (callbacks != null && str5 != null) {
                    PlayerTracker tracker = InternalHelpers.getPlayerTracker();
                    GrootPlayer player = ViewHelpers4.createPlaybackRequest(CloseFriendsStoryCard.PLAYER_ORIGIN, tracker, str5);
                    if (player != null) {
                        Preconditions2.checkNotNull(callbacks);
                        ObserverList observers = player.observers;
                        if (observers != null) {
                            observers.removeObserver(callbacks);
                        }
                    }
                    // Reset to false whether or not a player was found, as long as the callbacks
                    // and argument were present.
                    callbacks.closed.set(false);
                }
                return Unit.INSTANCE;
            }
            case 16:
                StringFormatter2.applyValue((MutableStateHolder2) this.target, this.argument, 12);
                return Unit.INSTANCE;
            case 17: {
                MutableStateFlow idSetState = ((CloseFriendsFeedViewModel) this.target).idSetState;
                String str6 = this.argument;
                Object value2;
                // Retries the compare-and-set until no other writer changed the set between the
                // read and the write, so concurrent updates are not lost; SetHelpers.update
                // computes the new set from the argument and the value just read.
                do {
                    value2 = idSetState.getValue();
                } while (!idSetState.compareAndSet(value2, SetHelpers.update(str6, (java.util.Set) value2)));
                return Unit.INSTANCE;
            }
            case 18: {
                MutableStateFlow idSetState2 = ((CloseFriendsFeedViewModel) this.target).idSetState;
                String str7 = this.argument;
                // Follows the same retry idea as kind 17, except that the read and compare-and-set
                // happen inside tryUpdate; the empty body repeats until it reports success.
                do {
                } while (!SetFactory.tryUpdate(str7, idSetState2));
                return Unit.INSTANCE;
            }
            case 19: {
                // Obtains the tracker through a feature lookup on the target and annotates the
                // logger for the argument with header_retried; when no logger exists for that id,
                // nothing is recorded.
                SocialProfileFetchTracker fetchTracker = (SocialProfileFetchTracker) MessagingUtils.getFeatureValue(this.target, 164011);
                String str8 = this.argument;
                Preconditions2.checkNotNull(str8);
                MarkerLogger loggerFor = SocialProfileFetchTracker.getLoggerFor(fetchTracker, str8);
                if (loggerFor != null) {
                    loggerFor.annotate("header_retried", true);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                FriendRequestJewelActionHandler friendRequestJewelActionHandler = (FriendRequestJewelActionHandler) this.target;
                String str9 = this.argument;
                FbUserSession fbUserSession = friendRequestJewelActionHandler.fbUserSession;
                // With the PYMK gate on for the session, the PYMK launcher opens using the
                // handler's context and navigation context; otherwise the friend request launcher
                // opens through the navigator. Both take the jewel notification entry origin and
                // receive the argument as their last parameter.
                if (FeatureGates.isEnabled(fbUserSession, JewelFeature.JEWEL_PYMK)) {
                    ((PymkLauncher) ServiceLocator5.get(114709)).launch(friendRequestJewelActionHandler.context, EntryOrigin.JEWEL_NOTIFICATION, SurfaceLocation.FRIEND_REQUESTS, fbUserSession, friendRequestJewelActionHandler.navigationContext, str9);
                    return Unit.INSTANCE;
                }
                ((FriendRequestLauncher) ServiceLocator5.get(114767)).launch(friendRequestJewelActionHandler.navigator, EntryOrigin.JEWEL_NOTIFICATION, fbUserSession, null, null, null, str9);
                return Unit.INSTANCE;
            }
            case 21:
                // Returns a new action pairing the source with the argument rather than running
                // anything now.
                return new SourcedAction((ActionSource) this.target, this.argument);
            case 22: {
                MessageRepliesBottomSheetFragment messageRepliesBottomSheetFragment = (MessageRepliesBottomSheetFragment) this.target;
                ConcurrentHashMap cache = MessageRepliesBottomSheetFragment.CACHE;
                // Any open popup is dismissed and its reference cleared first, even when no
                // context is available later, so the dialog below never shows alongside it.
                PopupWindow popupWindow = messageRepliesBottomSheetFragment.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                messageRepliesBottomSheetFragment.popupWindow = null;
                String str10 = this.argument;
                Context context = messageRepliesBottomSheetFragment.getContext();
                // A fragment without a context shows no dialog, but the popup has already been
                // dismissed.
                if (context != null) {
                    MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
                    ServiceLocator7.ensureOpen(messageRepliesBottomSheetFragment.sessionScope);
                    DialogBuilder dialogBuilder = AlertDialogFactory.create(context, colorScheme);
                    dialogBuilder.setTitle(context.getString(2132020478));
                    dialogBuilder.setMessage(context.getString(2132020477));
                    String string3 = context.getString(2132020476);
                    // The positive button's listener carries the argument and the fragment; the
                    // negative button gets a listener that does nothing.
                    dialogBuilder.setPositiveButton(new DialogClickListener5(str10, messageRepliesBottomSheetFragment, 1), string3);
                    String string4 = context.getString(2132020475);
                    dialogBuilder.setNegativeButton(NoOpClickListener.INSTANCE, string4);
                    dialogBuilder.show();
                }
                return Unit.INSTANCE;
            }
            case 23:
            case 24:
            case 26:
                // Kinds 23, 24 and 26 share this body, loading an icon for the argument from a
                // loader resolved from the target.
                return ViewHelpers4.loadIcon((IconLoader) ServiceLocator7.resolve(this.target), this.argument);
            case 25: {
                String str11 = this.argument;
                // A non-null argument binds the default audience action when the sheet has a
                // binder; in every case the same drawable is returned.
                if (str11 != null) {
                    ActionBinder actionBinder = ((SheetDelegate) this.target).actionBinder;
                    if (actionBinder != null) {
                        actionBinder.bind(AudienceStoreAccessor.defaultAction());
                    }
                }
                return DrawableFactory.create(LayoutKey.of(137));
            }
            case 30: {
                AudienceLookup lookup = (AudienceLookup) this.target;
                String str12 = this.argument;
                // Finds the audience entry for the argument in the store's current entries, then
                // resolves it against the source's current values; a null argument or no matching
                // entry returns null.
                if (str12 != null) {
                    AudienceEntry entry = QuicksnapAudienceResolver.findEntry(lookup, str12, (List) AudienceStoreAccessor.getStore(lookup.storeOwner).entries.getValue());
                    if (entry != null) {
                        return QuicksnapAudienceResolver.resolve(lookup, entry, str12, (Map) lookup.source.values.getValue());
                    }
                }
                return null;
            }
            case 31: {
                ObserverRegistry2 observerRegistry2 = ((AudienceSource2) this.target).registry;
                String str13 = this.argument;
                Preconditions2.checkNotNull(str13);
                MutableStateFlow registryState = observerRegistry2.state;
                Object value3;
                // Uses the same compare-and-set retry as kind 17, this time applying MapEdits to
                // the registry's map state until the swap succeeds.
                do {
                    value3 = registryState.getValue();
                } while (!registryState.compareAndSet(value3, MapEdits.apply(str13, (Map) value3)));
                return Unit.INSTANCE;
            }
            case 32:
            case 33:
            case 34:
                // Kinds 32, 33 and 34 all do the same work through recordMarker.
                recordMarker(this);
                return Unit.INSTANCE;
            case 35:
                Counter2.increment((Counter2) this.target, this.argument);
                return Unit.INSTANCE;
            case 36: {
                FbUserSession fbUserSession2 = ((ConfigSource) this.target).fbUserSession;
                String str16 = this.argument;
                Preconditions2.checkNotNull(fbUserSession2);
                Preconditions2.requireNonNull(str16);
                // Passes the argument and a fixed long to the config lookup, then checks and
                // returns the string it gives.
                String configValue = ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getString(MobileConfigOptions.DEFAULT, str16, 1225825890117157273L);
                Preconditions2.checkResult(configValue);
                return configValue;
            }
            case 37:
                // The temp file factory comes from the use case's publish provider; the file gets
                // a fixed prefix, with the argument as the second parameter.
                return ((TempFileFactory) ServiceLocator7.get(((MsgrQuicksnapWearablesShareUsecase) this.target).publishProvider)).createTempFile("quicksnap_wearables_", this.argument);
            case 38: {
                SessionCheck sessionCheck = (SessionCheck) this.target;
                String str17 = this.argument;
                // Throws SessionInvalidatedException when the argument does not match the
                // session's user key; a match simply returns Unit.
                if (!UiFactory.matchUserSession(sessionCheck.userKey, str17)) {
                    throw new SessionInvalidatedException();
                }
                return Unit.INSTANCE;
            }
            case 39:
                // Any Exception from building or sending the cue log is caught and reported as a
                // soft error, so dismissing the cue does not throw out of invoke.
                try {
                    PostViewerNavigation navigation = (PostViewerNavigation) this.target;
                    FbUserSession session = navigation.fbUserSession;
                    String str18 = this.argument;
                    String postId = navigation.postId;
                    Preconditions2.checkNotNull(session);
                    CueEventLogger.log(CueAction.DISMISS, InboxSurface.POST_REPLY_BOTTOM_SHEET, session, str18, postId);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    Logger4.softError("SocialCuePostViewerNavigation", e, "Failed to log Social Inbox Post View reply cue dismissal");
                    return Unit.INSTANCE;
                }
            case 40: {
                MoodsNoteState noteState = (MoodsNoteState) this.target;
                FbUserSession fbUserSession3 = noteState.fbUserSession;
                MigColorScheme migColorScheme = noteState.colorScheme;
                String str19 = this.argument;
                NoteSource noteSource = noteState.noteSource;
                Integer num = LazyMode.SECOND;
                Integer num2 = LazyMode.FIRST;
                // The note configuration takes the argument together with the fixed moods_note tag
                // and a fixed set of flags; a missing ready tracker below leaves the ready state
                // null.
                NoteConfig noteConfig = new NoteConfig(noteSource, num, null, num2, noteSource, "moods_note", str19, true, false, false, true, true, false, false, true, false, false);
                ContentReadyTracker contentReadyTracker = noteState.contentReadyTracker;
                return new NoteSheetParams(fbUserSession3, contentReadyTracker == null ? null : contentReadyTracker.readyState, noteConfig, migColorScheme, NoItems.INSTANCE, NoItems.INSTANCE);
            }
            case 41:
                ((MutableStateHolder2) this.target).submit(this.argument);
                return Unit.INSTANCE;
            case 42: {
                ItemCycler cycler = ((CyclerHost) this.target).cycler;
                if (cycler != null) {
                    String str20 = this.argument;
                    Preconditions2.checkParameter(str20, 0);
                    MutableStateFlow active = cycler.active;
                    // Moves on to the next item, or past the last one to the closing value
                    if (BrowserHelpers.readBooleanState(active) && str20.equals(cycler.current.getValue())) {
                        List items = cycler.items;
                        // Example: with items a, b, c and current b, the index is 2 and current
                        // moves to c. With current c the index 3 equals the size, so current is
                        // instead set to what nullAfterCall returns. Nothing happens unless the
                        // cycler is active and the argument equals the current item.
                        int indexOf = items.indexOf(str20) + 1;
                        if (indexOf < items.size()) {
                            Object obj3 = items.get(indexOf);
                            cycler.current.setValue(obj3);
                            return Unit.INSTANCE;
                        }
                        cycler.current.setValue(ComposeHelpers.nullAfterCall(active, false));
                    }
                }
                return Unit.INSTANCE;
            }
            case 43:
                // Appends new audience params carrying the argument to the target collection and
                // returns what appendItem returns.
                return ListUtils.appendItem(new AudienceParams(null, IconGlyph.DEFAULT, null, null, this.argument), (Collection) this.target);
            case 44:
                ((MutableStateHolder2) this.target).submit(this.argument);
                // Submits the argument as kind 41 does, but then returns a drawable instead of
                // Unit.
                return DrawableFactory.create(ConstFunctions.of(32));
            default: {
                // Reached by kinds 27 to 29 and by any kind outside 0 to 44, which all treat the
                // target as a command host.
                StringCommandHost host3 = (StringCommandHost) this.target;
                StringCommandHostCompanion companion = StringCommandHost.COMPANION;
                host3.onCommand.invoke(this.argument);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the target first and the argument second, the reverse of the constructor's order; both
     * routes fill the same fields.
     */
    public static DispatchingAction create(Object obj, String str, int i) {
        return new DispatchingAction(str, obj, i);
    }

    /**
     * Serves kinds 32, 33 and 34, which all record a LogMarkerId built from 0 and the argument on
     * the composer fragment's marker logger.
     */
    public static void recordMarker(DispatchingAction action) {
        AnnotationRecorder recorder = ((MsgrQuicksnapComposerFragment) action.target).getMarkerLogger();
        String str = action.argument;
        Preconditions2.requireNonNull(str);
        recorder.record(new LogMarkerId(0, str));
    }

    /**
     * The fields are final, so each instance always dispatches the same kind with the same target
     * and argument.
     */
    public DispatchingAction(String str, Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.argument = str;
    }
}
