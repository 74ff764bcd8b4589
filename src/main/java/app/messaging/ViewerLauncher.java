/*
 * Records the entry point, configures the consumption repository and builds the viewer fragment.
 * Its bundle arguments carry the session, the starting bucket and item, the preview bounds and the
 * preview item. An ActionContextFactory wraps the fragment, and openViewer usually invokes it at
 * once. When the stored NUX count is below one and two config flags are off, it launches a
 * coroutine with the factory instead.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.graphics.Rect;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

import kotlin.jvm.functions.Function0;

/** Builds the quicksnap viewer fragment for an entry point and opens it. */
public final class ViewerLauncher {

  public final LazyProvider4 provider1;
  public final LazyProvider4 provider2;
  public final LazyProvider4 provider3;
  public final LazyProvider4 provider4;
  public final LazyProvider4 provider5;

  public final FragmentManager dependencies;

  public ViewerLauncher(FragmentManager fragmentHost) {
    Preconditions2.checkNotNull(fragmentHost);
    dependencies = fragmentHost;
    provider1 = ServiceLocator8.create(230859);
    provider2 = ServiceLocator8.create(230860);
    provider3 = ServiceLocator8.create(230875);
    provider4 = ViewUtils2.getServiceFour();
    provider5 = ProviderFactory2.create(164219);
  }

  public final boolean openViewer(
      Rect rect,
      EntryPoint entryPoint,
      FbUserSession fbUserSession,
      PreviewInfo previewInfo,
      ControllerRef2 controllerRef,
      String str2,
      String str3,
      String str4,
      Function0 function0,
      boolean z) {
    // z2 comes from InternalHelpers.checkArgsTrue on the starting bucket and item. It feeds the
    // repository configuration and the NUX gate below.
    boolean z2 = InternalHelpers.checkArgsTrue(str2, str3);
    Preconditions2.checkNotNullArgument(entryPoint);
    Annotator analytics = (Annotator) ServiceLocator4.getService(fbUserSession, 163897);
    String str6 = entryPoint.mValue;
    analytics.record(str6);

    ServiceLocator5.getService(230874);
    ConsumptionRepositoryProvider createItemHolder = MessagingUtils.createItemHolder(fbUserSession, 196623);
    // The repository is told whether the entry point is DEFAULT, along with the z2 result, before
    // the viewer fragment exists.
    ViewHelpers4.getConsumptionRepository(createItemHolder).configure(SubscriptionRefreshReason.UNSPECIFIED, CollectionFactory.isSame(entryPoint, EntryPoint.DEFAULT), z2, false, false);

    MsgrQuicksnapViewerFragment fragment = new MsgrQuicksnapViewerFragment();
    Bundle bundle = CollectionFactory.newBundle();
    ViewHelpers4.putEnumName(bundle, entryPoint, "arg_entrypoint");
    String sessionId = ProviderFactory.newSessionId();
    bundle.putString("arg_viewer_session_id", sessionId);
    bundle.putString("arg_first_bucket_to_show", str2);
    bundle.putString("arg_first_quicksnap_to_show", str3);
    bundle.putBoolean("arg_should_bounce_source_view_on_dismiss", z);
    // Preview bounds are written only when a rect is given, so the fragment gets all four keys or
    // none.
    if (rect != null) {
      bundle.putInt("arg_preview_bounds_left", rect.left);
      bundle.putInt("arg_preview_bounds_top", rect.top);
      bundle.putInt("arg_preview_bounds_right", rect.right);
      bundle.putInt("arg_preview_bounds_bottom", rect.bottom);
    }
    if (str4 != null) {
      bundle.putString("arg_preview_source_view_tag", str4);
    }
    if (previewInfo != null) {
      bundle.putString("arg_entry_preview_quicksnap_id", previewInfo.quicksnapId);
      bundle.putString("arg_entry_preview_image_uri", previewInfo.imageUri);
      int sizePx = previewInfo.sizePx;
      bundle.putInt("arg_entry_preview_size_px", sizePx);
    }

    fragment.setArguments(bundle);
    fragment.playbackController = controllerRef;

    ActionContextFactory create = ActionContextFactory.create(fragment, function0, this, 114);

    Bundle bundle2 = AudienceStoreAccessor.getOrCreateArgs(fragment);
    // extra_bucket_to_show repeats the starting bucket under a second key.
    bundle2.putString("extra_bucket_to_show", str2);
    fragment.setArguments(bundle2);

    // When this config flag is on, the NUX path is skipped and the viewer action runs directly.
    if (CoroutineUtils.isEnabled(ProviderFactory.getConfig(provider4.value), 72341435551981972L)) {
      return CollectionFactory.toBoolean(create.invoke());
    }

    LazyProvider4.ensureOpen(provider1);
    SheetController sheetController = ServiceLocator.getService(fbUserSession, 115491);

    PrefKeyCodec codec = ViewHelpers4.getMarketState(sheetController.store);
    PrefKey prefKey = codec.withName("quicksnap_consumption_bottomsheet_nux");

    // position is the stored NUX count and defaults to 0. It must be below z2's 0 or 1, so the
    // sheet path runs only when z2 is true and the count is under 1.
    int position = SheetController.getStore(sheetController).getInt(prefKey, 0);

    if ((position < (z2?1:0)) &&
      !CoroutineUtils.isEnabled(ProviderFactory.getConfig(provider4.value), 72341435547132293L) &&
      !CoroutineUtils.isEnabled(ProviderFactory.getConfig(provider4.value), 72341435546149250L)) {

      JobScope cpx = AppDispatchers.getCompute();
      DispatcherKind kind = DispatcherKind.FOREGROUND;

      SuspendTaskContinuation2 continuation =
        new SuspendTaskContinuation2(fbUserSession, controllerRef, this, null, create);
      // The coroutine receives the action factory, so on this path the viewer opens from the
      // coroutine rather than here. The return value is z2, which is always true here.
      CoroutineLauncher2.launch(AppDispatchers.scopeFor(kind), continuation, cpx);
      return z2;
    }

    return CollectionFactory.toBoolean(create.invoke());
  }
}
