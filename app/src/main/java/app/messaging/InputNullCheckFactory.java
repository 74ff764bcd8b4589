/*
 * Implements the ComponentFactory3 presenter hook as a factory that passes options to a null check
 * and otherwise produces no component.
 */
package app.messaging;

import android.content.Context;

public final class InputNullCheckFactory implements ComponentFactory3 {
    public InputNullCheckFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context unused, TitleProvider display, Config unused2, ClassIterables bound, PreviewOptions options) {
        Checks.checkNotNull(options);
        // Returns null whenever the check returns, whatever the other arguments hold.
        return null;
    }

    public InputNullCheckFactory(int i) {
    }
}
