/*
 * Stores the arguments of a single list-item render call and replays it when invoked with the two
 * composer arguments. The call receives the modifier, the colour helper, the LongCombiner, two
 * strings and an int, followed by $changed through ChangeFlags.of and then $default.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SellerItemLambda extends LambdaBase implements SuspendFunction2 {
    public final int $variant;
    public final String $text;
    public final Object $modifier;
    public final int $value;
    public final Object $title;
    public final String $secondText;
    public final Object $colorUtil;
    public final int $changed;
    public final int $default;

    /**
     * longCombiner is stored in $title, and i is stored in $value, which the call places after
     * both strings.
     */
    public SellerItemLambda(Modifier modifier2, ColorUtil colorUtil, LongCombiner longCombiner, String str, String str2, int i, int i2, int i3, int i4) {
        super(2);
        this.$variant = i4;
        this.$text = str;
        this.$modifier = modifier2;
        this.$value = i;
        this.$title = longCombiner;
        this.$secondText = str2;
        this.$colorUtil = colorUtil;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        int i = this.$changed;
        ListItemComposables.renderListItem(composer, (Modifier) this.$modifier, (ColorUtil) this.$colorUtil, (LongCombiner) this.$title, this.$text, this.$secondText, this.$value, ChangeFlags.changedFlags(i), this.$default);
        return Unit.INSTANCE;
    }
}
