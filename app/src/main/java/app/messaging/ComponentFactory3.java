package app.messaging;

import android.content.Context;

/**
 * All three methods return null by default, so an implementer overrides only the factories it
 * supports. Callers must be ready for null from any method that is not overridden.
 */
public interface ComponentFactory3 {
    default BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables classIterables, PreviewOptions previewOptions) {
        return null;
    }

    default Component render(ComponentContext2 componentContext, Object model, Object props) {
        return null;
    }

    default Component2 createComponent(ComponentContext c, Object model, Object auxiliaryData) {
        return null;
    }
}
