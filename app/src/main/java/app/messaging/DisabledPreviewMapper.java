/*
 * Checks that the title provider and payload are present and then returns null for every input, so
 * no component is ever built; the int constructor ignores its argument.
 */
package app.messaging;

import android.content.Context;

public final class DisabledPreviewMapper implements ComponentFactory3 {
    public DisabledPreviewMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config instance, ClassIterables items, PreviewOptions payload) {
        Preconditions2.checkNotNullParameter(titleProvider);
        Preconditions2.checkNotNullPayload(payload);
        return null;
    }

    public DisabledPreviewMapper(int i) {
    }
}
