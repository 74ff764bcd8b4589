/*
 * getMetadata derives ThreadInitParamsMetadata from ThreadViewParams, and getComponent returns a
 * MetadataKey with no inputs.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public interface ThreadInitParamsProvider2 {
    MetadataKey getComponent();

    ThreadInitParamsMetadata getMetadata(ThreadViewParams threadViewParams);
}
