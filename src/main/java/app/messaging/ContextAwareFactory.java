/*
 * Builds a ContextAwareModel from the ContextAwareOptions ref and the title provider. A missing
 * config or rich-response config does not stop construction; the model then just gets a null
 * rich-response config. The context and item list are not used.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ContextAwareFactory implements ComponentFactory3 {
    public ContextAwareFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context unused, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        Checks.checkNotNullParameter(display);
        Checks.checkNotNull(options);
        if (!(options instanceof ContextAwareOptions)) {
            return null;
        }
        ContextAwareOptions contextOptions = (ContextAwareOptions) options;
        // The conditional yields config in both branches; the null guard on the next line is what
        // protects the field read.
        Config cfg = config == null ? null : config;
        ContextRef ref = contextOptions.ref;
        RichResponseContainerConfig richResponseConfig = cfg == null ? null : cfg.richResponseConfig;
        // ref goes through Checks.checkNotNullValue before it is stored on the model.
        Checks.checkNotNullValue(ref);
        ContextAwareModel model = new ContextAwareModel();
        model.ref = ref;
        model.titleProvider = display;
        model.richResponseConfig = richResponseConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public ContextAwareFactory(int i) {
    }
}
