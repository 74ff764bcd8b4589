/*
 * Builds a FooterModel from the TrackingOptions ref, the title provider and the default style. A
 * config and its rich-response config must be present, yet neither is stored on the model. The
 * context and item list are not used.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class TrackingFactory implements ComponentFactory3 {
    public TrackingFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context unused, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        Checks.checkNotNullParameter(display);
        Checks.checkNotNull(options);
        if (!(options instanceof TrackingOptions)) {
            return null;
        }
        TrackingOptions trackingOptions = (TrackingOptions) options;
        // Both the config and its rich config are needed only to pass this gate.
        if (config == null || config.richResponseConfig == null) {
            return null;
        }
        FooterRef ref = trackingOptions.ref;
        long id = FooterModel.ID;
        BaseStyle style = ComponentBox.DEFAULT;
        // ref is checked just before it is stored.
        Checks.checkNotNullValue(ref);
        FooterModel model = new FooterModel();
        model.ref = ref;
        model.titleProvider = display;
        model.style = style;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public TrackingFactory(int i) {
    }
}
