/*
 * Opens a secondary surface of thread settings by building a ThreadActionsFragment whose arguments
 * carry the thread key, the fragment key and optional theme, customization, capability and
 * participant data, then replacing the host's container with it. onInt is the short form that
 * passes only a fragment key.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.threadsettings2.params.ThreadSettingsParams;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;

public final class SecondarySurfaceLauncher implements EditListener {
  public final ThreadSettingsHost fragment;

  public SecondarySurfaceLauncher(ThreadSettingsHost threadSettingsHost) {
      this.fragment = threadSettingsHost;
  }

  @Override
  public void onInt(int i) {
      // Defaults: no participant, theme, customization or capabilities, limit sharing taken from a
      // null Boolean, theme id -1, and both flags false.
      onThreadSettings(null, null, null, null, null, i, -1L, false, false);
  }

  @Override
  public void onThreadSettings(ThreadCustomization threadCustomization, UserKey userKey, Capabilities capabilities, CompositeThreadThemeInfo compositeThreadThemeInfo, Boolean bool, int i, long j, boolean z, boolean z2) {
      int i2 = ThreadActionsFragment.DEFAULT_KEY;
      ThreadSettingsHost threadSettingsHost = this.fragment;
      int i3 = ThreadSettingsHost.CONTAINER_ID;
      LazyValue4 lazyValue4 = threadSettingsHost.paramsLazy;
      // Thread key and name both come from the host's lazily computed params; the name is stored
      // under thread_view_session_id.
      ThreadKey threadKey = ((ThreadSettingsParams) lazyValue4.getValue()).threadKey;
      String str = ((ThreadSettingsParams) lazyValue4.getValue()).name;
      // The nullable Boolean is reduced to a primitive before it goes into the bundle.
      boolean isTrueEquals = MessagingUtils2.isTrueEquals(bool);
      Preconditions2.checkNotNull(threadKey);
      ThreadActionsFragment threadActionsFragment = new ThreadActionsFragment();
      Bundle bundle = MessagingHelpers.bundleThreadKey(threadKey);
      bundle.putParcelable("for_participant", userKey);
      bundle.putInt("fragment_key", i);
      bundle.putBoolean("open_secondary_surface_directly", z);
      bundle.putString("thread_view_session_id", str);
      bundle.putParcelable("composite_thread_theme_info", compositeThreadThemeInfo);
      bundle.putParcelable("thread_customization", threadCustomization);
      bundle.putBoolean("is_limit_sharing_enabled", isTrueEquals);
      bundle.putParcelable("thread_capabilities", capabilities);
      bundle.putLong("current_normal_theme_id", j);
      bundle.putBoolean("is_spectra_thread", z2);
      // Arguments are attached before the transaction so the new fragment has them when it is
      // created.
      threadActionsFragment.setArguments(bundle);
      FragmentTransactionBuilder transaction = RuntimeHelpers.beginTransaction(threadSettingsHost);
      transaction.replace(threadActionsFragment, i3);
      // The transaction is added to the back stack and committed even if state has already been
      // saved.
      transaction.addToBackStack(null);
      transaction.commitAllowingStateLoss();
  }
}
