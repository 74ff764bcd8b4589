/*
 * Packs many small one-argument callbacks into one class. Each instance stores a kind number, a
 * captured target object and a captured string. invoke switches on the kind, casts the target to
 * the type that kind expects, and acts with the string and the argument. Most kinds forward the
 * string to a callback held on the target, or write into the target, and return Unit; kind 0
 * returns a Boolean and kind 21 returns an entry object. Kind 17 updates a reply's reactions under
 * a lock and sends a mutation whose result comes back through a new kind 16 instance, and kind 27
 * creates kind 26 instances for its links.
 */
package X;

import app.messaging.SharedStrings;
import app.messaging.StringPool;
import app.messaging.QuicksnapEntry;
import app.messaging.EventData3;
import app.messaging.EventHandler;
import app.messaging.ActivityLauncher;
import app.messaging.Checks;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;
import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;
import com.facebook.messaging.publicchats.replies.MessageRepliesBottomSheetFragment;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapCaptureSendActionsImpl;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.xapp.messaging.threadview.renderer.photo.components.FullScreenPhotoFragment;
import com.facebook.xapp.messaging.threadview.renderer.photo.components.FullScreenPhotoParams;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import app.messaging.MapFactory;
import kotlin.jvm.functions.Function2;
import app.messaging.StringTable;
import app.messaging.MessengerUtils;
import app.messaging.GraphQlRequestFactory;
import app.messaging.MapFactory;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.ValuePair;
import app.messaging.GraphQlRequest;
import app.messaging.StoryPrivacyFailureHandler;
import app.messaging.LongParser;
import app.messaging.FloatQuadViewHolder;
import app.messaging.ViewFlyAnimator;
import app.messaging.ProfileStateLogger;
import app.messaging.StatefulCallbackRunner;
import app.messaging.ServiceLocator;
import app.messaging.ProfileState;
import app.messaging.KeyedItem;
import app.messaging.StatusItemRenderer;
import app.messaging.EventPayload;

/**
 * One-argument callback shared by many call sites; {@code kind} selects the behaviour,
 * {@code target} is the captured object and {@code text} the captured string.
 */
public final class TextBoundFunction extends FunctionBase implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 17 and 20 to 29 have their own cases, and any
     * other value, including 18 and 19, falls to the default, which treats the target as a row
     * holding an action callback.
     */
    public final int kind;
    /**
     * Captured object whose expected type depends on kind, e.g. a keyed item for 0, the replies
     * fragment for 16 and 17, or a plain callback for 26; a mismatched type makes the cast in
     * invoke throw.
     */
    public final Object target;
    /**
     * Captured string used by the chosen branch; kinds 3 and 4 skip their work when it is null,
     * while kinds 13, 14 and 21 check it is non-null and throw otherwise.
     */
    public final String text;

    /**
     * Builds a kind 2 instance, which writes the host's surface key and a fixed operation name
     * into the map passed to invoke.
     */
    public TextBoundFunction(LithoHost host) {
        super(1);
        this.kind = 2;
        this.target = host;
        this.text = "getLithoView";
    }

    /**
     * General constructor: the caller chooses the kind, so the caller must pass a target of the
     * type that kind casts to; kind 17 uses it to build its kind 16 result callback.
     */
    @NeverInline
    public TextBoundFunction(String str, Object obj, int i) {
        super(1);
        this.kind = i;
        this.text = str;
        this.target = obj;
    }

    /**
     * Variant for callback targets; every branch stores the same two fields, so the kind only
     * matters later in invoke, where kinds 6, 7, 26 and 29 cast the target straight to a
     * one-argument function.
     */
    public TextBoundFunction(String str, Function1 function1, int i) {
        super(1);
        this.kind = i;
        switch (i) {
            case 6:
            case 7:
            case 26:
            case 29:
                this.target = function1;
                this.text = str;
                return;
            default:
                this.text = str;
                this.target = function1;
                return;
        }
    }

    /**
     * Builds a kind 1 instance with a fixed string, so the launched activity always receives that
     * value as its source reference.
     */
    public TextBoundFunction(_1Vl context) {
        super(1);
        this.kind = 1;
        this.target = context;
        this.text = "UNKNOWN";
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's meaning changes with the kind: ignored by some, a map for 2, a view
        // holder for 8, a success flag for 16, a reaction key for 17, an int marker instance for
        // 23 to 25.
        switch (this.kind) {
            case 0:
                // Returns a Boolean rather than Unit: true only when the normalized captured
                // string equals the target item's key.
                return TextUtil.normalize(this.text).equals(((KeyedItem) this.target).key);
            case 1:
                // The launch target comes from the service locator and the context from the
                // captured host; a null context makes the check throw before any intent is built.
                ActivityTarget activityTarget = (ActivityTarget) ServiceLocator.get(164169);
                Context context = ((_1Vl) this.target).A0B;
                String str = this.text;
                Checks.checkNotNull(context);
                Intent intent = new Intent();
                // The component comes from a lazily obtained provider, so the intent is explicit
                // and names one activity.
                intent.setComponent((ComponentName) Lazies.getObject(activityTarget.componentNameProvider));
                intent.putExtra(StringTable.get(396), 701);
                intent.putExtra("source_ref", str);
                if ("".length() != 0) {
                    intent.putExtra(SharedStrings.get(396), "");
                }
                ActivityLauncher.launch(context, intent);
                return Unit.INSTANCE;
            case 2:
                // The argument must be a non-null map; entries are added in place, and existing
                // values for the same keys are replaced.
                Map map = (Map) obj;
                Checks.checkNotNull(map);
                map.put("surfaceKey", ((LithoHost) this.target).surfaceKey);
                map.put("operation", this.text);
                return Unit.INSTANCE;
            case 3:
                String str2 = this.text;
                if (str2 != null) {
                    // Both the string and the holder's callback may be null; either one being null
                    // makes this a no-op.
                    Function1 textCallback = ((TextCallbackHolder) this.target).onText;
                    if (textCallback != null) {
                        textCallback.invoke(str2);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                EventPayload eventPayload = (EventPayload) obj;
                String str3 = this.text;
                // A null string skips the handler, so the event payload is dropped.
                if (str3 != null) {
                    ((EventHandler) this.target).onEvent(eventPayload, str3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                CloseFriendsFeedRow closeFriendsFeedRow = (CloseFriendsFeedRow) this.target;
                TypeKey typeKey = CloseFriendsFeedRow.TYPE_KEY;
                // Unlike kinds 6 and 7, there is no null check here, so the row's listener must be
                // set.
                closeFriendsFeedRow.textListener.onValue(this.text);
                return Unit.INSTANCE;
            case 6:
            case 7:
                Function1 function2 = (Function1) this.target;
                // Kinds 6 and 7 share this path and tolerate a null target callback.
                if (function2 != null) {
                    function2.invoke(this.text);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 8:
                FloatQuadViewHolder floatQuadViewHolder = (FloatQuadViewHolder) obj;
                Checks.checkNotNull(floatQuadViewHolder);
                StatusItemRenderer statusItemRenderer = (StatusItemRenderer) this.target;
                // The optional bound callback is told about the element model, with null as its
                // second argument, before any animation starts.
                Function2 elementBoundCallback = statusItemRenderer.onElementBound;
                if (elementBoundCallback != null) {
                    elementBoundCallback.invoke(statusItemRenderer.elementModel, null);
                }
                View view = floatQuadViewHolder.view;
                // The holder may carry no view, and then only the callback runs; otherwise the
                // holder's two float values go with the string to the fly animation.
                if (view != null) {
                    ViewFlyAnimator.flyViewToRoot(view, this.text, floatQuadViewHolder.value0, floatQuadViewHolder.value1);
                }
                return Unit.INSTANCE;
            case 9:
            case 10:
                // Kinds 9 and 10 behave the same: the non-null argument is forwarded with the
                // element model and the string to the renderer's state callback, which must be
                // set.
                Checks.checkNotNull(obj);
                StatusItemRenderer statusItemRenderer2 = (StatusItemRenderer) this.target;
                statusItemRenderer2.onStateUpdate.invoke(statusItemRenderer2.elementModel, this.text, obj);
                return Unit.INSTANCE;
            case 11:
                // The argument is converted to a string before the fragment's static handler
                // receives it alongside the captured action string.
                CloseFriendsFeedImmersiveViewerFragment.handleAction((CloseFriendsFeedImmersiveViewerFragment) this.target, this.text, ObjectUtil.toStringValue(obj));
                return Unit.INSTANCE;
            case 12:
                // The card's reply factory is optional; a missing one makes this a no-op.
                Function2 replyFactory = ((CloseFriendsStoryCard) this.target).replyFactory;
                if (replyFactory != null) {
                    replyFactory.invoke(this.text, obj);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 13:
            case 14:
                ImmersiveProfileRow immersiveProfileRow = (ImmersiveProfileRow) this.target;
                TypeKey typeKey2 = ImmersiveProfileRow.TYPE_KEY;
                ImmersiveProfileV2ActionHandler immersiveProfileV2ActionHandler = immersiveProfileRow.actionHandler;
                String str4 = this.text;
                Checks.checkNotNullParameter(str4, 0);
                // The cover photo URI is known only when the handler's current state is the loaded
                // state and carries data; otherwise it stays null.
                ProfileState profileState = ProfileStates.current(immersiveProfileV2ActionHandler);
                String str5;
                LoadedProfileState loadedProfileState;
                ProfileData profileData;
                if (profileState instanceof LoadedProfileState && (loadedProfileState = (LoadedProfileState) profileState) != null && (profileData = (ProfileData) loadedProfileState.data) != null) {
                    str5 = profileData.coverPhotoUri;
                } else {
                    str5 = null;
                }
                ProfileStateLogger profileStateLogger = immersiveProfileV2ActionHandler.profileStateLogger;
                LogContext logContext = ImmersiveProfileV2ActionHandler.LOG_CONTEXT;
                // The image is logged as the cover photo only if the captured URI equals a
                // non-empty cover URI; e.g. with no loaded data, every opened image is logged as
                // the profile photo.
                profileStateLogger.logImageOpened((str5 != null && str5.length() != 0 && str4.equals(str5)) ? ProfileImageType.COVER_PHOTO : ProfileImageType.USER_PROFILE_PHOTO, logContext, null, null);
                // Without a fragment host the open is still logged, but no viewer is shown.
                FragmentHost fragmentHost = (FragmentHost) immersiveProfileV2ActionHandler.fragmentHostProvider.invoke();
                if (fragmentHost != null) {
                    String str6 = immersiveProfileV2ActionHandler.photoId;
                    Validation.checkField(str6, "photoId");
                    // The viewer shows the captured URI under the handler's photo id, zoomable and
                    // dismissed on tap, with actions hidden and no caption or thumbnail.
                    FullScreenPhotoParams fullScreenPhotoParams = new FullScreenPhotoParams();
                    fullScreenPhotoParams.showActions = false;
                    fullScreenPhotoParams.dismissOnTap = true;
                    fullScreenPhotoParams.thumbnailUri = null;
                    Validation.checkField(str6, "photoId");
                    fullScreenPhotoParams.photoId = str6;
                    fullScreenPhotoParams.caption = null;
                    fullScreenPhotoParams.imageUri = str4;
                    fullScreenPhotoParams.zoomEnabled = true;
                    fullScreenPhotoParams.analyticsTag = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    FullScreenPhotoFragment fullScreenPhotoFragment = new FullScreenPhotoFragment();
                    fullScreenPhotoFragment.params = fullScreenPhotoParams;
                    // Shown as a dialog under a fixed tag in the host's fragment manager.
                    fullScreenPhotoFragment.showDialog(FragmentHelper.fragmentManagerOf(fragmentHost), "immersive_profile_v2_photo_viewer", true);
                }
                return Unit.INSTANCE;
            case 15:
                // The target is a two-argument callback that receives the string first and the
                // non-null argument second.
                Checks.checkNotNull(obj);
                Function2 stringCallback = (Function2) this.target;
                String str7 = this.text;
                stringCallback.invoke(str7, obj);
                return Unit.INSTANCE;
            case 16:
                // Kind 16 is the result callback built by kind 17: the argument is read as a
                // success flag and the string is the reply id; a false flag logs a server refusal
                // for that reply.
                if (!Primitives.toBoolean(obj)) {
                    MessageRepliesBottomSheetFragment failedFragment = (MessageRepliesBottomSheetFragment) this.target;
                    FbUserSession failedSession = failedFragment.fbUserSession;
                    String failedThreadId = failedFragment.threadId;
                    // The thread id goes through the long parser only when present; an absent id
                    // is logged as a null thread.
                    Long failedThread = failedThreadId != null ? LongParser.toLongOrNull(failedThreadId) : null;
                    Checks.checkNotNullParameter(failedSession, 0);
                    ChannelReplyCountPill.log(ReplyFetchSource.REPLIES, failedSession, failedThread, MapFactory.mapOf("reason", "server_refused", Pairs.of("reply_id", this.text)), 434, 1, 16);
                }
                // The fragment's reaction-result hook runs for both outcomes and always receives
                // null.
                MessageRepliesBottomSheetFragment.applyReactionResult((MessageRepliesBottomSheetFragment) this.target, null);
                return Unit.INSTANCE;
            case 17:
                // Kind 17 handles a reaction picked on the reply whose id is the captured string;
                // the argument is the picked reaction key and must be non-null.
                Checks.checkNotNullParameter(obj, 0);
                MessageRepliesBottomSheetFragment messageRepliesBottomSheetFragment = (MessageRepliesBottomSheetFragment) this.target;
                // The reaction popup is dismissed and cleared first, so it closes even when a
                // later step returns early.
                PopupWindow popupWindow = messageRepliesBottomSheetFragment.reactionPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                messageRepliesBottomSheetFragment.reactionPopup = null;
                String str8 = this.text;
                String str9 = messageRepliesBottomSheetFragment.messageId;
                // Without a message id nothing more happens.
                if (str9 != null) {
                    // The picked key is mapped to a reaction name; a key with no mapping is logged
                    // as unsupported and stops here, before any reply state changes.
                    String reaction = (String) ReactionMapping.REACTIONS.get(obj);
                    if (reaction == null) {
                        FbUserSession unsupportedSession = messageRepliesBottomSheetFragment.fbUserSession;
                        String unsupportedThreadId = messageRepliesBottomSheetFragment.threadId;
                        Long unsupportedThread = unsupportedThreadId != null ? LongParser.toLongOrNull(unsupportedThreadId) : null;
                        Checks.checkNotNullParameter(unsupportedSession, 0);
                        ChannelReplyCountPill.log(ReplyFetchSource.REPLIES, unsupportedSession, unsupportedThread, MapFactory.mapOf("reason", "unsupported_pair", Pairs.of("reply_id", str8)), 434, 1, 16);
                        return Unit.INSTANCE;
                    }
                    // The lookup here and the rewrite below each hold this lock while they read or
                    // replace the reply list.
                    Object repliesLock = messageRepliesBottomSheetFragment.repliesLock;
                    ReplyItem replyItem;
                    synchronized (repliesLock) {
                        Iterator it = messageRepliesBottomSheetFragment.replies.iterator();
                        Object matchingReply;
                        while (true) {
                            if (!it.hasNext()) {
                                matchingReply = null;
                                break;
                            }
                            matchingReply = it.next();
                            // Finds the first reply whose id equals the captured string; if none
                            // matches, no log, update or request happens.
                            if (Checks.areEqual(((ReplyItem) matchingReply).id, str8)) {
                                break;
                            }
                        }
                        replyItem = (ReplyItem) matchingReply;
                    }
                    if (replyItem != null) {
                        String str10 = replyItem.viewerReaction;
                        // z means the viewer already reacted: any stored reaction counts, and with
                        // none stored, a plain like counts.
                        boolean z = str10 == null ? replyItem.viewerLiked : true;
                        // Picking the reaction the viewer already has means removing it; e.g.
                        // stored LIKE and picked LIKE gives removing true.
                        boolean removing = reaction.equals(str10);
                        String str11 = replyItem.authorId;
                        // The reply counts as the viewer's own only when the session identifies
                        // its author as the viewer and the author id is non-empty.
                        boolean isOwnReply = UserSessions.isViewer(messageRepliesBottomSheetFragment.fbUserSession, str11) && str11.length() > 0;
                        String str12 = messageRepliesBottomSheetFragment.threadId;
                        Long l = str12 != null ? LongParser.toLongOrNull(str12) : null;
                        FbUserSession fbUserSession3 = messageRepliesBottomSheetFragment.fbUserSession;
                        // One of three events is logged: removal, change from an existing
                        // reaction, or a fresh reaction; a change from a like with no stored
                        // reaction reports LIKE as the previous one.
                        if (removing) {
                            Checks.checkNotNullParameter(fbUserSession3, 0);
                            ChannelReplyCountPill.log(ReplyFetchSource.REPLIES, fbUserSession3, l, MapFactory.mapOf("reaction", reaction, Pairs.of("reply_id", str8), BooleanPairs.of("is_own_reply", isOwnReply)), 432, 1, 16);
                        } else if (z) {
                            String str14 = str10;
                            if (str10 == null) {
                                str14 = "LIKE";
                            }
                            Checks.checkNotNullParameter(fbUserSession3, 0);
                            ChannelReplyCountPill.log(ReplyFetchSource.REPLIES, fbUserSession3, l, MapSupport.mapOf("to_reaction", reaction, Pairs.of("reply_id", str8), BooleanPairs.of("is_own_reply", isOwnReply), Pairs.of("from_reaction", str14)), 433, 1, 16);
                        } else {
                            Checks.checkNotNullParameter(fbUserSession3, 0);
                            ChannelReplyCountPill.log(ReplyFetchSource.REPLIES, fbUserSession3, l, MapFactory.mapOf("reaction", reaction, Pairs.of("reply_id", str8), BooleanPairs.of("is_own_reply", isOwnReply)), 431, 1, 16);
                        }
                        synchronized (repliesLock) {
                            List list = messageRepliesBottomSheetFragment.replies;
                            // A new list is built and swapped in, so the old list object is not
                            // modified.
                            ArrayList updatedReplies = CollectionUtil.arrayListSized(list);
                            for (ReplyItem item : (List<ReplyItem>) list) {
                                String itemId = item.id;
                                if (Checks.areEqual(itemId, str8)) {
                                    // likeDelta starts at -1 and keeps that value only when
                                    // removing a like, or when a reply the viewer liked gets a
                                    // non-like reaction; every other case overwrites it below.
                                    int likeDelta = -1;
                                    int reactionDelta;
                                    List reactionTypes;
                                    // Removing lowers the total by one, a change keeps it, and a
                                    // fresh reaction adds one; the type list gains the picked
                                    // reaction if absent and is never shrunk here.
                                    if (removing) {
                                        reactionDelta = -1;
                                        reactionTypes = item.reactionTypes;
                                    } else {
                                        reactionDelta = 1;
                                        if (z) {
                                            reactionDelta = 0;
                                        }
                                        reactionTypes = item.reactionTypes;
                                        if (!reactionTypes.contains(reaction)) {
                                            reactionTypes = ListConversion.toList(ListUtil.plus(reaction, reactionTypes));
                                        }
                                    }
                                    boolean isLike = reaction.equals("LIKE");
                                    // E.g. a reply the viewer liked, with like count 5, switching
                                    // to a non-like reaction ends with count 4 and liked false.
                                    if (isLike) {
                                        if (!removing) {
                                            likeDelta = item.viewerLiked ? 0 : 1;
                                        }
                                    } else if (!item.viewerLiked) {
                                        likeDelta = 0;
                                    }
                                    // Counts are edited on a copy. The previous reaction loses one
                                    // and is dropped once it reaches zero; a missing entry
                                    // defaults to 1, so it ends at 0 and is removed. The picked
                                    // reaction then gains one unless removing, e.g. {LIKE:2}
                                    // moving from LIKE to X gives {LIKE:1, X:1}.
                                    LinkedHashMap counts = MapCopies.toLinkedHashMap(item.reactionCounts);
                                    if (str10 != null) {
                                        int previousCount = Primitives.toInt(counts.getOrDefault(str10, 1)) - 1;
                                        if (previousCount <= 0) {
                                            counts.remove(str10);
                                        } else {
                                            Primitives.putInt(str10, counts, previousCount);
                                        }
                                    }
                                    if (!removing) {
                                        Primitives.putInt(reaction, counts, Primitives.toInt(counts.getOrDefault(reaction, 0)) + 1);
                                    }
                                    // Only a kept LIKE leaves the reply marked liked, and the
                                    // viewer reaction becomes null when removing.
                                    boolean liked = isLike && !removing;
                                    int likeCount = item.likeCount + likeDelta;
                                    int reactionCount = item.reactionCount + reactionDelta;
                                    String newReaction = removing ? null : reaction;
                                    String itemAuthorId = item.authorId;
                                    String itemAuthorName = item.authorName;
                                    String itemAvatarUrl = item.profilePictureUrl;
                                    boolean itemEdited = item.edited;
                                    String itemText = item.text;
                                    long itemTimestamp = item.timestamp;
                                    boolean itemPinned = item.pinned;
                                    boolean itemDeleted = item.deleted;
                                    // The rebuilt item copies every other field unchanged; the
                                    // checks throw if the id, author id, author name, text or type
                                    // list is null.
                                    TextUtil.checkAllNotNull(1, itemId, itemAuthorId, itemAuthorName);
                                    Checks.checkNotNullValue(itemText);
                                    Checks.checkNotNullParameter(reactionTypes, 10);
                                    item = new ReplyItem(itemId, itemAuthorId, itemAuthorName, itemAvatarUrl, itemText, newReaction, reactionTypes, counts, likeCount, reactionCount, itemTimestamp, itemEdited, liked, itemPinned, itemDeleted);
                                }
                                updatedReplies.add(item);
                            }
                            messageRepliesBottomSheetFragment.replies = updatedReplies;
                        }
                        // The screen is refreshed from the new list before the server result
                        // arrives.
                        MessageRepliesBottomSheetFragment.refreshReplies(messageRepliesBottomSheetFragment);
                        // The shared override map keeps, per reply id, a map from user id to that
                        // user's latest reaction or a removal marker; putIfAbsent makes two
                        // threads creating an entry for the same reply end up sharing one inner
                        // map.
                        ConcurrentHashMap concurrentHashMap = MessageRepliesBottomSheetFragment.REACTION_OVERRIDES;
                        Object obj4 = concurrentHashMap.get(str8);
                        if (obj4 == null) {
                            obj4 = MapFactory.newHashMap();
                            Object existing = concurrentHashMap.putIfAbsent(str8, obj4);
                            if (existing != null) {
                                obj4 = existing;
                            }
                        }
                        ((AbstractMap) obj4).put(((FbUserSessionImpl) messageRepliesBottomSheetFragment.fbUserSession).userId, removing ? "__REMOVED__" : reaction);
                        FbUserSession fbUserSession4 = messageRepliesBottomSheetFragment.fbUserSession;
                        // A kind 16 instance carries the reply id, so the result can be logged
                        // against that reply and handed back to this fragment.
                        TextBoundFunction resultCallback = new TextBoundFunction(str8, messageRepliesBottomSheetFragment, 16);
                        Checks.checkNotNullParameter(fbUserSession4, 0);
                        Checks.checkNotNullParameter(str8, 1);
                        // Removal is sent as the reaction NONE; the input carries the reaction,
                        // the reply id and the message id.
                        String str15 = removing ? "NONE" : reaction;
                        EventData3 input = CallInputs.withField(GraphQlCallInput.ROOT_INPUT, str15, StringPool.get(591));
                        EventData3.put(input, str8, "reply_id");
                        GraphQlRequest request = GraphQlRequestFactory.create(MessengerUtils.buildInputQuery(input, str9, "message_id"), new GraphQlRequestDescriptor(SetReactionResponse.class, "SetReactionMutation", null, null, "fbandroid", 1592854925, 0, 1569149686L, 1569149686L, false, true));
                        _5Qg executor = AudienceStoreAccessor.executorFor(fbUserSession4);
                        // The request is handed to the subscriber with the session's executor and
                        // the kind 16 callback, passed both directly and wrapped in a runner.
                        StoryPrivacyFailureHandler.subscribe(new StatefulCallbackRunner(resultCallback, 10), executor, request, resultCallback, 11);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 20:
                // The target's submit callback is called with the string, with no null check on
                // the callback.
                Function1 submitCallback = ((TextSubmitHandler) this.target).onSubmit;
                submitCallback.invoke(this.text);
                return Unit.INSTANCE;
            case 21:
                // Used as a mapping function over entries: the entry whose id equals the string is
                // replaced by a new entry with the same id and keys but the captured archive; any
                // other entry is returned unchanged.
                QuicksnapEntry quicksnapEntry2 = (QuicksnapEntry) obj;
                Checks.checkNotNull(quicksnapEntry2);
                String str16 = this.text;
                MsgrQuicksnapArchive msgrQuicksnapArchive = (MsgrQuicksnapArchive) this.target;
                Checks.checkNotNull(str16);
                Checks.requireNonNull(msgrQuicksnapArchive);
                String entryId = quicksnapEntry2.id;
                if (str16.equals(entryId)) {
                    java.util.Set entryKeys = quicksnapEntry2.keys;
                    Checks.checkNotNullResult(entryKeys);
                    QuicksnapEntry quicksnapEntry = new QuicksnapEntry();
                    quicksnapEntry.id = entryId;
                    quicksnapEntry.archive = msgrQuicksnapArchive;
                    quicksnapEntry.keys = entryKeys;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return quicksnapEntry;
                }
                return quicksnapEntry2;
            case 22:
                ((MsgrQuicksnapCaptureSendActionsImpl) this.target).pendingSends.remove(this.text);
                return Unit.INSTANCE;
            case 23:
                // The argument is the marker instance; the failure reason is attached as an
                // annotation first, and then the same marker instance is ended.
                int markerInstance = Primitives.toInt(obj);
                AnnotationRecorder annotationRecorder = (AnnotationRecorder) this.target;
                Lazies.getPerfLogger(annotationRecorder.perfLogger).markerAnnotate(553063503, markerInstance, "video_failure_reason", this.text);
                Lazies.getPerfLogger(annotationRecorder.perfLogger).markerEnd(553063503, markerInstance, (short) 3);
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 and 25 pass the string and the argument to the same failure helper and
                // differ only in the marker id.
                AnnotationRecorder.annotateFailure((AnnotationRecorder) this.target, this.text, 553063503, Primitives.toInt(obj));
                return Unit.INSTANCE;
            case 25:
                AnnotationRecorder.annotateFailure((AnnotationRecorder) this.target, this.text, 553066561, Primitives.toInt(obj));
                return Unit.INSTANCE;
            case 26:
                // Kind 26 is what kind 27 creates for each link, with the link payload as its
                // string; here the callback is not null-checked.
                Function1 linkCallback = (Function1) this.target;
                linkCallback.invoke(this.text);
                return Unit.INSTANCE;
            case 27:
                LinkTextBuilder linkTextBuilder = (LinkTextBuilder) obj;
                Checks.checkNotNullParameter(linkTextBuilder, 0);
                // Segments without a pipe are appended as plain text. For a piped segment, the
                // first part becomes the link text; when there are more than three parts, the
                // parts from the fourth on are joined with pipes as the payload of a kind 26
                // callback. E.g. parts a, b, c, d, e give text a and payload d|e, while a blank
                // payload, or three parts or fewer, appends a as plain text.
                Iterator segments = StringsJVM.split(this.text, new char[]{}, 0).iterator();
                while (segments.hasNext()) {
                    String segment = Primitives.nextString(segments);
                    if (!StringsJVM.contains(segment, "|", false)) {
                        linkTextBuilder.builder.append(segment);
                        continue;
                    }
                    List parts = StringsJVM.split(segment, new char[]{}, 0);
                    String str17 = (String) ListUtil.firstOrNull(parts);
                    // An empty part list falls back to an empty string.
                    if (str17 == null) {
                        str17 = "";
                    }
                    if (parts.size() > 3) {
                        String str18 = TextUtil.join("|", ListUtil.drop(parts, 3));
                        if (str18 != null && !StringsJVM.isBlank(str18)) {
                            Function1 linkAction = (Function1) this.target;
                            linkTextBuilder.appendLink(str17, str17, new TextBoundFunction(str18, linkAction, 26));
                            continue;
                        }
                    }
                    linkTextBuilder.builder.append(str17);
                }
                return Unit.INSTANCE;
            case 28:
                ValuePair valuePair = (ValuePair) obj;
                Checks.checkNotNull(valuePair);
                // The row's item action is optional; when present, it gets the pair's two values
                // and then the string.
                Function3 itemAction = ((ItemActionRow) this.target).onItemAction;
                if (itemAction != null) {
                    itemAction.invoke(valuePair.first, valuePair.second, this.text);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 29:
                // The selection feedback is logged first, then the string is passed to the target
                // callback.
                FeedbackLogger.init(SelectionEvents.from(obj).getValue(), InteractionType.SELECTION);
                Function1 selectionCallback = (Function1) this.target;
                selectionCallback.invoke(this.text);
                return Unit.INSTANCE;
            default:
                // Any kind without its own case lands here, so the target must be a row whose
                // action callback is non-null.
                Function1 rowAction = ((TextActionRow) this.target).onAction;
                rowAction.invoke(this.text);
                return Unit.INSTANCE;
        }
    }
}
