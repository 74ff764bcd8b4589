/*
 * Builds a FolderBindingModel that pairs FolderOptions with the config's request factory. The
 * context, title provider and item list play no part. A null config or request factory gives null.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class FolderBindingFactory implements ComponentFactory3 {
    public FolderBindingFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList unused, PreviewOptions options) {
        Checks.checkNotNull(options);
        if (!(options instanceof FolderOptions) || config == null) {
            return null;
        }
        RequestFactory2 requests = config.requestFactory;
        if (requests == null) {
            return null;
        }
        FolderOptions folderOptions = (FolderOptions) options;
        FolderBindingModel model = new FolderBindingModel();
        model.requestFactory = requests;
        // The whole options object is stored, not a field taken from it.
        model.options = folderOptions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public FolderBindingFactory(int i) {
    }
}
