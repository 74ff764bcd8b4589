/*
 * Keeps the arguments of one list-item content call for a shopping list entry and replays it when
 * invoked with the two composer arguments, returning Unit.INSTANCE.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionsDialogLambda extends LambdaBase implements SuspendFunction2 {
    public final int $variant;
    public final Object $version;
    public final Object $firstAction;
    public final Object $secondAction;
    public final String $firstText;
    public final String $secondText;
    public final Object $strings;
    public final boolean $flag;
    public final int $value;

    /**
     * i2 goes to $variant and i to $value; the call receives ChangeFlags.changedFlags($value) and the
     * boolean $flag, with no separate default mask.
     */
    public OptionsDialogLambda(ShoppingListItem shoppingListItem, String str, String str2, Function0 function0, Function0 function02, ImmutableList itemState, int i, int i2, boolean z) {
        super(2);
        this.$variant = i2;
        this.$version = shoppingListItem;
        this.$firstAction = function0;
        this.$secondAction = function02;
        this.$firstText = str;
        this.$secondText = str2;
        this.$strings = itemState;
        this.$flag = z;
        this.$value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        // The two Function0 callbacks follow the texts in constructor order, function0 before
        // function02.
        ListItemContent.renderListItemContent(composer, (ShoppingListItem) this.$version, this.$firstText, this.$secondText, (Function0) this.$firstAction, (Function0) this.$secondAction, (ImmutableList) this.$strings, ChangeFlags.changedFlags(this.$value), this.$flag);
        return Unit.INSTANCE;
    }
}
