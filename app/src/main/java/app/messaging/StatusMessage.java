/*
 * Carries an optional status code and message. Either may be null, and the no-argument constructor
 * leaves both null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class StatusMessage implements InboxStatus {
    public Integer code;
    public String message;

    public StatusMessage(Integer num, String str) {
        this.code = num;
        this.message = str;
        // Publishes the field writes to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public StatusMessage() {
    }
}
