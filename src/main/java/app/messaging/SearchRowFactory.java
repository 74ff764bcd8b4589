/*
 * A view that RowTypeMapper, SearchRowRenderer implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface SearchRowFactory {
    Object visitGroupRow(ThreadRowItem threadRowItem, Object obj);

    Object visitContact(ContactItem contactItem, Object obj);

    Object visitMessageResult(MessageResultItem messageResultItem, Object obj);

    Object visitThreadResult(ThreadResultItem threadResultItem, Object obj);

    Object visitPlatformSearch(PlatformSearchItem platformSearchItem, Object obj);

    Object visitLoadingMore(ItemKind2 itemKind2, Object obj);

    Object visitSectionHeader(SectionHeaderItem sectionHeaderItem, Object obj);
}
