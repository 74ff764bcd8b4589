/*
 * Shared mapper that takes the first value of a MontageRefreshKeys pair, converts it with
 * ResponsePayload.from and returns it in a new PayloadWrapper.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class SecondaryWrapMapper implements FunctionApply {
    public static final SecondaryWrapMapper INSTANCE = new SecondaryWrapMapper();

    @Override
    public Object apply(Object o) {
        Object secondaryAuthResponse = ((MontageRefreshKeys) o).first;
        // A null first value raises the exception from CollectionFactory.throwNullIllegalState
        // rather than producing an empty wrapper.
        if (secondaryAuthResponse == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ResponsePayload secondaryResponseToWrap = ResponsePayload.from(secondaryAuthResponse);
        PayloadWrapper newWrapper = new PayloadWrapper();
        newWrapper.payload = secondaryResponseToWrap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return newWrapper;
    }
}
