/*
 * Reads one enum field as EnumKind2, handing the helper EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
 * alongside the key.
 */
package app.messaging;

public final class ArticleState extends GraphQlTree implements TypedKindView {
    public ArticleState(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EnumKind2 getStatus() {
        return (EnumKind2) getCachedEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
