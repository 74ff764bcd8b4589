/*
 * Turns a picked gallery item into the argument Bundle for the montage composer fragment.
 * createArguments copies the item's width, height, file size, duration, mime type, uri and
 * orientation into a new MediaResource. It then derives fragment params from the stored base
 * params, adding that resource, the draft flag and a session id obtained on each call. The params
 * go under fragment_params, and non-empty text goes under TEXT_CONTENT_EXTRA.
 */
package app.messaging;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams$Builder;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;

import kotlin.jvm.functions.Function0;

public final class MontageComposerBundleFactory implements ComposerArgumentFactory {
    public final MontageComposerFragmentParams params;
    public final Function0 sessionIdProvider;

    public MontageComposerBundleFactory(MontageComposerFragmentParams params, Function0 sessionIdProvider) {
        this.params = params;
        this.sessionIdProvider = sessionIdProvider;
    }

    @Override
    public android.os.Bundle createArguments(
            MediaResourceSendSource sendSource,
            GalleryMediaItem mediaItem,
            String textContent,
            boolean useHighQuality,
            boolean expandManualDraft
    ) {
        String mimeType = mediaItem.A0B;
        // The mime type is checked before startsWith dereferences it below.
        Preconditions2.checkNotNull(mimeType);
        
        MediaResourceBuilder builder = MessagingHelpers2.newPlaceholder();
        builder.width = mediaItem.A06;
        builder.fileSize = mediaItem.A00;
        builder.height = mediaItem.A05;
        builder.durationMs = mediaItem.A03;
        builder.mimeType = mimeType;
        // Only an image/ prefix gives PHOTO: image/png is PHOTO, while video/mp4 and audio/mpeg
        // are both treated as VIDEO.
        builder.type = mimeType.startsWith("image/") ? MediaType3.PHOTO : MediaType3.VIDEO;
        
        Uri uri = mediaItem.A07;
        Preconditions2.checkNotNull(uri);
        builder.uri = uri;
        builder.quality = useHighQuality ? VideoQuality.HD : VideoQuality.DEFAULT;
        builder.needsUpload = true;
        builder.orientation = mediaItem.A02;
        builder.sendSource = sendSource;
        
        MediaResource resource = new MediaResource(builder);
        
        Bundle bundle = CollectionFactory.newBundle();
        
        MontageComposerFragmentParams baseParams = this.params;
        MontageComposerFragmentParams$Builder paramsBuilder = baseParams.A00();
        paramsBuilder.A0G = resource;
        paramsBuilder.A0X = expandManualDraft;
        // sessionIdProvider runs once per call, so each bundle can carry a different id; a
        // non-String result fails the cast with ClassCastException.
        paramsBuilder.A0O = (String) this.sessionIdProvider.invoke();
        
        MontageComposerFragmentParams finalParams = paramsBuilder.A00();
        bundle.putParcelable("fragment_params", finalParams);
        
        // Null and empty text are both left out, so the bundle then has no TEXT_CONTENT_EXTRA key
        // at all.
        if (textContent != null && textContent.length() != 0) {
            bundle.putString("TEXT_CONTENT_EXTRA", textContent);
        }
        
        return bundle;
    }
}
