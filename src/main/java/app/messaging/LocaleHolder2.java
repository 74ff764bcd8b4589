/*
 * Captures the service-provided locale at construction, together with a lazily obtained provider.
 */
package app.messaging;

import java.util.Locale;

public final class LocaleHolder2 {
    public final Locale locale = (Locale) ServiceLocator2.getService(131408);
    public final LazyProvider4 lazyValue = ContextUtil.getProvider();
}
