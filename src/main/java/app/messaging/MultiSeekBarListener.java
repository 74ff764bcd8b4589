/*
 * Multiplexes SeekBar callbacks for several targets, chosen by kind. Kind 0 drives a
 * SeekBarPreference, kind 1 a SliderState, and kind 2 a text-size scale bar. Kinds 3 and 4 drive
 * media seeking through an event dispatcher or a player handle, and any other kind pages a strip
 * component. Start and stop of a drag bracket the progress changes. For some kinds,
 * onStartTrackingTouch and onStopTrackingTouch first send a FlaggedEvent through the shared
 * Dispatcher.
 */
package app.messaging;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import com.facebook.inspiration.slider.widget.InspirationScaleBar;
import com.facebook.messaging.photos.editing.TextStylesLayout;
import com.facebook.messaging.photos.editing.layer.TextLayer;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects both how target is cast and the behaviour of each callback. Kind 2 reacts only to
     * progress changes.
     */
    public final int kind;
    public final Object target;

    @NeverInline
    public MultiSeekBarListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a FlaggedEvent with the given flag, dispatches it, then returns the listener's target
     * so the caller can cast it. Drag start passes true and drag stop passes false.
     */
    public static Object sendWithFlag(MultiSeekBarListener listener, Dispatcher dispatcher, boolean noUsers) {
        FlaggedEvent fE = new FlaggedEvent();
        fE.users = noUsers;
        // Store fence so the event is fully published before it is dispatched.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dispatcher.dispatch(fE);
        return listener.target;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                ((SeekBarPreference) this.target).A08 = true;
                break;
            case 1:
                ((SliderState) this.target).onDragStart.invoke();
                break;
            case 2:
            default:
                break;
            case 3:
                // The dispatcher, when present, takes the seek-start event. Otherwise the player
                // handle is told directly. With neither present, nothing happens.
                PlayerHolder holder = (PlayerHolder) sendWithFlag(this, Dispatcher.instance(), true);
                PlaybackReason reason = PlaybackReason.BY_SEEKBAR_CONTROLLER;
                EventDispatcher5 eventDispatcher = holder.eventDispatcher;
                if (eventDispatcher != null) {
                    eventDispatcher.dispatch(ViewHelpers4.newBoundWrapper(reason));
                    break;
                }
                PlayerHandle playerHandle = holder.playerHandle;
                if (playerHandle != null) {
                    playerHandle.onSeekStart(reason);
                }
                break;
            case 4:
                SeekBarController.beginTracking((SeekBarController) sendWithFlag(this, Dispatcher.instance(), true), PlaybackReason.BY_SEEKBAR_CONTROLLER);
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            case 0:
                // A08 is true between onStartTrackingTouch and onStopTrackingTouch. While getUpdatesContinuously() is
                // false, user drags skip this block and only refresh the text, and the value is
                // applied when the touch stops.
                if (z) {
                    SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                    if (seekBarPreference.getUpdatesContinuously() || !seekBarPreference.A08) {
                        // For example, a minimum of 5 and progress 20 give 25. That value is passed on
                        // only when it differs from getValue().
                        int userProgress = seekBarPreference.getMin() + seekBar.getProgress();
                        if (userProgress != seekBarPreference.getValue()) {
                            SeekBarPreference.A00(seekBarPreference, userProgress, false);
                        }
                        break;
                    }
                }
                // Reached for programmatic changes and for drags that are deferred. When the value
                // was applied in the branch above, this text refresh is skipped.
                SeekBarPreference seekBarPreference2 = (SeekBarPreference) this.target;
                int userProgress2 = i + seekBarPreference2.getMin();
                TextView valueView = seekBarPreference2.A05;
                if (valueView != null) {
                    TextHelpers.setIntText(valueView, userProgress2);
                }
                break;
            case 1:
                // Only user-made changes reach onValueChanged. Programmatic progress updates are
                // dropped.
                if (z) {
                    ((SliderState) this.target).onValueChanged.invoke(Integer.valueOf(i));
                    break;
                }
                break;
            case 2:
                ScaleBarTarget scaleBarTarget = ((InspirationScaleBar) this.target).scaleBarTarget;
                if (scaleBarTarget != null) {
                    // Runs for every change, user-made or not. Progress is read as a percentage,
                    // so progress 50 gives 0.5 and, through the mapping below, a text size of 30.
                    float fraction = i / 100.0f;
                    TextStylesLayout textStylesLayout = scaleBarTarget.textStylesLayout;
                    List styles = TextStylesLayout.STYLES;
                    TextStyleListener styleListener = textStylesLayout.styleListener;
                    // Without a style listener or a selected text layer, the change is ignored.
                    if (styleListener != null) {
                        TextLayer textLayer = LayerUtils.findSelectedTextLayer(styleListener.layers);
                        if (textLayer != null) {
                            // Maps the 0..1 fraction linearly onto a text size between 12 and 48.
                            styleListener.applyStyle(textLayer.color, textLayer.style, (fraction - 0.0f) / (1.0f - 0.0f) * (48.0f - 12.0f) + 12.0f);
                        }
                    }
                }
                break;
            case 3:
                // Cases 3 and 4 write the reported progress back to the bar, then forward only
                // user-made changes.
                if (seekBar != null) {
                    seekBar.setProgress(i);
                }
                if (z) {
                    ValueSink.setValue((ValueSink) this.target, i);
                    break;
                }
                break;
            case 4:
                if (seekBar != null) {
                    seekBar.setProgress(i);
                }
                if (z) {
                    PlayerHolder holder = (PlayerHolder) this.target;
                    ControllerConfig config = SeekBarController.CONFIG;
                    EventDispatcher5 eventDispatcher = holder.eventDispatcher;
                    // A user seek goes to the dispatcher when one exists and otherwise to the
                    // player handle. With neither present, the seek is dropped.
                    if (eventDispatcher != null) {
                        eventDispatcher.dispatch(new SeekEvent(PlaybackReason.BY_USER, i));
                        break;
                    } else {
                        PlayerHandle playerHandle = holder.playerHandle;
                        if (playerHandle != null) {
                            playerHandle.seekTo(PlaybackReason.BY_USER, i);
                            break;
                        }
                    }
                }
                break;
            default:
                // Only user drags change the page. The last position gives endValue, even when
                // startValue plus max steps would not land on it. Other positions step from
                // startValue: start 10, step 5 and progress 3 give 25. The product is computed in
                // long before the int cast.
                Preconditions2.checkNotNull(seekBar);
                if (z) {
                    int max = seekBar.getMax();
                    PagedStripComponent component = (PagedStripComponent) this.target;
                    int page = i == max ? component.endValue : (int) (component.startValue + (long) i * component.stepSize);
                    component.onPage.invoke(Integer.valueOf(page));
                    break;
                }
                break;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                // Ends the drag window that deferred value updates in onProgressChanged.
                seekBarPreference.A08 = false;
                // Applies the final position, min plus progress, when it differs from the stored
                // value. This catches drags whose updates were deferred.
                int userProgress = seekBarPreference.getMin() + seekBar.getProgress();
                if (userProgress != seekBarPreference.getValue()) {
                    int userProgress2 = seekBarPreference.getMin() + seekBar.getProgress();
                    if (userProgress2 != seekBarPreference.getValue()) {
                        SeekBarPreference.A00(seekBarPreference, userProgress2, false);
                        break;
                    }
                }
                break;
            case 1:
                Preconditions2.checkNotNull(seekBar);
                // Hands the final progress to the slider's drag-stop callback.
                ViewHelpers.invokeFunction(((SliderState) this.target).onDragStop, seekBar.getProgress());
                break;
            case 2:
            default:
                break;
            case 3:
                // Mirrors drag start with a false flag. The end event carries -1 as its position,
                // and the player handle is the fallback when there is no dispatcher.
                PlayerHolder holder = (PlayerHolder) sendWithFlag(this, Dispatcher.instance(), false);
                PlaybackReason reason = PlaybackReason.BY_SEEKBAR_CONTROLLER;
                EventDispatcher5 eventDispatcher = holder.eventDispatcher;
                if (eventDispatcher != null) {
                    eventDispatcher.dispatch(new SeekEndEvent(reason, -1));
                    break;
                }
                PlayerHandle playerHandle = holder.playerHandle;
                if (playerHandle != null) {
                    playerHandle.onSeekEnd(reason);
                }
                break;
            case 4:
                SeekBarController.endTracking((SeekBarController) sendWithFlag(this, Dispatcher.instance(), false), PlaybackReason.BY_SEEKBAR_CONTROLLER);
                break;
        }
    }
}
