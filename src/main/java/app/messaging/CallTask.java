/*
 * Task that, when run, passes the stored engine and listener to LegacyRsysEngine.handleCall.
 * Construction passes 0 to the Task superclass.
 */
package app.messaging;

import com.facebook.rsys.execution.gen.Task;

public final class CallTask extends Task {
    public final LegacyRsysEngine engine;
    public final CallEventListener listener;

    public CallTask(LegacyRsysEngine legacyRsysEngine, CallEventListener callEventListener) {
        super(0);
        this.engine = legacyRsysEngine;
        this.listener = callEventListener;
    }

    @Override // com.facebook.rsys.execution.gen.Task
    public void run() {
        LegacyRsysEngine.handleCall(this.engine, this.listener);
    }
}
