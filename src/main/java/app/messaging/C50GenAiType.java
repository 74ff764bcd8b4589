/*
 * Passes the ServiceUploadResult class key to ConfigSourceType; all instances compare equal by
 * class, share one constant hash code consistent with that, and print as C50_GENAI.
 */
package app.messaging;

public final class C50GenAiType extends ConfigSourceType {
    public static final C50GenAiType INSTANCE = new C50GenAiType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof C50GenAiType;
    }

    @Override
    public int hashCode() {
        return 538801660;
    }

    public C50GenAiType() {
        super(MessagingHelpers2.newClassKey(ServiceUploadResult.class));
    }

    @Override
    public String toString() {
        return "C50_GENAI";
    }
}
