/*
 * Handles one render change of a thread's message list. It always logs a render-progress event,
 * then either takes a short path for non-authoritative changes when skipping is on, or runs the
 * full handling: render analytics, the dataRendered flag, first-render listeners, scroll
 * positioning and, for authoritative changes only, send-speed, message and receipt logging and
 * metadata updates. invoke casts its argument to RenderChange and passes it to onRenderChange.
 * That method reads the messages and change list from the change, and the thread key, session,
 * event buses, fetch controller, render state and reaction sender from ThreadViewController4. The
 * state that carries over between calls sits in the dataRendered holder, the controller's
 * RenderState2 and the ReactionSender, not in this class.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.content.Context;
import com.google.common.base.Predicates;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnDataRenderEnd;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageLoggingEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadpre.events.events.common.PRELoggingEvent;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListAuthoritativeResultDisplayed;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataRendered;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListRenderProgress;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListDataRendered;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A single-argument callback whose fields are all fixed at construction. Each call mutates only
 * the objects those fields reach, such as the AtomicBoolean held by dataRendered and the
 * controller's render state and reaction sender.
 */
public final class RenderedMessagesCallback extends LambdaBase implements Function1 {
    public final ContextHostSurface contextHostSurface;
    public final BottomJumpPillViewModel bottomJumpPillViewModel;
    public final ThreadViewController4 controller2;
    public final EmptyBuilder loggingIdStrategy;
    public final ThreadThemeInfo threadThemeInfo;
    /**
     * Its value is cast to AtomicBoolean. Each full render first reads it into the alreadyRendered
     * field of the rendered event and then sets it true, so it remembers across calls whether a
     * render was already logged.
     */
    public final MutableStateHolder2 dataRendered;
    public final MutableStateHolder2 hadRestoringMessages;
    public final PinnedMessagesGating pinnedMessagesGating;
    /**
     * When true, a change whose authoritative flag is false skips all the main handling. It gets
     * only the progress event, plus the authoritative-result event when the list is lazy and has
     * status 2.
     */
    public final boolean skipOnDataRenderedIfNoDataChange;

    public RenderedMessagesCallback(MutableStateHolder2 dataRendered, MutableStateHolder2 hadRestoringMessages, ThreadViewController4 controller, PinnedMessagesGating pinnedMessagesGating, EmptyBuilder loggingIdStrategy, BottomJumpPillViewModel bottomJumpPillViewModel, ContextHostSurface contextHostSurface, ThreadThemeInfo threadThemeInfo, boolean skipOnDataRenderedIfNoDataChange) {
        // Passes 1, matching the single argument that invoke accepts.
        super(1);
        this.controller2 = controller;
        this.skipOnDataRenderedIfNoDataChange = skipOnDataRenderedIfNoDataChange;
        this.loggingIdStrategy = loggingIdStrategy;
        this.contextHostSurface = contextHostSurface;
        this.threadThemeInfo = threadThemeInfo;
        this.dataRendered = dataRendered;
        this.bottomJumpPillViewModel = bottomJumpPillViewModel;
        this.pinnedMessagesGating = pinnedMessagesGating;
        this.hadRestoringMessages = hadRestoringMessages;
    }

    /**
     * Runs in two phases. It first counts the change items and logs MessageListRenderProgress,
     * then takes either the skip branch or the full branch, depending on
     * skipOnDataRenderedIfNoDataChange and renderChange.authoritative.
     */
    private final void onRenderChange(RenderChange renderChange) {
        Preconditions2.checkNotNull(renderChange, 0);
        ThreadViewController4 threadViewController4 = this.controller2;
        ThreadRenderFlags threadRenderFlags = ThreadViewController4.renderFlags;
        // The hash of the thread key string is the instance key for every analytics event built in
        // this method; later event sites recompute the same expression.
        int iHashCode = threadViewController4.threadKey.buildKeyString().hashCode();
        boolean z = renderChange.authoritative;
        boolean z2 = this.skipOnDataRenderedIfNoDataChange;
        ThreadRenderData threadRenderData = renderChange.messages;
        // messages and changesInfo are both required. A null in either throws through
        // ExceptionFactory before any event is logged.
        if (threadRenderData == null) {
            Preconditions2.requireNonNull("messages");
            throw ExceptionFactory.createAndThrow();
        }
        MessageListState2 renderState = threadRenderData.getRenderState();
        Preconditions2.checkNotNull(renderState, 0);
        // A render state that is not a PagedMessageState has no lazy mode, so it falls back to
        // LazyMode.DEFAULT, as does a paged state that returns null.
        PagedMessageState pagedMessageState = renderState instanceof PagedMessageState ? (PagedMessageState) renderState : null;
        Number lazyMode = pagedMessageState == null ? null : pagedMessageState.getLazyMode();
        if (lazyMode == null) {
            lazyMode = LazyMode.DEFAULT;
        }
        ItemList7 itemList7 = renderChange.changesInfo;
        if (itemList7 == null) {
            Preconditions2.requireNonNull("changesInfo");
            throw ExceptionFactory.createAndThrow();
        }
        // Works out to skip && !authoritative. It is true exactly when the skip branch below is
        // taken, so the event's skipped field matches what the method then does.
        boolean z3 = z2 ? !z : z2;
        int listTypeSize = 0;
        int listTypeSize2 = 0;
        int listTypeSize3 = 0;
        int listTypeSize4 = 0;
        List list = itemList7.items;
        if (list != null) {
            for (ChangeItem changeItem : (List<ChangeItem>) list) {
                int i = changeItem.type;
                int i2;
                // Types -3, -2 and -1 contribute their count field; every other type contributes
                // 1, whatever its count.
                if (i != -3 && i != -2 && i != -1) {
                    i2 = 1;
                } else {
                    i2 = changeItem.count;
                }
                // Each sign pair shares a bucket: ±1 adds to inserts, ±2 to removes, ±3 to moves,
                // 0 to updates, and other types are ignored. For example, items of type -1 with
                // count 3, type 1, and type 2 give insertCount 4, removeCount 1 and moveCount 0.
                switch (i) {
                    case -3:
                    case 3:
                        listTypeSize4 += i2;
                        break;
                    case -2:
                    case 2:
                        listTypeSize += i2;
                        break;
                    case -1:
                    case 1:
                        listTypeSize2 += i2;
                        break;
                    case 0:
                        listTypeSize3 += i2;
                        break;
                    default:
                        break;
                }
            }
        }
        Integer num = LazyMode.UNSET;
        String lazyModeName;
        // Only lazy mode values 1 and 2 get a specific name. DEFAULT, and any value other than
        // those two, is reported as UNKNOWN in resultType.
        switch (lazyMode.intValue()) {
            case 1:
                lazyModeName = "PROVISIONAL";
                break;
            case 2:
                lazyModeName = "AUTHORITATIVE";
                break;
            default:
                lazyModeName = "UNKNOWN";
                break;
        }
        MessageListRenderProgress messageListRenderProgress = new MessageListRenderProgress(iHashCode);
        messageListRenderProgress.lazyMode = num;
        messageListRenderProgress.hasDataChange = z;
        messageListRenderProgress.skipped = z3;
        messageListRenderProgress.resultType = lazyModeName;
        messageListRenderProgress.insertCount = listTypeSize2;
        messageListRenderProgress.removeCount = listTypeSize;
        messageListRenderProgress.moveCount = listTypeSize4;
        messageListRenderProgress.updateCount = listTypeSize3;
        messageListRenderProgress.source = "message_list_rendered_callback";
        messageListRenderProgress.extra = "";
        // The write to a volatile field orders the field stores above before the event is
        // timestamped and handed to the logger.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ((PRELoggingEvent) messageListRenderProgress).eventTime = AwakeTimeSinceBootClock.INSTANCE.now();
        AnalyticsLogger4.logEvent(null, messageListRenderProgress);
        // Skip branch. Nothing here touches dataRendered, render state, scrolling or the reaction
        // sender; when the conditions below fail, the method simply ends.
        if (this.skipOnDataRenderedIfNoDataChange && !renderChange.authoritative) {
            ThreadRenderData threadRenderData2 = renderChange.messages;
            if (threadRenderData2 == null) {
                Preconditions2.requireNonNull("messages");
                throw ExceptionFactory.createAndThrow();
            }
            MessageListState2 renderState2 = threadRenderData2.getRenderState();
            Preconditions2.checkNotNull(renderState2, 0);
            PagedMessageState pagedMessageState2 = renderState2 instanceof PagedMessageState ? (PagedMessageState) renderState2 : null;
            Integer lazyMode2 = pagedMessageState2 == null ? null : pagedMessageState2.getLazyMode();
            if (lazyMode2 == null) {
                lazyMode2 = LazyMode.DEFAULT;
            }
            // Only a lazy list whose render state has status 2 gets the extra event. Any other
            // lazy mode or status ends the call after the progress event.
            if (lazyMode2 == LazyMode.LAZY) {
                ThreadRenderData threadRenderData3 = renderChange.messages;
                if (threadRenderData3 == null) {
                    Preconditions2.requireNonNull("messages");
                    throw ExceptionFactory.createAndThrow();
                }
                // The messages are assumed to be a ThreadRenderState here; any other
                // ThreadRenderData implementation would fail this cast.
                ThreadRenderState threadRenderState = (ThreadRenderState) threadRenderData3;
                if (threadRenderState.status == 2) {
                    List list2 = threadRenderState.items;
                    // A null item list counts as zero messages rather than failing.
                    int size = (list2 == null ? EmptyLists.INSTANCE : list2).size();
                    ThreadRenderData threadRenderData4 = renderChange.messages;
                    if (threadRenderData4 == null) {
                        Preconditions2.requireNonNull("messages");
                        throw ExceptionFactory.createAndThrow();
                    }
                    MessageListState2 renderState3 = threadRenderData4.getRenderState();
                    Preconditions2.checkNotNull(renderState3, 0);
                    ValuePair pair4;
                    if (renderState3 instanceof PagedMessageState) {
                        PagedMessageState pagedMessageState3 = (PagedMessageState) renderState3;
                        pair4 = new ValuePair(pagedMessageState3.firstIndex, pagedMessageState3.secondIndex);
                    } else {
                        pair4 = new ValuePair(null, null);
                    }
                    Number num2 = (Number) pair4.second;
                    int iHashCode2 = this.controller2.threadKey.buildKeyString().hashCode();
                    // The result is flagged empty only when there are no items and the paged
                    // state's second index equals 4. A non-paged state yields a null second index
                    // and so is never flagged.
                    boolean z4 = size == 0 && num2 != null && num2.intValue() == 4;
                    MessageListAuthoritativeResultDisplayed messageListAuthoritativeResultDisplayed = new MessageListAuthoritativeResultDisplayed(iHashCode2);
                    messageListAuthoritativeResultDisplayed.messageCount = size;
                    messageListAuthoritativeResultDisplayed.isEmptyResult = z4;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AnalyticsLogger4.logEvent(null, messageListAuthoritativeResultDisplayed);
                    return;
                }
            }
        } else {
            // Full branch. It reads shared objects from the controller and the holders once, then
            // handles the change according to its status and authoritative flag.
            ThreadViewController4 threadViewController42 = this.controller2;
            EmptyBuilder emptyBuilder = this.loggingIdStrategy;
            ContextHostSurface contextHostSurface = this.contextHostSurface;
            // This AtomicBoolean is shared across calls and is set true after the rendered event
            // is logged.
            AtomicBoolean atomicBoolean = (AtomicBoolean) this.dataRendered.getValue();
            this.hadRestoringMessages.getValue();
            ThreadRenderData threadRenderData5 = renderChange.messages;
            if (threadRenderData5 == null) {
                Preconditions2.requireNonNull("messages");
                throw ExceptionFactory.createAndThrow();
            }
            boolean z5 = renderChange.authoritative;
            ItemList7 itemList72 = renderChange.changesInfo;
            if (itemList72 == null) {
                Preconditions2.requireNonNull("changesInfo");
                throw ExceptionFactory.createAndThrow();
            }
            FbUserSession fbUserSession = threadViewController42.userSession;
            Preconditions2.checkNotNull(fbUserSession, 0);
            // This gate is read once and used much later to decide whether the reaction sender
            // runs when the data carries a scroll target.
            boolean z4 = ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(72340658153593237L);
            // Only authoritative changes hand the rendered start–end range and data to the fetch
            // controller, as a RenderedRangeTask on its executor.
            if (z5) {
                MessageFetchController messageFetchController = threadViewController42.fetchController;
                int i3 = renderChange.start;
                int i4 = renderChange.end;
                ((Executor) messageFetchController.executorHolder.executorProvider.get()).execute(new RenderedRangeTask(messageFetchController, threadRenderData5, i3, i4));
            }
            // These locators are created on every call, but get() is called on them only inside
            // the status-2 branch.
            ComponentLocator componentLocator8 = new ComponentLocator(65584);
            ComponentLocator componentLocator = new ComponentLocator(65659);
            ComponentLocator componentLocator10 = new ComponentLocator(65956);
            ComponentLocator componentLocator11 = new ComponentLocator(65585);
            ThreadRenderState threadRenderState2 = (ThreadRenderState) threadRenderData5;
            // Status 2 runs the full render bookkeeping and then continues to the shared tail only
            // if the change is authoritative. Any other status returns at once unless the change
            // is authoritative, in which case it goes straight to the tail.
            if (threadRenderState2.status == 2) {
                ThreadKey threadKey = threadViewController42.threadKey;
                Preconditions2.checkNotNull(threadKey, 2);
                RenderFilters renderFilters = RenderFilters.INSTANCE;
                List changeItems = itemList72.items;
                Preconditions2.checkNotNull(changeItems);
                // Ends up true when the first change item that carries message entries counts as a
                // real message change. Items with no message entries never set it.
                boolean z6 = false;
                if (!changeItems.isEmpty()) {
                    for (ChangeItem changeItem : (List<ChangeItem>) changeItems) {
                        List newValues = changeItem.newValues;
                        // Items with neither new nor old values cannot carry messages, so they are
                        // passed over.
                        if (newValues == null && changeItem.oldValues == null) {
                            continue;
                        }
                        // An item matters only when its new or old values contain at least one
                        // ComponentContextRef. Other kinds of list entries are ignored.
                        boolean hasNewMessages = newValues != null && !newValues.isEmpty()
                                ? !ListFilters.filter(Predicates.instanceOf(ComponentContextRef.class), newValues).isEmpty() : false;
                        List oldValues = changeItem.oldValues;
                        boolean hasOldMessages = oldValues != null && !oldValues.isEmpty()
                                ? !ListFilters.filter(Predicates.instanceOf(ComponentContextRef.class), oldValues).isEmpty() : false;
                        if (!hasNewMessages && !hasOldMessages) {
                            continue;
                        }
                        z6 = true;
                        // Broadcast channels may cancel the change flag when the message metadata
                        // turns out unchanged. Other threads keep it true once any item carries
                        // messages.
                        if (threadKey.isBroadcastChannel()) {
                            ExperimentConfig experimentConfig = MobileConfigProvider.get();
                            MobileConfigOptions mobileConfigOptions = MobileConfigOptions.ENABLED;
                            if (((MobileConfigUnsafeContext) experimentConfig).getBoolean(mobileConfigOptions, 72343059040121596L)) {
                                z6 = false;
                                // Going by how they are read below, the map from
                                // IndexedFunction(29) supplies the old side and the map from
                                // IndexedFunction(28) the new side, both keyed the same way.
                                AbstractMap itemChangeMetadataFromRenderChange = RenderFilters.getItemChangeMetadataFromRenderChange(itemList72, new IndexedFunction(29));
                                AbstractMap itemChangeMetadataFromRenderChange2 = RenderFilters.getItemChangeMetadataFromRenderChange(itemList72, new IndexedFunction(28));
                                // a message counts as changed unless every metadata entry matches after ignoring attribution and deep-equal attributes
                                metadataDiffers:
                                {
                                    // Different key sets mean messages were added or removed.
                                    // Control then skips the comparison and reaches the assignment
                                    // that sets the flag back to true.
                                    if (Preconditions2.areEqual(itemChangeMetadataFromRenderChange.keySet(), itemChangeMetadataFromRenderChange2.keySet())) {
                                        if (!itemChangeMetadataFromRenderChange2.isEmpty()) {
                                            for (Map.Entry entry : (Set<Map.Entry>) itemChangeMetadataFromRenderChange2.entrySet()) {
                                                Object key = entry.getKey();
                                                SendContext newMessage = (SendContext) entry.getValue();
                                                SendContext oldMessage = (SendContext) MapLookups.getValue(key, itemChangeMetadataFromRenderChange);
                                                // Identical entries are skipped without any
                                                // normalization work.
                                                if (!Preconditions2.areEqual(oldMessage, newMessage)) {
                                                    AttributionKey attributionKey = AttributionKey.KEY;
                                                    // The old message's attribution is copied onto the
                                                    // new one, so a difference in attribution alone does
                                                    // not count as a change.
                                                    MessageAttribute attribution = oldMessage.findByKey(attributionKey);
                                                    if (attribution != null) {
                                                        newMessage = newMessage.withSubrange(attributionKey, attribution);
                                                    }
                                                    AttributeKeys attributeKeys = AttributeKeys.KEY;
                                                    AttributeValue attributeValue = (AttributeValue) oldMessage.findByKey(attributeKeys);
                                                    GraphModel newModel = null;
                                                    Tree treeAsTreeOrNull = TreeCastsKt.asTreeOrNull(attributeValue != null ? attributeValue.value : null);
                                                    AttributeValue attributeValue2 = (AttributeValue) newMessage.findByKey(attributeKeys);
                                                    if (attributeValue2 != null) {
                                                        newModel = attributeValue2.value;
                                                    }
                                                    Tree treeAsTreeOrNull2 = TreeCastsKt.asTreeOrNull(newModel);
                                                    // When both attribute values are graph trees that
                                                    // are deep-equal, the old value replaces the new
                                                    // one, so a rebuilt but identical tree does not
                                                    // count as a change.
                                                    if (attributeValue != null && treeAsTreeOrNull != null && treeAsTreeOrNull2 != null
                                                            && treeAsTreeOrNull.isDeepEqual(treeAsTreeOrNull2)) {
                                                        newMessage = newMessage.withSubrange(attributeKeys, attributeValue);
                                                    }
                                                    if (!oldMessage.equals(newMessage)) {
                                                        break metadataDiffers;
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only when every entry matched after
                                        // normalization. It leaves the item loop with the flag
                                        // still false.
                                        break;
                                    }
                                }
                                // Reached on a key-set mismatch or on an entry that still differs
                                // after normalization.
                                z6 = true;
                                break;
                            }
                            // Only broadcast threads with the first gate off reach this. A second
                            // gate lets a match test over all change items replace the flag; with
                            // both gates off it stays true.
                            if (((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(72343059039793912L)) {
                                z6 = SequenceUtils.anyMatch(itemList72, new MethodRefAdapter(renderFilters, 9));
                            }
                        }
                        // Whatever the outcome, the loop stops at the first item with message
                        // entries, so later items never affect the flag.
                        break;
                    }
                }
                int iHashCode3 = threadKey.buildKeyString().hashCode();
                MessageListStats messageListStatsCreate;
                Number renderCounter;
                // Message-list statistics are built only for broadcast channels that already have
                // a render counter for this session and thread hash; otherwise stats is logged as
                // null.
                if (threadKey.isBroadcastChannel() && (renderCounter = ThreadRenderCounters.get(fbUserSession, iHashCode3)) != null) {
                    int counterValue = renderCounter.intValue();
                    ValuePair partition = SequenceUtils.partition(itemList72, new MethodRefAdapter(renderFilters, 7));
                    List firstPart = (List) partition.first;
                    List secondPart = (List) partition.second;
                    IndexedFunction indexedFunction = new IndexedFunction(25);
                    MessageKeySelector messageKeySelector = MessageKeySelector.INSTANCE;
                    messageListStatsCreate = MessageListStats.create(firstPart, secondPart, indexedFunction, new MethodRefAdapter(messageKeySelector, 8), new KeySelectorFunction(messageKeySelector, 0), counterValue);
                } else {
                    messageListStatsCreate = null;
                }
                List list3 = threadRenderState2.items;
                // A null item list counts as zero messages; the breakdowns below are then null
                // rather than empty.
                int size2 = (list3 == null ? EmptyLists.INSTANCE : list3).size();
                ((MessagingPerformanceLogger) componentLocator8.get()).getPerfEventForRenderStart(fbUserSession, threadKey, contextHostSurface, null, null);
                ValuePair pair;
                if (list3 == null) {
                    pair = new ValuePair(null, null);
                } else {
                    // map3 counts messages per sender id and map4 counts them per status, both in
                    // first-seen order. For example, statuses A, A, B give the string form of
                    // {A=2, B=1}. Messages without MessageSenderInfo add to the status count only.
                    LinkedHashMap map3 = new LinkedHashMap();
                    LinkedHashMap map4 = new LinkedHashMap();
                    for (ComponentContextRef componentContextRef : (List<ComponentContextRef>) list3) {
                        FilterItemInput messageHolder = (FilterItemInput) componentContextRef;
                        MessageStatus status = messageHolder.message.getSettings();
                        Number number = (Number) map4.get(status);
                        map4.put(status, (number != null ? number.intValue() : 0) + 1);
                        MessageSenderInfo messageSenderInfo = (MessageSenderInfo) messageHolder.info.getMetadata().get(MessageSenderInfo.KEY);
                        if (messageSenderInfo != null) {
                            String str = messageSenderInfo.senderId;
                            Number number2 = (Number) map3.get(str);
                            map3.put(str, (number2 != null ? number2.intValue() : 0) + 1);
                        }
                    }
                    String string = map4.toString();
                    pair = new ValuePair(map3, string);
                }
                Map map5 = (Map) pair.first;
                String str2 = (String) pair.second;
                ArrayList statusNames;
                if (list3 == null) {
                    statusNames = null;
                } else {
                    int iCapacity = ListCopier.sizeOrDefault(list3, 10);
                    statusNames = new ArrayList(iCapacity);
                    for (ComponentContextRef componentContextRef2 : (List<ComponentContextRef>) list3) {
                        statusNames.add(((FilterItemInput) componentContextRef2).message.getSettings().toString());
                    }
                }
                ArrayList arrayList;
                ArrayList receipts;
                if (list3 == null) {
                    arrayList = null;
                    receipts = null;
                } else {
                    // Sender ids are collected once per message, so repeats stay; a missing info
                    // or a null id is left out. Receipts are taken only from messages that carry
                    // ReceiptInfo.
                    arrayList = new ArrayList();
                    for (ComponentContextRef componentContextRef3 : (List<ComponentContextRef>) list3) {
                        MessageSenderInfo messageSenderInfo2 = (MessageSenderInfo) ((FilterItemInput) componentContextRef3).info.getMetadata().get(MessageSenderInfo.KEY);
                        if (messageSenderInfo2 != null) {
                            String str3 = messageSenderInfo2.senderId;
                            if (str3 != null) {
                                arrayList.add(str3);
                            }
                        }
                    }
                    receipts = new ArrayList();
                    for (ComponentContextRef componentContextRef4 : (List<ComponentContextRef>) list3) {
                        ReceiptInfo receiptInfo = (ReceiptInfo) ((FilterItemInput) componentContextRef4).message.findByKey(MessageKeys.KEY);
                        if (receiptInfo != null) {
                            receipts.add(receiptInfo.receipt);
                        }
                    }
                }
                MessageListState2 renderState4 = threadRenderData5.getRenderState();
                Preconditions2.checkNotNull(renderState4, 0);
                // Both indexes and the lazy-loading fields come only from a paged state; any other
                // state reports null indexes, DEFAULT lazy mode and no lazy loading.
                boolean isPaged = renderState4 instanceof PagedMessageState;
                ValuePair indexPair;
                if (isPaged) {
                    PagedMessageState pagedMessageState4 = (PagedMessageState) renderState4;
                    indexPair = new ValuePair(pagedMessageState4.firstIndex, pagedMessageState4.secondIndex);
                } else {
                    indexPair = new ValuePair(null, null);
                }
                Integer firstIndex = (Integer) indexPair.first;
                Integer secondIndex = (Integer) indexPair.second;
                int start = renderChange.start;
                int end = renderChange.end;
                // Positions from getFirst() to getLast() of this range, both ends included, count
                // as visible and all others as offscreen. For example, a range from 2 to 4 over
                // six items puts ids 2, 3 and 4 in the visible list and 0, 1 and 5 in the
                // offscreen list.
                IntRange indexRange = new BoundedIndexRange(start, end);
                ArrayList arrayList6 = new ArrayList();
                ArrayList arrayList7 = new ArrayList();
                if (list3 != null) {
                    int i5 = 0;
                    for (Object next : list3) {
                        int i6 = i5 + 1;
                        // The index goes negative only after integer overflow, and that case
                        // throws instead of misclassifying items.
                        if (i5 < 0) {
                            IterationGuard.throwOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComponentContextRef componentContextRef5 = (ComponentContextRef) next;
                        int rangeFirst = indexRange.getFirst();
                        if (i5 <= indexRange.getLast() && rangeFirst <= i5) {
                            arrayList6.add(((FilterItemInput) componentContextRef5).message.getId());
                        } else {
                            arrayList7.add(((FilterItemInput) componentContextRef5).message.getId());
                        }
                        i5 = i6;
                    }
                }
                ValuePair pair2 = new ValuePair(arrayList6, arrayList7);
                List list4 = (List) pair2.first;
                List list5 = (List) pair2.second;
                // Read before the flag is set below, so the event records whether an earlier
                // render had already set it.
                Boolean bool4 = atomicBoolean.get();
                boolean z8 = size2 == 0 && secondIndex != null && secondIndex.intValue() == 4;
                Integer lazyMode3;
                if (!isPaged || (lazyMode3 = ((PagedMessageState) renderState4).getLazyMode()) == null) {
                    lazyMode3 = LazyMode.DEFAULT;
                }
                boolean zSupportsLazyLoading = isPaged && ((PagedMessageState) renderState4).supportsLazyLoading;
                MessageListOnDataRendered messageListOnDataRendered = new MessageListOnDataRendered(iHashCode3);
                messageListOnDataRendered.alreadyRendered = bool4;
                messageListOnDataRendered.hasMessageChanges = z6;
                messageListOnDataRendered.messageCount = size2;
                messageListOnDataRendered.isEmptyResult = z8;
                messageListOnDataRendered.lazyMode = lazyMode3;
                messageListOnDataRendered.supportsLazyLoading = zSupportsLazyLoading;
                messageListOnDataRendered.stats = messageListStatsCreate;
                messageListOnDataRendered.perfInfo = null;
                messageListOnDataRendered.source = StringTable12.lookupString(674);
                messageListOnDataRendered.extra = "";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // These parameters go out alongside the rendered event. They carry the sender,
                // status, receipt and visibility breakdowns computed above, plus the thread type
                // and paged indexes.
                MessageListRenderParams params = MessageListRenderParams.create();
                params.surface = contextHostSurface.name();
                Integer messageCount = params.messageCount = size2;
                params.senderCounts = map5;
                params.senderIds = arrayList;
                params.receipts = receipts;
                params.statusCounts = str2;
                params.statuses = statusNames;
                params.threadType = threadKey.type.toString();
                params.firstIndex = firstIndex;
                params.secondIndex = secondIndex;
                params.visibleMessageIds = list4;
                params.offscreenMessageIds = list5;
                AnalyticsLogger4.logEvent(params, messageListOnDataRendered);
                // Set only after logging, so this call's event still shows the previous value.
                atomicBoolean.set(true);
                threadViewController42.eventBus.post(new OnMessageListDataRendered(messageCount));
                SessionEventBus sessionEventBus = UserSessionLogger.get(fbUserSession);
                SnippetHolder snippetHolder = (SnippetHolder) threadRenderData5.getMetadata().get(SnippetHolder.KEY);
                String snippet = snippetHolder != null ? snippetHolder.snippet : null;
                // The render-end event carries the snippet from the data's metadata, null when no
                // SnippetHolder is present, together with the authoritative flag.
                sessionEventBus.post(new MessageListOnDataRenderEnd(threadKey, snippet, z5));
                PerfMarkerLogger.endMarker((PerfMarkerLogger) componentLocator.get(), 5505032, (short) 2);
                PerfMarkerLogger.endMarker((PerfMarkerLogger) componentLocator.get(), 937170214, (short) 2);
                synchronized (componentLocator11.get()) {
                }
                ((LoadEventRecorder) componentLocator10.get()).recordRendered();
                // First-render listeners fire once per RenderState2, because the rendered flag
                // stays set afterwards.
                RenderState2 renderState5 = threadViewController42.renderState.state;
                if (!renderState5.rendered) {
                    renderState5.rendered = true;
                    RenderListener[] renderListeners = renderState5.renderListeners;
                    for (RenderListener renderListener : renderListeners) {
                        renderListener.onFirstRender();
                    }
                }
                // This works out to either a non-empty list or the same empty-result case used for
                // isEmptyResult.
                boolean hasContent = size2 > 0 || (size2 == 0 && secondIndex != null && secondIndex.intValue() == 4);
                renderState5.hasContent = hasContent;
                // The count grows on every status-2 render, authoritative or not, because the
                // authoritative check comes after it.
                renderState5.renderCount += 1L;
                // The content callback runs only when the list has content and actions are
                // pending; a null callback is skipped.
                if (hasContent && !renderState5.pendingActions.isEmpty()) {
                    Function0 onContentRendered = renderState5.onContentRendered;
                    if (onContentRendered != null) {
                        onContentRendered.invoke();
                    }
                }
                // Non-authoritative changes stop here, so they neither scroll nor reach the
                // logging in the tail.
                if (!z5) {
                    return;
                }
                EventsControllerBase eventsControllerBase = threadViewController42.eventsController;
                ScrollTarget scrollTarget = threadRenderData5.getScrollTarget();
                boolean zHasPendingScroll = renderState4.hasPendingScroll();
                Preconditions2.checkNotNull(eventsControllerBase, 0);
                Preconditions2.checkNotNull(scrollTarget, 1);
                // A NONE target leaves the scroll position alone, but the tail below still runs.
                if (!scrollTarget.equals(ScrollTarget.NONE)) {
                    ColorSchemeProvider2 colorSchemeProvider2 = new ColorSchemeProvider2(82075);
                    boolean zIsEnabled = ((MessagingSessionFlags) ServiceLocator4.get(fbUserSession, 116103)).isEnabled(threadKey);
                    int i7 = scrollTarget.offset;
                    int i8;
                    offsetAdjustment:
                    {
                        // The position gains 2 over the target offset. The one exception is a
                        // pending scroll when the session flag is on or the config gate passes,
                        // which adds nothing. For example, offset 5 gives 7 normally and 5 in that
                        // case.
                        if (!zIsEnabled) {
                            colorSchemeProvider2.get();
                            if (!((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(72340658153265554L)) {
                                i8 = 2;
                                break offsetAdjustment;
                            }
                        }
                        i8 = 2;
                        if (zHasPendingScroll) {
                            i8 = 0;
                        }
                    }
                    int i9 = i7 + i8;
                    Integer mode = scrollTarget.mode;
                    // Lazy targets jump with no pixel offset and register a layout-change listener
                    // that holds the same position.
                    if (mode == LazyMode.LAZY) {
                        eventsControllerBase.scrollToPositionWithOffset(i9, 0);
                        RecyclerView recyclerViewA02 = eventsControllerBase.getRecyclerView();
                        if (recyclerViewA02 != null) {
                            recyclerViewA02.addOnLayoutChangeListener(new ScrollOnLayoutListener(recyclerViewA02, i9));
                        }
                    } else {
                        int height = 0;
                        // Eager targets jump without animation.
                        if (mode == LazyMode.EAGER) {
                            eventsControllerBase.scrollToPosition(i9, false);
                        } else {
                            // For any other mode, with no RecyclerView, the position is scrolled
                            // to with offset 0. Otherwise a config gate chooses between a smooth
                            // centering scroll and an immediate centered jump.
                            RecyclerView recyclerViewA022 = eventsControllerBase.getRecyclerView();
                            if (recyclerViewA022 != null) {
                                colorSchemeProvider2.get();
                                if (((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(72340658153331091L)) {
                                    Context context2 = recyclerViewA022.getContext();
                                    Preconditions2.checkNotNull(context2);
                                    SmoothScrollerBase centeringSmoothScroller = new CenteringSmoothScroller(context2, 18.0F, 0);
                                    RecyclerView recyclerViewA023 = eventsControllerBase.getRecyclerView();
                                    if (recyclerViewA023 != null) {
                                        ListLayoutManager listLayoutManager = recyclerViewA023.getLayoutManager();
                                        // The smooth scroll starts only when a layout manager
                                        // exists and A0b is not set; otherwise nothing scrolls.
                                        if (listLayoutManager != null && !recyclerViewA023.A0b) {
                                            centeringSmoothScroller.targetPosition = i9;
                                            listLayoutManager.beginSmoothScroll(centeringSmoothScroller);
                                        }
                                    }
                                } else {
                                    // Uses the target item's height when its view holder is
                                    // attached; otherwise the height stays 0.
                                    RecyclerView.ViewHolder recyclerViewHolder = recyclerViewA022.findViewHolderForAdapterPosition(i9);
                                    if (recyclerViewHolder != null) {
                                        View view = recyclerViewHolder.itemView;
                                        if (view != null) {
                                            height = view.getHeight();
                                        }
                                    }
                                    // Centers the item. For example, a 1000-pixel list and a
                                    // 200-pixel item give an offset of 400; with no holder found
                                    // the offset is 500.
                                    height = recyclerViewA022.getHeight() / 2 - height / 2;
                                    eventsControllerBase.scrollToPositionWithOffset(i9, height);
                                }
                            } else {
                                eventsControllerBase.scrollToPositionWithOffset(i9, height);
                            }
                        }
                    }
                }
            } else if (!z5) {
                // Non-status-2 changes reach the tail only when authoritative, so every path into
                // the code below is authoritative.
                return;
            }
            List list6 = threadRenderState2.items;
            EventBus3 eventBus3 = threadViewController42.eventBus2;
            Preconditions2.checkNotNull(emptyBuilder, 0);
            Preconditions2.checkNotNull(eventBus3, 2);
            // The end-of-send event goes out only when message hashes are collected; a null result
            // skips it.
            ArrayList arrayListCollectMessageHashes = SendSpeedLogHelper.collectMessageHashes(list6);
            if (arrayListCollectMessageHashes != null) {
                SendSpeedLogData sendSpeedLogData = new SendSpeedLogData(0);
                new MessageHandlerTask(arrayListCollectMessageHashes, 19).invoke(sendSpeedLogData);
                eventBus3.dispatchEvent(new EndSendMessageLoggingEvent(sendSpeedLogData));
            }
            // Reaction and receipt tracking runs when there is no scroll target, or when the gate
            // read earlier is off.
            if (Preconditions2.areEqual(threadRenderData5.getScrollTarget(), ScrollTarget.NONE) || !z4) {
                ReactionSender2 reactionSender = threadViewController42.reactionSender;
                boolean zIsAiOrMetaAi = threadViewController42.threadKey.isAiOrMetaAi();
                // An empty or null list, or a disabled sender, leaves all tracking state
                // untouched, including lastListSize.
                if (list6 != null && !list6.isEmpty() && !reactionSender.disabled) {
                    // After the first load, each render logs new messages and updates sent and
                    // seen receipt tracking relative to the markers kept from earlier renders.
                    if (!reactionSender.isInitialLoad) {
                        ListIterable listIterable = new ListIterable(list6, 1);
                        IndexedFunction indexedFunction = new IndexedFunction(122);
                        TransformedSequence transformedSequence = new TransformedSequence(indexedFunction, listIterable);
                        FilteredSequence filteredSequence = SequenceOps.filter(MessageFilter.INSTANCE, transformedSequence);
                        FilteredSequence filteredSequence2 = SequenceOps.filter(new IndexedFunction(123), filteredSequence);
                        IndexedFunction indexedFunction2 = new IndexedFunction(124);
                        Set set = SequenceOps.toSet(new TransformedSequence(indexedFunction2, filteredSequence2));
                        Set set2 = reactionSender.loggedMessageIds;
                        // Keeps in loggedMessageIds only the entries found in the set just built
                        // from the current list, so ids of messages that have left the list are
                        // dropped.
                        set2.retainAll(set);
                        FbUserSession fbUserSession2 = reactionSender.userSession;
                        ArrayList arrayList8 = new ArrayList();
                        ArrayList arrayList9 = new ArrayList();
                        // Collects the leading run of items that ThreadOrder ranks above
                        // newestMessage. It stops at the first item that is not, so later items
                        // are never checked.
                        for (Object next2 : list6) {
                            SendContext sendContext4 = ((MessageHolder) (ComponentContextRef) next2).message;
                            SendContext sendContext5 = reactionSender.newestMessage;
                            Preconditions2.checkNotNull(sendContext4, 0);
                            if (ThreadOrder.INSTANCE.compare(sendContext4, sendContext5) <= 0) {
                                break;
                            }
                            arrayList9.add(next2);
                        }
                        for (Object next3 : arrayList9) {
                            arrayList8.add(next3);
                        }
                        // newestMessage moves to the last item of that run; an empty run leaves it
                        // as it was.
                        ComponentContextRef componentContextRef6 = (ComponentContextRef) ListUtils.lastOrNull(arrayList8);
                        if (componentContextRef6 != null) {
                            reactionSender.newestMessage = ((MessageHolder) componentContextRef6).message;
                        }
                        // The run is logged in reverse order. Each message is logged at most once,
                        // subject to the checks below.
                        for (ComponentContextRef componentContextRef7 : (List<ComponentContextRef>) ListUtils.reversed(arrayList8)) {
                            SendContext sendContext6 = ((MessageHolder) componentContextRef7).message;
                            if (sendContext6 instanceof MessageItem2) {
                                MessageItem2 messageItem = (MessageItem2) sendContext6;
                                // MessageItem2 messages are skipped when marked skipLogging or not
                                // shouldLog. Of the rest, Set.add returning false stops repeat
                                // logging of an id that is already recorded.
                                if (messageItem.skipLogging || !messageItem.shouldLog) {
                                    continue;
                                }
                                Preconditions2.checkNotNull(sendContext6, 0);
                                String messageId = sendContext6.getClientId();
                                if (messageId == null) {
                                    messageId = sendContext6.getId();
                                }
                                if (!set2.add(messageId)) {
                                    continue;
                                }
                            } else if (sendContext6.isArchived()) {
                                // Other message types skip logging when archived; they are not
                                // deduplicated against the logged set.
                                continue;
                            }
                            reactionSender.messageLogger.logMessage(fbUserSession2, (ReceiptLogger) reactionSender.receiptLoggerHolder.loggerProvider.get(), sendContext6);
                        }
                        SendContext sendContext7 = reactionSender.oldestTrackedMessage;
                        HashMap map6 = new HashMap();
                        // The window size adds list growth since the last render, clamped at 0, to
                        // the tracked count. For example, growth from 10 to 13 items with
                        // trackedCount 4 gives 7.
                        int newCount = list6.size() - reactionSender.lastListSize;
                        int size3 = (newCount < 0 ? 0 : newCount) + reactionSender.trackedCount;
                        ArrayList arrayList10 = new ArrayList();
                        // Items are gathered until one ranks below the oldest tracked message
                        // while the window size is negative; i10 then counts the gathered items.
                        for (Object next4 : list6) {
                            SendContext sendContext8 = ((MessageHolder) (ComponentContextRef) next4).message;
                            Preconditions2.checkNotNull(sendContext8, 0);
                            if (ThreadOrder.INSTANCE.compare(sendContext8, sendContext7) < 0 && size3 < 0) {
                                break;
                            }
                            arrayList10.add(next4);
                        }
                        int i10 = 0;
                        boolean z9 = false;
                        for (ComponentContextRef componentContextRef8 : (List<ComponentContextRef>) arrayList10) {
                            SendContext sendContext9 = ((MessageHolder) componentContextRef8).message;
                            i10++;
                            // Only archived messages take part in pinned, sent and seen tracking.
                            if (sendContext9.isArchived()) {
                                // Pinned messages form the next pendingMessages map and move the
                                // oldest tracked marker to themselves.
                                if (InputValidator.isPinned(sendContext9)) {
                                    String pinnedId = sendContext9.getClientId();
                                    if (pinnedId == null) {
                                        pinnedId = sendContext9.getId();
                                    }
                                    map6.put(pinnedId, sendContext9);
                                    sendContext7 = sendContext9;
                                }
                                Map pendingMessages = reactionSender.pendingMessages;
                                String pendingId = sendContext9.getClientId();
                                if (pendingId == null) {
                                    pendingId = sendContext9.getId();
                                }
                                // A message that was pending before this call and is not muted is
                                // recorded as sent once per id. Later renders find it in
                                // sentMessages and log nothing further.
                                if (pendingMessages.containsKey(pendingId) && !InputValidator.isMuted(sendContext9)) {
                                    Map map7 = reactionSender.sentMessages;
                                    String sentId = sendContext9.getClientId();
                                    if (sentId == null) {
                                        sentId = sendContext9.getId();
                                    }
                                    if (!map7.containsKey(sentId)) {
                                        // AI threads record the sent message without logging a
                                        // SENT receipt.
                                        if (!zIsAiOrMetaAi) {
                                            ((ReceiptLogger) reactionSender.receiptLoggerHolder.loggerProvider.get()).logReceipt(fbUserSession2, ReceiptType.SENT);
                                        }
                                        String sentKey = sendContext9.getClientId();
                                        if (sentKey == null) {
                                            sentKey = sendContext9.getId();
                                        }
                                        map7.put(sentKey, sendContext9);
                                    }
                                }
                                Map map8 = reactionSender.seenMessages;
                                String seenId = sendContext9.getClientId();
                                if (seenId == null) {
                                    seenId = sendContext9.getId();
                                }
                                // Each SEEN id is recorded once. At most one SEEN receipt is
                                // logged per call, and only for a message ranked above
                                // lastSeenMessage.
                                if (!map8.containsKey(seenId) && sendContext9.getSettings() == MessageStatus.SEEN) {
                                    String seenKey = sendContext9.getClientId();
                                    if (seenKey == null) {
                                        seenKey = sendContext9.getId();
                                    }
                                    map8.put(seenKey, sendContext9);
                                    SendContext sendContext10 = reactionSender.lastSeenMessage;
                                    if (ThreadOrder.INSTANCE.compare(sendContext9, sendContext10) > 0 && !z9) {
                                        reactionSender.lastSeenMessage = sendContext9;
                                        ((ReceiptLogger) reactionSender.receiptLoggerHolder.loggerProvider.get()).logReceipt(fbUserSession2, ReceiptType.SEEN);
                                        z9 = true;
                                    }
                                }
                            }
                        }
                        // pendingMessages is replaced, not merged, so only messages pinned in this
                        // pass stay pending. trackedCount falls to 0 when none are.
                        reactionSender.oldestTrackedMessage = sendContext7;
                        reactionSender.pendingMessages = map6;
                        reactionSender.trackedCount = !reactionSender.pendingMessages.isEmpty() ? i10 : 0;
                    } else {
                        // On the first load both markers point at the first item, and every SEEN
                        // message is recorded, with no receipts logged.
                        reactionSender.newestMessage = ((MessageHolder) (ComponentContextRef) ListUtils.first(list6)).message;
                        reactionSender.oldestTrackedMessage = ((MessageHolder) (ComponentContextRef) ListUtils.first(list6)).message;
                        for (ComponentContextRef componentContextRef9 : (List<ComponentContextRef>) list6) {
                            SendContext sendContext2 = ((MessageHolder) componentContextRef9).message;
                            Preconditions2.checkNotNull(sendContext2, 0);
                            if (sendContext2.getSettings() == MessageStatus.SEEN) {
                                Map seenMessages = reactionSender.seenMessages;
                                String seenId = sendContext2.getClientId();
                                if (seenId == null) {
                                    seenId = sendContext2.getId();
                                }
                                seenMessages.put(seenId, sendContext2);
                                SendContext sendContext3 = reactionSender.lastSeenMessage;
                                // lastSeenMessage keeps the highest-ranked seen message found.
                                if (ThreadOrder.INSTANCE.compare(sendContext2, sendContext3) > 0) {
                                    reactionSender.lastSeenMessage = sendContext2;
                                }
                            }
                        }
                        // From now on each render takes the branch that logs new messages and
                        // receipts.
                        reactionSender.isInitialLoad = false;
                    }
                    // Stores the size so the next call can measure how far the list grew.
                    reactionSender.lastListSize = list6.size();
                }
                // The message list logger gets every authoritative list, whether or not reaction
                // tracking ran.
                threadViewController42.messageListLogger.onMessagesRendered(emptyBuilder, list6);
                ThreadMetadataObserver metadataObserver = threadViewController42.metadataObserver;
                if (metadataObserver != null) {
                    HeterogeneousMap heterogeneousMap = threadRenderData5.getMetadata();
                    Preconditions2.checkNotNull(heterogeneousMap, 1);
                    // getAndSet stores the new metadata in every case, but the update runnable is
                    // posted only when the metadata differs from what was stored and the observer
                    // has not been stopped.
                    if (!Preconditions2.areEqual(metadataObserver.lastMetadata.getAndSet(heterogeneousMap), heterogeneousMap) && !metadataObserver.stopped.get()) {
                        ((Executor) metadataObserver.executorHolder.executorProvider.get()).execute(new MetadataUpdateRunnable(fbUserSession, heterogeneousMap, metadataObserver));
                        return;
                    }
                }
            }
        }
    }

    /**
     * The argument is cast to RenderChange, so any other type throws ClassCastException. The
     * result is always Unit.
     */
    @Override
    public Object invoke(Object obj) {
        onRenderChange((RenderChange) obj);
        return Unit.INSTANCE;
    }
}
