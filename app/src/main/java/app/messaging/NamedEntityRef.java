/*
 * Entity reference that exposes a title and an id, both taken from base-class helpers that take no
 * field key.
 */
package app.messaging;

public final class NamedEntityRef extends GraphQLTreeNode implements SuggestionTextType {
    public NamedEntityRef(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getTitle() {
        return getCachedTitle();
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
