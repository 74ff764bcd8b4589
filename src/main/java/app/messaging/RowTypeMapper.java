/*
 * Maps each kind of search row item to its RowType constant, ignoring the item's contents and the
 * second argument. The constructors keep no state, so every instance gives the same answers.
 */
package app.messaging;

public final class RowTypeMapper implements SearchRowFactory {
    public RowTypeMapper() {
    }

    public RowTypeMapper(int i) {
    }

    @Override
    public Object visitGroupRow(ThreadRowItem threadRowItem, Object obj) {
        return RowType.GROUP_ROW;
    }

    @Override
    public Object visitContact(ContactItem contactItem, Object obj) {
        return RowType.CONTACT_ROW;
    }

    @Override
    public Object visitMessageResult(MessageResultItem messageResultItem, Object obj) {
        return RowType.MESSAGE_SEARCH_MESSAGE_RESULT_ROW;
    }

    @Override
    public Object visitThreadResult(ThreadResultItem threadResultItem, Object obj) {
        return RowType.MESSAGE_SEARCH_THREAD_RESULT_ROW;
    }

    @Override
    public Object visitPlatformSearch(PlatformSearchItem platformSearchItem, Object obj) {
        return RowType.PLATFORM_SEARCH_ROW;
    }

    @Override
    public Object visitLoadingMore(ItemKind2 itemKind2, Object obj) {
        // Identity comparison: only the shared default value counts as a loading-more row. Any
        // other kind yields null, and SearchRowRenderer returns null for it as well.
        if (itemKind2 == DefaultValueHolder.defaultValue) {
            return RowType.LOADING_MORE;
        }
        return null;
    }

    @Override
    public Object visitSectionHeader(SectionHeaderItem sectionHeaderItem, Object obj) {
        return RowType.SECTION_HEADER;
    }

    public RowTypeMapper(int i, int i1) {
    }
}
