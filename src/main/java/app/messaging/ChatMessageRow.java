/*
 * Renders one chat message row as a two-argument composable lambda: invoke takes a Composer and
 * change bits, and it either skips to the group end or builds the row. The row's entry state,
 * cursor-handoff flag and alpha states are kept in composer slots and rebuilt when messageId
 * changes. A user message gets a fade and an optional entry transform driven by one float state.
 * Any other sender gets a fade plus a SwipeOffsetLambda driven by a second float state. The
 * resulting modifier is padded, given a reply action and used to emit one layout node. That node
 * holds either a caption, when the item type is not NONE, or the product details block followed by
 * the widget mapping and the footer.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds the row's inputs as final fields set once in the constructor. invoke reads them on every
 * call, so changing any input means building a new instance.
 */
public final class ChatMessageRow extends LambdaBase implements SuspendFunction2 {
    public final SegmentRenderer $segmentRender;
    public final float $topSpacing;
    public final boolean $playLiveEntry;
    public final boolean $cursorHandoff;
    public final boolean $user;
    public final boolean $streaming;
    public final ConversationItem $message;
    public final boolean $groupedWithPrevious;
    public final boolean $groupedWithNext;
    public final BrowserEnvironment $colors;
    public final boolean $hasReactionBadge;
    public final float $bubbleWidth;
    public final HatchChatViewModel $model;
    /**
     * Not read by this class. It is only handed on, as pendingAlpha, to the ProductDetailsLambda
     * built for the content block.
     */
    public final ConnectorStateHolder $pendingAlpha$delegate;
    public final float $highlightGlowAlpha;
    public final boolean $canReply;
    public final MessageStyle $style;
    public final String $replyLabel;
    public final Function0 $reply;
    public final Function1 $onBounds;
    public final Modifier $swipeModifier;

    public ChatMessageRow(
            ConnectorStateHolder pendingAlpha,
            Modifier swipeModifier,
            ConversationItem message,
            BrowserEnvironment colors,
            MessageStyle style,
            HatchChatViewModel model,
            SegmentRenderer segmentRender,
            String replyLabel,
            Function0 reply,
            Function1 onBounds,
            float topSpacing,
            float bubbleWidth,
            float highlightGlowAlpha,
            boolean playLiveEntry,
            boolean cursorHandoff,
            boolean canReply,
            boolean user,
            boolean groupedWithPrevious,
            boolean groupedWithNext,
            boolean hasReactionBadge,
            boolean streaming) {
        // The 2 given to LambdaBase matches invoke's two parameters, the Composer and the change
        // bits.
        super(2);
        $swipeModifier = swipeModifier;
        $message = message;
        $topSpacing = topSpacing;
        $playLiveEntry = playLiveEntry;
        $cursorHandoff = cursorHandoff;
        $style = style;
        $canReply = canReply;
        $replyLabel = replyLabel;
        $reply = reply;
        $user = user;
        $groupedWithPrevious = groupedWithPrevious;
        $groupedWithNext = groupedWithNext;
        $colors = colors;
        $segmentRender = segmentRender;
        $hasReactionBadge = hasReactionBadge;
        $streaming = streaming;
        $bubbleWidth = bubbleWidth;
        $model = model;
        $pendingAlpha$delegate = pendingAlpha;
        $highlightGlowAlpha = highlightGlowAlpha;
        $onBounds = onBounds;
    }

    @Override
    public Object invoke(Object object, Object changedArg) {
        Composer composer = (Composer) object;
        int changed = CollectionFactory.toInt(changedArg);
        // Only the low two bits of changed are tested against 2. For changed = 6, 6 & 3 is 2, so
        // notEqual yields false. For changed = 1 it yields true. flagBit combines that result with
        // the composer to choose between composing and the skip branch at the end.
        boolean shouldCompose = LayoutHelpers.flagBit(composer, changed, RuntimeHelpers.notEqual(changed & 3, 2));
        if (shouldCompose) {
            Modifier modifier = LayoutHelpers.withDefaultPadding($swipeModifier);
            ConversationItem message = $message;
            float topSpacing = $topSpacing;
            boolean playLiveEntry = $playLiveEntry;
            boolean cursorHandoff = $cursorHandoff;
            // sameTarget is kept as 1 or 0. Later calls use it as a boolean (endGroup,
            // focusModifier, setStateTwice) and as an int (measure policy, caption).
            int sameTarget = EqualityHelpers.sameValue(modifier, message) ? 1 : 0;
            SenderType sender = message.sender;
            boolean isUserMessage = CollectionFactory.isEqual(sender, SenderType.USER);
            boolean isSending = CollectionFactory.isEqual(message.status, MessageStatus.SENDING);
            String messageId = message.messageId;
            boolean entryIdChanged = composer.changed(messageId);
            Composer composerImpl = (Composer) composer;
            Object entryState = composerImpl.rememberedValue();
            // The value is computed once per messageId. For a user message with playLiveEntry true
            // and status SENDING it is false. A later status change for the same id does not
            // recompute it, because only a new messageId or an empty slot does.
            if (entryIdChanged || entryState == ComposerEmpty.INSTANCE) {
                entryState = UiHelpers2.recordBoolean(composerImpl, isUserMessage && playLiveEntry && !isSending);
            }
            boolean entryPending = CollectionFactory.asBoolean(entryState);
            boolean userLiveEntry = isUserMessage && playLiveEntry;
            boolean userIdChanged = composer.changed(messageId);
            Object userAlpha = composerImpl.rememberedValue();
            if (userIdChanged || userAlpha == ComposerEmpty.INSTANCE) {
                // The user alpha starts at 0.0f only when a user live entry plays, and at 1.0f
                // otherwise. Like the flag above, it is reset only when messageId changes.
                userAlpha = BooleanStateFactory.newFloatStateFor(composerImpl, userLiveEntry ? 0.0f : 1.0f);
            }
            // The effect is rebuilt when the alpha state object or userLiveEntry changes.
            // applyFrLambda then runs it keyed on messageId, so a new message restarts it.
            boolean userEffectChanged = LayoutHelpers.orChangedObjectX(composer, userAlpha, composer.changed(userLiveEntry));
            Object userEffect = composerImpl.rememberedValue();
            if (userEffectChanged || userEffect == ComposerEmpty.INSTANCE) {
                userEffect = new StateEffect(userAlpha, null, 6, userLiveEntry);
                composerImpl.updateRememberedValue(userEffect);
            }
            LayoutHelpers.applyFrLambda(composer, userEffect, messageId);
            boolean agentLiveEntry = sender == SenderType.AGENT && playLiveEntry;
            boolean handoffIdChanged = composer.changed(messageId);
            Object handoffState = composerImpl.rememberedValue();
            // The handoff flag is captured once per messageId. Later values of $cursorHandoff for
            // the same message are ignored until the id changes.
            boolean handoff = CollectionFactory.asBoolean(handoffIdChanged || handoffState == ComposerEmpty.INSTANCE
                    ? UiHelpers2.recordBoolean(composerImpl, cursorHandoff) : handoffState);
            boolean agentIdChanged = composer.changed(messageId);
            Object agentState = composerImpl.rememberedValue();
            // This uses the same rule as the user alpha, but only SenderType.AGENT with
            // playLiveEntry starts at 0.0f. Any other non-user sender gets 1.0f, and the non-user
            // branch below still uses this state.
            MutableState agentAlpha = (MutableState) (agentIdChanged || agentState == ComposerEmpty.INSTANCE
                    ? BooleanStateFactory.newFloatStateFor(composerImpl, agentLiveEntry ? 0.0f : 1.0f) : agentState);
            boolean agentEffectChanged = LayoutHelpers.orChangedObjectX(composer, agentAlpha, composer.changed(agentLiveEntry));
            Object agentEffect = composerImpl.rememberedValue();
            if (agentEffectChanged || agentEffect == ComposerEmpty.INSTANCE) {
                agentEffect = new StateEffect(agentAlpha, null, 7, agentLiveEntry);
                composerImpl.updateRememberedValue(agentEffect);
            }
            LayoutHelpers.applyFrLambda(composer, agentEffect, messageId);
            Modifier rowModifier;
            if (isUserMessage) {
                // Two groups are opened here. The inner one, around the optional entry transform,
                // is closed right after that block. The outer one is closed by the endGroup that
                // follows the if/else.
                composer.startReplaceableGroup(-1819684033);
                composer.startReplaceableGroup(-58699305);
                // The entry transform is added only while entryPending is true. The fade below is
                // applied either way.
                if (entryPending) {
                    boolean entryAlphaChanged = composer.changedInstance(userAlpha);
                    Object entryTransform = composerImpl.rememberedValue();
                    if (entryAlphaChanged || entryTransform == ComposerEmpty.INSTANCE) {
                        entryTransform = HatchComposeLambda4.create(userAlpha, 12);
                        composerImpl.updateRememberedValue(entryTransform);
                    }
                    modifier = modifier.then(ComposedModifiers.wrap(Modifier.Companion, (Function3) entryTransform));
                }
                UiComposerImpl.endGroup(composerImpl, sameTarget != 0);
                boolean fadeChanged = composer.changedInstance(userAlpha);
                Object fade = composerImpl.rememberedValue();
                // The fade lambda is cached in the slot and rebuilt only when a different
                // userAlpha instance arrives.
                rowModifier = ModifierSelector.apply(modifier, fadeChanged || fade == ComposerEmpty.INSTANCE
                        ? HatchDispatchFunction2.createAndBind(composerImpl, userAlpha, 56) : fade);
            } else {
                boolean fadeChanged = ComposeHelpers.hasOtherValueAfterInt(composer, agentAlpha, -1819172750);
                Object fade = composerImpl.rememberedValue();
                Modifier fadedModifier = ModifierSelector.apply(modifier, fadeChanged || fade == ComposerEmpty.INSTANCE
                        ? HatchDispatchFunction2.createAndBind(composerImpl, agentAlpha, 57) : fade);
                // offsetChanged is set if agentAlpha, handoff or topSpacing changed, so the cached
                // SwipeOffsetLambda never holds stale values of those three.
                boolean offsetChanged = ComposeHelpers.hasFlagOrValue(composer, agentAlpha, composer.changed(handoff),
                        ComposeHelpers.isNonZero(composer.changed(topSpacing) ? 1 : 0));
                Object offset = composerImpl.rememberedValue();
                if (offsetChanged || offset == ComposerEmpty.INSTANCE) {
                    offset = new SwipeOffsetLambda(agentAlpha, topSpacing, handoff);
                    composerImpl.updateRememberedValue(offset);
                }
                rowModifier = ComposedModifiers.wrap(fadedModifier, (Function3) offset);
            }
            UiComposerImpl.endGroup(composerImpl, sameTarget != 0);
            // Two paddings are layered on the faded row modifier: first $style.inset through
            // paddingTop, then $topSpacing as the second value of paddingWith.
            Modifier paddedModifier = PaddingModifier.paddingWith(PaddingModifier.paddingTop(rowModifier, $style.inset, 0.0f), 0.0f, $topSpacing, 0.0f, 0.0f);
            boolean canReplyChanged = composer.changed($canReply);
            // These checks are chained, so replyChanged is true when any of canReply, replyLabel
            // or reply changed. That is what forces a new ReplyLambda.
            boolean labelChanged = LayoutHelpers.orChangedObject(composer, $replyLabel, canReplyChanged);
            boolean replyChanged = LayoutHelpers.orChangedObject(composer, $reply, labelChanged);
            boolean canReply = $canReply;
            String replyLabel = $replyLabel;
            Function0 reply = $reply;
            Object replyAction = composerImpl.rememberedValue();
            if (replyChanged || replyAction == ComposerEmpty.INSTANCE) {
                replyAction = new ReplyLambda(reply, replyLabel, 2, canReply);
                composerImpl.updateRememberedValue(replyAction);
            }
            // The reply action is attached here, above the node, so it covers both the caption and
            // the full-content paths.
            Modifier bubbleModifier = LayoutHelpers.focusModifier(paddedModifier, replyAction, sameTarget != 0);
            boolean user = $user;
            // User rows align to the end and every other sender aligns to the start. The measure
            // policy below takes this alignment along with centered arrangement.
            Alignment2 alignment = user ? ChatAlignments.ALIGN_END : ChatAlignments.ALIGN_START;
            ConversationItem messageItem = $message;
            boolean groupedWithPrevious = $groupedWithPrevious;
            boolean groupedWithNext = $groupedWithNext;
            BrowserEnvironment colors = $colors;
            SegmentRenderer segmentRender = $segmentRender;
            boolean hasReactionBadge = $hasReactionBadge;
            boolean streaming = $streaming;
            float bubbleWidth = $bubbleWidth;
            HatchChatViewModel model = $model;
            ConnectorStateHolder pendingAlpha = $pendingAlpha$delegate;
            float highlightGlowAlpha = $highlightGlowAlpha;
            boolean canReplyToMessage = $canReply;
            Function0 onReply = $reply;
            boolean liveEntry = $playLiveEntry;
            Function1 onBounds = $onBounds;
            MeasurePolicy measurePolicy = MeasurePolicyFactory.create(ArrangementTokens.CENTER, composer, alignment, sameTarget);
            int compositeKey = ComposeHelpers.hashLongField(composerImpl);
            CompositionContext compositionContext = composerImpl.buildContext();
            Modifier composedModifier = ModifierCompositor.materialize(composer, bubbleModifier);
            Function0 nodeFactory = ColorDefaults.EMPTY_CALLBACK;
            // Nodes can only be emitted while an applier is attached
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            // The node must be created before setAll writes the measure policy, composition
            // context, materialized modifier and composite key onto it.
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, measurePolicy, compositionContext, composedModifier, compositeKey);
            ItemType itemType = messageItem.itemType;
            // Only ItemType.NONE shows the message content. Every other item type replaces it with
            // a single caption.
            if (itemType != ItemType.NONE) {
                // Caption shown in place of the regular message content
                composer.startReplaceableGroup(-116238426);
                // DELETED selects one string resource and every other non-NONE type selects the
                // other.
                String notice = StringResources.get(composer, itemType == ItemType.DELETED ? 2132025486 : 2132025485);
                Modifier spacedModifier = PaddingModifier.paddingTop(Modifier.Companion, 0.0f, 6.0f);
                // The caption's shape comes from WidgetMapper using the sender and the grouping
                // flags, so a caption still fits into a run of grouped bubbles.
                Modifier shapedModifier = Boxing.paddingBoxing(spacedModifier, WidgetMapper.mapFor(composer, user, groupedWithPrevious, groupedWithNext));
                Modifier backgroundModifier = BackgroundModifier.background(shapedModifier, colors.borderColor);
                Modifier noticeModifier = PaddingModifier.padding(backgroundModifier, 10.0f);
                // Unlike the other slots, this one has no change check. The action is created only
                // when the slot is empty and is reused afterwards.
                Object noticeAction = composerImpl.rememberedValue();
                CaptionBlock.render(composer,
                        LayoutHelpers.focusModifier(noticeModifier, noticeAction == ComposerEmpty.INSTANCE
                                ? HatchLambdaDispatcher.createAndRegister(composerImpl, 48) : noticeAction, sameTarget != 0),
                        null, notice, sameTarget, 52, colors.labelColor);
            } else {
                composer.startReplaceableGroup(-115223672);
                // The content block gets the row's inputs captured in a ProductDetailsLambda.
                // WidgetMapper.mapWidget then places it, and the footer renders after it.
                CompositeHandle compositeHandle = ComposableHelpers.composableBlock(composer,
                        new ProductDetailsLambda(pendingAlpha, messageItem, colors, model, onReply, onBounds, bubbleWidth,
                                highlightGlowAlpha, user, hasReactionBadge, streaming, groupedWithPrevious,
                                groupedWithNext, canReplyToMessage, liveEntry),
                        1582163282);
                ProductSerializer[] serializers = ShoppingResultProduct.SERIALIZERS;
                WidgetMapper.mapWidget(composer, messageItem, segmentRender, compositeHandle, 392);
                MessageFooter.render(composer, null, messageItem, 8, 2);
            }
            // Both content paths reach this call, with the same sameTarget flag used by the
            // endGroup calls above.
            ComposeHelpers.setStateTwice(composerImpl, sameTarget != 0);
        } else {
            // The skip branch reuses the previous output of this group without reading any field.
            composer.skipToGroupEnd();
        }
        // invoke returns Unit.INSTANCE because the function type it implements must return an
        // object.
        return Unit.INSTANCE;
    }
}
