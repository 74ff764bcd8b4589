/*
 * A view that ModelLoaderCallbackAdapter implements. It holds only the methods that the
 * implementer marks @Override.
 */
package com.facebook.models;

import com.facebook.models.ModelMetadata;

public interface ModelLoaderCallbacks {
    void onError(String errorMessage);

    void onResult(ModelMetadata modelMetadata);
}
