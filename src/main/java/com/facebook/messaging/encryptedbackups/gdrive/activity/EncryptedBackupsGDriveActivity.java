/*
 * Hosts Google Drive setup and restore for encrypted backups. It sets the content layout and
 * paints the container background from the MIG color scheme supplied by its service holder. On a
 * fresh start it adds a GDriveSetupRestoreFragment that carries the activity's intent extras.
 */
package com.facebook.messaging.encryptedbackups.gdrive.activity;

import app.messaging.InternalHelpers;
import app.messaging.ViewHelpers;
import app.messaging.ArgChecker;
import app.messaging.AppUtils;
import app.messaging.FragmentOps;
import app.messaging.MessagingUtils2;
import app.messaging.ServiceLocator7;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.encryptedbackups.gdrive.fragment.GDriveSetupRestoreFragment;
import com.facebook.orca.sheul.R;

public final class EncryptedBackupsGDriveActivity extends FbFragmentActivity {
    public final ServiceLocator7 backupsStateHolder;

    public EncryptedBackupsGDriveActivity() {
        // The holder is fetched at construction, so the color scheme is ready when
        // onActivityCreate runs.
        this.backupsStateHolder = ViewHelpers.getServiceHolderB();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.setContentView(2132803999);
        MessagingUtils2.setBackgroundFromScheme(
            this.findDelegateViewById(R.id.id_0x7f0b06d0),
            InternalHelpers.getProvidedMigColorScheme(this.backupsStateHolder)
        );
        // Runs only on first creation; after recreation the fragment manager restores the Setup
        // fragment, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            Fragment fragment = new GDriveSetupRestoreFragment();

            // The launch extras are passed on unchanged as the fragment's arguments.
            fragment.setArguments(AppUtils.getActivityExtras(this));

            FragmentOps transaction = ArgChecker.beginFragmentTransaction(
                this
            );

            transaction.add(fragment, "Setup", R.id.id_0x7f0b06d1);
            transaction.commit();
        }
    }

    @Override
    public boolean shouldUseDelegate() {
        return true;
    }
}
