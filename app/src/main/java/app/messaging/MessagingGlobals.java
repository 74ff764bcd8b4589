/*
 * Process-wide static state: volatile string slots whose writes are visible across threads, and an
 * atomic flag that starts false.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MessagingGlobals {
    public static volatile String cachedKeyOne;
    public static final AtomicBoolean initializedFlag = new AtomicBoolean(false);
    public static volatile String cachedKeyTwo;
}
