/*
 * Holds a context and three providers for the group protections NUX, and builds per-thread
 * preference keys.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

/** Holds dependencies and preference keys for the group protections NUX. */
public final class GroupProtectionsNux {
  public final Context context;
  public final ServiceLocator7 prefsProvider;
  public final ServiceLocator7 storeProvider;
  public final ServiceLocator7 cacheProvider;

  public GroupProtectionsNux(final Context context) {
    // The context must be non-null, because it is also used to create the contextual
    // cacheProvider.
    Preconditions2.checkNotNullParameter(context, 0);
    this.context = context;
    this.prefsProvider = ProviderFactory2.create(98331);
    this.storeProvider = ProviderFactory2.create(147779);
    this.cacheProvider = ContextualProviderFactory.create(context, 82682);
  }

  /**
   * Extends the root with group_protections_nux/ and then group_protections_messages_tapped/, and
   * appends the thread's key string plus a slash. Each thread therefore gets its own key under one
   * shared prefix.
   */
  @NeverInline
  public static final PrefKey buildTapKey(final ThreadKey threadKey) {
    return BooleanUtils2.extendKey(
        PrefKey.ROOT.extend("group_protections_nux/").extend("group_protections_messages_tapped/"),
        StringUtils2.concatStrings(threadKey.buildKeyString(), "/"));
  }
}
