/*
 * Sends the reaction at the current snap position and reports, as a boxed boolean, whether one was
 * sent.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ReactionSnapSelector extends LambdaBase implements Function0 {
    public final boolean atEnd;
    public final MutableStateHolder2 snapIndex;
    public final int snapCount;
    public final ReactionPile pile;
    public final ReactionController controller;
    public final ItemListener defaultReactionSelection;
    public final String defaultReactionUnicode;

    public ReactionSnapSelector(
            MutableStateHolder2 snapIndex,
            ItemListener defaultReactionSelection,
            ReactionController controller,
            ReactionPile pile,
            String defaultReactionUnicode,
            int snapCount,
            boolean atEnd) {
        
        super(0);
        this.atEnd = atEnd;
        this.snapIndex = snapIndex;
        this.snapCount = snapCount;
        this.pile = pile;
        this.controller = controller;
        this.defaultReactionSelection = defaultReactionSelection;
        this.defaultReactionUnicode = defaultReactionUnicode;
    }

    @Override
    public Object invoke() {
        if (this.atEnd) {
            return CollectionFactory.falseValue();
        }

        // The index is read at invoke time from shared state, so it reflects the latest snap.
        int index = UiHelpers.unboxInt(this.snapIndex);
        int snapCount = this.snapCount;

        if (this.atEnd || snapCount <= 0 || index < 0) {
            return CollectionFactory.falseValue();
        }

        // An index just past the end snaps to the last entry
        if (index >= snapCount) {
            // Example with snapCount 5: index 5 becomes 4 and is sent, index 6 returns false, and
            // index 4 is used as is.
            if (index == snapCount) {
                index = snapCount - 1;
            } else {
                return CollectionFactory.falseValue();
            }
        }

        // The snap index is mapped through toPileIndex before the pile entries are read, so the
        // entries are not indexed by snap position directly.
        int pileIndex = AlphaMath.toPileIndex(index);
        
        ReactionPile pile = this.pile;
        ReactionEntry entry = (ReactionEntry) pile.entries.get(pileIndex);
        ReactionController controller = this.controller;
        
        SuspendFunction2 callback = controller.onReactionSelected;
        String reactionId = entry.reactionId;
        
        // The selection callback runs before the reaction is sent, and it receives the default
        // selection along with the reaction id.
        callback.invoke(reactionId, this.defaultReactionSelection);
        
        ReactionPile pile2 = this.pile;
        
        ReactionSender.sendReaction(controller.userSession, pile2.threadKey, reactionId, this.defaultReactionUnicode);
        
        return CollectionFactory.trueValue();
    }
}
