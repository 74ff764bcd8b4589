/*
 * Resolves color schemes for a thread view. A caller-supplied source is preferred, with a fallback
 * to the light scheme of the ThreadViewColorSchemeCache reached through colorSchemeProvider.
 * resolveMigScheme builds on resolveColorScheme. resolveMigColorScheme first asks a plugin
 * interface spec built from the session, context and thread key, then uses the same fallback.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/** Resolves {@code ThreadViewColorScheme} from the colors fragment or fallback cache. */
public final class ThreadColorSchemeResolver {

  public final ServiceLocator7 colorSchemeProvider =
      ProviderFactory2.create(82294);

  /**
   * Returns the fragment's scheme only when both the fragment and its scheme are non-null. A null
   * fragment and a null scheme both lead to the cached light scheme.
   */
  public final ThreadViewColorScheme resolveColorScheme(final ActionSource colorsFragment) {
    if (colorsFragment != null) {
      final ThreadViewColorScheme scheme = colorsFragment.getColorScheme();
      if (scheme != null) {
        return scheme;
      }
    }
    return ((ThreadViewColorSchemeCache) ServiceLocator7.get(colorSchemeProvider)).getLightScheme();
  }

  public final MigColorScheme resolveMigScheme(
      final ActionSource colorsFragment) {
    final ThreadViewColorScheme colorScheme = resolveColorScheme(colorsFragment);
    // The chosen scheme must carry a MigColorScheme; a null one fails the check instead of being
    // returned.
    MigColorScheme scheme = colorScheme.migColorScheme;
    Preconditions2.checkNotNullExpressionValue(scheme);
    return scheme;
  }

  public final MigColorScheme resolveMigColorScheme(final Context context,
                                                   final FbUserSession userSession,
                                                   final ThreadSummary thread) {
    // userSession and context are required. thread is dereferenced for its threadKey, so a null
    // thread throws.
    Preconditions2.checkNotNullParameter(userSession, 0);
    Preconditions2.checkNotNullParameter(context, 2);
    final ThreadViewColorScheme colorScheme =
        ColorSchemeSpecResolver.resolve(
            (ColorSchemeInterfaceSpec) GateState.createSpec(
                "com_facebook_messaging_threadview_plugins_interfaces_colorscheme_ThreadViewColorSchemeInterfaceSpec",
                "All",
                new Object[] { userSession, context, thread.threadKey, null, null, null }));
    // A null spec result, or one with no MigColorScheme, both fall back to the MigColorScheme of
    // the cached light scheme.
    if (colorScheme != null) {
      final MigColorScheme migScheme = colorScheme.migColorScheme;
      if (migScheme != null) {
        return migScheme;
      }
    }
    final MigColorScheme fallbackScheme =
        ((ThreadViewColorSchemeCache) ServiceLocator7.get(colorSchemeProvider))
            .getLightScheme()
            .migColorScheme;
    Preconditions2.checkNotNullExpressionValue(fallbackScheme);
    return fallbackScheme;
  }
}
