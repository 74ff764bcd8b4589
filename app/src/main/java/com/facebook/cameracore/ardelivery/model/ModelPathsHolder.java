/*
 * Keeps the stored path of each downloaded face model, looked up by the model's AssetPriority
 * entry; a model that has no stored path gives null.
 */
package com.facebook.cameracore.ardelivery.model;

import app.messaging.AssetPriority;

import java.util.EnumMap;
import java.util.Map;

public final class ModelPathsHolder {
    private final EnumMap<AssetPriority, String> paths = new EnumMap<>(AssetPriority.class);

    public ModelPathsHolder(Map<AssetPriority, String> paths) {
        this.paths.putAll(paths);
    }

    public String getModelPath(AssetPriority model) {
        return paths.get(model);
    }
}
