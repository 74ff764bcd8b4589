/*
 * Holds a fixed flag, an AtomicReference from AppointmentEventHelper, and a Compose
 * ParcelableSnapshotMutableFloatState.
 */
package app.messaging;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class ParcelableFloatHolder {
    public final boolean flag;
    public AtomicReference ref;
    public final FloatConsumer state;

    public ParcelableFloatHolder(boolean flag) {
        this.flag = flag;
        this.ref = AppointmentEventHelper.newAtomicReference();
        // The float state starts at 0 and is exposed through the FloatConsumer type; the field is
        // final, so only its value changes.
        this.state = new ParcelableSnapshotMutableFloatState(0.0F);
    }

}
