/*
 * Converts a composer UI state into a ComposerState. Loading and unavailable states map to the
 * shared RefetchState. Ready states become a new NoteDraftState that carries their enabled flag
 * and, for the text variant, their text.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class ComposerStateMapper {
    public static final ComposerState toComposerState(ClickListener7 clickListener7) {
        NullChecks.checkNotNullParameter(clickListener7, 0);
        if (clickListener7.equals(LoadingState12.INSTANCE) || clickListener7.equals(UnavailableState2.INSTANCE)) {
            return RefetchState.INSTANCE;
        }
        boolean z;
        String str;
        if (clickListener7 instanceof ReadyState) {
            z = ((ReadyState) clickListener7).enabled;
            str = null;
        } else if (clickListener7 instanceof ReadyWithTextState) {
            ReadyWithTextState readyWithTextState = (ReadyWithTextState) clickListener7;
            str = readyWithTextState.text;
            z = readyWithTextState.enabled;
        } else {
            // Any other state class throws, so a new state type must be handled here before it can
            // reach this mapper.
            throw CoroutineUtils.createUnknownError();
        }
        NoteDraftState noteDraftState = new NoteDraftState();
        // Drafts built here are never pending, and for a plain ReadyState the text stays null.
        noteDraftState.pending = false;
        noteDraftState.text = str;
        noteDraftState.enabled = z;
        // The volatile write comes after every field store, so those stores are ordered before it
        // under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return noteDraftState;
    }
}
