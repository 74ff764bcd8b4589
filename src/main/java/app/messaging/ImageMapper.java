/*
 * Turns an ImageModel payload into an ImageComponent that holds the title provider, the model's
 * image source and a LambdaDispatcher3 built over items. Other payloads give null, and config is
 * never read.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ImageMapper implements ComponentFactory3 {
    public ImageMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config instance, ClassIterables items, PreviewOptions payload) {
        MessagingHelpers2.requireLeading(titleProvider, payload, items);
        if (payload instanceof ImageModel) {
            ImageSource imageSource = ((ImageModel) payload).imageSource;
            LambdaDispatcher3 lambdaDispatcher = LambdaDispatcher3.create(items, 36);

            // The image source must be non-null, and this check runs after the dispatcher has
            // already been created.
            Preconditions2.checkNotNullParameter(imageSource);
            ImageComponent imageComponent = new ImageComponent();
            imageComponent.titleProvider = titleProvider;
            imageComponent.imageSource = imageSource;
            imageComponent.dispatcher = lambdaDispatcher;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return imageComponent;
        }
        return null;
    }

    public ImageMapper(int i) {
    }
}
