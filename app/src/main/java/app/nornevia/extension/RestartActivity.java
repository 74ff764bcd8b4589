package app.nornevia.extension;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Restarts Messenger: saves the choices, leaves a promise to reopen settings on the page the
 * user came from, and starts Messenger afresh in a new process. The account stays signed in.
 */
public final class RestartActivity extends Activity {
    private TextView status;

    @Override
    protected void onCreate(Bundle saved) {
        boolean light = SettingsUi.startScreen(this);
        super.onCreate(saved);
        SettingsText text = new SettingsText(this);
        SettingsUi ui = new SettingsUi(this, light);
        LinearLayout column = ui.column();
        column.setGravity(Gravity.CENTER);
        column.setBackgroundColor(ui.background);
        column.setPadding(ui.dp(24), ui.dp(24), ui.dp(24), ui.dp(24));
        column.addView(ui.title(text.get("restarting"), 22));
        status = ui.text(text.get("restart_saving"), 14, ui.muted, false);
        ui.add(column, status, 12);
        ui.add(column, ui.text(text.get("restart_account"), 14, ui.muted, false), 8);
        setContentView(column);
        String page = getIntent().getStringExtra(SettingsReopen.EXTRA);
        new Thread(() -> save(page, text), "HushRestart").start();
    }

    /** Saves everything at once, then restarts; a failed save stops the restart. */
    private void save(String page, SettingsText text) {
        SharedPreferences preferences = Settings.preferences;
        boolean saved = SettingsReopen.remember(preferences.edit(), page,
                SystemClock.elapsedRealtime()).commit();
        runOnUiThread(new SaveVoiceMenu$$ExternalSyntheticLambda0(this, saved, (byte) 1));
    }

    /** Back on the main thread with the save's result: restarts, or says why it didn't. */
    static void $r8$lambda$2kJrl9IVvhaD0Wcf_gg0b40c_VM(RestartActivity restart, boolean saved) {
        if (restart.isFinishing() || restart.isDestroyed()) return;
        SettingsText text = new SettingsText(restart);
        if (!saved) {
            restart.status.setText(text.get("restart_save_failed"));
            return;
        }
        restart.restart(text);
    }

    private void restart(SettingsText text) {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        ComponentName start = launch == null ? null : launch.getComponent();
        if (start == null) {
            SettingsReopen.forget(Settings.preferences);
            status.setText(text.get("restart_unavailable"));
            return;
        }
        startActivity(Intent.makeRestartActivityTask(start));
        finishAffinity();
        // The new task starts in a fresh process once this one is gone.
        Process.killProcess(Process.myPid());
    }
}
