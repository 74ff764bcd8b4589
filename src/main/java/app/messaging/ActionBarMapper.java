/*
 * Builds an ActionBarComponent from an ActionBarModel payload, filling it with the model's
 * content, the title provider, the rich-response container config taken from Config and the
 * default style. Any other payload type, a null config or a config whose container config is null
 * gives null.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ActionBarMapper implements ComponentFactory3 {
    public ActionBarMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables items, PreviewOptions payload) {
        Preconditions2.checkNotNullParameter(titleProvider);
        Preconditions2.checkNotNullPayload(payload);
        if (payload instanceof ActionBarModel) {
            if (config != null) {
                RichResponseContainerConfig containerConfig = config.richResponseConfig;
                if (containerConfig != null) {
                    ActionBarContent content = ((ActionBarModel) payload).content;
                    BaseStyle style = ComponentBox.DEFAULT_STYLE;
                    // The model's content must be non-null, and this is checked before the
                    // component is allocated.
                    Preconditions2.requireNonNull(content);

                    ActionBarComponent actionBarComponent = new ActionBarComponent();
                    actionBarComponent.content = content;
                    actionBarComponent.titleProvider = titleProvider;
                    actionBarComponent.containerConfig = containerConfig;
                    actionBarComponent.style = style;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return actionBarComponent;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public ActionBarMapper(int i) {
    }
}
