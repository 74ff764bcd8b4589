/*
 * Turns named begin and end calls into nested android.os.Trace sections on the calling thread, and
 * keeps closes beyond what this instance has opened on the thread from ever reaching Trace. Every
 * public method is a one-line alias that forwards to one of three protected steps:
 * openSection(String) cuts the name and begins a section, openSection(String, String) builds a
 * dotted name and hands it to the first, and closeSection ends one section. Each instance owns a
 * per-thread counter of the sections it has begun and not yet ended on that thread, and
 * closeSection consults it. Opens and closes must pair on the same thread and through the same
 * instance, because Trace.endSection ends the thread's most recently begun section.
 */
package app.messaging;

import android.os.Trace;

/**
 * The shared trace session of the plug-in checks. Every call that takes a name opens a trace
 * section (a class and a method name are joined with a dot), and every call without arguments
 * closes the innermost open one; the many names are the call sites' own words for the same two
 * steps. A close with nothing open does nothing. Sections go to android.os.Trace, whose names are
 * cut to 127 characters. TraceLogger3 and TraceSession are the same session under the names other
 * call sites use, with those sites' further words for the two steps.
 */
public class TraceSession3 {

    /**
     * Ten public names, all for one object, so they share one counter and a section begun through
     * DEFAULT can be ended through logger. Subclass instances such as TraceSession.INSTANCE are
     * separate objects with separate counters.
     */
    public static final TraceSession3 INSTANCE = new TraceSession3();
    public static final TraceSession3 DEFAULT = INSTANCE;
    public static final TraceSession3 DEFAULT_INSTANCE = INSTANCE;
    public static final TraceSession3 DEFAULT_TRACER = INSTANCE;
    public static final TraceSession3 NO_OP = INSTANCE;
    public static final TraceSession3 NOOP_TRACE = INSTANCE;
    public static final TraceSession3 EMPTY = INSTANCE;
    public static final TraceSession3 instance = INSTANCE;
    public static final TraceSession3 defaultInstance = INSTANCE;
    public static final TraceSession3 logger = INSTANCE;

    /**
     * The longest section name Android's Trace accepts; Trace.beginSection rejects longer names,
     * so openSection cuts every name to this length first.
     */
    private static final int MAX_NAME_LENGTH = 127;

    /**
     * A one-element array per thread serves as a mutable counter: bumping the element changes the
     * thread's value in place, with no boxing and no ThreadLocal.set call. It is per thread
     * because Trace sections are per thread; one shared count would let a close on a thread with
     * nothing open pass the guard. withInitial gives each new thread a count of 0.
     */
    private final ThreadLocal<int[]> depth = ThreadLocal.withInitial(() -> new int[1]);

    /**
     * Null becomes the text "null" through String.valueOf, so a null name still opens a section
     * and still needs a close.
     */
    protected void openSection(String name) {
        String section = String.valueOf(name);
        // Example: a 200-character name is cut to its first 127 characters, and a name of exactly
        // 127 passes unchanged.
        if (section.length() > MAX_NAME_LENGTH) {
            section = section.substring(0, MAX_NAME_LENGTH);
        }
        // The count rises only after Trace.beginSection returns, so if beginning throws, nothing
        // is counted and a later close will not end a section that was never begun.
        Trace.beginSection(section);
        depth.get()[0]++;
    }

    /**
     * Joining happens before the length cut, so the cut applies to the whole dotted name: a
     * 130-character class name keeps its first 127 characters and loses the dot and the method
     * name. Example: ("Feed", "bind") gives "Feed.bind", the same section as the one-name form
     * with "Feed.bind".
     */
    protected void openSection(String className, String methodName) {
        openSection(className + "." + methodName);
    }

    /**
     * The count belongs to this instance on this thread only. Sections begun directly with
     * Trace.beginSection, through another instance or on another thread are invisible here and
     * cannot be ended through this call.
     */
    protected void closeSection() {
        int[] open = depth.get();
        if (open[0] > 0) {
            // Decrementing and ending together keep the count equal to the number of this
            // instance's sections still open in Trace on the thread.
            open[0]--;
            Trace.endSection();
        }
    }

    /**
     * The one-name aliases from here on all forward unchanged to openSection(String). A caller
     * using any of them must still make one of the no-argument calls later on the same thread, or
     * the section stays open in the trace.
     */
    public void begin(String name) {
        openSection(name);
    }

    public void beginAvailabilityCheck(String name) {
        openSection(name);
    }

    public void beginCheck(String name) {
        openSection(name);
    }

    public void beginGateCheck(String name) {
        openSection(name);
    }

    public void beginKillSwitchCheck(String name) {
        openSection(name);
    }

    public void beginKillSwitchSection(String name) {
        openSection(name);
    }

    public void beginKillSwitchTrace(String name) {
        openSection(name);
    }

    public void beginLoad(String name) {
        openSection(name);
    }

    public void beginNamedSection(String name) {
        openSection(name);
    }

    public void beginNested(String name) {
        openSection(name);
    }

    public void beginPlugin(String name) {
        openSection(name);
    }

    public void beginPluginCheck(String name) {
        openSection(name);
    }

    public void beginPluginInit(String name) {
        openSection(name);
    }

    public void beginPluginSection(String name) {
        openSection(name);
    }

    /**
     * Overloaded with beginSection(String, String) below; Java picks the overload by argument
     * count, so beginSection("a.b") and beginSection("a", "b") open the same section name.
     */
    public void beginSection(String name) {
        openSection(name);
    }

    public void beginSectionTagged(String name) {
        openSection(name);
    }

    public void beginSpan(String name) {
        openSection(name);
    }

    public void beginTrace(String name) {
        openSection(name);
    }

    /**
     * No call takes a depth argument; nesting comes only from the order of opens and closes on the
     * thread.
     */
    public void enter(String name) {
        openSection(name);
    }

    public void enterClass(String name) {
        openSection(name);
    }

    public void enterNested(String name) {
        openSection(name);
    }

    public void logTraceStart(String name) {
        openSection(name);
    }

    public void mark(String name) {
        openSection(name);
    }

    public void markKillSwitchStart(String name) {
        openSection(name);
    }

    public void markPending(String name) {
        openSection(name);
    }

    public void markPluginInitStart(String name) {
        openSection(name);
    }

    public void markPluginStart(String name) {
        openSection(name);
    }

    public void markSection(String name) {
        openSection(name);
    }

    public void onPluginInitStart(String name) {
        openSection(name);
    }

    public void record(String name) {
        openSection(name);
    }

    public void recordClass(String name) {
        openSection(name);
    }

    public void recordFailure(String name) {
        openSection(name);
    }

    public void recordFallback(String name) {
        openSection(name);
    }

    public void recordTrace(String name) {
        openSection(name);
    }

    public void skip(String name) {
        openSection(name);
    }

    public void stage(String name) {
        openSection(name);
    }

    /**
     * start and its variants behave like begin. A section begun with start may be ended by any
     * no-argument call, since all of them pop the same counter.
     */
    public void start(String name) {
        openSection(name);
    }

    public void startCheck(String name) {
        openSection(name);
    }

    public void startEnabledCheck(String name) {
        openSection(name);
    }

    public void startGating(String name) {
        openSection(name);
    }

    public void startKillSwitchCheck(String name) {
        openSection(name);
    }

    public void startNested(String name) {
        openSection(name);
    }

    public void startPluginCheck(String name) {
        openSection(name);
    }

    public void startPluginInit(String name) {
        openSection(name);
    }

    public void startSection(String name) {
        openSection(name);
    }

    public void startSession(String name) {
        openSection(name);
    }

    public void startSpan(String name) {
        openSection(name);
    }

    public void startSpec(String name) {
        openSection(name);
    }

    public void startTrace(String name) {
        openSection(name);
    }

    public void startTracing(String name) {
        openSection(name);
    }

    public void traceBegin(String name) {
        openSection(name);
    }

    public void traceKillSwitchBegin(String name) {
        openSection(name);
    }

    public void trackPlugin(String name) {
        openSection(name);
    }

    /**
     * The two-name aliases from here on forward to openSection(String, String), so each opens a
     * single section named by class and method joined with a dot, not two nested sections.
     */
    public void begin(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginCall(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginEvent(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginImplementationCall(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginInterface(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginInterfaceCall(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginInterfaceMethod(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginInterfaceTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginMethod(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginMethodTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginNamedTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginNested(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginPluginCall(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginPluginMethod(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginRow(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginRowSection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginRowTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginSection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginSectionWithId(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginSectionWithKey(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginSectionWithName(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginSpan(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginSpec(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginSpecCall(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginSpecMethod(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginSubsection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginTraceWithId(String className, String methodName) {
        openSection(className, methodName);
    }

    /**
     * The first of the no-argument calls; like each of them it ends at most one section, the
     * latest one begun on this thread.
     */
    public void close() {
        closeSection();
    }

    public void continueTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void end(String className, String methodName) {
        openSection(className, methodName);
    }

    public void endSpan(String className, String methodName) {
        openSection(className, methodName);
    }

    public void endTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void enter(String className, String methodName) {
        openSection(className, methodName);
    }

    public void enterMethod(String className, String methodName) {
        openSection(className, methodName);
    }

    public void enterSection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void enterTab(String className, String methodName) {
        openSection(className, methodName);
    }

    public void logMethodCall(String className, String methodName) {
        openSection(className, methodName);
    }

    public void logSectionDetail(String className, String methodName) {
        openSection(className, methodName);
    }

    public void logTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void markInterfaceStart(String className, String methodName) {
        openSection(className, methodName);
    }

    public void markPluginCallStart(String className, String methodName) {
        openSection(className, methodName);
    }

    public void onPluginMethodStart(String className, String methodName) {
        openSection(className, methodName);
    }

    public void onSpecMethodStart(String className, String methodName) {
        openSection(className, methodName);
    }

    public void record(String className, String methodName) {
        openSection(className, methodName);
    }

    public void recordMethod(String className, String methodName) {
        openSection(className, methodName);
    }

    public void recordSpec(String className, String methodName) {
        openSection(className, methodName);
    }

    public void register(String className, String methodName) {
        openSection(className, methodName);
    }

    public void resumeMethod(String className, String methodName) {
        openSection(className, methodName);
    }

    public void resumeTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startChildSpan(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startCompute(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startImplementationCall(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startInterface(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startInterfaceCall(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startNestedSection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startPluginCall(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startRowCreation(String className, String methodName) {
        openSection(className, methodName);
    }

    /**
     * Nested use: startSection("A", "x") then startSection("A", "y") leaves two sections open, and
     * two no-argument calls are needed, the first of them ending "A.y".
     */
    public void startSection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startSessionWithKey(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startSpan(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startSpec(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startSub(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startWith(String className, String methodName) {
        openSection(className, methodName);
    }

    public void step(String className, String methodName) {
        openSection(className, methodName);
    }

    public void switchTo(String className, String methodName) {
        openSection(className, methodName);
    }

    public void traceEvent(String className, String methodName) {
        openSection(className, methodName);
    }

    public void traceStart(String className, String methodName) {
        openSection(className, methodName);
    }

    public void trackRow(String className, String methodName) {
        openSection(className, methodName);
    }

    /**
     * The no-argument calls from here to the end all forward to closeSection, so their names make
     * no difference: each lowers this thread's count by one and ends Trace's latest section, or
     * does nothing when the count is zero.
     */
    public void abort() {
        closeSection();
    }

    public void end() {
        closeSection();
    }

    public void endAll() {
        closeSection();
    }

    public void endCall() {
        closeSection();
    }

    public void endInterface() {
        closeSection();
    }

    public void endInterfaceCall() {
        closeSection();
    }

    public void endInterfaceMethod() {
        closeSection();
    }

    public void endKillSwitchCheck() {
        closeSection();
    }

    public void endKillSwitchTrace() {
        closeSection();
    }

    /**
     * Example: after beginMethod("Feed", "bind") and beginNested("row"), endMethod ends "row" and
     * a second no-argument call ends "Feed.bind", whatever the names of those calls.
     */
    public void endMethod() {
        closeSection();
    }

    public void endNested() {
        closeSection();
    }

    public void endSection() {
        closeSection();
    }

    public void endSession() {
        closeSection();
    }

    public void endSpan() {
        closeSection();
    }

    public void endTrace() {
        closeSection();
    }

    public void endTracing() {
        closeSection();
    }

    public void exit() {
        closeSection();
    }

    public void exitNested() {
        closeSection();
    }

    public void exitTab() {
        closeSection();
    }

    public void finish() {
        closeSection();
    }

    public void finishPluginCall() {
        closeSection();
    }

    public void finishTrace() {
        closeSection();
    }

    public void flush() {
        closeSection();
    }

    public void markEnd() {
        closeSection();
    }

    public void markInterfaceEnd() {
        closeSection();
    }

    public void markKillSwitchEnd() {
        closeSection();
    }

    public void onEnd() {
        closeSection();
    }

    public void stop() {
        closeSection();
    }

    public void traceEnd() {
        closeSection();
    }

    /**
     * Usually paired with traceKillSwitchBegin, but it ends whatever section is latest on the
     * thread, so the pair only matches if nothing else was begun between them.
     */
    public void traceKillSwitchEnd() {
        closeSection();
    }
}
