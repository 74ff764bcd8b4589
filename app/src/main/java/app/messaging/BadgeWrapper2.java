/*
 * Reads one author enum from a badge-list element, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to the
 * model as its default.
 */
package app.messaging;

public final class BadgeWrapper2 extends BaseModel2 implements AuthorProvider {
    @Override
    public final AuthorType getAuthor() {
        return (AuthorType) model.getEnumField(1630172797, AuthorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public BadgeWrapper2(ElementNode treeNode) {
        super(treeNode);
    }
}
