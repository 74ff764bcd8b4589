/*
 * Second stage of sticker loading, installed by StickerLoadCallback on the sticker controller. It
 * marks the request done or failed on the ArtLoadingStep. On success it indexes the fetched
 * stickers by id and calls loadStickers with the kept grid result. On failure it runs a
 * LoadFailureRunnable on the executor picked by runOnMain.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;

import java.util.AbstractMap;
import java.util.List;

public final class StickerMapCallback extends ResultCallback5 {
    public final ArtLoadingStep loader;
    public final ArchiveGridResult request;
    public final ArtPickerRequest task;

    public StickerMapCallback(ArchiveGridResult archiveGridResult, ArtPickerRequest artPickerRequest, ArtLoadingStep artLoadingStep) {
        super(0);
        Preconditions2.checkNotNullArg(artPickerRequest);
        this.loader = artLoadingStep;
        this.request = archiveGridResult;
        this.task = artPickerRequest;
    }

    @Override
    public void onError(Object obj, Object obj2) {
        Throwable th = (Throwable) obj2;
        Preconditions2.checkSecondNotNull(th);
        ArtLoadingStep artLoadingStep = this.loader;
        ArtPickerRequest artPickerRequest = this.task;
        // The request is marked failed before the runnable is queued, so the step's state is
        // updated before the failure handling runs.
        artLoadingStep.markRequestFailed(artPickerRequest);
        (artPickerRequest.runOnMain ? artLoadingStep.mainExecutor : artLoadingStep.backgroundExecutor).execute(new LoadFailureRunnable(artPickerRequest, artLoadingStep, th));
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        FetchStickersResultBuilder fetchStickersResultBuilder = (FetchStickersResultBuilder) obj2;
        Preconditions2.checkSecondNotNull(fetchStickersResultBuilder);
        ArtLoadingStep artLoadingStep = this.loader;
        ArtPickerRequest pickerRequest = this.task;
        // The request is marked done before the stickers are indexed and loaded.
        artLoadingStep.markRequestDone(pickerRequest);
        AbstractMap stickersById = CollectionFactory.newHashMap();
        // If two stickers share an id, the later one in list order wins, because put overwrites.
        for (Sticker sticker : (List<Sticker>) fetchStickersResultBuilder.stickers) {
            stickersById.put(sticker.id, sticker);
        }
        ArtLoadingStep.loadStickers(this.request, pickerRequest, artLoadingStep, stickersById);
    }
}
