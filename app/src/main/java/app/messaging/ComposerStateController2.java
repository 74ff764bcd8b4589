/*
 * Declares composer state access: a composing flag, getting and setting the draft, and a reset.
 */
package app.messaging;

public interface ComposerStateController2 {
    boolean isComposing();

    DraftState getDraftState();

    void setDraftState(DraftState draftState);

    void resetState();
}
