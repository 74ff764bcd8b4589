/*
 * Wraps the text of a TextModel payload's textContent in a new TextComponent; only the payload is
 * checked, and any other payload gives null.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class TextMapper implements ComponentFactory3 {
    public TextMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config instance, ClassIterables items, PreviewOptions payload) {
        Preconditions2.checkNotNullPayload(payload);
        if (payload instanceof TextModel) {
            // textContent must be non-null here, while the text itself is passed on without a
            // check.
            String text = ((TextModel) payload).textContent.text;

            TextComponent textComponent = new TextComponent();
            textComponent.text = text;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return textComponent;
        }
        return null;
    }

    public TextMapper(int i) {
    }
}
