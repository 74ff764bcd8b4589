/*
 * Hands the main looper's log messages on while messages wait: its check task sets messageLogger
 * as the looper's printer when pendingMessages holds any, and clears it when none wait.
 */
package app.messaging;

import android.os.Handler;
import android.util.Printer;

import java.util.ArrayList;
import java.util.List;

public final class LooperLogMessagesDispatcher {
    public final List pendingMessages = new ArrayList();
    public Handler handler;
    public Printer messageLogger;
}
