/*
 * Holds every argument of one message-bubble render so it can be replayed. The constructor stores
 * the arguments, and invoke, given a composer and a changed value, passes them unchanged to
 * WidgetMapper.renderMessageActions together with the converted changed flags and the stored
 * default flags. No other state is involved, and these final fields never change after
 * construction.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class MessageBubbleLambda2 extends Lambda implements Functions14 {
    public final ConversationItem $message;
    public final boolean $streaming;
    public final float $bubbleWidth;
    public final Modifier $modifier;
    public final boolean $groupedWithPrevious;
    public final boolean $groupedWithNext;
    public final boolean $playLiveEntry;
    public final boolean $cursorHandoff;
    public final LabelPayload2 $segmentRender;
    public final float $highlightGlowAlpha;
    /**
     * Changed and default bit masks captured from the first call; $$changed is run through
     * ChangeFlags.changedFlags on each replay, while $$default is passed as is.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * Argument order differs from field order (modifier first, the four booleans last), so callers
     * must take care to pass by position; super(2) matches the two-argument invoke.
     */
    public MessageBubbleLambda2(Modifier modifier, ConversationItem message, LabelPayload2 segmentRender, float bubbleWidth, float highlightGlowAlpha, int changed, int defaultFlags, boolean streaming, boolean groupedWithPrevious, boolean groupedWithNext, boolean playLiveEntry, boolean cursorHandoff) {
        super(2);
        this.$message = message;
        this.$streaming = streaming;
        this.$bubbleWidth = bubbleWidth;
        this.$modifier = modifier;
        this.$groupedWithPrevious = groupedWithPrevious;
        this.$groupedWithNext = groupedWithNext;
        this.$playLiveEntry = playLiveEntry;
        this.$cursorHandoff = cursorHandoff;
        this.$segmentRender = segmentRender;
        this.$highlightGlowAlpha = highlightGlowAlpha;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = LayoutHelpers.castToComposer(composerObject, changedObject);
        ConversationItem message = this.$message;
        boolean streaming = this.$streaming;
        float bubbleWidth = this.$bubbleWidth;
        Modifier modifier = this.$modifier;
        boolean groupedWithPrevious = this.$groupedWithPrevious;
        boolean groupedWithNext = this.$groupedWithNext;
        boolean playLiveEntry = this.$playLiveEntry;
        boolean cursorHandoff = this.$cursorHandoff;
        WidgetMapper.renderMessageActions(composer, modifier, message, this.$segmentRender, bubbleWidth, this.$highlightGlowAlpha, ChangeFlags.changedFlags(this.$$changed), this.$$default, streaming, groupedWithPrevious, groupedWithNext, playLiveEntry, cursorHandoff);
        return Unit.INSTANCE;
    }
}
