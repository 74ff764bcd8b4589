/*
 * Built on ConfigSourceType with the UploadResult class key; instances are equal whenever the
 * other object has this class, share one constant hash code, and render as MESSENGER_VIDEO through
 * toString.
 */
package app.messaging;

public final class MessengerVideoType extends ConfigSourceType {
    public static final MessengerVideoType INSTANCE = new MessengerVideoType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MessengerVideoType;
    }

    @Override
    public int hashCode() {
        return -2086879148;
    }

    public MessengerVideoType() {
        super(MessagingHelpers2.newClassKey(UploadResult.class));
    }

    @Override
    public String toString() {
        return "MESSENGER_VIDEO";
    }
}
