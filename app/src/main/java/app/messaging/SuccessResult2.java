package app.messaging;

import redex.$StoreFenceHelper;

public final class SuccessResult2 extends ResultBase {

    public MessageSnapshot source;
    public SyncTarget target;

    /**
     * Stores both values, then writes the volatile. The no-arg form leaves both fields null.
     */
    public SuccessResult2(MessageSnapshot source, SyncTarget target) {
        this.source = source;
        this.target = target;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public SuccessResult2() {}
}
