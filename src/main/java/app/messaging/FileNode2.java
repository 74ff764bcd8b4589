/*
 * Wraps an ElementNode and answers getTypeName by delegating to MessengerUtils.getDisplayName on
 * itself.
 */
package app.messaging;

public final class FileNode2 extends BaseModel2 implements app.messaging.FileNode2Api {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public FileNode2(ElementNode n) {
        super(n);
    }
}
