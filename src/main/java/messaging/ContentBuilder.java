/*
 * Supplies a builder for the Armadillo content message; the class adds only a no-argument
 * constructor to its base.
 */
package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;

/** The builder of ArmadilloApplication$Armadillo$Content: AbstractMessageBuilder2 over its default instance. */
public final class ContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    /**
     * Takes no arguments, so every builder begins from the same shared instance.
     */
    public ContentBuilder() {
        super(ArmadilloApplication$Armadillo$Content.DEFAULT_INSTANCE);
    }
}
