/*
 * Top of the entity chain, which runs through EntityList2 and EntityWrapper to NamedEntity4 or
 * NamedEntityRef.
 */
package app.messaging;

public final class EntityContainer extends GraphQLTreeNode implements SuggestionRefType {
    public EntityContainer(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public SuggestionListType getEntityList() {
        return (SuggestionListType) getCachedNullableTree(182660932, EntityList2.class, 942260878);
    }
}
