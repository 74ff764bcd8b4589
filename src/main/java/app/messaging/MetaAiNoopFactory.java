/*
 * For NoopOptions this factory never returns a component. It returns null unless a rich-response
 * config with enableCommentComponent set is present, and in that case it throws the exception
 * built by ViewHelpers2.createMissingKeyException.
 */
package app.messaging;

import android.content.Context;

public final class MetaAiNoopFactory implements ComponentFactory3 {
    public MetaAiNoopFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        // The context is checked at index 0, and the other three arguments from index 1 onward.
        Checks.checkNotNullAt(context, 0);
        InternalHelpers.checkIndexedArgs(1, display, options, bound);
        if (!(options instanceof NoopOptions)) {
            return null;
        }
        if (config == null) {
            return null;
        }
        RichResponseContainerConfig richResponseConfig = config.richResponseConfig;
        if (richResponseConfig == null || !richResponseConfig.enableCommentComponent) {
            return null;
        }
        throw ViewHelpers2.createMissingKeyException("NOOP");
    }

    public MetaAiNoopFactory(int i) {
    }
}
