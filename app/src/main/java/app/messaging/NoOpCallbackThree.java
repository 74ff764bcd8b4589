/*
 * ResponseHandler4 that drops every result it receives, offered through a shared static instance.
 */
package app.messaging;

public final class NoOpCallbackThree implements ResponseHandler4 {
    public static final NoOpCallbackThree instance = new NoOpCallbackThree();

    @Override
    public final void onResult(ArchiveGridResult archiveGridResult) {
    }
}
