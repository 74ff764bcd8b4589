/*
 * Immutable page state for one suggestion. It gives its index to PageStateBase, always marks
 * itself unselected, and keeps the suggestion and its source.
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.ImagineSuggestion;

public final class SuggestionItemState extends PageStateBase {
    public final ImagineSuggestion suggestion;

    public final Component2 source;

    public SuggestionItemState(Component2 source, ImagineSuggestion suggestion, int index) {
        super(index, false);
        this.suggestion = suggestion;
        this.source = source;
    }
}
