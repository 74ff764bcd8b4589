/*
 * Runs one tick of a GarvoriaTimer: while the weakly held target is alive it fires the timer's
 * callback with an event carrying the timer's name and the target, then a repeating timer reposts
 * itself after intervalMs and a one-shot timer removes its name from the map stored in the
 * target's tag.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.AbstractMap;

public final class GarvoriaTimerTask implements Runnable {
    public final GarvoriaTimer timer;

    public GarvoriaTimerTask(GarvoriaTimer garvoriaTimer) {
        this.timer = garvoriaTimer;
    }

    @Override
    public void run() {
        WeakViewRef weakViewRef = this.timer.timerTarget;
        Object obj = weakViewRef.viewReference.get();
        if (obj != null) {
            CallbackFunction1 callbackFunction1 = weakViewRef.descriptor;
            AnimationEventBuilder builder = GarvoriaArgumentsFactory.newBuilder();
            builder.withName(weakViewRef.name);
            builder.withValue(obj);
            GarvoriaStateHandler.dispatch(weakViewRef.owner, builder.build(), callbackFunction1);
        }
        GarvoriaTimer garvoriaTimer = this.timer;
        if (garvoriaTimer.repeating) {
            // A cancelled or paused repeating timer is not reposted, and its map entry stays.
            if (!garvoriaTimer.cancelled && !garvoriaTimer.paused) {
                garvoriaTimer.handler.postDelayed(this, garvoriaTimer.intervalMs);
                return;
            }
            return;
        }
        GarvoriaContext garvoriaContext = (GarvoriaContext) weakViewRef.viewReference.get();
        if (garvoriaContext != null) {
            ((AbstractMap) garvoriaContext.getTag(R.id.id_0x7f0b0238)).remove(weakViewRef.name);
        }
    }
}
