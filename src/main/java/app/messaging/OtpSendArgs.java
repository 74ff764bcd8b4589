/*
 * Renders a checkout row showing a VISA card network line for the given thread. It reads two live
 * data values, the participant count and the enabled flag, each inside its own start/end group
 * pair on ctx. The count feeds the switching function. The enabled flag, together with whether the
 * string list has entries, sets two of the row's boolean flags.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import com.facebook.orca.sheul.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class OtpSendArgs extends BaseComponent {
    public MutableLiveData enabledLiveData;
    public Function0 onClick;
    public MutableLiveData participants;
    public List string;
    public AutofillService2 thread;

    @Override
    public Component2 render(ComponentContext3 ctx) {
        Preconditions2.checkNotNullAt(ctx, 0);
        // Each live data read is bracketed by its own group
        ctx.startGroup(148904077, 0);
        Integer count;
        try {
            count = (Integer) LiveDataReader.getValue(this.participants, ctx);
        } catch (Throwable th) {
            ctx.endGroup();
            throw th;
        }
        ctx.endGroup();
        // The boxed count is turned into a plain int here, because the switching function below
        // takes an int.
        int countValue = MessagingUtils2.intOrZero(count);
        ctx.startGroup(148904078, 0);
        Boolean enabled;
        try {
            enabled = (Boolean) LiveDataReader.getValue(this.enabledLiveData, ctx);
        } catch (Throwable th2) {
            ctx.endGroup();
            throw th2;
        }
        ctx.endGroup();
        // enabled is reduced to a plain boolean, with true passed as the fallback argument.
        boolean booleanOrDefault = RuntimeHelpers.getBooleanOrDefault(enabled, true);
        AutofillService2 autofillService2 = this.thread;
        // z is true only when the string list has entries and the row is not enabled. For example,
        // two entries with enabled false give true, while an empty list gives false whatever
        // enabled is. The string list must be non-null here.
        boolean z = !this.string.isEmpty() && !booleanOrDefault;
        CardNetwork cardNetwork = CardNetwork.VISA;
        CardNetworkRow cardNetworkRow = new CardNetworkRow(cardNetwork, autofillService2);
        long padding = Clock4.getDefaultPadding();
        long scaledSpacing = Clock4.getScaledSpacing(5);
        ActionInvoker actionInvoker = ActionInvoker.create(this, 0);
        Dimension2 paddingDimension = Dimension2.fromLong(padding);
        // The switching function captures this and the count read above, so its behavior follows
        // the current participant count.
        SwitchingFunction12 switchingFunction = new SwitchingFunction12(this, countValue, 0);
        TextAlignment textAlignment = TextAlignment.TEXT_START;
        // The same scaled spacing fills both spacing slots, and booleanOrDefault and z fill the
        // first two boolean flags.
        return new CheckoutRowComponent(autofillService2, null, null, cardNetworkRow, textAlignment, paddingDimension,
                null, null, null, null, null, null, null, null, null, actionInvoker, null, switchingFunction,
                R.string.string_0x7f140256, R.string.string_0x7f140254, scaledSpacing, scaledSpacing,
                booleanOrDefault, z, true, false, false, false, false);
    }
}
