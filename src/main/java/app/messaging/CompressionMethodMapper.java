/*
 * Chooses how an AR asset download is compressed from the response enum, or from the asset type
 * when there is no response.
 */
package app.messaging;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset$CompressionMethod;

public abstract class CompressionMethodMapper {
    public static final ARRequestAsset$CompressionMethod resolve(GraphQlEnum graphQlEnum, ARAssetType aRAssetType) {
        // Without a response, effects are zipped and other assets are uncompressed.
        switch (graphQlEnum == null ? aRAssetType == ARAssetType.EFFECT ? 0 : 1 : graphQlEnum.ordinal()) {
            // Works on ordinals, so reordering the enum changes the result: 0 and 4 give ZIP, 1
            // gives NONE, 2 gives TAR_BROTLI, and 3 or any later ordinal throws.
            case 0:
            case 4:
                return ARRequestAsset$CompressionMethod.ZIP;
            case 1:
                return ARRequestAsset$CompressionMethod.NONE;
            case 2:
                return ARRequestAsset$CompressionMethod.TAR_BROTLI;
            default:
                throw ExceptionFactory.newException(graphQlEnum, "Got unsupported response: ");
        }
    }
}
