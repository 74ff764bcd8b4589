/*
 * One shared TraceSession3 subclass, reached through three static names that all refer to the same
 * object, holding the performance logger taken from LoggerProviders when the class is initialized.
 * Methods taking one or two strings pass them unchanged to TraceSession3's openSection overloads,
 * and the no-argument ones call closeSection, so TraceSession3 decides how sections nest and
 * close. threadSets is a ConcurrentHashMap, so several threads may update it at once, and it
 * rejects null keys and values.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The plug-in checks' trace session (see TraceSession3) under the name these call sites use, with
 * their further words for opening and closing a section. It also carries the performance logger
 * that the XMA fetches mark their requests on, and the ids of the requests in flight per thread.
 */
public class TraceLogger3 extends TraceSession3 {

    /**
     * Built once, at class initialization. DEFAULT and instance point to this same object, so
     * threadSets and the logger are shared whichever name a caller uses.
     */
    public static final TraceLogger3 INSTANCE = new TraceLogger3(LoggerProviders.getQuickPerformanceLogger());
    public static final TraceLogger3 DEFAULT = INSTANCE;
    public static final TraceLogger3 instance = INSTANCE;

    public final QuickPerformanceLogger performanceLogger;
    /** Request ids in flight, one set per thread key. */
    public final Map<Object, Object> threadSets = new ConcurrentHashMap<>();

    public TraceLogger3(QuickPerformanceLogger performanceLogger) {
        this.performanceLogger = performanceLogger;
    }

    /**
     * The one-name openers from here on differ only in name; each opens a section through
     * TraceSession3.openSection(String).
     */
    public void A02(String name) {
        openSection(name);
    }

    public void beginGateSection(String name) {
        openSection(name);
    }

    public void beginNestedSection(String name) {
        openSection(name);
    }

    public void beginNestedTrace(String name) {
        openSection(name);
    }

    public void beginSpanNamed(String name) {
        openSection(name);
    }

    public void enterSection(String name) {
        openSection(name);
    }

    public void logCheckpoint(String name) {
        openSection(name);
    }

    public void logPlugin(String name) {
        openSection(name);
    }

    public void markPhase(String name) {
        openSection(name);
    }

    public void startSubTrace(String name) {
        openSection(name);
    }

    /**
     * The two-name openers from here on pass the class and method names on unchanged;
     * TraceSession3 decides how they form the section.
     */
    public void A04(String className, String methodName) {
        openSection(className, methodName);
    }

    public void A05(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginChildTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginComputeSection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginInterfaceSpan(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginNestedSpan(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginRowCreation(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginTraceMethod(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginWithKey(String className, String methodName) {
        openSection(className, methodName);
    }

    public void logEvent(String className, String methodName) {
        openSection(className, methodName);
    }

    public void mark(String className, String methodName) {
        openSection(className, methodName);
    }

    public void markEvent(String className, String methodName) {
        openSection(className, methodName);
    }

    public void recordSpan(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startImplementation(String className, String methodName) {
        openSection(className, methodName);
    }

    public void toQuantityStringOrLocalTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    /**
     * Each closer from here on only calls closeSection; reportFailure and endKillSwitch record
     * nothing beyond that.
     */
    public void A00() {
        closeSection();
    }

    public void endKillSwitch() {
        closeSection();
    }

    public void exitSection() {
        closeSection();
    }

    public void release() {
        closeSection();
    }

    public void reportFailure() {
        closeSection();
    }

    /**
     * Returns the given instance's logger field; a null argument throws NullPointerException.
     */
    public static QuickPerformanceLogger getLogger(TraceLogger3 traceLogger) {
        return traceLogger.performanceLogger;
    }

    /** The marker instance key of a request: its id folded to an int. */
    public static int instanceKey(TraceLogger3 traceLogger, long requestId) {
        // Long.hashCode XORs the upper and lower 32 bits, so distinct ids can share a key: 1 and
        // 4294967296 both give 1. The traceLogger argument is never read.
        return Long.hashCode(requestId);
    }
}
