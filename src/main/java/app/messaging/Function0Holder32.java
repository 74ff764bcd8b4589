/*
 * The no-argument constructor wraps MobileConfigProvider.instance in a ReceiverMethodFunction with
 * argument 16 and stores it.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class Function0Holder32 {
    public Function0 function;

    public Function0Holder32() {
        MobileConfigProvider mobileConfigProvider = MobileConfigProvider.instance;
        ReceiverMethodFunction receiverMethodFunction = new ReceiverMethodFunction(mobileConfigProvider, 16);
        this.function = receiverMethodFunction;
        // store fence so the function is visible to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor leaves function null, so callers must assign it before invoking it.
     */
    public Function0Holder32(int i) {
    }
}
