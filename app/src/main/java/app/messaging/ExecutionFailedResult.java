/*
 * A field-less BrowserEvent. Every instance equals every other by type, so the fixed hashCode
 * stays consistent with equals. INSTANCE is the shared value and toString gives ExecutionFailed.
 */
package app.messaging;

public final class ExecutionFailedResult implements BrowserEvent{
    public static final ExecutionFailedResult INSTANCE = new ExecutionFailedResult(0);

    public ExecutionFailedResult() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ExecutionFailedResult);
    }

    @Override
    public int hashCode() {
        return -1464653387;
    }

    @Override
    public String toString() {
        return "ExecutionFailed";
    }

    public ExecutionFailedResult(int i) {
    }
}
