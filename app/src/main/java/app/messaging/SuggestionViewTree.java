/*
 * Pairs an optional profile bundle, built as ProfileView2Tree under key 768356679, with a tag
 * string read from the same tree data.
 */
package app.messaging;

public final class SuggestionViewTree extends GraphQlTree implements SuggestionView {
    public SuggestionViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public ProfileView2 getPlainBundle() {
        return (ProfileView2) getCachedNullableTree(768356679, ProfileView2Tree.class, -1990729651);
    }

    @Override
    public String getTag() {
        return getCachedNullableString(-1927465350);
    }
}
