/*
 * Wraps the shared QuickPerformanceLogger in a QuickLogHolder, with two flags starting false.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import redex.$StoreFenceHelper;

public final class LoggerHolder3 {
    public boolean firstFlag;
    public boolean secondFlag;
    public QuickLogHolder performanceLogger;

    public LoggerHolder3() {
        QuickPerformanceLogger qPL = SharedUtils.getQuickPerformanceLogger();
        // The logger from SharedUtils is checked before it is wrapped.
        Preconditions2.checkNotNull(qPL);
        QuickLogHolder helper = new QuickLogHolder(0);
        helper.logger = qPL;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.performanceLogger = helper;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor leaves performanceLogger null and both flags false.
     */
    public LoggerHolder3(int i) {
    }
}
