/*
 * Looks up service 180424 in ServiceLocator6 at construction and casts it to NativeContext.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class VideoCodecSource {

    public final NativeContext value = (NativeContext) ServiceLocator6.getService(180424);

    @NeverInline
    public VideoCodecSource() {
    }
}
