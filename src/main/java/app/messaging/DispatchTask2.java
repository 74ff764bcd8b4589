/*
 * Packs small deferred actions into one Function0 whose tag selects the branch that invoke runs.
 * The actions are ending or annotating performance markers, showing a dialog obtained from
 * GoogleApiAvailability, binding a field listener and formatting a debug line. Both constructors
 * store a target, a secondary object and an int code, and each branch casts those back to the
 * types it needs, so the tag must match the payload passed in. Most marker branches act only while
 * the shared AtomicBoolean reads true.
 */
package app.messaging;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchTask2 extends LambdaBase implements Function0 {
    public final int tag;
    public final Object target;
    public final Object secondary;
    public final int code;

    /**
     * Argument order differs from field order: i becomes code, i2 the tag, obj the secondary
     * payload and obj2 the target.
     */
    public DispatchTask2(int i, int i2, Object obj, Object obj2) {
        super(0);
        this.tag = i2;
        this.target = obj2;
        this.secondary = obj;
        this.code = i;
    }

    /**
     * Every tag stores the same three values in the same slots, so the switch changes only the
     * order of assignment. For example, tag 3 still keeps the logger as target and the flag as
     * secondary.
     */
    public DispatchTask2(MarkerLogger2 markerLogger2, AtomicBoolean atomicBoolean, int i, int i2) {
        super(0);
        this.tag = i2;
        switch (i2) {
            case 0:
            case 1:
            case 2:
                this.target = markerLogger2;
                this.code = i;
                this.secondary = atomicBoolean;
                return;
            default:
                this.secondary = atomicBoolean;
                this.target = markerLogger2;
                this.code = i;
                return;
        }
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            case 0:
                MarkerLogger2 markerLogger2 = (MarkerLogger2) this.target;
                int i = this.code;
                // The marker is ended as failed only when the flag is set and a logger exists. A
                // NullPointerException raised while ending it is dropped, so the task still
                // returns Unit.
                if (BooleanUtils2.isTrue((AtomicBoolean) this.secondary) && markerLogger2 != null) {
                    try {
                        markerLogger2.endMarkerFailed(67181386, i);
                    } catch (NullPointerException e) {
                        // ignored
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MarkerLogger2 markerLogger22 = (MarkerLogger2) this.target;
                int i2 = this.code;
                if (BooleanUtils2.isTrue((AtomicBoolean) this.secondary) && markerLogger22 != null) {
                    try {
                        // Ends the same marker id as tag 0, through the logger returned by
                        // getLogger, passing the short value 4 instead of making a failure call.
                        MarkerLogger2.getLogger(markerLogger22).markerEnd(67181386, i2, (short) 4);
                    } catch (NullPointerException e2) {
                        // ignored
                    }
                }
                return Unit.INSTANCE;
            case 2:
                MarkerLogger2 markerLogger23 = (MarkerLogger2) this.target;
                int i3 = this.code;
                // Gating is left to endIfEnabled, which receives the flag itself rather than its
                // value.
                MarkerHelper.endIfEnabled(markerLogger23, (AtomicBoolean) this.secondary, i3);
                return Unit.INSTANCE;
            case 3:
                if (BooleanUtils2.isTrue((AtomicBoolean) this.secondary)) {
                    // Tags 3 and 4 share one point name: tag 3 adds it as a point, while tag 4
                    // ends the marker with it.
                    MarkerHelper.addPoint((MarkerLogger2) this.target, "passkey_device_key_fetch_end", this.code);
                }
                return Unit.INSTANCE;
            case 4:
                if (BooleanUtils2.isTrue((AtomicBoolean) this.secondary)) {
                    QplMarkerLogger.endMarker((MarkerLogger2) this.target, "passkey_device_key_fetch_end", this.code);
                }
                return Unit.INSTANCE;
            case 5:
                PlayServicesHelper playServicesHelper = (PlayServicesHelper) this.target;
                Activity activity = (Activity) this.secondary;
                int i4 = this.code;
                // The intent is built from the activity and the code, then wrapped in an
                // ErrorDialogListener together with 9000.
                Intent buildIntent = playServicesHelper.buildIntent(activity, "d", i4);
                Dialog dialog = GoogleApiAvailability.A00(activity, null, new ErrorDialogListener(activity, buildIntent, 9000), i4);
                // When no dialog comes back, nothing is shown and Unit is still returned.
                if (dialog != null) {
                    dialog.show();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 6:
                FieldBinder.bind(((ComponentContext3) this.target).state, (FieldListener) this.secondary, this.code);
                // Unlike the other branches, this one returns null rather than Unit.
                return null;
            default:
                // Builds a debug line shaped like "maybeRunEffectsForMessage: effectType=X
                // position=3 visible=true", with the secondary object as the effect type and code
                // as the position.
                boolean visible = ((EffectHolder) this.target).view.isVisible();
                return MessagingUtils2.appendWithBoolean(" visible=",
                        CollectionFactory.prefixedBuilder(this.secondary, "maybeRunEffectsForMessage: effectType=").append(" position=").append(this.code),
                        visible);
        }
    }
}
