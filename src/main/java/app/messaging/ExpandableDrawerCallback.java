/*
 * Adapts playback-style callbacks to an expandable drawer. Button-related calls forward to the
 * holder's button: play disables it, setSpeed enables it with the value, seekTo moves it and
 * setMuted toggles its controls. pause publishes a collapsed status and stop an expanded status on
 * the composer event sink. setLooping publishes soft input mode 48 only when looping is false.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInputMode;

public final class ExpandableDrawerCallback implements PlaybackController5 {
    public final EventBus3 composerEventSink;
    public final DrawerHolder drawerHolder;

    public ExpandableDrawerCallback(DrawerHolder drawerHolder, EventBus3 composerEventSink) {
        this.composerEventSink = composerEventSink;
        this.drawerHolder = drawerHolder;
    }

    @Override
    public void play() {
        DrawerHolder holder = this.drawerHolder;
        holder.button.setEnabled(false, 0);
    }

    @Override
    public void pause() {
        EventBus3 sink = this.composerEventSink;
        sink.dispatchEvent(DrawerExpandStatusChangedEvent.COLLAPSED);
    }

    @Override
    public void stop() {
        EventBus3 sink = this.composerEventSink;
        sink.dispatchEvent(DrawerExpandStatusChangedEvent.EXPANDED);
    }

    @Override
    public void seekTo(int position) {
        DrawerHolder holder = this.drawerHolder;
        holder.button.setPosition(position);
    }

    @Override
    public void setSpeed(int speed) {
        DrawerHolder holder = this.drawerHolder;
        holder.button.setEnabled(true, speed);
    }

    @Override
    public void setMuted(boolean muted) {
        DrawerHolder holder = this.drawerHolder;
        holder.button.setControlsShown(muted);
    }

    @Override
    public void setLooping(boolean looping) {
        if (!looping) {
            EventBus3 sink = this.composerEventSink;
            sink.dispatchEvent(new UpdateSoftInputMode(48));
        }
    }
}
