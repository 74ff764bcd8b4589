/*
 * Shared mapper that takes the first value of a MontageRefreshKeys pair, converts it with
 * ResponsePayload.from and returns it inside a new PayloadWrapper.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ResponseWrapMapper implements FunctionApply {
    public static final ResponseWrapMapper INSTANCE = new ResponseWrapMapper();

    @Override
    public Object apply(Object o) {
        Object platformResponse = ((MontageRefreshKeys) o).first;
        // A null first value raises the exception from CollectionFactory.throwNullIllegalState
        // instead of being wrapped.
        if (platformResponse == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ResponsePayload platformResponseToWrap = ResponsePayload.from(platformResponse);
        PayloadWrapper newWrapper = new PayloadWrapper();
        newWrapper.payload = platformResponseToWrap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return newWrapper;
    }
}
