/*
 * Empty ResponseHandler4 callback: onResult ignores its argument, and the static instance is
 * shared.
 */
package app.messaging;

public final class NoOpCallbackTwo implements ResponseHandler4 {
    public static final NoOpCallbackTwo instance = new NoOpCallbackTwo();

    @Override
    public final void onResult(ArchiveGridResult archiveGridResult) {
    }
}
