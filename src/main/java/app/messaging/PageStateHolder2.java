package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Holds page and cursor fields in two parts; every accessor forwards to one part.
 */
public final class PageStateHolder2 implements PageState3, CursorState2, Resettable {
    public PageStateFields pageState;
    public CursorStateFields cursorState;

    @Override
    public Object copy() {
        // Both parts are copied, so changes to the copy never reach this holder.
        PageStateFields pageCopy = pageState.copy();
        CursorStateFields cursorCopy = cursorState.copy();
        // This constructor leaves both parts unset, so they must be assigned before the holder is
        // used.
        PageStateHolder2 holder = new PageStateHolder2(0);
        holder.pageState = pageCopy;
        holder.cursorState = cursorCopy;
        // Keeps the two field stores ahead of handing the copy out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    @Override
    public ImageInfo getCursorImage() {
        return cursorState.getCursorImage();
    }

    @Override
    public void setCursorImage(ImageInfo i) {
        cursorState.setCursorImage(i);
    }

    // getters / setters — pure forwarders
    @Override
    public Integer getPageStart() { return pageState.pageStart; }
    @Override
    public void setPageStart(Integer v) { pageState.pageStart = v; }

    @Override
    public Integer getPageEnd() { return pageState.pageEnd; }
    @Override
    public void setPageEnd(Integer v) { pageState.pageEnd = v; }

    @Override
    public Integer getPageNumber() { return pageState.pageNumber; }
    @Override
    public void setPageNumber(Integer v) { pageState.pageNumber = v; }

    @Override
    public Integer getPageTotal() { return pageState.pageTotal; }
    @Override
    public void setPageTotal(Integer v) { pageState.pageTotal = v; }

    @Override
    public Integer getCursorOffset() { return cursorState.cursorOffset; }
    @Override
    public void setCursorOffset(Integer v) { cursorState.cursorOffset = v; }

    @Override
    public Integer getCursorRow() { return cursorState.cursorRow; }
    @Override
    public void setCursorRow(Integer v) { cursorState.cursorRow = v; }

    @Override
    public Integer getCursorColumn() { return cursorState.cursorColumn; }
    @Override
    public void setCursorColumn(Integer v) { cursorState.cursorColumn = v; }

    @Override
    public MediaRef getCursorMedia() { return cursorState.cursorMedia; }
    @Override
    public void setCursorMedia(MediaRef v) { cursorState.cursorMedia = v; }

    @Override
    public Integer getCursorFlags() { return cursorState.cursorFlags; }
    @Override
    public void setCursorFlags(Integer v) { cursorState.cursorFlags = v; }

    /**
     * Every page and cursor field starts null, meaning unset, rather than zero.
     */
    public PageStateHolder2() {
        PageStateFields orig = new PageStateFields(0);
        orig.pageTotal = null;
        orig.pageEnd = null;
        orig.pageNumber = null;
        orig.pageStart = null;

        CursorStateFields defaults = new CursorStateFields(0);
        defaults.cursorRow = null;
        defaults.cursorColumn = null;
        defaults.cursorMedia = null;
        defaults.cursorOffset = null;
        defaults.cursorFlags = null;
        defaults.cursorImage = null;

        pageState = orig;
        cursorState = defaults;
        // Keeps the part assignments ahead of any publication of this holder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves both parts unset; copy() fills them in.
    public PageStateHolder2(int i) {}
}
