/*
 * Runs one of two deferred actions picked by the classId byte. Case 0 shows the same short
 * saved-or-failed toast that SaveVoiceMenu.done posts, naming the shared audio folder on success.
 * Any other value casts the context to RestartActivity and passes it and the flag to a
 * RestartActivity method.
 */
package app.nornevia.extension;

import android.content.Context;
import android.widget.Toast;

public final class SaveVoiceMenu$$ExternalSyntheticLambda0 implements Runnable {
    public final byte $r8$classId;
    public final Context f$0;
    public final boolean f$1;

    public SaveVoiceMenu$$ExternalSyntheticLambda0(Context context, boolean flag, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = context;
        this.f$1 = flag;
    }

    @Override
    public final void run() {
        int classId = this.$r8$classId;
        boolean flag = this.f$1;
        Context context = this.f$0;
        switch (classId) {
            case 0:
                Toast.makeText(context, flag ? new SettingsText(context).get("save_voice_menu_saved", VoiceMessages.SharedAudio.folder()) : new SettingsText(context).get("save_voice_menu_failed"), 0).show();
                return;
            default:
                // The cast throws ClassCastException unless the context given at construction was
                // a RestartActivity.
                RestartActivity.$r8$lambda$2kJrl9IVvhaD0Wcf_gg0b40c_VM((RestartActivity) context, flag);
                return;
        }
    }
}
