/*
 * A one-argument callback whose type field chooses between two roles. Type 0 reads a boolean value
 * for the owner and operation id and returns that result. Any other type treats the argument as a
 * failure, reports it to the owner and logs it, then returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountCapabilityFunction extends LambdaBase implements Function1 {
    public final int type;
    public final Object owner;
    public final int operationId;

    public AccountCapabilityFunction(Object owner, int operationId, int type) {
        super(1);
        this.type = type;
        this.owner = owner;
        this.operationId = operationId;
    }

    @Override
    public Object invoke(Object arg) {
        // The owner is cast to BotCtaState on this path and to FieldListener on the type 0 path,
        // so the constructor caller must pair the owner with the matching type or a
        // ClassCastException follows.
        if (type != 0) {
            Throwable throwable = (Throwable) arg;
            Preconditions2.checkNotNull(throwable);
            ((BotCtaState) owner).onFailure(operationId, throwable);
            Logger4.error("MsysAccountCapabilitiesStoreImplementation", "computeAccountCapabilities GQL failed", throwable);
            return Unit.INSTANCE;
        }

        BooleanValue booleanValue = (BooleanValue) arg;
        Preconditions2.checkNotNull(booleanValue);
        return booleanValue.getValue((FieldListener) owner, operationId);
    }
}
