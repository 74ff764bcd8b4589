/*
 * Computes one of four values when create is called, chosen by the type code: a combined feature
 * flag, a cache directory path ending in a slash, a value read through a lazy holder, or a negated
 * flag after a resource check.
 */
package app.messaging;

public final class FlagSupplier extends Supplier3 {
    public final int type;
    public final Object arg;

    public FlagSupplier(Object obj, int i) {
        this.type = i;
        this.arg = obj;
    }

    @Override
    public Object create() {
        switch (this.type) {
            case 0:
                // The result is true if the shared flag or the first config key is set; otherwise
                // the second key decides.
                if (!CoroutineUtils.getFlag() && !CoroutineUtils.isEnabled(MobileConfigProvider.getDefaultContext(), 36312492500063654L)) {
                    return CoroutineUtils.isEnabled(MobileConfigProvider.getDefaultContext(), 36320687314059386L);
                }
                return true;
            case 1:
                String str = ((CacheDirProvider) ProviderFactory.get(131526)).getPath();
                // A missing path gives null rather than a lone slash.
                if (str == null) {
                    return null;
                }
                return Strings2.concatStrings(str, "/");
            case 2:
                Object value = ((ValueProvider) ((LazyHolder) this.arg).lazyValue.getValue()).get();
                // A null from the provider fails here instead of being handed on.
                Preconditions2.checkNotNull(value);
                return value;
            default:
                // Any type other than 0 to 2 lands here, so arg must then be a ConfigHolder8.
                ServiceLocator7.ensureOpen(((ConfigHolder8) this.arg).resource);
                return !CoroutineUtils.getFlag();
        }
    }
}
