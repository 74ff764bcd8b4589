/*
 * Re-invokes CardComposables.showCard with the captured label, brand and last4 on a composer taken
 * from the two arguments. The captured changed value is converted through ChangeFlags.changedFlags
 * on each call.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CardLabelLambda extends LambdaBase implements SuspendFunction2 {
    public final String label;
    public final String brand;
    public final String last4;
    public final int changed;

    public CardLabelLambda(String str, String str2, String str3, int i) {
        super(2);
        this.label = str;
        this.brand = str2;
        this.last4 = str3;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike the flag-checking lambdas, this one draws on every call and has no skip branch.
        Composer skipWrappedComposer = LayoutHelpers.castToComposer(obj, obj2);
        CardComposables.showCard(skipWrappedComposer, this.label, this.brand, this.last4, ChangeFlags.changedFlags(this.changed));
        return Unit.INSTANCE;
    }
}
