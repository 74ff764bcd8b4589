/*
 * getMetadata derives ThreadInitParamsMetadata from ThreadViewParams, and getComponent returns a
 * MetadataKey with no inputs.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

/**
 * Every member is a default that returns null. Keys come typed as MetadataKey (getComponent,
 * getParamsKey) or ColorKey (getMetadataKey, getMetadataSpec).
 */
public interface ThreadInitParamsProvider2 {
    default MetadataKey getComponent() {
        return null;
    }

    /**
     * getMetadata, createMetadata and toInitParamsMetadata do not call one another, so overriding
     * one leaves the others returning null.
     */
    default ThreadInitParamsMetadata getMetadata(ThreadViewParams threadViewParams) {
        return null;
    }

    default ColorKey getMetadataKey() {
        return null;
    }

    default ThreadInitParamsMetadata createMetadata(ThreadViewParams threadViewParams) {
        return null;
    }

    default MetadataKey getParamsKey() {
        return null;
    }

    default ColorKey getMetadataSpec() {
        return null;
    }

    default ThreadInitParamsMetadata toInitParamsMetadata(ThreadViewParams threadViewParams) {
        return null;
    }
}
