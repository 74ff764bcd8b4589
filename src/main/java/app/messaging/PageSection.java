/*
 * Exposes one page header child, read from field key -428739358 and built as ProfileToggle with
 * type tag 1251843202.
 */
package app.messaging;

public final class PageSection extends GraphQLTreeNode implements LinkRefType {
    public PageSection(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public LinkInfoRefType getPageHeader() {
        return (LinkInfoRefType) getCachedNullableTree(-428739358, ProfileToggle.class, 1251843202);
    }
}
