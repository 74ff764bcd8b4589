/*
 * Checks only that the payload is non-null and returns null for every input; the context, title
 * provider, config and items are not examined.
 */
package app.messaging;

import android.content.Context;

public final class NullComponentMapper implements ComponentFactory3 {
    public NullComponentMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config instance, ClassIterables items, PreviewOptions payload) {
        Preconditions2.checkNotNullPayload(payload);
        return null;
    }

    public NullComponentMapper(int i) {
    }
}
