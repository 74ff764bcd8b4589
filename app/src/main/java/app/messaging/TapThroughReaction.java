/*
 * An InteractionEvent holding a boxed type code, a count and a MutableStateFlow for the reaction
 * type; equals checks all three.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TapThroughReaction extends DataClassSuper implements InteractionEvent {
    public int count;
    public MutableStateFlow reactionType;
    public Integer type;

    public TapThroughReaction() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TapThroughReaction) || this.type != ((TapThroughReaction) obj).type || this.count != ((TapThroughReaction) obj).count || !Preconditions2.areEqual(this.reactionType, ((TapThroughReaction) obj).reactionType)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unboxing type here means a null type throws NullPointerException.
        int intValue = this.type.intValue();
        // A type of 1 picks the string REACTION and any other code picks TAP_THROUGH. That string
        // goes with the code to PaintFactory.hashWithSeed, count is added, the sum is multiplied
        // by 31, and the result seeds the folding in of reactionType.
        return CoroutineErrors.combineWithSeed(this.reactionType, (PaintFactory.hashWithSeed(1 != intValue ? "TAP_THROUGH" : "REACTION", intValue) + this.count) * 31);
    }
}
