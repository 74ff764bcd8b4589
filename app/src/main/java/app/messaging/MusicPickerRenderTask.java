/*
 * Timer task that calls refresh on its state holder whenever it fires. The call runs on the
 * java.util.Timer thread, not on the thread that scheduled the task.
 */
package app.messaging;

import java.util.TimerTask;

public final class MusicPickerRenderTask extends TimerTask {
    public static final String __redex_internal_original_name = "MusicStickerPickerComponent$render$1$invoke$$inlined$schedule$1";
    public final MutableStateHolder2 owner;

    public MusicPickerRenderTask(MutableStateHolder2 mutableStateHolder2) {
        super();
        this.owner = mutableStateHolder2;
    }

    @Override
    public void run() {
        this.owner.refresh();
    }
}
