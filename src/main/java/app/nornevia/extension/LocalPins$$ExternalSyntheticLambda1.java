/*
 * Runnable that holds a target and an argument and, on run, does the job chosen by
 * switching_field. Kind 0 refreshes a chat list adapter through the refresh route of a
 * LocalPins.Route, reporting any failure privately under "pinned_chats". Kinds 1 to 11 and any
 * other value each cast the two objects and pass them to one named static method of another class.
 */
package app.nornevia.extension;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class LocalPins$$ExternalSyntheticLambda1 implements Runnable {
    public final byte switching_field;
    public final Object f$0;
    public final Object f$1;

    /**
     * kind must match the casts in the chosen case of run; a mismatch fails with
     * ClassCastException when run executes.
     */
    public LocalPins$$ExternalSyntheticLambda1(Object target, Object argument, byte kind) {
        this.switching_field = kind;
        this.f$0 = target;
        this.f$1 = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.switching_field;
        Object argument = this.f$1;
        Object target = this.f$0;
        switch (kind) {
            case 0:
                LocalPins.Route route = (LocalPins.Route) target;
                try {
                    // Matches LocalPins.subscribe: the refresh route is looked up by the adapter's
                    // class, and errors are reported and swallowed, so this case never throws.
                    InboxRefresh.Route.of(route.refresh, argument.getClass()).subscribe(argument);
                    return;
                } catch (Throwable t) {
                    Settings.hookFailedPrivately("pinned_chats", "Can't refresh the chat list", t);
                    return;
                }
            case 1:
                ChoicesBackup.DocumentJob.$r8$lambda$AJ_3FF0EO2nkD89Gh1H6d5BlVTA((ChoicesBackup.DocumentJob) target, (String) argument);
                return;
            case 2:
                // The false between target and argument is fixed here, not stored.
                ChoicesBackup.DocumentJob.$r8$lambda$A1YUTOR376DOTDyhoKqr6PRbsbo((ChoicesBackup.DocumentJob) target, false, (Map) argument);
                return;
            case 3:
                FontFileRow.FontJob.$r8$lambda$znDJEY_Vbf_c_4n7l4HgN632vvs((FontFileRow.FontJob) target, (String) argument);
                return;
            case 4:
                HomeHeaderRow.$r8$lambda$pKl_6TwFZbNZB4TKaPprgff6Ars((HomeHeaderRow) target, (byte[]) argument);
                return;
            case 5:
                InboxRefresh.$r8$lambda$jAQujiUO4qSI9e9Us9mm7i8awVk((WeakReference) target, (InboxRefresh.Route) argument);
                return;
            case 6:
                MessageLogSheet.MessageLogClearJob.$r8$lambda$wAjj1_1QOdee1SC9b99vbEeNTI0((MessageLogSheet.MessageLogClearJob) target, (MessageLog.Cleared) argument);
                return;
            case 7:
                HostScreens.$r8$lambda$nSWBBsWkPCfMRUTwgsarAQUoOAo((Context) target, (Runnable) argument);
                return;
            case 8:
                RestartActivity.$r8$lambda$_H0EcDx4ZQK_HaVKxZY85cl1h60((RestartActivity) target, (String) argument);
                return;
            case 9:
                SettingsActivity.$r8$lambda$mT3rfH_oKqUIw8bsZz1Dsvqm4oM((LinearLayout) target, (String) argument);
                return;
            case 10:
                SettingsActivity.$r8$lambda$KHDxlvh7OGiEc_fnMw2m4XoCVdA((SettingsActivity) target, (Bundle) argument);
                return;
            case 11:
                VoiceMessages.$r8$lambda$sKSACbdFG7LgpuCTKX_gdHe5Lyk((Context) target, (Uri) argument);
                return;
            // Any kind not listed, including negative values, lands here and is cast to MediaCodec
            // and MediaFormat.
            default:
                XheAudio.$r8$lambda$AVSneplsfenWUlBCUClZJHkW2eA((MediaCodec) target, (MediaFormat) argument);
                return;
        }
    }
}
