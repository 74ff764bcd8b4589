/*
 * Forwards sample batches to the delegate sink of the player, which must be a CachedPage or the
 * cast fails.
 */
package app.messaging;

import com.facebook.video.heroplayer.service.heroexoplayer2.HeroExoPlayer2InitHelper;

public final class HeroSampleSink implements SinkReceiver {
    public final PlayerBase player;
    public final HeroExoPlayer2InitHelper initHelper;

    public HeroSampleSink(final PlayerBase player, final HeroExoPlayer2InitHelper initHelper) {
        this.player = player;
        this.initHelper = initHelper;
    }

    @Override
    public void receive(SampleBatch batch) {
        SampleElement[] sampleArr = batch.samples;
        // Empty batches are dropped without any call.
        if (sampleArr.length > 0) {
            SampleElement sampleElement = sampleArr[0];
            // Only the first element is inspected; if it holds data, its data, offset and size go
            // out with a zero final argument and the rest of the batch is not sent.
            if (sampleElement instanceof DataSampleElement) {
                DataSampleElement dataSampleElement = (DataSampleElement) sampleElement;
                ((CachedPage) this.player).sinkDelegate.receiveData(dataSampleElement.data, dataSampleElement.offset, dataSampleElement.size, 0L);
                return;
            }
            ((CachedPage) this.player).sinkDelegate.receiveBatch(batch);
        }
    }
}
