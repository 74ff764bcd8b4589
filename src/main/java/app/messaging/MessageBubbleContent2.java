/*
 * Captures the inputs of one message bubble (message, action message, content slot, width and glow
 * values, and six layout flags). It replays them into MessageBubbles.renderMessageBubble with a
 * composer built from invoke's arguments. All inputs are final, so every invocation draws the same
 * bubble state.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageBubbleContent2 extends LambdaBase implements Function2 {
    public final ConversationItem $message;
    public final float $maxWidth;
    public final Modifier $modifier;
    /**
     * $pendingAlpha is kept as a Function0 and handed over uninvoked, so the callee decides when,
     * or whether, it is read.
     */
    public final Function0 $pendingAlpha;
    public final ConversationItem $actionMessage;
    public final Function2 $content;
    public final float $highlightGlowAlpha;
    public final boolean $showReactions;
    public final int $$changed;
    public final int $$changed1;
    /**
     * The change and default ints stay raw until invoke, where ChangeFlags.changedLow and
     * changedHigh are applied to the first two.
     */
    public final int $$default;
    public final boolean $animateSize;
    public final boolean $groupedWithNext;
    public final boolean $groupedWithPrevious;
    public final boolean $hasImageAbove;
    public final boolean $streaming;

    public MessageBubbleContent2(Modifier modifier, ConversationItem message, ConversationItem actionMessage, Function0 pendingAlpha, Function2 content, float maxWidth, float highlightGlowAlpha, int changed, int changed1, int defaults, boolean groupedWithPrevious, boolean groupedWithNext, boolean showReactions, boolean hasImageAbove, boolean streaming, boolean animateSize) {
        super(2);
        this.$message = message;
        this.$maxWidth = maxWidth;
        this.$groupedWithPrevious = groupedWithPrevious;
        this.$groupedWithNext = groupedWithNext;
        this.$showReactions = showReactions;
        this.$pendingAlpha = pendingAlpha;
        this.$modifier = modifier;
        this.$hasImageAbove = hasImageAbove;
        this.$highlightGlowAlpha = highlightGlowAlpha;
        this.$streaming = streaming;
        this.$animateSize = animateSize;
        this.$actionMessage = actionMessage;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = LayoutHelpers.composerOf(p1, p2);
        ConversationItem conversationItem = this.$message;
        float f = this.$maxWidth;
        boolean z = this.$groupedWithPrevious;
        boolean z2 = this.$groupedWithNext;
        boolean z3 = this.$showReactions;
        Function0 function0 = this.$pendingAlpha;
        Modifier modifier = this.$modifier;
        boolean z4 = this.$hasImageAbove;
        float f2 = this.$highlightGlowAlpha;
        boolean z5 = this.$streaming;
        boolean z6 = this.$animateSize;
        // The six booleans are passed last in the fixed order groupedWithPrevious,
        // groupedWithNext, showReactions, hasImageAbove, streaming, animateSize; they all share a
        // type, so misplacing one compiles. $message precedes $actionMessage and $maxWidth
        // precedes $highlightGlowAlpha, and each of these pairs is also interchangeable at compile
        // time.
        MessageBubbles.renderMessageBubble(composer, modifier, conversationItem, this.$actionMessage, function0, this.$content, f, f2, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, z, z2, z3, z4, z5, z6);
        return Unit.INSTANCE;
    }
}
