/*
 * Gives CustomWakewordInfo a no-argument builder that declares nothing of its own, leaving its
 * work to AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.DeviceInfoResponse$CustomWakewordInfo;

/** The builder of DeviceInfoResponse$CustomWakewordInfo: AbstractMessageBuilder2 over its default instance. */
public final class CustomWakewordInfoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Starts from the static DEFAULT_INSTANCE shared by every such builder.
     */
    public CustomWakewordInfoBuilder() {
        super(DeviceInfoResponse$CustomWakewordInfo.DEFAULT_INSTANCE);
    }
}
