/*
 * What a row factory is asked when a section has to fit in a budget (RowFactory.buildHeader): the
 * section, the budget left for it, whether it may be split, and whether it is forced in. The
 * default answer (headerFor and the other names the parsers call it by) keeps the section as it
 * is.
 */
package app.messaging;

public final class HeaderRequest {
    public RowModel component;
    public int budget;
    public boolean allowSplit;
    public boolean forced;

    public HeaderRequest() {
    }

    /** The default header: the section stays unchanged. */
    public static HeaderModel headerFor(HeaderRequest request) {
        return EmptyHeaderOne.INSTANCE;
    }
}
