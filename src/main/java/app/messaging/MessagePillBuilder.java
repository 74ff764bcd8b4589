/*
 * Builds the list of pill components for a message from up to four optional decorations on a
 * shared MessagePillState: the reactions pile, the multi-react pill, the add-react pill and the
 * custom reaction suggestion pill. createPills runs MessagePillState's has* test for each kind,
 * builds each enabled pill inside its own trace section and appends it in that fixed order. It
 * then pads the list with nulls up to the pill count. The count is cached on the state in
 * pillCount, where -1 means not yet computed, so later calls on the same state reuse it. Reaction
 * render start and end perf events bracket the reactions and multi-react builds, keyed by the hash
 * of the thread key string.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.litho.ComponentsSystrace;
import com.facebook.messaging.communitymessaging.plugins.multireact.reactiondecoration.MultiReactPillDecoration;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.publicchats.plugins.addreactpill.addreactpill.ChannelAddReactPillDecoration;
import com.facebook.messaging.reactions.plugins.reactions.suggestion.CustomReactionSuggestionImplementation;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionCount;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionsCount;
import com.facebook.xapp.messaging.threadpre.events.events.common.reactions.ReactionsRenderEnd;
import com.facebook.xapp.messaging.threadpre.events.events.common.reactions.ReactionsRenderStart;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MessagePillBuilder {
    /**
     * Decoration whose pillState supplies every input that createPills reads; the builder keeps no
     * other state of its own.
     */
    public final PillDecoration state;

    public MessagePillBuilder(PillDecoration pillDecoration) {
        this.state = pillDecoration;
    }

    /**
     * Returns one entry per enabled pill kind, in the order reactions, multi-react, add-react,
     * suggestion, and its size equals pillCount after padding. The whole build runs inside a
     * method trace section, and the outer finally closes it even when a pill build throws.
     */
    public ArrayList createPills(final PillContext componentContext) {
        MessagePillState messagePillState = this.state.pillState;
        // Shared static counter, bumped once here and once more for each pill kind that gets
        // built.
        AtomicInteger atomicInteger = LoadState2.instanceCounter;
        atomicInteger.getAndIncrement();
        TraceSession traceSession = messagePillState.traceSession;
        traceSession.beginMethodSection("messaging.threadview.message.decorations.pill.MessagePillDecorationInterfaceSpec", "createPill");
        try {
            // Number of enabled pill kinds, cached on the state once computed
            int i = messagePillState.pillCount;
            // -1 means the count is not yet computed, and each passing has* test adds one. With
            // only reactions and suggestion enabled the count becomes 2, and later calls on the
            // same state skip this block.
            if (i == -1) {
                i = MessagePillState.hasReactionsPill(messagePillState) ? 1 : 0;
                if (MessagePillState.hasMultiReactPill(messagePillState)) {
                    i++;
                }
                if (MessagePillState.hasAddReactPill(messagePillState)) {
                    i++;
                }
                if (MessagePillState.hasSuggestionPill(messagePillState)) {
                    i++;
                }
                messagePillState.pillCount = i;
            }
            // Capacity is the expected count, so the list does not grow in the normal case.
            ArrayList<Object> arrayList = new ArrayList<>(i);
            if (MessagePillState.hasReactionsPill(messagePillState)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.reactions.reactions.messagepill.ReactionsPillDecoration", "createPill");
                try {
                    BottomSheetConfig2 bottomSheetConfig2 = messagePillState.settings;
                    ActionSource actionSource = messagePillState.actionSource;
                    CapabilitiesListener2 capabilitiesListener2 = messagePillState.listener;
                    BannerActionHandler bannerActionHandler = messagePillState.actionHandler;
                    ComponentRegistry2 componentRegistry2 = messagePillState.registry;
                    Capabilities capabilities = messagePillState.capabilities;
                    FragmentManager fragmentManager = messagePillState.fragmentManager;
                    FbUserSession fbUserSession = messagePillState.userSession;
                    Context context = messagePillState.context;
                    // Each required input is checked with its argument position, 1 to 9, so a
                    // failure names the missing one before any component is built.
                    Preconditions2.checkNotNullAt(bottomSheetConfig2, 1);
                    Preconditions2.checkNotNullAt(actionSource, 2);
                    Preconditions2.checkNotNullAt(capabilitiesListener2, 3);
                    Preconditions2.checkNotNullAt(bannerActionHandler, 4);
                    Preconditions2.checkNotNullAt(componentRegistry2, 5);
                    Preconditions2.checkNotNullAt(capabilities, 6);
                    Preconditions2.checkNotNullAt(fragmentManager, 7);
                    Preconditions2.checkNotNullAt(fbUserSession, 8);
                    Preconditions2.checkNotNullAt(context, 9);
                    Message message = bottomSheetConfig2.message;
                    Number reactionsRenderHash;
                    ThreadKey messageThreadKey = message.threadKey;
                    // The start event is logged only when the thread key yields a key string. Its
                    // hashCode is the id that the matching end event in the finally reuses, and a
                    // null hash there suppresses the end event, so starts and ends stay paired.
                    if (messageThreadKey != null) {
                        String keyString = messageThreadKey.buildKeyString();
                        if (keyString != null) {
                            int hashCode = keyString.hashCode();
                            reactionsRenderHash = hashCode;
                            ReactionPerfLogger.logReactionPerfEvent(null, new ReactionsRenderStart(hashCode));
                        } else {
                            reactionsRenderHash = null;
                        }
                    } else {
                        reactionsRenderHash = null;
                    }
                    ColumnComponent columnComponent;
                    try {
                        // The finally closes this systrace section and logs the render end even if
                        // component creation throws.
                        ComponentsSystrace.beginSection("createReactionsPileComponent");
                        MessageReactionsCount reactionsCount = message.reactionsCount;
                        ImmutableMultimap reactions = message.getReactionState().reactions;
                        ThreadSummary threadSummary = bottomSheetConfig2.threadSummary;
                        ReactionsPillData reactionsPillData = new ReactionsPillData(threadSummary, capabilities, reactionsCount, reactions);
                        ThreadPoolFactory threadPoolFactory = new ThreadPoolFactory(fbUserSession, 5);
                        // Visibility is decided once from the pill data's criteria and passed to
                        // both children, so the pill and its content agree.
                        boolean visible = reactionsPillData.criteria.matches(threadPoolFactory);
                        ThemeResolver themeResolver = (ThemeResolver) ServiceLocator5.getService(82259);
                        ReactionsNavigator reactionsNavigator = new ReactionsNavigator(actionSource, themeResolver);
                        ComponentBoxCompanion componentBox = ComponentBox.EMPTY;
                        Float flexValue = 0.0F;
                        // Outer box of the column that holds the pill and its content child, with
                        // flex set to zero.
                        ComponentBox createBox = BoxBuilder.createBox(componentBox, null, null, flexValue, null);
                        ArrayList<Object> children = new ArrayList<>();
                        children.add(new ReactionsPillComponent(fbUserSession, actionSource, reactionsPillData, capabilitiesListener2, reactionsNavigator, bottomSheetConfig2, capabilities, visible));
                        ReactionsClickHandler reactionsClickHandler = new ReactionsClickHandler(bannerActionHandler);
                        // The second child gets absolute positioning and margins built from a zero
                        // dimension, so it is placed out of the column's normal stacking.
                        ComponentBox positioned = BoxBuilder.positioned(BoxBuilder.createBox(componentBox, null, null, flexValue, null), PositionType.ABSOLUTE);
                        long zeroBits = Double.doubleToRawLongBits(0.0d);
                        ComponentBox note = BoxBuilder.withMargins(positioned, new Dimension2(zeroBits), null, null, null, null, null, null, null, null);
                        children.add(new ReactionsContentComponent(fbUserSession, note, reactionsClickHandler, reactionsNavigator, bottomSheetConfig2, visible));
                        columnComponent = new ColumnComponent(createBox, null, null, null, null, null, null, null, null, children, false);
                    } finally {
                        ComponentsSystrace.endSection();
                        if (reactionsRenderHash != null) {
                            ReactionPerfLogger.logReactionPerfEvent(null, new ReactionsRenderEnd(reactionsRenderHash.intValue()));
                        }
                    }
                    // Added only after the finally has closed the systrace section and logged the
                    // end event.
                    arrayList.add(columnComponent);
                } finally {
                    // The systrace section is ended only while tracing is active, but the trace
                    // stack is popped on every path, so the pop runs whether the build succeeded
                    // or threw.
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                }
            }
            if (MessagePillState.hasMultiReactPill(messagePillState)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.communitymessaging.multireact.reactiondecoration.MultiReactPillDecoration", "createPill");
                try {
                    MultiReactPillDecoration multiReactPillDecoration = messagePillState.multiReactPill;
                    BottomSheetConfig2 bottomSheetConfig22 = multiReactPillDecoration.messageConfig;
                    Message message3 = bottomSheetConfig22.message;
                    ThreadKey threadKey = message3.threadKey;
                    String displayName;
                    Number number;
                    // Same keyed start and end perf pairing as the reactions pill: no key string
                    // means no events.
                    if (threadKey != null && (displayName = threadKey.buildKeyString()) != null) {
                        int hashCode = displayName.hashCode();
                        number = hashCode;
                        ReactionPerfLogger.logReactionPerfEvent(null, new ReactionsRenderStart(hashCode));
                    } else {
                        number = null;
                    }
                    MultiReactPillComponent multiReactPillComponent;
                    try {
                        ComponentsSystrace.beginSection("createPill");
                        FbUserSession fbUserSession2 = multiReactPillDecoration.userSession;
                        ReactionsModel reactionsModel = (ReactionsModel) ServiceLocator4.getService(fbUserSession2, 65964);
                        ImmutableMap.Builder builder2;
                        // Two ways to build the emoji-keyed count map. With multi-react enabled,
                        // counts come from the message's reactionsCount and carry a formatted
                        // label. Otherwise they are rebuilt from the reaction multimap with no
                        // label, no id and a zero timestamp.
                        if (MultiReactPillDecoration.isMultiReactEnabled(multiReactPillDecoration)) {
                            MessageReactionsCount reactionsCount = message3.reactionsCount;
                            builder2 = new ImmutableMap.Builder();
                            // A null reactionsCount or a null counts collection leaves the map
                            // empty instead of failing.
                            if (reactionsCount != null) {
                                AbstractCollection abstractCollection = reactionsCount.counts;
                                if (abstractCollection != null) {
                                    for (MessageReactionCount messageReactionCount : (AbstractCollection<MessageReactionCount>) abstractCollection) {
                                        int i2 = messageReactionCount.count;
                                        Reaction reaction = messageReactionCount.reaction;
                                        long timestamp = messageReactionCount.timestamp;
                                        String reactionId = messageReactionCount.reactionId;
                                        boolean viewerReacted = messageReactionCount.viewerReacted;
                                        // Resources and formatter are made for each entry. The
                                        // string resource's [emoji_count] and [emoji] placeholders
                                        // are replaced, so a count of 3 puts "3" and that entry's
                                        // emoji into the resource text.
                                        Resources resources = ProviderFactory.getResources(multiReactPillDecoration.context);
                                        AlertBuilder numberFormatter = new AlertBuilder(resources);
                                        numberFormatter.setTextRes(2132035257);
                                        numberFormatter.replace("[emoji_count]", String.valueOf(i2));
                                        String str2 = reaction.emoji;
                                        numberFormatter.replace("[emoji]", str2);
                                        SpannableStringBuilder text = numberFormatter.text;
                                        String label = new SpannableString(text).toString();
                                        // The map is keyed by emoji, and
                                        // ImmutableMap.Builder.build throws
                                        // IllegalArgumentException if two entries share a key, so
                                        // each emoji must appear once in the counts.
                                        builder2.put(str2, new MessageReactionCount(reaction, label, reactionId, i2, timestamp, viewerReacted));
                                    }
                                }
                            }
                        } else {
                            ReactionMultimap reactionMultimap = ((ReactionMultimapProvider) ServiceLocator4.getService(fbUserSession2, 147769)).getReactionMultimap(message3);
                            // The cast throws ClassCastException unless the session is an
                            // FbUserSessionImpl; its userId is compared with each reactor's id
                            // below.
                            String viewerId = ((FbUserSessionImpl) fbUserSession2).userId;
                            builder2 = new ImmutableMap.Builder();
                            Iterator it2 = CollectionFactory.entryIterator(reactionMultimap.asMap());
                            while (it2.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(it2);
                                String emoji = CollectionFactory.entryKey(entry);
                                Collection reactors = (Collection) entry.getValue();
                                Preconditions2.checkNotNull(emoji);
                                Integer reactionType = ReactionTypes.DEFAULT;
                                Reaction reaction = new Reaction(emoji, reactionType);
                                // The count is the number of reactors for this emoji. For reactors
                                // [A, viewer] it is 2 and viewerReacted ends up true.
                                int size = reactors.size();
                                // Whether the current user is among the reactors
                                boolean viewerReacted = false;
                                // The scan stops at the first match; an empty reactor collection
                                // leaves viewerReacted false.
                                if (!reactors.isEmpty()) {
                                    Iterator reactorIterator = reactors.iterator();
                                    while (reactorIterator.hasNext()) {
                                        if (Preconditions2.areEqual(((UserKey) reactorIterator.next()).id, viewerId)) {
                                            viewerReacted = true;
                                            break;
                                        }
                                    }
                                }
                                // Fallback entries carry no label and no reaction id, and their
                                // timestamp is 0.
                                builder2.put(emoji, new MessageReactionCount(reaction, null, null, size, 0L, viewerReacted));
                            }
                        }
                        ImmutableMap reactionCounts = builder2.build();
                        Preconditions2.checkResultNotNull(reactionCounts);
                        ReactionLogger reactionLogger = (ReactionLogger) ServiceLocator4.getService(fbUserSession2, 147771);
                        ActionSource actionSource = multiReactPillDecoration.actionSource;
                        Context context = multiReactPillDecoration.context;
                        Preconditions2.checkNotNullAt(reactionLogger, 2);
                        ReactionsPillRenderer reactionsPillRenderer = new ReactionsPillRenderer(context, fbUserSession2, multiReactPillDecoration, reactionLogger, reactionCounts);
                        Capabilities capabilities = multiReactPillDecoration.capabilities;
                        boolean iconEnabled;
                        // iconEnabled and the drawable below use the same test: capability 294,
                        // multi-react enabled, and a non-null thread summary with
                        // reactionIconEnabled. So the drawable is non-null exactly when
                        // iconEnabled is true.
                        if (capabilities.has(294) && MultiReactPillDecoration.isMultiReactEnabled(multiReactPillDecoration)) {
                            ThreadSummary summary = bottomSheetConfig22.threadSummary;
                            iconEnabled = summary != null && summary.reactionIconEnabled;
                        } else {
                            iconEnabled = false;
                        }
                        ThreadSummary threadSummary;
                        Drawable drawable;
                        if (capabilities.has(294)
                                && MultiReactPillDecoration.isMultiReactEnabled(multiReactPillDecoration)
                                && (threadSummary = bottomSheetConfig22.threadSummary) != null && threadSummary.reactionIconEnabled) {
                            // The icon is tinted with the icon color from the action source's
                            // palette.
                            drawable = IconProviders.get(multiReactPillDecoration.iconContext)
                                    .getIcon(IconType.IN_CALL_REACTION, actionSource.getPalette().getIconColor());
                        } else {
                            drawable = null;
                        }
                        PillClickListener pillClickListener = new PillClickListener(multiReactPillDecoration, 0);
                        boolean multiReactEnabled = MultiReactPillDecoration.isMultiReactEnabled(multiReactPillDecoration);
                        ThreadSummary threadSummary1 = bottomSheetConfig22.threadSummary;
                        boolean publicChat = ThreadSummaryUtils.isPublicChat(threadSummary1);
                        boolean publicChat2 = ThreadSummaryUtils.isPublicChat(threadSummary1);
                        PillInteractionListener pillInteractionListener = new PillInteractionListener();
                        multiReactPillComponent = new MultiReactPillComponent(drawable, fbUserSession2, actionSource, bottomSheetConfig22, pillClickListener, reactionsPillRenderer, pillInteractionListener, reactionsModel, reactionCounts, iconEnabled, multiReactEnabled, publicChat, publicChat2);
                    } finally {
                        ComponentsSystrace.endSection();
                        if (number != null) {
                            ReactionPerfLogger.logReactionPerfEvent(null, new ReactionsRenderEnd(number.intValue()));
                        }
                    }
                    // As with the reactions pill, it is added only after the finally has logged
                    // the matching render end event.
                    arrayList.add(multiReactPillComponent);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                }
            }
            if (MessagePillState.hasAddReactPill(messagePillState)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.publicchats.addreactpill.addreactpill.ChannelAddReactPillDecoration", "createPill");
                try {
                    // Add-react pill: the component is always built once this kind is enabled, and
                    // only its layout box depends on visibility.
                    ChannelAddReactPillDecoration channelAddReactPillDecoration = messagePillState.addReactPill;
                    ActionSource actionSource2 = channelAddReactPillDecoration.actionSource;
                    PileCallbacks pileCallbacks = new PileCallbacks(actionSource2);
                    IconProvider iconProvider = (IconProvider) ServiceLocator6.getService(82375);
                    BottomSheetConfig2 bottomSheetConfig23 = channelAddReactPillDecoration.messageConfig;
                    String pillText = bottomSheetConfig23.pillText;
                    // A missing pill text becomes an empty string, so the component always
                    // receives non-null text.
                    if (pillText == null) {
                        pillText = "";
                    }
                    ReactionDrawableFactory reactionDrawableFactory = (ReactionDrawableFactory) ServiceLocator5.getService(82803);
                    FbUserSession fbUserSession3 = channelAddReactPillDecoration.userSession;
                    LayerDrawable reactionDrawable = reactionDrawableFactory.createDrawable(actionSource2, (ThemeResolver) ServiceLocator5.getService(82259));
                    String label = componentContext.getString(2132035253);
                    PillClickListener pillClickListener = new PillClickListener(channelAddReactPillDecoration, 2);
                    Drawable icon = iconProvider.getIcon(IconType.IN_CALL_REACTION, pileCallbacks.getPillText(componentContext.theme));
                    Capabilities capabilities = channelAddReactPillDecoration.capabilities;
                    ServiceLocator7.getService(82800);
                    ThreadKey threadKey = bottomSheetConfig23.message.threadKey;
                    ThreadSummary threadSummary = bottomSheetConfig23.threadSummary;
                    ThreadCategory threadCategory = null;
                    Boolean reactionIconEnabled;
                    // Without a thread summary, both the category and the icon flag stay null and
                    // go to the visibility check as null.
                    if (threadSummary != null) {
                        reactionIconEnabled = threadSummary.reactionIconEnabled;
                        threadCategory = threadSummary.category;
                    } else {
                        reactionIconEnabled = null;
                    }
                    ComponentBox componentBox;
                    // When visible, the pill gets a top margin and vertical padding read as pixel
                    // sizes from dimension resources. Otherwise the component receives a null box.
                    if (ReactionVisibilityChecker.isVisible(threadCategory, fbUserSession3, threadKey, capabilities, reactionIconEnabled)) {
                        Resources resources = componentContext.getResources();
                        componentBox = BoxUtils.paddingVertical(BoxUtils.marginTop(ComponentBox.EMPTY,
                                Dimension2.ofPixels(resources.getDimensionPixelSize(2132410373))),
                                Dimension2.ofPixels(resources.getDimensionPixelSize(2132410376)));
                    } else {
                        componentBox = null;
                    }
                    // The same resource id is passed for both trailing int arguments.
                    arrayList.add(new ReactionPillComponent(reactionDrawable, icon, componentBox, pillClickListener, pillText, label, 2132410432, 2132410432));
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                }
            }
            if (MessagePillState.hasSuggestionPill(messagePillState)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.reactions.reactions.suggestion.CustomReactionSuggestionImplementation", "createPill");
                try {
                    CustomReactionSuggestionImplementation customReactionSuggestionImplementation = messagePillState.suggestionPill;
                    ActionSource actionSource3 = customReactionSuggestionImplementation.actionSource;
                    PileCallbacks pileCallbacks2 = new PileCallbacks(actionSource3);
                    IconProvider iconProvider2 = InternalHelpers.getLocalSingletonB();
                    // The suggestion pill always has a padded box, unlike the add-react pill's
                    // null box; visibility only adds margin and padding to it.
                    ComponentBox createPadded = ColumnFactory.createPadded(ComponentBox.EMPTY, SuspendLambdaDispatcher.create(componentContext, customReactionSuggestionImplementation, 36));
                    FbUserSession fbUserSession4 = customReactionSuggestionImplementation.userSession;
                    BottomSheetConfig2 bottomSheetConfig24 = customReactionSuggestionImplementation.messageConfig;
                    Capabilities capabilities = customReactionSuggestionImplementation.capabilities;
                    ServiceLocator7.getService(82800);
                    ThreadKey threadKey = bottomSheetConfig24.message.threadKey;
                    ThreadSummary threadSummary = bottomSheetConfig24.threadSummary;
                    ThreadCategory threadCategory = null;
                    Boolean reactionIconEnabled;
                    if (threadSummary != null) {
                        reactionIconEnabled = threadSummary.reactionIconEnabled;
                        threadCategory = threadSummary.category;
                    } else {
                        reactionIconEnabled = null;
                    }
                    int i3;
                    // When visible, a top margin and vertical padding from resolved dimensions are
                    // added and one id is used for both trailing arguments. Otherwise a different
                    // id is used for both.
                    if (ReactionVisibilityChecker.isVisible(threadCategory, fbUserSession4, threadKey, capabilities, reactionIconEnabled)) {
                        DimensionResolver dimensions = componentContext.dimensions;
                        long marginBits = dimensions.resolve(2132410368) | 0x7ff9000000000000L;
                        createPadded = BoxUtils.paddingVerticalWithDimension(BoxUtils.marginTopWithDimension(createPadded,
                                Dimension2.ofPixels(dimensions.resolve(2132410368)), Dimension2.box(marginBits)),
                                Dimension2.ofPixels(dimensions.resolve(2132410368)),
                                Dimension2.box(DimensionBits.encode(dimensions.resolve(2132410376))));
                        i3 = 2132410432;
                    } else {
                        i3 = 2132410378;
                    }
                    String str4 = bottomSheetConfig24.pillText;
                    // As with the add-react pill, null pill text becomes an empty string.
                    String str3 = str4 == null ? "" : str4;
                    LayerDrawable reactionDrawable = ((ReactionDrawableFactory) ServiceLocator5.getService(82803))
                            .createDrawable(actionSource3, (ThemeResolver) ServiceLocator5.getService(82259));
                    String label = componentContext.getString(2132035253);
                    PillClickListener pillClickListener = new PillClickListener(customReactionSuggestionImplementation, 3);
                    Drawable icon2 = iconProvider2.getIcon(IconType.IN_CALL_REACTION, pileCallbacks2.getPillText(componentContext.theme));
                    arrayList.add(new ReactionPillComponent(reactionDrawable, icon2, createPadded, pillClickListener, str3, label, i3, i3));
                } catch (Throwable th) {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceStack.pop(2);
                    throw th;
                }
                MessagingUtils2.endSystraceSection();
                TraceStack.pop(2);
            }
            // Pad with nulls up to the expected number of pills
            while (true) {
                int size = arrayList.size();
                int expected = messagePillState.pillCount;
                // Recomputed with the same has* tests if the cached count reads -1, so the padding
                // target always matches the enabled kinds.
                if (expected == -1) {
                    expected = MessagePillState.hasReactionsPill(messagePillState) ? 1 : 0;
                    if (MessagePillState.hasMultiReactPill(messagePillState)) {
                        expected++;
                    }
                    if (MessagePillState.hasAddReactPill(messagePillState)) {
                        expected++;
                    }
                    if (MessagePillState.hasSuggestionPill(messagePillState)) {
                        expected++;
                    }
                    messagePillState.pillCount = expected;
                }
                // Example: pillCount 3 with two pills added appends one null. When every enabled
                // pill was added, size already equals the count and the loop exits on the first
                // pass.
                if (size >= expected) {
                    break;
                }
                arrayList.add(null);
            }
            // Callers get the list itself, which may contain null entries from the padding.
            return arrayList;
        } finally {
            // Closes the method section opened at the start, on both return and throw.
            traceSession.endTrace();
        }
    }
}
