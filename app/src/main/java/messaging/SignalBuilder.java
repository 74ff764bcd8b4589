/*
 * Builder for the Signal type under ArmadilloApplication$Armadillo, with all behaviour past
 * construction inherited from AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Signal;

/** The builder of ArmadilloApplication$Armadillo$Signal: AbstractMessageBuilder2 over its default instance. */
public final class SignalBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public SignalBuilder() {
        // Starts from Signal's static DEFAULT_INSTANCE.
        super(ArmadilloApplication$Armadillo$Signal.DEFAULT_INSTANCE);
    }
}
