/*
 * Adds more call-site names on top of the inherited open and close steps. The one-name methods
 * pass their name straight to the inherited single-name open, the two-name methods have the parent
 * join class and method with a dot, and endKillSwitch closes the innermost section. Nothing here
 * touches Trace directly, so the length cut and the per-thread count come from the parent.
 */
package app.messaging;

/**
 * The plug-in checks' trace session (see TraceSession3) under the name these call sites use, with
 * their further words for opening and closing a section.
 */
public class TraceSession extends TraceSession3 {

    /**
     * A separate object from TraceSession3.INSTANCE, so it keeps its own per-thread depth. A
     * section opened through this instance can only be closed through it, and a close sent to the
     * other instance with nothing open there does nothing.
     */
    public static final TraceSession INSTANCE = new TraceSession();

    public void beginClass(String name) {
        openSection(name);
    }

    public void beginKillSwitch(String name) {
        openSection(name);
    }

    public void beginNestedSection(String name) {
        openSection(name);
    }

    public void markStart(String name) {
        openSection(name);
    }

    public void startKillSwitchTrace(String name) {
        openSection(name);
    }

    public void traceClass(String name) {
        openSection(name);
    }

    public void traceKillSwitch(String name) {
        openSection(name);
    }

    /**
     * Example: addTraceAnnotation("Feed", "bind") opens the section "Feed.bind"; a null part shows
     * up as "null".
     */
    public void addTraceAnnotation(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginImplementation(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginInterfaceSpan(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginKeyed(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginMethodSection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginMethodSpan(String className, String methodName) {
        openSection(className, methodName);
    }

    public void beginSubSection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startComponentTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startImplementationSection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startInterfaceSection(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startMethod(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startMethodTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void startSpecTrace(String className, String methodName) {
        openSection(className, methodName);
    }

    public void traceMethod(String className, String methodName) {
        openSection(className, methodName);
    }

    public void traceMethodEntry(String className, String methodName) {
        openSection(className, methodName);
    }

    /**
     * Pops one section only if this instance has one open on the calling thread.
     */
    public void endKillSwitch() {
        closeSection();
    }
}
