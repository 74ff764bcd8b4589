/*
 * Companion for SpacesDiskCache$AssetMetaJson that hands out the shared
 * SpacesDiskCacheAssetMetaJsonSerializer instance; neither constructor keeps any state.
 */
package com.meta.hatch.ui.library.spaces.cache;

import kotlinx.serialization.KSerializer;
import app.messaging.SpacesDiskCacheAssetMetaJsonSerializer;

public final class SpacesDiskCache$AssetMetaJson$Companion {
    public SpacesDiskCache$AssetMetaJson$Companion() {
    }

    public final KSerializer serializer() {
        return SpacesDiskCacheAssetMetaJsonSerializer.INSTANCE;
    }

    public SpacesDiskCache$AssetMetaJson$Companion(int i) {
    }
}
