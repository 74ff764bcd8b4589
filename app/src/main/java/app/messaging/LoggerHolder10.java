/*
 * Looks up a DefaultService from ServiceLocator6 once, when constructed, and keeps it.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LoggerHolder10 {
    public final DefaultService logger;

    @NeverInline
    public LoggerHolder10() {
        this.logger = (DefaultService) ServiceLocator6.getInstance(131269);
    }
}
