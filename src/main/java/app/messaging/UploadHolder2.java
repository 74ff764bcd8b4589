/*
 * Keeps a media search controller with an upload entry and a boxed Integer; nothing here checks
 * any of them for null.
 */
package app.messaging;

public final class UploadHolder2 {
    public final UploadEntry entry;
    public final Integer integer;
    public final MediaSearchController controller;

    public UploadHolder2(final MediaSearchController controller, final UploadEntry entry, final Integer integer) {
        this.entry = entry;
        this.integer = integer;
        this.controller = controller;
    }
}
