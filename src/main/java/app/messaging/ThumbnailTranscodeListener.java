/*
 * Receives transcode results for one item in the swipeable media tray. An unlimited result selects
 * the resource and refreshes the selection indices from the item's position. A limited result
 * opens the thumbnail launcher with a result callback instead of selecting the item.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

public final class ThumbnailTranscodeListener implements TranscodeListener {
    public final SwipeableMediaTrayPickerAdapter adapter;
    public final MediaResource resource;
    public final int position;

    public ThumbnailTranscodeListener(SwipeableMediaTrayPickerAdapter adapter, MediaResource mediaResource, int i) {
        this.adapter = adapter;
        this.resource = mediaResource;
        this.position = i;
    }

    @Override // app.messaging.TranscodeListener
    public void onTranscodeLimited(SourceInfo sourceInfo, int i) {
        SwipeableMediaTrayPickerAdapter adapter = this.adapter;
        MediaResource mediaResource = this.resource;
        ((ThumbnailLauncher) adapter.launcherLazy.getValue()).launch(adapter.context, new ResultCallback(adapter, mediaResource, 1));
    }

    @Override // app.messaging.TranscodeListener
    public void onTranscodeUnlimited(SourceInfo sourceInfo) {
        SwipeableMediaTrayPickerAdapter adapter = this.adapter;
        MediaResource mediaResource = this.resource;
        SwipeableMediaTrayPickerAdapter.selectForModel(adapter, mediaResource);
        // Selection must happen before the indices are refreshed from this position, so the
        // numbering includes this resource.
        SwipeableMediaTrayPickerAdapter.refreshSelectionIndices(adapter, mediaResource, this.position);
    }
}
