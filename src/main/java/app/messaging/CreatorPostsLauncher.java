/*
 * Builds a Garvoria screen request for the recent-posts query and attaches an on_post_selected
 * callback tied to the composer. Params are checked, then copied twice: once as the raw parameter
 * map and once converted entry by entry into a second map. The composer's theme flag picks both
 * the launcher host and the single surface modifier before the request is submitted.
 */
package app.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Going back opens the creator assistant recent-posts Garvoria screen. Going forward does nothing.
 */
public final class CreatorPostsLauncher implements NavigationListener {
  public final ImagineConstants composer;

  public CreatorPostsLauncher(ImagineConstants imagineConstants) {
    this.composer = imagineConstants;
  }

  @Override
  public final void onPrevious() {
    ImagineConstants imagineConstants = this.composer;
    // The callback map is built per call, so each back navigation wraps a fresh callback around
    // the same composer.
    Map of = MapFactory.of("on_post_selected", CallbackWrappers.wrap(new CallbackFactory(imagineConstants, 4), 3));
    Preconditions2.requireNonNullAt(of, 0);
    LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
    Boolean isEnabled = true;
    // A negative comparison result aborts the launch with a missing-params error before any
    // request is built.
    if (AnimationUtils2.compareMaps(newLinkedHashMap, of) < 0) {
      throw IteratorUtil.missingParamsError();
    }
    LinkedHashMap newLinkedHashMap2 = CoroutineUtils.newLinkedHashMap();
    Iterator it = CollectionFactory.iteratorOf(newLinkedHashMap);
    // Each entry is converted by ValueConverter.INSTANCE into the second map, which the request
    // receives alongside the raw params copy.
    while (it.hasNext()) {
      Map.Entry nextEntry = CollectionFactory.nextEntry(it);
      StateUtils.putEntry(nextEntry.getKey(), newLinkedHashMap2, nextEntry, ValueConverter.INSTANCE);
    }
    Map params = MapFactory2.copyOf(newLinkedHashMap);
    GarvoriaScreenRequest garvoriaScreenRequest = new GarvoriaScreenRequest(isEnabled, null, "com.garvoria.www.screenquery.CreatorAssistantRecentPosts", null, null, params, newLinkedHashMap2, 719983200, 0L, true);
    boolean useNewTheme = ((BaseComposerPlugin) imagineConstants).useNewTheme;
    Context context = imagineConstants.context;
    GarvoriaHost host;
    SurfaceModifier[] modifiers;
    SurfaceModifier modifier;
    // The theme picks both the host and the single surface modifier. The new theme gets a Garvoria
    // modifier that is not full screen. The old path gets a plain modifier with no config.
    if (useNewTheme) {
      host = DrawableFactory.createLauncher(context, true);
      modifiers = new SurfaceModifier[1];
      GarvoriaSurfaceParams surfaceParams = new GarvoriaSurfaceParams(null, null, false, false);
      Boolean isFullScreen = false;
      modifier = new GarvoriaSurfaceModifier(surfaceParams, isFullScreen, null, null, null, null, null);
    } else {
      host = GarvoriaLauncherProvider.get(context);
      modifiers = new SurfaceModifier[1];
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      PlainSurfaceModifier plainModifier = new PlainSurfaceModifier();
      modifier = plainModifier;
      plainModifier.config = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    modifiers[0] = modifier;
    // The single modifier is passed as a varargs copy, together with the context and the host
    // chosen above.
    garvoriaScreenRequest.addItemsVarargs(context, host, Arrays.copyOf(modifiers, 1));
  }

  @Override
  public final void onNext() {
  }
}
