/*
 * Immutable eleven-field snapshot of the edit screen, with equals, hashCode and toString covering
 * every field. No instance is mutated; updateAspectRatio copies a given state with only the ratio
 * replaced and installs the copy in a MutableStateFlow through compareAndSet, so the swap fails
 * instead of overwriting a value another writer stored first.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

import java.util.List;

public final class EditScreenState extends ImagineScreen {
    public final ImagineGeneratedMedia media;
    public final String editSuggestion;
    public final boolean undoAvailable;
    public final boolean redoAvailable;
    public final ImagineState navigationState;
    public final ImagineStyle screenState;
    public final ImagineAspect lastAction;
    public final boolean actionButtonEnabled;
    public final float trueAspectRatio;
    public final boolean reportButtonEnabled;
    public final List suggestionsList;

    /**
     * Default state: StyleB and DefaultState singletons, no media, suggestion, last action or
     * list, ratio 1.0, undo and redo off, action and report buttons on.
     */
    public EditScreenState() {
        this(StyleB.INSTANCE, DefaultState.INSTANCE, null, null, null, null, 1.0f, false, false, true, true);
    }

    /**
     * Parameter order differs from field order: screen state and navigation state first, then last
     * action, media, suggestion, list and ratio, then undo, redo, action button and report flags.
     */
    public EditScreenState(ImagineStyle screenState, ImagineState navigationState,
            ImagineAspect lastAction, ImagineGeneratedMedia media, String editSuggestion,
            List suggestionsList, float trueAspectRatio, boolean undoAvailable,
            boolean redoAvailable, boolean actionButtonEnabled, boolean reportButtonEnabled) {
        this.media = media;
        this.editSuggestion = editSuggestion;
        this.undoAvailable = undoAvailable;
        this.redoAvailable = redoAvailable;
        this.navigationState = navigationState;
        this.screenState = screenState;
        this.lastAction = lastAction;
        this.actionButtonEnabled = actionButtonEnabled;
        this.trueAspectRatio = trueAspectRatio;
        this.reportButtonEnabled = reportButtonEnabled;
        this.suggestionsList = suggestionsList;
    }

    // Swaps in a copy of the state with the new aspect ratio if the holder still contains the expected value.
    public static boolean updateAspectRatio(EditScreenState state, Object expected,
            MutableStateFlow stateFlowHolder, float newAspectRatio) {
        // Every field is read from the given state so the copy differs only in trueAspectRatio.
        ImagineGeneratedMedia media = state.media;
        String editSuggestion = state.editSuggestion;
        boolean undoAvailable = state.undoAvailable;
        boolean redoAvailable = state.redoAvailable;
        ImagineState navigationState = state.navigationState;
        ImagineStyle screenState = state.screenState;
        ImagineAspect lastAction = state.lastAction;
        boolean actionButtonEnabled = state.actionButtonEnabled;
        boolean reportButtonEnabled = state.reportButtonEnabled;
        List suggestionsList = state.suggestionsList;
        // Both state fields pass through not-null checks before the copy is built.
        Preconditions2.checkNavigationStateNotNull(navigationState);
        Preconditions2.checkScreenStateNotNull(screenState);
        // MutableStateFlow.compareAndSet compares with equals, so the copy is stored and true
        // returned only when the current value equals expected; otherwise nothing changes and
        // false comes back. Example: expected holds ratio 1.0 but another writer already stored
        // ratio 1.5, so the states differ and the call returns false.
        return stateFlowHolder.compareAndSet(expected, new EditScreenState(screenState,
                navigationState, lastAction, media, editSuggestion, suggestionsList,
                newAspectRatio, undoAvailable, redoAvailable, actionButtonEnabled,
                reportButtonEnabled));
    }

    /**
     * Compares all eleven fields; the ratio uses Float.compare, so NaN equals NaN and 0.0f differs
     * from -0.0f, which also decides whether compareAndSet treats two states as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditScreenState)) return false;
        EditScreenState other = (EditScreenState) o;
        return Preconditions2.areEqual(this.media, other.media)
                && Preconditions2.areEqual(this.editSuggestion, other.editSuggestion)
                && this.undoAvailable == other.undoAvailable
                && this.redoAvailable == other.redoAvailable
                && Preconditions2.areEqual(this.navigationState, other.navigationState)
                && Preconditions2.areEqual(this.screenState, other.screenState)
                && Preconditions2.areEqual(this.lastAction, other.lastAction)
                && this.actionButtonEnabled == other.actionButtonEnabled
                && Float.compare(this.trueAspectRatio, other.trueAspectRatio) == 0
                && this.reportButtonEnabled == other.reportButtonEnabled
                && Preconditions2.areEqual(this.suggestionsList, other.suggestionsList);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals; some steps multiply by 31 here while
        // others pass the running value straight to a helper. A new field must be added both here
        // and in equals so that equal states still hash equal.
        int result = StringFormatter3.hashOf(media);
        result = MiscUtils.hashCodeOrZero(editSuggestion) + result * 31;
        result = BooleanHashHelper.combineBooleanScaled(undoAvailable, result * 31);
        result = BooleanHashHelper.combineBooleanScaled(redoAvailable, result);
        result = StringFormatter3.combineHash(navigationState, result);
        result = StringFormatter3.combineHash(screenState, result);
        result = StringFormatter3.hashOf(lastAction) + result;
        result = BooleanHashHelper.combineBooleanScaled(actionButtonEnabled, result * 31);
        result = MiscUtils.combineFloatHash(result, trueAspectRatio);
        result = BooleanHashHelper.combineBooleanScaled(reportButtonEnabled, result);
        return ProviderFactory.nullableHash(suggestionsList) + result;
    }

    @Override
    public String toString() {
        ImagineGeneratedMedia media = this.media;
        String editSuggestion = this.editSuggestion;
        boolean undoAvailable = this.undoAvailable;
        boolean redoAvailable = this.redoAvailable;
        ImagineState navigationState = this.navigationState;
        ImagineStyle screenState = this.screenState;
        ImagineAspect lastAction = this.lastAction;
        boolean actionButtonEnabled = this.actionButtonEnabled;
        float trueAspectRatio = this.trueAspectRatio;
        boolean reportButtonEnabled = this.reportButtonEnabled;
        List suggestionsList = this.suggestionsList;
        // Labels differ from field names: media prints as currentMedia, editSuggestion as
        // currentEditSuggestion, the undo and redo flags as isUndoAvailable and isRedoAvailable,
        // and the class as EditScreen(.
        StringBuilder sb = CollectionFactory.prefixedBuilder(media, "EditScreen(currentMedia=");
        sb.append(", currentEditSuggestion=");
        sb.append(editSuggestion);
        sb.append(", isUndoAvailable=");
        sb.append(undoAvailable);
        sb.append(", isRedoAvailable=");
        sb.append(redoAvailable);
        sb.append(", navigationState=");
        sb.append(navigationState);
        sb.append(", screenState=");
        sb.append(screenState);
        sb.append(", lastAction=");
        sb.append(lastAction);
        sb.append(", actionButtonEnabled=");
        sb.append(actionButtonEnabled);
        sb.append(", trueAspectRatio=");
        sb.append(trueAspectRatio);
        sb.append(", reportButtonEnabled=");
        sb.append(reportButtonEnabled);
        return MessagingUtils2.appendWrapped(suggestionsList, ", suggestionsList=", sb);
    }
}
