/*
 * Replaces an image whose load failed with a replacement built from the current request's error
 * message. Only onLoadFailed acts. It reads source.request and, if state is not already marked as
 * an icon, dispatches a new ConversationStarterImage through callback with isIcon set to true.
 * Because isIcon guards the branch, a state already marked as an icon is never replaced by this
 * listener.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class ImageFallbackUpdater implements ImageLoadListener {

    public final RequestHolder source;

    public final ConversationStarterImage state;

    public final MutableStateHolder2 callback;

    public ImageFallbackUpdater(MutableStateHolder2 callback, ConversationStarterImage state, RequestHolder source) {
        this.source = source;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onIntermediateReady(ImageInfo4 imageInfo, long timestamp) {
    }

    @Override
    public void onIntermediateFailed(long timestamp, Throwable throwable) {
    }

    @Override
    public void onResourceReady(Drawable drawable, ImageInfo4 imageInfo, int sourceType, long timestamp) {
    }

    @Override
    public void onLoadFailed(Drawable drawable, Throwable throwable, long timestamp) {
        RequestState requestState = this.source.request;
        String message;
        // Any request state other than ErrorMessageHolder, including null, yields a null message.
        if (requestState instanceof ErrorMessageHolder) {
            message = ((ErrorMessageHolder) requestState).message;
        } else {
            message = null;
        }
        // Replace the image once with one built from the request's message
        if (!this.state.isIcon) {
            // Both a null message and an empty string give ImageSource2.EMPTY; any other message
            // goes to ImageSource2.fromUrl with a null second argument.
            ImageSource iconSource = (message == null || message.length() == 0)
                    ? ImageSource2.EMPTY
                    : ImageSource2.fromUrl(message, null);
            ConversationStarterImage replacement = new ConversationStarterImage();
            replacement.imageSource = iconSource;
            // The wrapped drawable is carried over from the current state, so only the image
            // source and the isIcon flag differ.
            replacement.wrappedDrawable = this.state.wrappedDrawable;
            replacement.isIcon = true;
            this.callback.dispatch(replacement);
        }
    }

    @Override
    public void onLoadCleared(long timestamp, Object payload) {
    }

    @Override
    public void onLoadStarted(Drawable drawable, long timestamp) {
    }

    @Override
    public void onLoadCancelled(long timestamp) {
    }
}
