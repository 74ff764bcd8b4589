/*
 * Wraps one suggestion with its sort order. The suggestion is read through
 * getCachedNullableConcreteReinterpret as SuggestionViewTree. The order is a SuggestionKind read
 * with that enum's unset constant passed as an argument.
 */
package app.messaging;

public final class SuggestionWrapperViewTree extends GraphQlTree implements SuggestionWrapperView {
    public SuggestionWrapperViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public SuggestionView getTaggedBundle() {
        return (SuggestionView) getCachedNullableConcreteReinterpret(-1427421344, -792757913, SuggestionViewTree.class, 820442814);
    }

    @Override
    public SuggestionKind getSortOrder() {
        return (SuggestionKind) getCachedEnum(1911562095, SuggestionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
