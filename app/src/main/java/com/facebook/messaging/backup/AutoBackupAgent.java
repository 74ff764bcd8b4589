/*
 * Backs up and restores one SharedPreferences file through Android's key/value backup helper
 * framework. onCreate registers a SharedPreferencesBackupHelper for that file under a fixed helper
 * key. The onBackup and onRestore overrides check their object arguments and delegate to
 * BackupAgentHelper, which hands the work to the registered helper. Only after the delegate
 * returns without throwing, each override records the current wall-clock time under its own key in
 * a separate metadata preferences file.
 */
package com.facebook.messaging.backup;

import app.messaging.Preconditions2;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.SharedPreferencesBackupHelper;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class AutoBackupAgent extends BackupAgentHelper {

  public final String TAG = "AutoBackupAgent";
  public final String ENCRYPTED_BACKUPS_DATA_KEY = "encrypted_backups_data_key";

  @Override
  public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data,
      ParcelFileDescriptor newState)
      throws IOException {
    Preconditions2.checkParameterNotNull(oldState, 0);
    Preconditions2.checkParameterNotNull(data, 1);
    Preconditions2.checkParameterNotNull(newState, 2);
    super.onBackup(oldState, data, newState);
    // Runs only after super.onBackup returns normally, so an IOException from the helper leaves
    // the previous success timestamp in place.
    updateTimeStampForSharedPrefsKey("auto_backup_agent_last_onbackup_success_timestamp");
  }

  @Override
  public void onCreate() {
    SharedPreferencesBackupHelper sharedPreferencesBackupHelper = new SharedPreferencesBackupHelper(
        this, "encrypted_backups_android_kvb_test");
    // Restore matches stored data to helpers by this key, so renaming it would stop data backed up
    // under the old key from being restored.
    addHelper(ENCRYPTED_BACKUPS_DATA_KEY, sharedPreferencesBackupHelper);
  }

  @Override
  public void onRestore(BackupDataInput data, int appVersionCode,
      ParcelFileDescriptor newState)
      throws IOException {
    Preconditions2.checkParameterNotNull(data, 0);
    Preconditions2.checkParameterNotNull(newState, 2);
    super.onRestore(data, appVersionCode, newState);
    // Reached only when the helper restored without throwing; the int version code is not checked
    // because a primitive cannot be null.
    updateTimeStampForSharedPrefsKey("auto_backup_agent_last_onrestore_success_timestamp");
  }

  public final void updateTimeStampForSharedPrefsKey(String str) {
    Preconditions2.checkParameterNotNull(str, 0);
    // Mode 0 is MODE_PRIVATE, and apply() commits the edit asynchronously, so the timestamp may
    // not be on disk when this method returns.
    SharedPreferences.Editor edit = getSharedPreferences("AUTO_BACKUP_AGENT_METADATA", 0).edit();
    edit.putLong(str, System.currentTimeMillis()).apply();
  }
}
