/*
 * Returns a MediaTree as AttachmentTarget through getCachedReinterpret; ActionWrapper9 lists these
 * holders.
 */
package app.messaging;

public final class MediaHolder18 extends GraphQlTree implements ConfigHolderA2 {
    public MediaHolder18(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public AttachmentTarget getConfigA() {
        return (AttachmentTarget) getCachedReinterpret(-1697114849, MediaTree.class, 1977587451);
    }
}
