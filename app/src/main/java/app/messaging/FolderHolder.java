/*
 * FolderHolder reads one Folder2 child through getTreeField, in the same shape PlaylistHolder
 * uses.
 */
package app.messaging;

public final class FolderHolder extends GraphQlTree implements FolderHolderInfo {
    public FolderHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FolderInfo getFolder() {
        return (FolderInfo) getTreeField(Folder2.class, 458953469);
    }
}
