/*
 * Binds playback-style callbacks to a soft input drawer. Button calls forward to the footer
 * button, and stop posts an expanded status through the composer context. pause clears the
 * drawer's entry in its map, when there is one, and posts a collapsed status. Expand status
 * travels through EventBus.post on the context, while the soft input mode update goes through the
 * separate event sink.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInputMode;

public final class SoftInputDrawerCallback implements PlaybackController5 {
    public final ComposerContext2 composerContext;
    public final EventBus3 composerEventSink;
    public final SoftInputDrawerState drawerState;

    public SoftInputDrawerCallback(ComposerContext2 composerContext, EventBus3 composerEventSink, SoftInputDrawerState drawerState) {
        this.composerContext = composerContext;
        this.drawerState = drawerState;
        this.composerEventSink = composerEventSink;
    }

    @Override
    public void play() {
        SoftInputDrawerState drawerState = this.drawerState;
        drawerState.footerButton.setEnabled(false, 0);
    }

    @Override
    public void pause() {
        SoftInputDrawerState drawerState = this.drawerState;
        PlaybackController3 map = drawerState.mapValue;
        // With no map set, pause skips the clear but still posts the collapsed status.
        if (map != null) {
            map.updateValue(drawerState.mapKey, null);
        }
        EventBus.post(this.composerContext, DrawerExpandStatusChangedEvent.COLLAPSED);
    }

    @Override
    public void stop() {
        EventBus.post(this.composerContext, DrawerExpandStatusChangedEvent.EXPANDED);
    }

    @Override
    public void seekTo(int position) {
        SoftInputDrawerState drawerState = this.drawerState;
        drawerState.footerButton.setPosition(position);
    }

    @Override
    public void setSpeed(int speed) {
        SoftInputDrawerState drawerState = this.drawerState;
        drawerState.footerButton.setEnabled(true, speed);
    }

    @Override
    public void setMuted(boolean muted) {
        SoftInputDrawerState drawerState = this.drawerState;
        drawerState.footerButton.setControlsShown(muted);
    }

    @Override
    public void setLooping(boolean looping) {
        // Mode 48 is published for both values of looping, unlike the drawer callbacks that
        // publish only on false.
        EventBus3 bus = this.composerEventSink;
        bus.dispatchEvent(new UpdateSoftInputMode(48));
    }
}
