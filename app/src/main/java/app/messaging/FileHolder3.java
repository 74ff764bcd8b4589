/*
 * Mutable slots for a timer task, an error reporter and a file; both constructors leave them null.
 */
package app.messaging;

import java.io.File;

public final class FileHolder3 {
    public TimerTask2 timerTask;
    public ErrorReporter5 errorReporter;
    public File file;

    public FileHolder3() {
    }

    public FileHolder3(int i) {
    }
}
