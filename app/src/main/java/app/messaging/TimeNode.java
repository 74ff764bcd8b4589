/*
 * Reinterprets one field as a TimeNodeBase and returns it as TimeValueLike, passing two fixed ids
 * to getCachedReinterpret.
 */
package app.messaging;

public final class TimeNode extends TreeJNI implements AttachmentHolder5 {
    public TimeNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public TimeValueLike getAttachment() {
        return (TimeValueLike) getCachedReinterpret(-2001937414, TimeNodeBase.class, 1015453512);
    }
}
