/*
 * Paging data for a list: start, end, previous and next cursors, a cursor suffix and total and
 * has-more labels, each read with getCachedNullableString under a key of its own.
 */
package app.messaging;

public final class PageInfoFields extends TreeJNI implements PageInfoModel {
    @Override
    public String getStartCursor() {
        return super.getCachedNullableString(725577993);
    }

    @Override
    public String getEndCursor() {
        return super.getCachedNullableString(962034828);
    }

    @Override
    public String getCursorSuffix() {
        return super.getCachedNullableString(-1908627920);
    }

    @Override
    public String getPreviousCursor() {
        return super.getCachedNullableString(-1295494462);
    }

    @Override
    public String getNextCursor() {
        // The next and previous cursors use keys distinct from the end and start cursors, so they
        // are separate fields, not aliases.
        return super.getCachedNullableString(1759326522);
    }

    @Override
    public void clearPreviousCursor() {
        super.getCachedNullableString(2097666357);
    }

    @Override
    public void clearNextCursor() {
        super.getCachedNullableString(-2010541977);
    }

    @Override
    public String getTotalLabel() {
        return super.getCachedNullableString(1962911923);
    }

    @Override
    public void clearTotalLabel() {
        super.getCachedNullableString(507156368);
    }

    @Override
    public String getHasMoreLabel() {
        return super.getCachedNullableString(-1518833602);
    }

    public PageInfoFields(int i, int[] is) {
        super(i, is);
    }
}
