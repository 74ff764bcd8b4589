/*
 * Implements the ComponentFactory3 presenter hook as a factory that passes options to a null check
 * and then returns no component.
 */
package app.messaging;

import android.content.Context;

public final class InputNullCheckFactoryAlt implements ComponentFactory3 {
    public InputNullCheckFactoryAlt() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ClassIterables bound, PreviewOptions options) {
        Checks.checkNotNull(options);
        // Context, config and the item list are taken as arguments but never read.
        return null;
    }

    public InputNullCheckFactoryAlt(int i) {
    }
}
