/*
 * A drawable-mounted Litho component that draws nothing and measures 1x1. It exists to attach a
 * VideoStateController's listener to a player event bus. onBind takes the player from the
 * context's current component and drops any earlier subscription that no longer matches. It then
 * creates the listener callback once and registers it on the bus. Teardown happens in onUnbind or
 * onUnmount, chosen by isMounted. shouldUpdate re-renders only when previous params are missing or
 * the video URI changed.
 */
package app.messaging;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.Objects;

public final class VideoStateListenerComponent extends BaseComponent2 {

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public EventDispatcher5 videoPlayerEventBus;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public VideoStateController videoPlayerStateListener;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlayerSource richVideoPlayerParams;

    /**
     * Not a prop. onBind reads it from the context's current component, never from this instance.
     */
    public EventHandler6 videoPlayer;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isMounted;

    /**
     * Defaults to null and is copied onto the controller on every bind that passes the early
     * exits.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlaybackSurface eventBus = null;

    public VideoStateListenerComponent() {
        super("VideoStateListenerComponent");
    }

    @Override
    public MountType getMountType() {
        return MountType.DRAWABLE;
    }

    @Override
    public boolean implementsShouldUpdate() {
        return true;
    }

    @Override
    public boolean shouldUpdate(
            Component2 previous,
            StateContainer previousState,
            Component2 next,
            StateContainer nextState
    ) {
        VideoStateListenerComponent localPrevious = (VideoStateListenerComponent) previous;
        VideoStateListenerComponent localNext = (VideoStateListenerComponent) next;
        PlayerSource previousValue = localPrevious == null ? null : localPrevious.richVideoPlayerParams;
        PlayerSource nextValue = localNext == null ? null : localNext.richVideoPlayerParams;
        // Examples: previous params null gives true. Both present with the same URI gives false.
        // Previous present and next null also gives false.
        return previousValue == null || (nextValue != null && !Preconditions2.areEqual(previousValue.getVideoUrl(), nextValue.getVideoUrl()));
    }

    @Override
    public void onBind(ComponentContext componentContext, ComponentLayout componentLayout, Object object) {
        EventDispatcher5 videoPlayerEventBus = this.videoPlayerEventBus;
        VideoStateController videoPlayerStateListener = this.videoPlayerStateListener;
        PlaybackSurface eventBus = this.eventBus;

        Component2 component = componentContext.component;

        // Without a current component or a player there is nothing to attach, so the bind does
        // nothing.
        if (component == null) {
            return;
        }

        EventHandler6 videoPlayer = ((VideoStateListenerComponent) component).videoPlayer;

        if (videoPlayer == null) {
            return;
        }

        // Already attached to this exact player and an equal bus, so registering again would add a
        // duplicate listener.
        if (
                videoPlayerStateListener.videoPlayer == videoPlayer &&
                Preconditions2.areEqual(videoPlayerStateListener.videoPlayerEventBus, videoPlayerEventBus)
        ) {
            return;
        }

        videoPlayerStateListener.eventBus = eventBus;
        EventHandler6 previousVideoPlayer = videoPlayerStateListener.videoPlayer;

        // The empty branch covers the cases that need no teardown. When the controller held a
        // different player or a different non-null bus, the shared listener is removed from that
        // old bus first, so it is never registered on two buses.
        if (
                (previousVideoPlayer == null || previousVideoPlayer == videoPlayer) &&
                ((videoPlayerStateListener.videoPlayerEventBus == null) ||
                videoPlayerStateListener.videoPlayerEventBus.equals(videoPlayerEventBus))
        ) { } else {
            if (videoPlayerStateListener.videoPlayerEventBus != null) {
                videoPlayerStateListener.videoPlayerEventBus.removeListener(
                        videoPlayerStateListener.listener
                );
            }
            videoPlayerStateListener.videoPlayerEventBus = null;
        }

        videoPlayerStateListener.videoPlayer = videoPlayer;
        Object listener = videoPlayerStateListener.listener;

        // The callback is created once per controller and then reused, so every later
        // removeListener call receives the same instance that was added.
        if (listener == null) {
            listener = new ListenerCallback(
                    videoPlayerStateListener,
                    28
            );
            videoPlayerStateListener.listener = (ListenerCallback) listener;
        }

        videoPlayerStateListener.videoPlayerEventBus = videoPlayerEventBus;
        // The videoPlayerEventBus prop is dereferenced here, so it must be non-null whenever
        // binding reaches this point.
        videoPlayerEventBus.addListener((ListenerCallback) listener);
    }

    @Override
    public void onUnbind(ComponentContext componentContext, ComponentLayout componentLayout, Object object) {
        VideoStateController videoPlayerStateListener = this.videoPlayerStateListener;
        boolean isMounted = this.isMounted;

        // isMounted picks a single teardown path. When it is true, onUnmount removes the listener;
        // when it is false, onUnbind does. The listener is detached once either way.
        if (isMounted) {
            return;
        }

        if (videoPlayerStateListener.videoPlayerEventBus != null) {
            videoPlayerStateListener.videoPlayerEventBus.removeListener(
                    videoPlayerStateListener.listener
            );
        }

        // Clearing the bus after removal lets the next onBind register again without taking the
        // switching branch.
        videoPlayerStateListener.videoPlayerEventBus = null;
    }

    @Override
    public boolean isPureRender() {
        return true;
    }

    @Override
    public boolean isEquivalentProps(Component2 other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        VideoStateListenerComponent component = (VideoStateListenerComponent) other;

        // All five props must match: eventBus, richVideoPlayerParams, isMounted,
        // videoPlayerEventBus and videoPlayerStateListener. videoPlayer is not compared.
        if (Objects.equals(this.eventBus, component.eventBus)) {
            if (Objects.equals(richVideoPlayerParams, component.richVideoPlayerParams)) {
                if (isMounted != component.isMounted) {
                    return false;
                }
                if (Objects.equals(videoPlayerEventBus, component.videoPlayerEventBus)) {
                    return Objects.equals(videoPlayerStateListener, component.videoPlayerStateListener);
                }
            }
            return false;
        }

        return false;
    }

    @Override
    public Object onCreateMountContent(Context context) {
        return new VideoMountContent(0);
    }

    @Override
    public void onUnmount(ComponentContext componentContext) {
        boolean isMounted = this.isMounted;
        VideoStateController videoPlayerStateListener = this.videoPlayerStateListener;

        if (isMounted == false) {
            // With isMounted false, teardown already ran in onUnbind.
            return;
        }

        if (videoPlayerStateListener.videoPlayerEventBus != null) {
            videoPlayerStateListener.videoPlayerEventBus.removeListener(
                    videoPlayerStateListener.listener
            );
        }

        videoPlayerStateListener.videoPlayerEventBus = null;
    }

    @Override
    public boolean canUnmount() {
        return true;
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public void onMeasure(
            ComponentContext componentContext,
            Measurable measurable,
            ComponentLayout componentLayout,
            Size2 measureResult,
            int i,
            int k
    ) {
        // The size is fixed at 1x1 and ignores the incoming size specs i and k.
        measureResult.width = 1;
        measureResult.height = 1;
    }

}
