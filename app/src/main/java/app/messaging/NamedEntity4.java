/*
 * Named entity whose display name comes from its own field and whose id comes from the base
 * class's getCachedId helper.
 */
package app.messaging;

public final class NamedEntity4 extends GraphQLTreeNode implements SuggestionType2 {
    public NamedEntity4(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getDisplayName() {
        return getCachedNullableString(-1314431053);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
