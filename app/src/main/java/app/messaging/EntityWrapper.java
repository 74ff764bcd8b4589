/*
 * Holds two children, both read with getCachedNullableConcreteReinterpret, which takes two leading
 * numbers, then the class and a tag. The first builds a NamedEntity4 entity and the second a
 * NamedEntityRef reference.
 */
package app.messaging;

public final class EntityWrapper extends GraphQLTreeNode implements SuggestionHolderType {
    public EntityWrapper(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public SuggestionType2 getEntity() {
        return (SuggestionType2) getCachedNullableConcreteReinterpret(-128137487, -839663926, NamedEntity4.class, -1357163446);
    }

    @Override
    public SuggestionTextType getEntityRef() {
        return (SuggestionTextType) getCachedNullableConcreteReinterpret(-681199062, 127132465, NamedEntityRef.class, -189027467);
    }
}
