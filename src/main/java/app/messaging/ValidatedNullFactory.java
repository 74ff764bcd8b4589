/*
 * Factory whose presenter hook only runs MessagingHelpers2.requireAsymmetric on the context,
 * options and item list, and returns null once that call returns.
 */
package app.messaging;

import android.content.Context;

public final class ValidatedNullFactory implements ComponentFactory3 {
    public ValidatedNullFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config unused, ItemList bound, PreviewOptions options) {
        MessagingHelpers2.requireAsymmetric(context, options, bound);
        return null;
    }

    public ValidatedNullFactory(int i) {
    }
}
