/*
 * Renders one message bubble as a five-argument composable lambda. The constructor captures the
 * bubble's item, action item, sizes and grouping flags. invoke receives two booleans, a scroll
 * callback, the composer and the caller's change mask, and works out which arguments changed. It
 * then either calls MessageBubbleUi.bubbleBorderModifier with the captured values or tells the
 * composer to skip the group.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageBubbleLambda3 extends LambdaBase implements Function5 {
    public final ConversationItem $body;
    public final float $bubbleWidth;
    public final boolean $groupedWithPrevious;
    public final boolean $groupedWithNext;
    public final boolean $hasReactionBadge;
    /**
     * The click handler built in invoke is remembered against this delegate and rebuilt when the
     * composer reports that the delegate changed.
     */
    public final StateDelegate $pendingAlpha$delegate;
    public final float $highlightGlowAlpha;
    public final boolean $streaming;
    public final ConversationItem $actionBody;

    public MessageBubbleLambda3(StateDelegate $pendingAlpha, ConversationItem $body, ConversationItem $actionBody, float $bubbleWidth, float $highlightGlowAlpha, boolean $groupedWithPrevious, boolean $groupedWithNext, boolean $hasReactionBadge, boolean $streaming) {
        this.$body = $body;
        this.$bubbleWidth = $bubbleWidth;
        this.$groupedWithPrevious = $groupedWithPrevious;
        this.$groupedWithNext = $groupedWithNext;
        this.$hasReactionBadge = $hasReactionBadge;
        this.$pendingAlpha$delegate = $pendingAlpha;
        this.$highlightGlowAlpha = $highlightGlowAlpha;
        this.$streaming = $streaming;
        this.$actionBody = $actionBody;

        // Sets the arity of five that invoke expects.
        super(5);

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        boolean z = MessagingHelper.asBoolean(p1);
        boolean z2 = MessagingHelper.asBoolean(p2);
        ScrollCallback scroll = (ScrollCallback) p3;
        ComposerApi $composer = (ComposerApi) p4;
        int $changed = MessagingHelper.asInt(p5);
        Checks.requireArgument(scroll);
        int $dirty;
        // If the caller left the first argument's bits at zero, the composer is asked whether z
        // changed and the answer is merged into $dirty. z2 and scroll follow the same pattern with
        // their own masks.
        if (($changed & 6) == 0) {
            $dirty = BrowserHelpers.changedBooleanFlagBit1($composer, z) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= BrowserHelpers.changedBooleanFlagBit16($composer, z2);
        }
        if (($changed & 384) == 0) {
            $dirty |= BrowserHelpers.changedObjectFlagBit8($composer, scroll);
        }
        // flagBit decides from the masked dirty bits whether the body must run; otherwise
        // skipToGroupEnd keeps the previously composed output.
        if (BrowserHelpers.flagBit($composer, $dirty, MessageBubbleKt.notEqual($dirty & 1171, 1170))) {
            ConversationItem conversationItem = this.$body;
            float f = this.$bubbleWidth;
            boolean z3 = this.$groupedWithPrevious;
            boolean z4 = this.$groupedWithNext;
            // The reaction badge counts only when both the captured flag and the first argument
            // are true.
            boolean z5 = this.$hasReactionBadge && z;
            boolean invalid$iv = $composer.changed(this.$pendingAlpha$delegate);
            StateDelegate pendingAlpha = this.$pendingAlpha$delegate;
            ComposerApiImpl composerImpl = (ComposerApiImpl) $composer;
            Object value$iv = ComposerApiImpl.rememberedValue(composerImpl);
            // The handler is taken from the composer's remembered slot and recreated only when the
            // slot is empty or the delegate changed, so recompositions reuse one instance.
            Function0 onClick = (Function0) (invalid$iv || value$iv == ComposerEmpty.EMPTY ? RememberedLambdas.create(composerImpl, pendingAlpha, 63) : value$iv);
            float f2 = this.$highlightGlowAlpha;
            boolean z6 = this.$streaming;
            // The mask passed on is derived from $dirty, so the callee can reuse the change
            // information already worked out here.
            MessageBubbleUi.bubbleBorderModifier($composer, null, conversationItem, this.$actionBody, onClick, scroll, f, f2, 8, (($dirty >> 3) & 14) | 64 | ($dirty & 896), 192, z3, z4, z5, false, z6, z2);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
