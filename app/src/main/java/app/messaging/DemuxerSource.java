/*
 * Looks up service 180424 in ServiceLocator6 at construction and casts the result to
 * NativeContext.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class DemuxerSource {

    public final NativeContext value = (NativeContext) ServiceLocator6.getService(180424);

    @NeverInline
    public DemuxerSource() {
    }
}
