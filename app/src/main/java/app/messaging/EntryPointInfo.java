package app.messaging;

/**
 * Where a flow was entered from, as its logging names it: the entry point and, when the flow
 * runs for a page, the page's id.
 */
public final class EntryPointInfo {
    public final String entryPoint;
    public final String pageId;

    public EntryPointInfo(String entryPoint, String pageId) {
        this.entryPoint = entryPoint;
        this.pageId = pageId;
    }

    /** The entry point of the given code, with no page. */
    public static EntryPointInfo of(int code) {
        return new EntryPointInfo(String.valueOf(code), null);
    }
}
