/*
 * Supplies ConfigSourceType with the ServiceUploadResult class key; since equals only checks the
 * class, INSTANCE and any newly constructed copy are interchangeable, and hashCode returns one
 * constant to match.
 */
package app.messaging;

public final class C50MemuGenAiType extends ConfigSourceType {
    public static final C50MemuGenAiType INSTANCE = new C50MemuGenAiType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof C50MemuGenAiType;
    }

    @Override
    public int hashCode() {
        return 1550888821;
    }

    public C50MemuGenAiType() {
        super(MessagingHelpers2.newClassKey(ServiceUploadResult.class));
    }

    @Override
    public String toString() {
        return "C50_MEMU_GENAI";
    }
}
