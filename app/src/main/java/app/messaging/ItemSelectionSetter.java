/*
 * Function applied to a ViewBinder3 that validates it through AnimationUtils2, then sets its
 * selector's selected state to the flag captured at construction and returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemSelectionSetter extends LambdaBase implements Function1 {
    public final boolean isItemSelected;

    public ItemSelectionSetter(final boolean isItemSelected) {
        super(1);
        this.isItemSelected = isItemSelected;
    }

    @Override
    public Object invoke(final Object o) {
        AnimationUtils2.validate((ViewBinder3)o);
        AnimationFinisher.getSelector((ViewBinder3)o).setSelected(this.isItemSelected);
        return Unit.INSTANCE;
    }
}
