/*
 * Keeps a modifier, a FlightRowData, two change-flag ints and a long. On invoke it calls
 * LocalizedString.flightRow with the composer from LayoutHelpers.castToComposer and returns
 * Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.model.FlightRowData;

import kotlin.Unit;

/**
 * Composable lambda that forwards flight row data, modifier and a long value to
 * LocalizedString.flightRow. The kind is stored but not read by invoke.
 */
public final class FlightRowLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object data;
    public final long timeMillis;
    public final Object modifier;
    public final int changed;
    public final int changedDefault;

    public FlightRowLambda(Modifier modifier, FlightRowData data, int changed, int changedDefault, int kind, long timeMillis) {
        super(2);
        this.kind = kind;
        this.data = data;
        this.timeMillis = timeMillis;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = LayoutHelpers.castToComposer(composerObj, changedObj);
        // data and modifier are stored as Object and cast back here. The constructor only accepts
        // their declared types, so the casts hold for instances built through it.
        FlightRowData d = (FlightRowData) data;
        long t = timeMillis;
        // The long goes last, after changedDefault; only changed is converted by
        // ChangeFlags.changedFlags.
        LocalizedString.flightRow(composer, (Modifier) modifier, d, ChangeFlags.changedFlags(changed), changedDefault, t);
        return Unit.INSTANCE;
    }
}
