package app.messaging;

/**
 * A running log of status lines, one per call to append, in the order they were appended.
 */
public final class StatusLogger {
    private final StringBuilder lines = new StringBuilder();

    public synchronized void append(String line) {
        if (lines.length() > 0) {
            lines.append('\n');
        }
        lines.append(line);
    }

    @Override
    public synchronized String toString() {
        return lines.toString();
    }
}
