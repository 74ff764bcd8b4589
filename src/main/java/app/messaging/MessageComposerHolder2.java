/*
 * Holds a composer view that is assigned after construction and exposes the typed input's secret;
 * getSecret throws an illegal-state error until the view is set.
 */
package app.messaging;

import com.facebook.secure.secrettypes.SecretString;

public final class MessageComposerHolder2 implements SecretProvider {
    public ComposerView messageComposer;

    public MessageComposerHolder2() {
    }

    public static final ComposerView requireMessageComposer(MessageComposerHolder2 composerinput) {
        ComposerView composerview = composerinput.messageComposer;
        if (composerview == null) {
            throw CollectionFactory.createIllegalState("MessageComposer not initialized. Call setMessageComposer first.");
        }
        return composerview;
    }

    @Override
    public SecretString getSecret() {
        return requireMessageComposer(this).getInputState().getSecret();
    }

    /**
     * The int argument is ignored; the view starts null, as with the no-argument constructor.
     */
    public MessageComposerHolder2(int unused) {
    }
}
