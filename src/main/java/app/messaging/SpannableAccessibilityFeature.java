/*
 * Decides whether an accessibility span applies to a range by delegating to a provider-resolved
 * IconLoader.
 */
package app.messaging;

import android.text.Spannable;

public final class SpannableAccessibilityFeature extends SpanFeature {
    public final ServiceLocator7 spanHandlerProvider = ProviderFactory2.create(83368);
    public final ServiceLocator7 fallbackProvider = ProviderFactory2.create(82378);

    @Override
    public final boolean isSpanApplicable(Spannable spannable, int i, int i2) {
        IconLoader spanHandler = (IconLoader) this.spanHandlerProvider.provider.get();
        return spanHandler != null && spanHandler.applySpan(spannable, -1, i, i2, false);
    }
}
