/*
 * Renders a container with a single child that shows the feedback view model's suggestions and its
 * suggestion preview state with centered text. The child gets two callbacks made from the same
 * view model, one plain dispatcher and one index-wrapped. The result is a ComponentResult whose
 * only child is that component.
 */
package app.messaging;

import com.meta.metaai.shared.feedback.model.FeedbackSuggestionPreviewState;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackSuggestionComponent extends BaseComponent {
    public FeedbackBadResultViewModel model;

    @Override
    public Component2 render(ComponentContext3 componentContext) {

        // The same style object serves as the container's base box and as the child's first
        // argument.
        BaseStyle style = ComponentHelpers.getStyle(componentContext, 0);
        ComponentBox box = BoundsReader.create(
                style,
                null, ProviderFactory.defaultFloat(), null, null
        );
        ArrayList list = CollectionFactory.newArrayList();
        final FeedbackBadResultViewModel feedbackBadResultViewModel = this.model;
        List list2 = feedbackBadResultViewModel.suggestions;
        FeedbackSuggestionPreviewState feedbackSuggestionPreviewState = feedbackBadResultViewModel.suggestionPreviewState;
        // Both callbacks wrap the one view model, with codes 17 and 53. The indexed one is placed
        // next to the suggestions list in the child's arguments.
        CallbackDispatcher7 callbackDispatcher = new CallbackDispatcher7(feedbackBadResultViewModel, 17);
        IndexedCallback indexedCallback = ProviderHelpers.wrapWithIndexN(feedbackBadResultViewModel, 53);
        TextAlignment textAlignment = TextAlignment.CENTER;
        FeedbackSuggestionComponent2Component feedbackSuggestionComponent2 = new FeedbackSuggestionComponent2Component(
                style,
                textAlignment,
                feedbackSuggestionPreviewState,
                null,
                null,
                list2,
                indexedCallback,
                null,
                null,
                callbackDispatcher,
                false,
                true
        );
        list.add(feedbackSuggestionComponent2);

        // The list is passed as the children slot; every other optional slot is null and the final
        // flag is false.
        return new ComponentResult(box, null, null, null, null, null, null, null, list, false);
    }
}
