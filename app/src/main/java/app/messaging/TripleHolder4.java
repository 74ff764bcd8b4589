/*
 * Holds a singleton holder, a preview size and an int index that the constructor sets and that
 * never change.
 */
package app.messaging;

public final class TripleHolder4 {
    public final SingletonHolderA2 singletonHolder;
    public final PreviewSizeHolder previewSize;
    public final int index;

    public TripleHolder4(SingletonHolderA2 singletonHolder, PreviewSizeHolder previewSize, int index) {
        this.singletonHolder = singletonHolder;
        this.previewSize = previewSize;
        this.index = index;
    }
}
