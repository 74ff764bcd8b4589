/*
 * Typeahead content with nothing to show; the one instance is shared, so it equals only itself.
 */
package app.messaging;

public final class EmptyTypeahead implements TypeaheadContent {
    public static final EmptyTypeahead INSTANCE = new EmptyTypeahead();

    private EmptyTypeahead() {
    }

    @Override
    public String toString() {
        return "EmptyTypeahead";
    }
}
