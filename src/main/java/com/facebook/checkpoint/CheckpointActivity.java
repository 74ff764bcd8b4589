/*
 * Hosts a checkpoint screen. On a fresh create it sets the layout, titles the navigation bar and
 * places one CheckpointFragment in its container. On destroy it clears the token and verified flag
 * of the CheckpointState that it fetched from the service locator. Back presses go to
 * ActivityHooks.
 */
package com.facebook.checkpoint;

import android.os.Bundle;

import app.messaging.ActivityHooks;
import app.messaging.ArgChecker;
import app.messaging.CheckpointFragment;
import app.messaging.CheckpointHost;
import app.messaging.CheckpointState;
import androidx.fragment.app.FragmentTransaction;
import app.messaging.ServiceLocator6;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.navigation.navbar.legacy.LegacyNavigationBar;
import com.facebook.orca.sheul.R;

public class CheckpointActivity extends FbFragmentActivity implements CheckpointHost {
   public final CheckpointState checkpointState = (CheckpointState) ServiceLocator6.getService(98463);

   @Override
   public void onActivityDestroy2() {
      // The state is reset before the superclass teardown, so no token or verified flag is left
      // behind once this activity ends.
      this.checkpointState.token = null;
      this.checkpointState.verified = false;
      super.onActivityDestroy2();
   }

   @Override
   public void onActivityCreate(Bundle savedInstanceState) {
      this.setContentView(2132803833);
      ((LegacyNavigationBar)this.findDelegateViewById(R.id.id_0x7f0b139b)).setTitle(2132020652);
      // Only on a fresh start; after recreation the fragment manager restores the existing
      // fragment, and replacing it again would throw that fragment away.
      if (savedInstanceState == null) {
         FragmentTransaction fragmentTransaction = ArgChecker.beginFragmentTransaction(this);
         fragmentTransaction.replace(new CheckpointFragment(), R.id.id_0x7f0b03e5);
         fragmentTransaction.commit();
      }
   }

   @Override
   public void onBackPressed() {
      ActivityHooks.handleBack(this);
   }
}
