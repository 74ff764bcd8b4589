/*
 * Routes the image controller's lifecycle callbacks to one of three behaviours, chosen by the
 * runtime type of this object. A TimingControllerListener stamps its shared FrameEvent with clock
 * times converted from nanoseconds to milliseconds and dispatches it. A ControllerListenerList
 * fans each call out to the listeners it holds and isolates their exceptions. An ImageStage stamps
 * its timingState with clock.now() and notifies its listener. Any other instance ignores every
 * call. Each kind reuses one mutable event that only onSubmit resets, so a request's callbacks
 * should start with submit.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ForwardingControllerListener implements ControllerListener2
{
    /**
     * An instance of this class itself matches none of the subtypes tested in the callbacks, so
     * every callback on it returns without effect.
     */
    public static final ControllerListener2 NO_OP_LISTENER = new ForwardingControllerListener(0);

    public ForwardingControllerListener() {
    }

    @Override
    public void onFinalImageSet(ImageRequestBuilder4 request, Object image, String id) {
        if (this instanceof TimingControllerListener) {
            TimingControllerListener timingListener = (TimingControllerListener)this;
            Preconditions2.checkValid(id, 0);
            long timestamp = timingListener.clock.getTimestamp();
            // Clock readings are converted to milliseconds and truncated, so 2,500,000 ns is
            // stored as 2.
            long finalTime = TimeUnit.NANOSECONDS.toMillis(timestamp);
            FrameEvent frameEvent = timingListener.frameEvent;
            frameEvent.requestId = request;
            frameEvent.finalTime = finalTime;
            frameEvent.callerId = id;
            frameEvent.image = image;
            // The cached appContext is used when it is set; otherwise getAppContext supplies it.
            Context context = AppContextProvider.appContext;
            if (context == null) {
                context = AppContextProvider.get();
            }

            Resources resources = context.getResources();
            Integer densityDpi = null;
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    densityDpi = displayMetrics.densityDpi;
                }
            }

            frameEvent.densityDpi = densityDpi;
            TimingControllerListener.dispatch(frameEvent, timingListener, LazyMode.FINAL);
        } else if (this instanceof ControllerListenerList) {
            ControllerListenerList listenerList = (ControllerListenerList)this;
            Preconditions2.checkValid(id, 0);
            List listeners = listenerList.listeners;
            // The size is read once, so listeners added during the loop are not called. If the
            // list shrinks, get throws IndexOutOfBoundsException and dispatch stops silently. An
            // exception from one listener is only logged and does not stop the rest.
            int size = listeners.size();

            for(int i = 0; i < size; ++i) {
                ControllerListener2 listener;
                try {
                    listener = (ControllerListener2) listeners.get(i);
                } catch (IndexOutOfBoundsException e) {
                    return;
                }

                try {
                    listener.onFinalImageSet(request, image, id);
                } catch (Exception e) {
                    Log.e("FwdControllerListener2", "InternalListener exception in onFinalImageSet", e);
                }
            }
        } else {
            // Only ImageStage remains; any other type returns here.
            if (!(this instanceof ImageStage)) {
                return;
            }

            ImageStage imageStage = (ImageStage)this;
            // The stage stores clock.now() as it is, with none of the nanosecond conversion the
            // timing branch applies.
            long now = imageStage.clock.now();
            FrameEvent timingState = imageStage.timingState;
            timingState.requestId = request;
            timingState.finalTime = now;
            timingState.callerId = id;
            timingState.image = image;
            imageStage.listener.onInserted(timingState, LazyMode.FINAL);
        }
    }

    @Override
    public void onSubmit(ImageRequestBuilder4 request, Object extra, String id) {
        if (this instanceof TimingControllerListener) {
            TimingControllerListener timingListener = (TimingControllerListener)this;
            Preconditions2.checkValid(id, 0);
            long timestamp = timingListener.clock.getTimestamp();
            long submitTime = TimeUnit.NANOSECONDS.toMillis(timestamp);
            FrameEvent frameEvent = timingListener.frameEvent;
            frameEvent.reset();
            frameEvent.submitTime = submitTime;
            frameEvent.callerId = id;
            frameEvent.extra = extra;
            frameEvent.requestId = request;
            // When pendingTime equals -1, the listener's reset runs before the SUBMITTED dispatch.
            if (frameEvent.pendingTime == -1L) {
                TimingControllerListener.reset(timingListener);
            }

            TimingControllerListener.dispatch(frameEvent, timingListener, LazyMode.SUBMITTED);
            // This step runs only when verbose is set, and it is skipped for a reactnative request
            // while config is disabled. The same reactnative request with config enabled does run
            // it. The step stamps pendingTime with the submit time and sends onDeleted with
            // SUBMITTED to the listener and, if present, the proxy.
            if ((!timingListener.config.isDisabled() || !"reactnative".equals(request.label)) && timingListener.verbose) {
                frameEvent.pendingTime = submitTime;
                TimingControllerListener.reset(timingListener);
                timingListener.listener.onDeleted(frameEvent, LazyMode.SUBMITTED);
                if (timingListener.proxy != null) {
                    timingListener.proxy.onDeleted(frameEvent, LazyMode.SUBMITTED);
                }
            }
        } else if (this instanceof ControllerListenerList) {
            ControllerListenerList listenerList = (ControllerListenerList)this;
            Preconditions2.checkValid(id, 0);
            List listeners = listenerList.listeners;
            int size = listeners.size();

            for(int i = 0; i < size; ++i) {
                ControllerListener2 listener;
                try {
                    listener = (ControllerListener2) listeners.get(i);
                } catch (IndexOutOfBoundsException e) {
                    return;
                }

                try {
                    listener.onSubmit(request, extra, id);
                } catch (Exception e) {
                    Log.e("FwdControllerListener2", "InternalListener exception in onSubmit", e);
                }
            }
        } else {
            if (!(this instanceof ImageStage)) {
                return;
            }

            ImageStage imageStage = (ImageStage)this;
            long now = imageStage.clock.now();
            FrameEvent timingState = imageStage.timingState;
            timingState.reset();
            timingState.submitTime = now;
            timingState.callerId = id;
            timingState.extra = extra;
            timingState.requestId = request;
            Integer mode = LazyMode.SUBMITTED;
            imageStage.listener.onInserted(timingState, mode);
            // A closed stage follows the insert immediately with a deletion stamped with the same
            // time.
            if (imageStage.closed) {
                timingState.pendingTime = now;
                imageStage.listener.onDeleted(timingState, mode);
            }
        }
    }

    @Override
    public void onIntermediateImageFailed(String id) {
        if (this instanceof ControllerListenerList) {
            ControllerListenerList listenerList = (ControllerListenerList)this;
            Preconditions2.checkNotNull(id);
            List listeners = listenerList.listeners;
            int size = listeners.size();

            for(int i = 0; i < size; ++i) {
                ControllerListener2 listener;
                try {
                    listener = (ControllerListener2) listeners.get(i);
                } catch (IndexOutOfBoundsException e) {
                    return;
                }

                try {
                    listener.onIntermediateImageFailed(id);
                } catch (Exception e) {
                    Log.e("FwdControllerListener2", "InternalListener exception in onIntermediateImageFailed", e);
                }
            }
        }
    }

    @Override
    public void onIntermediateImageSet(String id, Object image) {
        if (this instanceof TimingControllerListener) {
            TimingControllerListener timingListener = (TimingControllerListener)this;
            // The image is cast to ImageInfo4 before the null check. A null image leaves
            // hasQuality false and adds no quality entry.
            ImageInfo4 imageInfo = (ImageInfo4)image;
            Preconditions2.checkValid(id, 0);
            long timestamp = timingListener.clock.getTimestamp();
            FrameEvent frameEvent = timingListener.frameEvent;
            frameEvent.intermediateTime = TimeUnit.NANOSECONDS.toMillis(timestamp);
            frameEvent.callerId = id;
            frameEvent.image = imageInfo;
            frameEvent.hasQuality = false;
            if (imageInfo != null) {
                int quality = ((EncodedImage)imageInfo.getQualityInfo()).quality;
                String[] qualityNames = ScanQualityNames.NAMES;
                // Quality indexes 0 to 14 select a name from ScanQualityNames.NAMES; any other
                // value, such as 20 or -1, becomes quality-20 or quality--1. Each entry pairs the
                // name with the raw clock timestamp, not the millisecond value stored in
                // intermediateTime.
                String qualityName = quality >= 0 && quality < 15 ? qualityNames[quality] : StringBuilderImpl.concatStringInt("quality-", quality);
                List qualities = frameEvent.qualities;
                Long time = timestamp;
                qualities.add(new Pair2(qualityName, time));
                frameEvent.hasQuality = true;
            }

            TimingControllerListener.dispatch(frameEvent, timingListener, LazyMode.INTERMEDIATE);
        } else if (this instanceof ControllerListenerList) {
            ControllerListenerList listenerList = (ControllerListenerList)this;
            Preconditions2.checkValid(id, 0);
            List listeners = listenerList.listeners;
            int size = listeners.size();

            for(int i = 0; i < size; ++i) {
                ControllerListener2 listener;
                try {
                    listener = (ControllerListener2) listeners.get(i);
                } catch (IndexOutOfBoundsException e) {
                    return;
                }

                try {
                    listener.onIntermediateImageSet(id, image);
                } catch (Exception e) {
                    Log.e("FwdControllerListener2", "InternalListener exception in onIntermediateImageSet", e);
                }
            }
        } else {
            if (!(this instanceof ImageStage)) {
                return;
            }

            ImageStage imageStage = (ImageStage)this;
            long now = imageStage.clock.now();
            FrameEvent timingState = imageStage.timingState;
            timingState.intermediateTime = now;
            timingState.callerId = id;
            timingState.image = image;
            imageStage.listener.onInserted(timingState, LazyMode.INTERMEDIATE);
        }
    }

    @Override
    public void onRelease(ImageRequestBuilder4 request, String id) {
        if (this instanceof TimingControllerListener) {
            TimingControllerListener timingListener = (TimingControllerListener)this;
            Preconditions2.checkValid(id, 0);
            long timestamp = timingListener.clock.getTimestamp();
            long releaseTime = TimeUnit.NANOSECONDS.toMillis(timestamp);
            FrameEvent frameEvent = timingListener.frameEvent;
            frameEvent.requestId = request;
            frameEvent.callerId = id;
            // releaseTimestamp keeps the raw clock reading, while finish receives the millisecond
            // value.
            frameEvent.releaseTimestamp = timestamp;
            TimingControllerListener.dispatch(frameEvent, timingListener, LazyMode.RELEASED);
            // This uses the same verbose and reactnative gate as onSubmit.
            if ((!timingListener.config.isDisabled() || !"reactnative".equals(request.label)) && timingListener.verbose) {
                TimingControllerListener.finish(frameEvent, timingListener, releaseTime);
            }
        } else if (this instanceof ControllerListenerList) {
            ControllerListenerList listenerList = (ControllerListenerList)this;
            Preconditions2.checkValid(id, 0);
            List listeners = listenerList.listeners;
            int size = listeners.size();
            int i = 0;

            // Same fan-out as the other callbacks, written as a while loop.
            while(true) {
                if (i >= size) {
                    return;
                }

                ControllerListener2 listener;
                try {
                    listener = (ControllerListener2) listeners.get(i);
                } catch (IndexOutOfBoundsException e) {
                    return;
                }

                try {
                    listener.onRelease(request, id);
                } catch (Exception e) {
                    Log.e("FwdControllerListener2", "InternalListener exception in onRelease", e);
                }

                ++i;
            }
        } else {
            if (!(this instanceof ImageStage)) {
                return;
            }

            ImageStage imageStage = (ImageStage)this;
            long now = imageStage.clock.now();
            FrameEvent timingState = imageStage.timingState;
            timingState.requestId = request;
            timingState.callerId = id;
            imageStage.listener.onInserted(timingState, LazyMode.RELEASED);
            // A closed stage also emits a deletion in INTERMEDIATE mode with deleteTime set to
            // now.
            if (imageStage.closed) {
                Integer deleteMode = LazyMode.INTERMEDIATE;
                timingState.deleteTime = now;
                imageStage.listener.onDeleted(timingState, deleteMode);
            }
        }
    }

    @Override
    public void onFailure(ImageRequestBuilder4 request, String id, Throwable throwable) {
        if (this instanceof TimingControllerListener) {
            TimingControllerListener timingListener = (TimingControllerListener)this;
            Preconditions2.checkNotNull(id);
            ThreadLifecycleListener2 clock = timingListener.clock;
            long timestamp = clock.getTimestamp();
            long failTime = TimeUnit.NANOSECONDS.toMillis(timestamp);
            FrameEvent frameEvent = timingListener.frameEvent;
            frameEvent.requestId = request;
            frameEvent.failTime = failTime;
            frameEvent.callerId = id;
            frameEvent.throwable = throwable;
            if (throwable != null) {
                frameEvent.errorMessage = throwable.getMessage();
                // Frames are appended one per line, and a setting of zero skips the trace. The
                // loop stops after appending frame index last, so a longer trace yields last+1
                // frames. With maxStackTrace 3 and 10 frames it writes frames 0 to 3; with 2
                // frames it writes both.
                int maxStackTrace = timingListener.config.getMaxStackTrace();
                if (maxStackTrace != 0) {
                    StringBuilder builder = CollectionFactory.newStringBuilder();
                    StackTraceElement[] stackTrace = throwable.getStackTrace();
                    int last = Math.min(stackTrace.length, maxStackTrace);
                    if (last >= 0) {
                        int index = 0;

                        while(index < stackTrace.length) {
                            CollectionFactory.appendElement(builder, stackTrace[index]);
                            builder.append("\n");
                            if (index == last) {
                                break;
                            }

                            ++index;
                        }
                    }

                    frameEvent.stackTrace = builder.toString();
                }

                frameEvent.errorCode = clock.getErrorCode(throwable);
            }

            TimingControllerListener.dispatch(frameEvent, timingListener, LazyMode.FAILED);
            // A failure finishes the event whatever verbose or config say. Only reactnative
            // requests skip the finish, and a null request counts as not reactnative.
            if (!"reactnative".equals(request != null ? request.label : null)) {
                TimingControllerListener.finish(frameEvent, timingListener, failTime);
            }
        } else if (this instanceof ControllerListenerList) {
            ControllerListenerList listenerList = (ControllerListenerList)this;
            Preconditions2.checkNotNull(id);
            List listeners = listenerList.listeners;
            int size = listeners.size();
            int i = 0;

            while(true) {
                if (i >= size) {
                    return;
                }

                ControllerListener2 listener;
                try {
                    listener = (ControllerListener2) listeners.get(i);
                } catch (IndexOutOfBoundsException e) {
                    return;
                }

                try {
                    listener.onFailure(request, id, throwable);
                } catch (Exception e) {
                    Log.e("FwdControllerListener2", "InternalListener exception in onFailure", e);
                }

                ++i;
            }
        } else {
            if (!(this instanceof ImageStage)) {
                return;
            }

            ImageStage imageStage = (ImageStage)this;
            long now = imageStage.clock.now();
            FrameEvent timingState = imageStage.timingState;
            timingState.requestId = request;
            timingState.failTime = now;
            timingState.callerId = id;
            timingState.throwable = throwable;
            imageStage.listener.onInserted(timingState, LazyMode.FAILED);
            Integer deleteMode = LazyMode.INTERMEDIATE;
            // A failing stage always emits the deletion, closed or not, unlike submit and release.
            timingState.deleteTime = now;
            imageStage.listener.onDeleted(timingState, deleteMode);
        }
    }

    /**
     * Only the list uses data, which it forwards. The timing and stage kinds ignore data and emit
     * INSERTED with their current event; the timing kind first stamps eventTime.
     */
    @Override
    public void onEmptyEvent(Object data) {
        if (this instanceof TimingControllerListener) {
            TimingControllerListener timingListener = (TimingControllerListener)this;
            long timestamp = timingListener.clock.getTimestamp();
            FrameEvent frameEvent = timingListener.frameEvent;
            frameEvent.eventTime = timestamp;
            timingListener.listener.onInserted(frameEvent, LazyMode.INSERTED);
            if (timingListener.proxy != null) {
                timingListener.proxy.onInserted(frameEvent, LazyMode.INSERTED);
            }
        } else if (this instanceof ControllerListenerList) {
            ControllerListenerList listenerList = (ControllerListenerList)this;
            List listeners = listenerList.listeners;
            int size = listeners.size();

            for(int i = 0; i < size; ++i) {
                ControllerListener2 listener;
                try {
                    listener = (ControllerListener2) listeners.get(i);
                } catch (IndexOutOfBoundsException e) {
                    return;
                }

                try {
                    listener.onEmptyEvent(data);
                } catch (Exception e) {
                    Log.e("FwdControllerListener2", "InternalListener exception in onEmptyEvent", e);
                }
            }
        } else if (this instanceof ImageStage) {
            ImageStage imageStage = (ImageStage)this;
            imageStage.listener.onInserted(imageStage.timingState, LazyMode.INSERTED);
        }
    }

    /**
     * The int argument is ignored; NO_OP_LISTENER is built through this constructor.
     */
    public ForwardingControllerListener(int i) {
    }
}
