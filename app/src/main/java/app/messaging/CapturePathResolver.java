/*
 * Picks the front or back image path from an ID capture config by capture side, and fails rather
 * than return null.
 */
package app.messaging;

import com.facebook.smartcapture.flow.IdCaptureConfig;

public abstract class CapturePathResolver {
    public static final String resolveCapturePath(CaptureSide captureSide, IdCaptureConfig idCaptureConfig) {
        String str;
        Preconditions2.checkNotNullParameter(idCaptureConfig, 0);
        if (captureSide != null) {
            // Ordinal 0 maps to frontPath and 1 to backPath; any other ordinal, or a null side,
            // throws "Unsupported CaptureStage".
            int ordinal = captureSide.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    str = idCaptureConfig.backPath;
                } else {
                    throw CoroutineUtils.newException("Unsupported CaptureStage");
                }
            } else {
                str = idCaptureConfig.frontPath;
            }
            // A side that is supported but has no path set throws an illegal-state error naming
            // the missing path.
            if (str != null) {
                return str;
            }
            throw CollectionFactory.illegalState("Required path not passed to IdCaptureConfig");
        }
        throw CoroutineUtils.newException("Unsupported CaptureStage");
    }
}
