/*
 * Acts as a three-argument function reference whose target is chosen by kind. Kinds 0 and 4 and
 * the default work out which message groups changed between two messages. Kind 1 forwards to a
 * logger, kind 2 creates a Meta AI call client for a matching call, and kind 3 starts a thread
 * data load. The constructor describes the referenced method to FunctionReferenceImpl through
 * three static lookups, which must agree with the case that invoke takes for the same kind. In the
 * diff cases, the caller's set is the shared output, and the code only ever adds group names to
 * it.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.wellbeing.safetyinterventionplatform.launcher.SafetyInterventionsMsysThreadDataLoader;
import com.facebook.rp.platform.metaai.messenger.MessengerMetaAiRsysDelegate;
import com.facebook.rsys.callcontext.gen.CallContext;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MultiTargetFunctionAdapter extends FunctionReferenceImpl implements Function3 {
    /**
     * Fixed at construction and read both by the metadata lookups and by invoke, which keeps the
     * described method and the behavior in step.
     */
    public final int kind;

    public MultiTargetFunctionAdapter(Object receiver, int kind) {
        // The arity is 3 for every kind. Static helpers supply the metadata because the super call
        // must come first and cannot read instance fields.
        super(3, receiver, ownerClass(kind), methodName(kind), signature(kind), 0);
        this.kind = kind;
    }

    /**
     * Kind 4 and any value above 3 share the default owner, name and signature, all of which point
     * at MessageGroups.
     */
    private static Class ownerClass(int kind) {
        switch (kind) {
            case 0:
                return XappMessageGroups.class;
            case 1:
                return DefaultCallback2.class;
            case 2:
                return MetaAiRsysComponents.class;
            case 3:
                return SafetyInterventionsMsysThreadDataLoader.class;
            default:
                return MessageGroups.class;
        }
    }

    private static String methodName(int kind) {
        switch (kind) {
            case 0:
                return "addChangedMessageGroups";
            case 1:
                return "log";
            case 2:
                return "createCallClient";
            case 3:
                return "load";
            default:
                return "addChangedMessageGroups";
        }
    }

    private static String signature(int kind) {
        switch (kind) {
            case 0:
                return "addChangedMessageGroups(Lcom/facebook/xapp/messaging/threadview/model/interfaces/Message;Lcom/facebook/xapp/messaging/threadview/model/interfaces/Message;Ljava/util/Set;)V";
            case 1:
                return "log(Lcom/facebook/auth/usersession/FbUserSession;Lcom/facebook/xapp/messaging/feature/dailygamechallenge/xma/DailyGameChallengeLogger$Event;Ljava/util/Map;)V";
            case 2:
                return "createCallClient(Ljava/lang/String;Lcom/facebook/rsys/callcontext/gen/CallContext;Lcom/facebook/rsys/devxcallagent/gen/DevXAgentCallConfig;)Lcom/facebook/rsys/callmanager/base/CallClientBase;";
            case 3:
                return "load(Lcom/facebook/auth/usersession/FbUserSession;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            default:
                return "addChangedMessageGroups(Lcom/facebook/messaging/model/messages/Message;Lcom/facebook/messaging/model/messages/Message;Ljava/util/Set;)V";
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                SendContext p0 = (SendContext) obj;
                SendContext p1 = (SendContext) obj2;
                Set p2 = (Set) obj3;
                // All three arguments are required. The set only gains entries, and because it is
                // a Set, a group name added several times appears once.
                BooleanUtils2.requireNonNullArgs(p0, p1, p2);
                CtaMessage currentAuthor = p0.getMessageSource();
                String str = currentAuthor.senderId;
                CtaMessage newAuthor = p1.getMessageSource();
                // The author group is marked when the sender id, the sender name or the archived
                // flag differs.
                if (!Preconditions2.areEqual(str, newAuthor.senderId) || !Preconditions2.areEqual(currentAuthor.senderName, newAuthor.senderName) || p0.isArchived() != p1.isArchived()) {
                    p2.add("author");
                }
                // Any of four times differing marks the timestamp group. The updated and created
                // times are compared with !=, while last-read and last-activity go through
                // areEqual.
                if (p0.getUpdatedTime() != p1.getUpdatedTime() || p0.getCreatedTime() != p1.getCreatedTime() || !Preconditions2.areEqual(p0.getLastReadTime(), p1.getLastReadTime()) || !Preconditions2.areEqual(p0.getLastActivityTime(), p1.getLastActivityTime())) {
                    p2.add("timestamp");
                }
                // The send_state group is marked when the settings, snippet or participants
                // differ. The settings are compared with !=, the other two through areEqual.
                if (p0.getSettings() != p1.getSettings() || !Preconditions2.areEqual(p0.getSnippet(), p1.getSnippet()) || !Preconditions2.areEqual(p0.getParticipants(), p1.getParticipants())) {
                    p2.add("send_state");
                }
                // A change in tags is reported under the seen group, and a change in the muted
                // flag on the next check is reported under media.
                if (!Preconditions2.areEqual(p0.getTags(), p1.getTags())) {
                    p2.add("seen");
                }
                if (p0.isMuted() != p1.isMuted()) {
                    p2.add("media");
                }
                // Attribute maps are diffed only when both messages are DrawableHolder instances.
                if ((p0 instanceof DrawableHolder) && (p1 instanceof DrawableHolder)) {
                    DrawableHolder drawableHolder = (DrawableHolder) p0;
                    Map newData = ((DrawableHolder) p1).attributes;
                    Map currentAttributes = drawableHolder.attributes;
                    Set changedKeys;
                    // Equal maps short-circuit to an empty set. Otherwise both maps are walked.
                    // Each entry goes to addIfNotEqual together with the other map's value for the
                    // same key, which is null when that key is missing, so both passes are needed
                    // to cover keys present on only one side.
                    if (Preconditions2.areEqual(currentAttributes, newData)) {
                        changedKeys = EmptySet.INSTANCE;
                    } else {
                        Set<Object> hashSet = CollectionUtils2.newHashSet();
                        changedKeys = hashSet;
                        Iterator iterator = CollectionUtils2.entryIterator(currentAttributes);
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionUtils2.nextEntry(iterator);
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            InternalHelpers.addIfNotEqual(newData.get(key), value, key, (AbstractCollection) hashSet);
                        }
                        Iterator iterator2 = CollectionUtils2.entryIterator(newData);
                        while (iterator2.hasNext()) {
                            Map.Entry entry2 = CollectionUtils2.nextEntry(iterator2);
                            Object key2 = entry2.getKey();
                            Object value2 = entry2.getValue();
                            InternalHelpers.addIfNotEqual(currentAttributes.get(key2), value2, key2, (AbstractCollection) hashSet);
                        }
                    }
                    Iterator iter = changedKeys.iterator();
                    while (iter.hasNext()) {
                        Object next = iter.next();
                        // Changed keys must be non-null, so a null key in either attribute map
                        // fails here.
                        Preconditions2.checkNotNull(next);
                        // Maps each changed key to a group. The first three keys tested give
                        // reactions, the XMA key gives xma, the two read keys give seen, the
                        // pending and failed send keys give send_state, the reply count key gives
                        // reply_count, and anything else gives metadata_other. For example, two
                        // changed reaction keys still add reactions only once.
                        p2.add(!next.equals(DefaultTextPluginFactory.INSTANCE) && !next.equals(ReactorsInfoKey.INSTANCE) && !next.equals(ReactionCountKey.INSTANCE) ? next.equals(XmaKey.INSTANCE) ? "xma" : (next.equals(ReadKey.INSTANCE) || next.equals(ReadStateKey.INSTANCE)) ? "seen" : (next.equals(PendingSendKey.INSTANCE) || next.equals(FailedSendKey.INSTANCE)) ? "send_state" : next.equals(ReplyCountKey.INSTANCE) ? "reply_count" : "metadata_other" : "reactions");
                    }
                }
                // At most one type-specific branch runs, chosen by the first type in this chain
                // that both messages share. A pair of messages of different types skips all of
                // them.
                if ((p0 instanceof ArenaMarketItem) && (p1 instanceof ArenaMarketItem)) {
                    ArenaMarketItem arenaMarketItem = (ArenaMarketItem) p0;
                    ArenaMarketItem arenaMarketItem2 = (ArenaMarketItem) p1;
                    // Any of the eighteen compared item fields differing marks the xma group.
                    if (!Preconditions2.areEqual(arenaMarketItem.title, arenaMarketItem2.title) || !Preconditions2.areEqual(arenaMarketItem.subtitle, arenaMarketItem2.subtitle) || !Preconditions2.areEqual(arenaMarketItem.imageUrl, arenaMarketItem2.imageUrl) || !Preconditions2.areEqual(arenaMarketItem.url, arenaMarketItem2.url) || !Preconditions2.areEqual(arenaMarketItem.ctaLabel, arenaMarketItem2.ctaLabel) || !Preconditions2.areEqual(arenaMarketItem.ctaUrl, arenaMarketItem2.ctaUrl) || !Preconditions2.areEqual(arenaMarketItem.badge, arenaMarketItem2.badge) || !Preconditions2.areEqual(arenaMarketItem.footer, arenaMarketItem2.footer) || !Preconditions2.areEqual(arenaMarketItem.description, arenaMarketItem2.description) || !Preconditions2.areEqual(arenaMarketItem.category, arenaMarketItem2.category) || arenaMarketItem.rank != arenaMarketItem2.rank || !Preconditions2.areEqual(arenaMarketItem.price, arenaMarketItem2.price) || !Preconditions2.areEqual(arenaMarketItem.currency, arenaMarketItem2.currency) || !Preconditions2.areEqual(arenaMarketItem.tag, arenaMarketItem2.tag) || !Preconditions2.areEqual(arenaMarketItem.extra, arenaMarketItem2.extra) || !Preconditions2.areEqual(arenaMarketItem.thumbnail, arenaMarketItem2.thumbnail) || !Preconditions2.areEqual(arenaMarketItem.status, arenaMarketItem2.status) || !Preconditions2.areEqual(arenaMarketItem.metadata, arenaMarketItem2.metadata)) {
                        p2.add("xma");
                    }
                } else if ((p0 instanceof ImageMessageItem) && (p1 instanceof ImageMessageItem)) {
                    // The item lists are compared first. The media field, read through a
                    // MediaMessageItem cast, is checked only when the lists are equal; either
                    // difference adds media.
                    if (!Preconditions2.areEqual(((ImageMessageItem) p0).items, ((ImageMessageItem) p1).items)) {
                        p2.add("media");
                    } else if (!Preconditions2.areEqual(((MediaMessageItem) p0).media, ((MediaMessageItem) p1).media)) {
                        p2.add("media");
                    }
                } else if ((p0 instanceof PhotoMessageItem) && (p1 instanceof PhotoMessageItem)) {
                    if (!Preconditions2.areEqual(((PhotoMessageItem) p0).photoId, ((PhotoMessageItem) p1).photoId)) {
                        p2.add("media");
                    }
                } else if ((p0 instanceof ValueHolder5) && (p1 instanceof ValueHolder5)) {
                    ValueHolder5 imageData = (ValueHolder5) p0;
                    ValueHolder5 imageData2 = (ValueHolder5) p1;
                    // The media group is marked when the uri, count, caption or position differs.
                    if (!Preconditions2.areEqual(imageData.uri, imageData2.uri) || imageData.count != imageData2.count || !Preconditions2.areEqual(imageData.caption, imageData2.caption) || imageData.position != imageData2.position) {
                        p2.add("media");
                    }
                } else if ((p0 instanceof GenericMediaItem) && (p1 instanceof GenericMediaItem)) {
                    GenericMediaItem genericMediaItem = (GenericMediaItem) p0;
                    GenericMediaItem genericMediaItem2 = (GenericMediaItem) p1;
                    // The mime type and caption are compared before the payload, and either kind
                    // of difference adds the same media group.
                    if (!Preconditions2.areEqual(genericMediaItem.mimeType, genericMediaItem2.mimeType) || !Preconditions2.areEqual(genericMediaItem.caption, genericMediaItem2.caption)) {
                        p2.add("media");
                    } else if (!Preconditions2.areEqual(genericMediaItem.payload, genericMediaItem2.payload)) {
                        p2.add("media");
                    }
                } else if ((p0 instanceof EmojiStickerItem) && (p1 instanceof EmojiStickerItem)) {
                    EmojiStickerItem emojiStickerItem = (EmojiStickerItem) p0;
                    CharSequence charSequence = emojiStickerItem.text;
                    EmojiStickerItem emojiStickerItem2 = (EmojiStickerItem) p1;
                    // The text group is marked when the text content, emoji id, variant or sticker
                    // id differs. The text is compared through contentEquals rather than areEqual.
                    if (!StringEquality.contentEquals(charSequence, emojiStickerItem2.text) || !Preconditions2.areEqual(emojiStickerItem.emojiId, emojiStickerItem2.emojiId) || emojiStickerItem.variant != emojiStickerItem2.variant || emojiStickerItem.stickerId != emojiStickerItem2.stickerId) {
                        p2.add("text");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                FbUserSession p02 = (FbUserSession) obj;
                LeaderboardEvent p12 = (LeaderboardEvent) obj2;
                Map<String, String> p22 = (Map) obj3;
                // Requires all three arguments to be non-null, then forwards them unchanged to the
                // receiver's log method.
                BooleanUtils2.requireNonNullArgs(p02, p12, p22);
                ((DefaultCallback2) this.receiver).log(p02, p12, p22);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                CallContext p13 = (CallContext) obj2;
                Preconditions2.checkNotNull(str2);
                // The call id must be non-null and the call context is required.
                Preconditions2.requireNotNull(p13);
                MetaAiRsysComponents metaAiRsysComponents = (MetaAiRsysComponents) this.receiver;
                RsysHelper rsysHelper = metaAiRsysComponents.rsysHelper;
                String str3 = rsysHelper.callId;
                // A client is only created for the call this component belongs to
                if (str2.equals(str3)) {
                    MetaAiCallbacks metaAiCallbacks = metaAiRsysComponents.callbacks;
                    CallObserver callObserver = metaAiRsysComponents.observer;
                    MessengerMetaAiRsysDelegate delegate = metaAiRsysComponents.delegate;
                    MetaAiController metaAiController = metaAiRsysComponents.metaAi;
                    CallSessionState callSessionState = metaAiRsysComponents.sessionState;
                    // The client callbacks and the simple callback are built new for each client.
                    // The callbacks, the observer and the Rsys helper are taken from the
                    // component.
                    CallClientCallbacks clientCallbacks = new CallClientCallbacks(4, rsysHelper, delegate, metaAiController, callSessionState);
                    SimpleCallback simpleCallback = new SimpleCallback(26);
                    Preconditions2.checkNotNullAt(str3, 0);
                    Preconditions2.checkNotNullResult(metaAiCallbacks);
                    MetaAiCallClient callClient = new MetaAiCallClient();
                    // The client keeps both the raw call id and, a few lines below, its parsed
                    // form.
                    callClient.callId = str3;
                    callClient.callContext = p13;
                    callClient.callbacks = metaAiCallbacks;
                    callClient.observer = callObserver;
                    callClient.clientCallbacks = clientCallbacks;
                    callClient.simpleCallback = simpleCallback;
                    callClient.parsedCallId = CallIds.fromString(str3);
                    callClient.stateListener = CallListenerFactory.create(Constants.DEFAULT_INT, callClient, 134);
                    CallSnapshot callSnapshot = callClient.getCallSnapshot();
                    // This is true only when a snapshot exists and its call model state is 0; with
                    // no snapshot it is false.
                    callClient.isInitialState = callSnapshot != null && CallModels.toCallModel(callSnapshot).callState == 0;
                    // A volatile write after all the field stores, so those stores are ordered
                    // before the client is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return callClient;
                }
                // Any other call id returns null, so callers of kind 2 must handle a missing
                // client.
                return null;
            case 3:
                FbUserSession p03 = (FbUserSession) obj;
                // The id arrives boxed and is converted to a long. load receives the session, then
                // the continuation, then the id, and its result is returned as is.
                long p14 = CollectionUtils2.toLong(obj2);
                Continuation p23 = (Continuation) obj3;
                return ((SafetyInterventionsMsysThreadDataLoader) this.receiver).load(p03, p23, p14);
            case 4:
                Message p04 = (Message) obj;
                Message p15 = (Message) obj2;
                Set p24 = (Set) obj3;
                // Kind 4 and the default behave the same: both require non-null arguments and
                // delegate the whole diff to MessageGroups.
                BooleanUtils2.requireNonNullArgs(p04, p15, p24);
                MessageGroups.addChangedMessageGroups(p04, p15, p24);
                return Unit.INSTANCE;
            default:
                Message p05 = (Message) obj;
                Message p16 = (Message) obj2;
                Set p25 = (Set) obj3;
                BooleanUtils2.requireNonNullArgs(p05, p16, p25);
                MessageGroups.addChangedMessageGroups(p05, p16, p25);
                return Unit.INSTANCE;
        }
    }
}
