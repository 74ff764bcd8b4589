/*
 * Exposes two boolean fields, each both as a value and as a check that the value is present.
 */
package app.messaging;

public final class SecurityFlagsNode extends BaseModel2 implements SecurityFlagsApi {

    public SecurityFlagsNode(ElementNode element) {
        super(element);
    }

    @Override
    public boolean isDefault() {
        // isDefault reads the value of the same key whose presence hasExpiration tests.
        return ModelRuntime.getBooleanField(-970532626);
    }

    @Override
    public boolean hasExpiration() {
        return ModelRuntime.hasFieldValue(-970532626);
    }

    @Override
    public boolean hasIssuer() {
        // hasIssuer tests the presence of the same key whose value isExpired reads.
        return ModelRuntime.hasFieldValue(-7944317);
    }

    @Override
    public boolean isExpired() {
        return ModelRuntime.getBooleanField(-7944317);
    }
}
