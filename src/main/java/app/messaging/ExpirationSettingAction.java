/*
 * Opens the message expiration setting when the binding is an ExpirationSettingBinding and a
 * fragment is set. A mobile-config check picks one of two paths: build a
 * MessageExpirationSettingBottomSheetFragment directly from the thread key, or delegate to
 * sheetOpener. Any other binding type, a null fragment, a null thread key on the first path or a
 * null opener on the second means nothing is shown.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.advancedcrypto.settingssurface.fragment.MessageExpirationSettingBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public final class ExpirationSettingAction implements ContextCallback {
   public FbUserSession session;
   public BaseFragment4 fragment;
   public ThreadKey threadKey;
   public ThreadActionListener4 sheetOpener;

   @Override
   public void onContextReady(Context context, Binding binding) {
      Preconditions2.requireNonNullAt(binding, 1);
      if (binding instanceof ExpirationSettingBinding) {
         Fragment fragment = this.fragment;
         if (fragment != null) {
            FbUserSession session = this.session;
            if (CoroutineErrors.isEnabled(MobileConfigProvider.getMobileConfig(), 72342930190315991L)) {
               // The event is recorded before the thread key is checked, so it is logged even when
               // no sheet opens.
               ServiceLocator2.recordEvent(231463);
               ThreadKey threadKey = this.threadKey;
               if (threadKey != null) {
                  MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                  Bundle arguments = CollectionFactory.createBundle();
                  long cryptoId = threadKey.cryptoId;
                  boolean isGroupThread = threadKey.isAdvancedCryptoGroupType();
                  // The sheet's arguments carry the thread's crypto id and whether it is an
                  // advanced-crypto group thread.
                  arguments.putLong(StringResources.getString(348), cryptoId);
                  arguments.putBoolean("is_group_thread", isGroupThread);
                  MessageExpirationSettingBottomSheetFragment sheet = new MessageExpirationSettingBottomSheetFragment();
                  sheet.setArguments(arguments);
                  sheet.showSheet(fragment.getFragmentManager(), sheet.mTag);
               }
            } else {
               ThreadActionListener4 sheetOpener = this.sheetOpener;
               if (sheetOpener != null) {
                  sheetOpener.openSheet(fragment, session, this.threadKey, null, 1011, true);
                  return;
               }
            }
         }
      }

   }
}
