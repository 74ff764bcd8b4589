/*
 * Runs component invocation 119 inside trace marker 1893826031. The marker's end is in a finally
 * block, so it closes even when the call throws; runAndRelease then calls markerEnd once more.
 */
package app.messaging;

public abstract class TraceRunner {
    public static EmptyPlaceholder2 runAndRelease(ComponentContext3 componentContext3) {
        EmptyPlaceholder2 runWithTrace = runWithTrace(componentContext3);
        componentContext3.markerEnd();
        return runWithTrace;
    }

    public static final EmptyPlaceholder2 runWithTrace(ComponentContext3 componentContext3) {
        componentContext3.markerStart(1893826031, 0);
        try {
            return (EmptyPlaceholder2) ComponentInvoker.invoke(componentContext3, new Object[0], 119);
        } finally {
            componentContext3.markerEnd();
        }
    }
}
