/*
 * Three independent boolean flags for validation, allowance and payment enablement. Each is read
 * from its own key on every call.
 */
package app.messaging;

public final class ValidationFlagsNode extends BaseModel2 implements ValidationFlagsApi {
    public ValidationFlagsNode(ElementNode element) {
        super(element);
    }

    @Override
    public boolean isValidated() {
        return ModelRuntime.getBooleanField(2017228089);
    }

    @Override
    public boolean isAllowed() {
        return ModelRuntime.getBooleanField(1667966121);
    }

    @Override
    public boolean isEnabledForPayments() {
        return ModelRuntime.getBooleanField(-161443050);
    }
}
