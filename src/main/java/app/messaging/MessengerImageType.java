/*
 * Keys its ConfigSourceType base to UploadResult; equals succeeds for any object of this class, so
 * the single constant returned by hashCode satisfies the equals and hashCode contract, and
 * toString returns MESSENGER_IMAGE.
 */
package app.messaging;

public final class MessengerImageType extends ConfigSourceType {
    public static final MessengerImageType INSTANCE = new MessengerImageType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MessengerImageType;
    }

    @Override
    public int hashCode() {
        return -2098768588;
    }

    public MessengerImageType() {
        super(MessagingHelpers2.newClassKey(UploadResult.class));
    }

    @Override
    public String toString() {
        return "MESSENGER_IMAGE";
    }
}
