/*
 * Maps a LinkModel payload to a LinkComponent holding the model's link, the rich-response
 * container config and a dispatch function built from the context, the model and items. It needs a
 * non-null Config but does not test the container config, which may be stored as null. Other
 * payloads give null.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class LinkMapper implements ComponentFactory3 {
    public LinkMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables items, PreviewOptions payload) {
        MessagingHelpers2.requireAsymmetric(context, payload, items);
        if (payload instanceof LinkModel) {
            LinkModel linkModel = (LinkModel) payload;
            if (config != null) {
                LinkPayload link = linkModel.link;
                RichResponseContainerConfig containerConfig = config.richResponseConfig;
                DispatchFunction2 dispatchFunction = DispatchFunction2.create(context, linkModel, items, 40);

                // The link must be non-null, and this check runs after the dispatch function has
                // been created.
                Preconditions2.requireNonNull(link);
                LinkComponent linkComponent = new LinkComponent();
                linkComponent.link = link;
                linkComponent.containerConfig = containerConfig;
                linkComponent.dispatchFunction = dispatchFunction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return linkComponent;
            }
            return null;
        }
        return null;
    }

    public LinkMapper(int i) {
    }
}
