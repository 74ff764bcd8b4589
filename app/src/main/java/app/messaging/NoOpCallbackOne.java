/*
 * Do-nothing ResponseHandler4: onResult discards its result, and one shared instance sits in a
 * static field.
 */
package app.messaging;

public final class NoOpCallbackOne implements ResponseHandler4 {
    public static final NoOpCallbackOne instance = new NoOpCallbackOne();

    @Override
    public final void onResult(ArchiveGridResult archiveGridResult) {
    }
}
