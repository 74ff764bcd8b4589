/*
 * Composes a single chat message bubble as a four-argument composable function that takes a
 * modifier, a content function, the composer and change flags. Flags for the modifier and content
 * are filled in from the composer when the caller left them unset. If the resulting flags allow
 * it, the content function is provided under WidgetMapper.chatLocalKey and a MessageBubbleBody is
 * applied under a fixed key. That body is built from the captured message, style, colors, rendered
 * segments, reply settings, layout floats and grouping booleans. Otherwise the group is skipped.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each field is a value captured when the instance was built; invoke copies them into locals and
 * forwards all of them, together with the incoming modifier and content, to MessageBubbleBody.
 */
public final class MessageBubbleContent5 extends LambdaBase implements Function4 {
    public final ConversationItem $message;
    public final BrowserEnvironment $colors;
    public final MessageStyle $style;
    public final LabelPayload2 $segmentRender;
    public final HatchChatViewModel $model;
    public final float $topSpacing;
    public final float $bubbleWidth;
    public final boolean $playLiveEntry;
    public final boolean $cursorHandoff;
    public final String $replyLabel;
    public final Function0 $reply;
    public final boolean $canReply;
    public final boolean $user;
    public final boolean $groupedWithPrevious;
    public final float $highlightGlowAlpha;
    public final boolean $groupedWithNext;
    public final boolean $hasReactionBadge;
    public final boolean $streaming;
    public final ConnectorStateHolder $pendingAlpha$delegate;

    /**
     * super(4) matches invoke's four parameters; str is stored as the reply label and function0 as
     * the reply action, and because this parameter order differs from MessageBubbleBody's,
     * arguments must be matched by name whenever either signature changes.
     */
    public MessageBubbleContent5(ConnectorStateHolder connectorStateHolder, ConversationItem conversationItem, BrowserEnvironment browserEnvironment, MessageStyle messageStyle, HatchChatViewModel model, LabelPayload2 renderedSegments, String str, Function0 function0, float topSpacing, float bubbleWidth, float highlightGlowAlpha, boolean playLiveEntry, boolean cursorHandoff, boolean canReply, boolean user, boolean groupedWithPrevious, boolean groupedWithNext, boolean hasReactionBadge, boolean streaming) {
        super(4);
        this.$message = conversationItem;
        this.$topSpacing = topSpacing;
        this.$playLiveEntry = playLiveEntry;
        this.$cursorHandoff = cursorHandoff;
        this.$style = messageStyle;
        this.$canReply = canReply;
        this.$replyLabel = str;
        this.$reply = function0;
        this.$user = user;
        this.$groupedWithPrevious = groupedWithPrevious;
        this.$groupedWithNext = groupedWithNext;
        this.$colors = browserEnvironment;
        this.$segmentRender = renderedSegments;
        this.$hasReactionBadge = hasReactionBadge;
        this.$streaming = streaming;
        this.$bubbleWidth = bubbleWidth;
        this.$model = model;
        this.$pendingAlpha$delegate = connectorStateHolder;
        this.$highlightGlowAlpha = highlightGlowAlpha;
    }

    @Override
    public final Object invoke(Object modifierObject, Object contentObject, Object composerObject, Object changedObject) {
        Modifier modifier = (Modifier) modifierObject;
        Function1 content = (Function1) contentObject;
        Composer2 composer = (Composer2) composerObject;
        // The starting flags come from spacingFlags applied to the changed argument and the
        // modifier.
        int iSpacingFlags = SpacingFactory.spacingFlags(changedObject, modifier);
        // content must be non-null; the check throws before any flag work or composition happens.
        Preconditions2.checkNotNull(content);
        int i;
        // If the bits under mask 6 are clear, the composer decides whether the modifier changed;
        // otherwise the caller's bits stand.
        if ((iSpacingFlags & 6) == 0) {
            i = iSpacingFlags | ChangedFlagHelpers.flagForModifier(composer, modifier);
        } else {
            i = iSpacingFlags;
        }
        // The content function gets the same treatment in the bits under mask 48, checked against
        // the original flags rather than the merged ones.
        if ((iSpacingFlags & 48) == 0) {
            i |= ChangedFlagHelpers.flagForFunction(composer, content);
        }
        // isUnmatchedMaskFive(i) feeds flagBit, which decides whether the bubble is composed or
        // the group is skipped.
        if (LayoutHelpers.flagBit(composer, i, UiHelpers2.isUnmatchedMaskFive(i))) {
            // The content function is made available to everything composed inside the block
            // through chatLocalKey.
            ProvidedValue2 providedValueProvide = WidgetMapper.chatLocalKey.provide(content);
            ConversationItem conversationItem = this.$message;
            float topSpacing = this.$topSpacing;
            boolean playLiveEntry = this.$playLiveEntry;
            boolean cursorHandoff = this.$cursorHandoff;
            MessageStyle messageStyle = this.$style;
            boolean canReply = this.$canReply;
            String str = this.$replyLabel;
            Function0 function0 = this.$reply;
            boolean user = this.$user;
            boolean groupedWithPrevious = this.$groupedWithPrevious;
            boolean groupedWithNext = this.$groupedWithNext;
            BrowserEnvironment browserEnvironment = this.$colors;
            LabelPayload2 labelPayload2 = this.$segmentRender;
            boolean hasReactionBadge = this.$hasReactionBadge;
            boolean streaming = this.$streaming;
            float bubbleWidth = this.$bubbleWidth;
            HatchChatViewModel hatchChatViewModel = this.$model;
            ConnectorStateHolder connectorStateHolder = this.$pendingAlpha$delegate;
            float highlightGlowAlpha = this.$highlightGlowAlpha;
            // Unlike a cached builder, a new MessageBubbleBody is created on every pass that is
            // not skipped; the integer is a fixed key passed unchanged to applyWithKey.
            LayoutHelpers.applyWithKey(composer, providedValueProvide,
                    new MessageBubbleBody(connectorStateHolder, modifier, conversationItem, browserEnvironment, messageStyle, hatchChatViewModel, labelPayload2, str, function0, content, topSpacing, bubbleWidth, highlightGlowAlpha, playLiveEntry, cursorHandoff, canReply, user, groupedWithPrevious, groupedWithNext, hasReactionBadge, streaming), 639609252);
        } else {
            // Skipping leaves the previously composed bubble in place.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
