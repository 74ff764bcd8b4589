/*
 * Wraps one suggestion entry: an optional SuggestionNode2 found by type name and key, and a
 * SuggestionKind read as an enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed together with the
 * key.
 */
package app.messaging;

public final class SuggestionWrapper extends BaseModel2 implements SuggestionWrapperView {
    @Override
    public SuggestionView getSuggestion() {
        ElementNode child = modelRuntime.getObjectFieldByName("XFBMusicNoteSuggestion", -792757913);
        if (child != null) {
            return new SuggestionNode2(child);
        }
        return null;
    }

    @Override
    public SuggestionKind getKind() {
        return (SuggestionKind) modelRuntime.getEnumField(1911562095, SuggestionKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public SuggestionWrapper(ElementNode node) {
        super(node);
    }
}
