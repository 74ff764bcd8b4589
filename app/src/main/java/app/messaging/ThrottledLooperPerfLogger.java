package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Random;

/**
 * An error reporter that samples: one report in sampleRate (drawn from random) is made, marked as
 * an event on the performance logger under its marker id; the others give null.
 */
public final class ThrottledLooperPerfLogger implements IErrorReporter {
    public final QuickPerformanceLogger qpl;
    public final Random random;
    public final int sampleRate;

    public ThrottledLooperPerfLogger(QuickPerformanceLogger qpl, Random random, int sampleRate) {
        this.qpl = qpl;
        this.random = random;
        this.sampleRate = sampleRate;
    }

    @Override
    public ErrorReporter2 createReport(String name, int markerId) {
        if (sampleRate > 1 && random.nextInt(sampleRate) != 0) {
            return null;
        }
        qpl.markEvent(markerId, name, 0);
        return new ErrorReporter2(name, markerId);
    }
}
