/*
 * Reads the status through getCachedReinterpret, wrapping it as StatusFields.
 */
package app.messaging;

public final class StatusWrapper3 extends TreeJNI implements StatusWrapperModel {
    @Override
    public StatusModel getStatus() {
        return (StatusModel) super.getCachedReinterpret(983826055, StatusFields.class, -1316448094);
    }

    public StatusWrapper3(int i, int[] is) {
        super(i, is);
    }
}
