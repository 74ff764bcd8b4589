/*
 * Reads an item node: its kind enum, its ItemRefs child, a priority enum and an id.
 */
package app.messaging;

public final class ItemNode5 extends GraphQlTree implements ItemNodeLike {
    public ItemNode5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemKindEnum getItemKind() {
        return (ItemKindEnum) getCachedEnum(50511102, ItemKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ItemRefLike getItemRef() {
        return (ItemRefLike) getCachedNullableTree(-786701938, ItemRefs.class, 1978245290);
    }

    @Override
    public PriorityEnum getPriority() {
        return (PriorityEnum) getCachedEnumField(PriorityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        return readIdString();
    }
}
