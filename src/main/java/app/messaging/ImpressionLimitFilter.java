/*
 * Decides whether the promotion whose id is fetched at construction may be shown, and clears the
 * stored state that blocks it. checkEligibility reads a dismissed flag, an entry in the credential
 * store, a shown flag and a count, all keyed by that id, and logs an impression only when every
 * check passes. resetImpressions removes the credential entry, clears the dismissed flag and
 * zeroes the count, but leaves the shown flag as it is.
 */
package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

public final class ImpressionLimitFilter extends BaseFilter implements ContextualFilter {
  /**
   * Read once when the filter is built; when it is null, resetImpressions does nothing and
   * checkEligibility always returns false.
   */
  public final String promotionId = (String) ProviderFactory.getInstance(16729);
  public final ServiceLocator7 lifecycle = ProviderFactory.prefsLocator();
  public final ServiceLocator7 mutex = ServiceLocatorFactory.forId(131742);
  public final ServiceLocator7 store = ServiceLocatorFactory.forId(115119);

  @Override
  public void resetImpressions() {
    final String id = this.promotionId;
    if (id != null) {
      final CredentialStore mutex = (CredentialStore) ServiceLocator7.resolve(this.mutex);
      mutex.removeCredentials(id);
      // Both preference writes go through one editor and are written by the single commit that
      // follows.
      final PrefsEditor2 edit = ServiceLocator7.prefsEditor(this.lifecycle).putBoolean(RuntimeHelpers.prefKey(PrefKeyConstants.DISMISSED_KEY, id), false);
      edit.putInt(RuntimeHelpers.prefKey(PrefKeyConstants.COUNT_KEY, id), 0);
      edit.commit();
    }
  }

  @Override
  public boolean checkEligibility(final QuickPromotionDefinition$ContextualFilter ctx,
                                  final QuickPromotionDefinition def) {
    final String id = this.promotionId;
    if (id == null) return false;
    final Provider4 provider = this.lifecycle.provider;
    final boolean dismissed = CoroutineUtils.getPrefs(provider).getBoolean(RuntimeHelpers.prefKey(PrefKeyConstants.DISMISSED_KEY, id), false);
    if (dismissed) return false;
    final CredentialStore mutex = (CredentialStore) ServiceLocator7.resolve(this.mutex);
    if (mutex.hasCredentials(id)) return false;
    final boolean shown = CoroutineUtils.getPrefs(provider).getBoolean(RuntimeHelpers.prefKey(PrefKeyConstants.SHOWN_KEY, id), false);
    // The count blocks only while the shown flag is false: shown=false and count=1 returns false,
    // while shown=true and count=5 goes on to log and return true.
    if (!shown) {
      final int count = CoroutineUtils.getPrefs(provider).getInt(RuntimeHelpers.prefKey(PrefKeyConstants.COUNT_KEY, id), 0);
      if (count > 0) return false;
    }
    // Reached only on the passing path, so each true result records exactly one impression.
    final ActionLogger store = (ActionLogger) ServiceLocator7.resolve(this.store);
    store.logImpression();
    return true;
  }
}
