/*
 * Drives the waveform animation for audio playback: each playback callback updates shared flags on
 * a WaveformController while holding its lock, then starts, stops or resets the drawables of every
 * view in its viewMap. onProgress maps the playback position to an index in waveformSamples and
 * either switches animation on once the sample level passes a threshold, or looks ahead and
 * schedules the next toggle through nextUpdateTime. onResume saves the playing flag into
 * savedPlaying and onStart restores it. setWaveform must run before onProgress, because
 * waveformSamples is null until then.
 */
package app.messaging;

import android.view.View;

import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class WaveformAnimator implements PlaybackListener6 {
    /**
     * Shared controller; every method except setWaveform takes state.lock before touching the
     * controller's flags or views.
     */
    public WaveformController state;
    public List waveformSamples;
    /**
     * Position gate for onProgress: progress below this value is ignored. Long.MAX_VALUE, set by
     * onPause, blocks all progress until onReset or onFinish sets it back to 0.
     */
    public long nextUpdateTime;
    /**
     * Playing flag captured by onResume and written back by onStart; it also decides which
     * drawables onStart restarts.
     */
    public boolean savedPlaying;

    @Override // app.messaging.PlaybackListener6
    public void onPause() {
        WaveformController waveformController = this.state;
        synchronized (waveformController.lock) {
            // Any later onProgress call fails the nextUpdateTime <= j test, so no animation
            // restarts until the gate is reset.
            this.nextUpdateTime = 9223372036854775807L;
            this.savedPlaying = false;
            waveformController.animating = false;
            waveformController.playing = false;
            waveformController.restartPending = false;
            Map map = waveformController.viewMap;
            Iterator<Map.Entry<SlotType, ImageViewHolder>> it = CollectionFactory.entryIterator(map);
            while (it.hasNext()) {
                Map.Entry<SlotType, ImageViewHolder> entry = CollectionFactory.nextEntry(it);
                ImageDrawable imageDrawable = entry.getValue().drawable;
                if (imageDrawable != null) {
                    // Level 0 resets each drawable before the optional pause animation runs on its
                    // view.
                    imageDrawable.setLevel(0);
                }
                if (waveformController.animate) {
                    entry.getValue().imageView.startAnimation(waveformController.pauseAnimation);
                }
            }
            // The background is hidden by alpha 0 only with animation enabled and playbackState
            // code 4. The early returns skip just that alpha change; the lock is still released
            // when the block exits.
            if (waveformController.animate && waveformController.playbackState.code == 4) {
                waveformController.dimmed = true;
                ImageViewHolder imageViewHolder = (ImageViewHolder) map.get(SlotType.BACKGROUND);
                if (imageViewHolder == null) {
                    return;
                }
                View view = imageViewHolder.imageView;
                if (view == null) {
                    return;
                }
                view.setAlpha(0.0f);
            }
        }
    }

    @Override // app.messaging.PlaybackListener6
    public void onResume() {
        WaveformController waveformController = this.state;
        synchronized (waveformController.lock) {
            // Playing is remembered before being cleared, so onStart can later restore the state
            // as it was at this point.
            this.savedPlaying = waveformController.playing;
            waveformController.playing = false;
            Iterator<Map.Entry<SlotType, ImageViewHolder>> it = CollectionFactory.entryIterator(waveformController.viewMap);
            while (it.hasNext()) {
                Map.Entry<SlotType, ImageViewHolder> entry = CollectionFactory.nextEntry(it);
                ImageDrawable imageDrawable = entry.getValue().drawable;
                if (imageDrawable != null) {
                    imageDrawable.stop();
                }
                if (waveformController.animate) {
                    // This uses the same pauseAnimation as onPause; onStart and onFinish use
                    // playAnimation.
                    entry.getValue().imageView.startAnimation(waveformController.pauseAnimation);
                }
            }
        }
    }

    @Override // app.messaging.PlaybackListener6
    public void onReset() {
        synchronized (this.state.lock) {
            this.nextUpdateTime = 0L;
        }
    }

    @Override // app.messaging.PlaybackListener6
    public void onStart() {
        WaveformController waveformController = this.state;
        synchronized (waveformController.lock) {
            waveformController.playing = this.savedPlaying;
            Iterator<Map.Entry<SlotType, ImageViewHolder>> it = CollectionFactory.entryIterator(waveformController.viewMap);
            while (it.hasNext()) {
                Map.Entry<SlotType, ImageViewHolder> next = CollectionFactory.nextEntry(it);
                // Drawables restart only if playback was playing when onResume saved it. The
                // BACKGROUND slot always restarts.
                if (this.savedPlaying || next.getKey() == SlotType.BACKGROUND) {
                    ImageDrawable imageDrawable = next.getValue().drawable;
                    if (imageDrawable != null) {
                        imageDrawable.start();
                    }
                }
                if (waveformController.animate) {
                    next.getValue().imageView.startAnimation(waveformController.playAnimation);
                }
            }
        }
    }

    @Override // app.messaging.PlaybackListener6
    public void onFinish() {
        WaveformController waveformController = this.state;
        synchronized (waveformController.lock) {
            // A gate of 0 lets the next onProgress run at once. The flags mark playback as
            // finished with a restart pending, and the background regains full opacity, undoing
            // onPause's alpha 0.
            this.nextUpdateTime = 0L;
            waveformController.finished = true;
            waveformController.animating = false;
            waveformController.playing = false;
            waveformController.restartPending = true;
            waveformController.dimmed = false;
            Map<SlotType, ImageViewHolder> map = waveformController.viewMap;
            ImageViewHolder imageViewHolder = map.get(SlotType.BACKGROUND);
            if (imageViewHolder != null) {
                View view = imageViewHolder.imageView;
                if (view != null) {
                    view.setAlpha(1.0f);
                }
            }
            // The background drawable is restarted even though playing is now false; the other
            // slots stay as they were.
            ImageViewHolder imageViewHolder2 = map.get(SlotType.BACKGROUND);
            if (imageViewHolder2 != null) {
                ImageDrawable imageDrawable = imageViewHolder2.drawable;
                if (imageDrawable != null) {
                    imageDrawable.start();
                }
            }
            if (waveformController.animate) {
                Iterator<Map.Entry<SlotType, ImageViewHolder>> it = CollectionFactory.entryIterator(map);
                while (it.hasNext()) {
                    ((ImageViewHolder) RuntimeHelpers.nextValue(it)).imageView.startAnimation(waveformController.playAnimation);
                }
            }
        }
    }

    @Override // app.messaging.PlaybackListener6
    public void onProgress(long j, long j2) {
        WaveformController waveformController = this.state;
        synchronized (waveformController.lock) {
            // j acts as the current position and j2 as the total length. The sample index is
            // ceil(size * j / max(j2, 1)) + 1; for example, 100 samples with j=2500 and j2=10000
            // give ceil(25.0) + 1 = 26. The max guards against dividing by zero when j2 is 0.
            if (this.nextUpdateTime <= j) {
                float size = this.waveformSamples.size();
                float max = Math.max(j2, 1L);
                int ceilToInt = ComposeHelpers.ceilToInt((size * ((float) j)) / max) + 1;
                // Once the index runs past the last sample, animation stops and nothing is
                // scheduled. An empty list always ends up here, because the index is at least 1.
                if (ceilToInt >= this.waveformSamples.size()) {
                    waveformController.animating = false;
                    return;
                }
                if (!waveformController.playing) {
                    // While not playing, all drawables start together once the sample at the index
                    // is strictly above the threshold.
                    if (CoroutineUtils.levelOf(this.waveformSamples.get(ceilToInt)) > 0.11999999731779099d) {
                        waveformController.playing = true;
                        waveformController.animating = true;
                        Iterator<Map.Entry<SlotType, ImageViewHolder>> it = CollectionFactory.entryIterator(waveformController.viewMap);
                        while (it.hasNext()) {
                            ImageDrawable imageDrawable = ((ImageViewHolder) RuntimeHelpers.nextValue(it)).drawable;
                            if (imageDrawable != null) {
                                imageDrawable.start();
                            }
                        }
                    }
                } else if (waveformController.frameCounter % 12 < 3) {
                    // Looks ahead for the sample where the level crosses the threshold and schedules the toggle there
                    int roundedProduct = LayoutHelpers.roundedProduct(this.waveformSamples.size() / (((float) j2) / 1000.0f), 0.25f);
                    List list = this.waveformSamples;
                    boolean z2 = waveformController.animating;
                    // size2 is the position span of one sample, so index * size2 turns a sample
                    // index back into a position. For example, 10000 / 100 gives 100 per sample.
                    float size2 = max / list.size();
                    int i = roundedProduct + ceilToInt;
                    while (ceilToInt < i && ceilToInt < list.size()) {
                        double level = CoroutineUtils.levelOf(list.get(ceilToInt));
                        // A sample counts as above the threshold only if it is strictly greater;
                        // equal values count as below.
                        boolean z3 = RuntimeHelpers.isPositive(level > 0.11999999731779099d ? 1 : level == 0.11999999731779099d ? 0 : -1);
                        ceilToInt++;
                        // On the first sample whose state differs from animating, the gate moves
                        // to the position of the next sample (the index is already incremented)
                        // and animating flips. A position of 0 or less ends the scan without
                        // scheduling.
                        if (z2 != z3) {
                            long j3 = (long) (ceilToInt * size2);
                            if (j3 <= 0) {
                                break;
                            }
                            this.nextUpdateTime = j3;
                            waveformController.animating = !waveformController.animating;
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override // app.messaging.PlaybackListener6
    public void onLevel(double d) {
        float float$default = (float) FloatConverter2.toFloat$default(d);
        WaveformController waveformController = this.state;
        synchronized (waveformController.lock) {
            // After conversion to float, animating is true only for a level strictly above 0.12.
            // Any level call also clears finished and marks playback as playing.
            waveformController.animating = RuntimeHelpers.isPositive(float$default > 0.12f ? 1 : float$default == 0.12f ? 0 : -1);
            waveformController.finished = false;
            waveformController.playing = true;
        }
    }

    @Override // app.messaging.PlaybackListener6
    public void setWaveform(WaveformData waveformData) {
        List list;
        if (waveformData != null) {
            list = waveformData.amplitudes;
        } else {
            list = null;
        }
        // A null waveform and null amplitudes both become the EMPTY list, so waveformSamples is
        // non-null from here on.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        this.waveformSamples = list;
    }

    @Override // app.messaging.PlaybackListener6
    public void onDetach(Completion completion) {
        WaveformController waveformController = this.state;
        // Nothing happens unless the controller is still flagged as attached. View animations are
        // cleared under the lock, but detach is called after the lock is released.
        if (waveformController.attached.get()) {
            synchronized (waveformController.lock) {
                Iterator<Map.Entry<SlotType, ImageViewHolder>> it2 = CollectionFactory.entryIterator(waveformController.viewMap);
                while (it2.hasNext()) {
                    ImageViewHolder imageViewHolder = (ImageViewHolder) RuntimeHelpers.nextValue(it2);
                    AccessibilityHelper.clearAnimation(imageViewHolder.imageView);
                }
            }
            WaveformController.detach(waveformController, completion, false);
        }
    }
}
