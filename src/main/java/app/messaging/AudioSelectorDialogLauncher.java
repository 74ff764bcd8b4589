/*
 * Shows the in-call audio selector dialog over the activity that the given Context resolves to,
 * and stores the created dialog in the public dialog field.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.messaging.rtc.incall.impl.dialog.RtcAudioSelectorDialog;

public final class AudioSelectorDialogLauncher {
    public DialogFragment dialog;

    public AudioSelectorDialogLauncher() {
    }

    public final void showAudioSelector(Context context) {
        Activity activity = ActivityResolver.fromContext(context);
        // Fails with the pooled message if no activity is found. The activity must also be a
        // FragmentActivity, or the cast below throws ClassCastException.
        NullChecks.requireValueMessage(activity, StringPool.get(88));
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        DialogFragment audioSelectorDialog = new RtcAudioSelectorDialog();
        audioSelectorDialog.A1J(fragmentActivity.getSupportFragmentManager(), null);
        // Overwritten on each call, so only the latest dialog stays referenced.
        this.dialog = audioSelectorDialog;
    }

    public AudioSelectorDialogLauncher(int i) {
    }
}
