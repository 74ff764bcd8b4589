/*
 * Lets callers build an EncryptedBackupsSecrets value; the class declares only a constructor, so
 * all its behaviour beyond construction is inherited from AbstractMessageBuilder2.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets;

/** The builder of ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets: AbstractMessageBuilder2 over its default instance. */
public final class EncryptedBackupsSecretsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public EncryptedBackupsSecretsBuilder() {
        // The type's static DEFAULT_INSTANCE is the starting message.
        super(ArmadilloApplication$Armadillo$Signal$EncryptedBackupsSecrets.DEFAULT_INSTANCE);
    }
}
