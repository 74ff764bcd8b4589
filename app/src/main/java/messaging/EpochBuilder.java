/*
 * Builder for the Epoch type nested under EncryptedBackupsSecrets; it declares nothing but a
 * constructor, leaving all building behaviour to AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch;

/** The builder of ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch: AbstractMessageBuilder2 over its default instance. */
public final class EpochBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public EpochBuilder() {
        // Starts each new builder from Epoch's shared static DEFAULT_INSTANCE.
        super(ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets$Epoch.DEFAULT_INSTANCE);
    }
}
