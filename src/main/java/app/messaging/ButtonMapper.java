/*
 * Turns a ButtonModel payload into either a ButtonComponent or a ButtonFallbackComponent. Both
 * carry the model's content, the title provider, the default style and optional limits read from
 * Config. The choice depends on whether config.buttonStyleEnabled equals the boolean from
 * InternalHelpers.checkArgsTrue, and a null config always gives the fallback. Other payloads give
 * null.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ButtonMapper implements ComponentFactory3 {
    public ButtonMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables items, PreviewOptions payload) {
        // This is evaluated before the type test, so it runs even when the payload is not a
        // ButtonModel; its result is used only in the branch choice below.
        boolean argsChecked = InternalHelpers.checkArgsTrue(titleProvider, payload);
        if (payload instanceof ButtonModel) {
            ButtonModel buttonModel = (ButtonModel) payload;

            // A limit stays null when config is null or when its value is out of range, which
            // leaves the component with no bound on that side.
            Integer max = null;
            Integer min = null;

            if (config != null) {
                int upperLimit = config.upperLimit;

                // Only a positive upper limit is kept: upperLimit 5 gives max 5, while 0 or a
                // negative value gives null.
                if (upperLimit > 0) {
                    max = Integer.valueOf(upperLimit);
                }

                int lowerLimit = config.lowerLimit;

                // Unlike the upper limit, zero is accepted here: lowerLimit 0 gives min 0, while
                // -1 gives null.
                if (lowerLimit >= 0) {
                    min = Integer.valueOf(lowerLimit);
                }
            }

            BaseComponent component;
            // Both branches copy the same fields, and only the component class differs.
            if (config != null && config.buttonStyleEnabled == argsChecked) {
                ButtonContent content = buttonModel.content;
                BaseStyle style = ComponentBox.DEFAULT_STYLE;
                Preconditions2.requireNonNull(content);
                ButtonComponent buttonComponent = new ButtonComponent();
                buttonComponent.content = content;
                buttonComponent.titleProvider = titleProvider;
                buttonComponent.style = style;
                buttonComponent.lowerLimit = min;
                buttonComponent.upperLimit = max;
                component = buttonComponent;
            } else {
                ButtonContent content = buttonModel.content;
                BaseStyle style = ComponentBox.DEFAULT_STYLE;
                Preconditions2.requireNonNull(content);
                ButtonFallbackComponent fallbackComponent = new ButtonFallbackComponent();
                fallbackComponent.content = content;
                fallbackComponent.titleProvider = titleProvider;
                fallbackComponent.style = style;
                fallbackComponent.lowerLimit = min;
                fallbackComponent.upperLimit = max;
                component = fallbackComponent;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return component;
        } else {
            return null;
        }
    }

    public ButtonMapper(int i) {
    }
}
