package app.messaging;

/**
 * A GraphQL node with: slot a, avatar category. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface SlotHolderA extends GraphQlNodeMarker {
    default CategoryApi getSlotA() {
        return null;
    }

    default AvatarCategoryApi getAvatarCategory() {
        return null;
    }
}
