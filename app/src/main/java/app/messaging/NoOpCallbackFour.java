/*
 * ResponseHandler4 whose onResult does nothing; callers use the shared static instance field.
 */
package app.messaging;

public final class NoOpCallbackFour implements ResponseHandler4 {
    public static final NoOpCallbackFour instance = new NoOpCallbackFour();

    @Override
    public final void onResult(ArchiveGridResult archiveGridResult) {
    }
}
