/*
 * Timer task that, on each firing, calls the holder's callback onLoop with the holder's first and
 * second values. All three are read when the task runs, not when it is scheduled.
 */
package app.messaging;

import java.util.TimerTask;

public final class MultimediaLooperTask extends TimerTask {
    public static final String __redex_internal_original_name = "MultimediaEditorLooperImpl$LooperTask";
    public final TimerHolder owner;

    public MultimediaLooperTask(TimerHolder timerHolder) {
        super();
        this.owner = timerHolder;
    }

    @Override
    public void run() {
        this.owner.callback.onLoop(this.owner.first, this.owner.second);
    }
}
