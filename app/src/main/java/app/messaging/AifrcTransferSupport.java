/*
 * Answers whether the device's AVC decoder lists one specific vendor parameter, probing a real
 * decoder only while the static cache is still null and reusing the stored answer afterwards.
 */
package app.messaging;

import android.media.MediaCodec;
import android.os.Build;

import java.io.IOException;

public abstract class AifrcTransferSupport {
    public static Boolean cachedAifrcSupport;

    public static boolean isAifrcTransferSupported() {
        if (cachedAifrcSupport == null) {
            // False is stored first, so below API 31 or on an IOException the cached answer stays
            // false.
            cachedAifrcSupport = CollectionFactory.falseValue();
            // MediaCodec.getSupportedVendorParameters exists only from API level 31.
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    MediaCodec createDecoderByType = MediaCodec.createDecoderByType("video/avc");
                    try {
                        cachedAifrcSupport = Boolean.valueOf(createDecoderByType.getSupportedVendorParameters().contains("vendor.sec-aifrc-transfer-request.value"));
                    } finally {
                        // Frees the decoder even when the parameter query throws.
                        createDecoderByType.release();
                    }
                } catch (IOException e) {
                }
            }
        }
        return cachedAifrcSupport.booleanValue();
    }
}
