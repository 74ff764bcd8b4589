/*
 * Timer task that, when it fires, calls the static MusicPickerRows.updateSelection with the two
 * state holders in the order they were passed to the constructor, first and then second. The call
 * runs on the timer thread.
 */
package app.messaging;

import java.util.TimerTask;

public final class MusicPickerAccessoryTask extends TimerTask {
    public static final String __redex_internal_original_name = "MusicPickerComponent$createMusicRow$accessory$1$invoke$$inlined$schedule$1";
    public final MusicPickerRows owner;
    public final MutableStateHolder2 first;
    public final MutableStateHolder2 second;

    public MusicPickerAccessoryTask(MutableStateHolder2 mutableStateHolder2, MutableStateHolder2 mutableStateHolder22, MusicPickerRows musicPickerRows) {
        super();
        this.owner = musicPickerRows;
        this.first = mutableStateHolder2;
        this.second = mutableStateHolder22;
    }

    @Override
    public void run() {
        // The holders are read from final fields, so each firing passes the same two objects.
        MusicPickerRows.updateSelection(this.first, this.second);
    }
}
