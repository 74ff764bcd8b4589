/*
 * Holds the arguments for CheckoutSheets.renderInfoRow and repeats that call on invoke. A Composer
 * is obtained from invoke's two arguments with LayoutHelpers.castToComposer. The captured fields
 * follow in renderInfoRow's order, with $$changed converted by ChangeFlags.fromChanged and
 * $$default appended as stored. invoke returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ListItemLambda extends LambdaBase implements SuspendFunction2 {
    public final String $title;
    public final String $subtitle;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final String $imageUrl;
    public final Integer $leadingIcon;
    public final int $subtitleMaxLines;
    public final String $onClickLabel;
    public final int $$changed;
    public final int $$default;

    /**
     * Four String parameters (title, subtitle, imageUrl, onClickLabel) appear in a row, so their
     * position is the only guard against mixing them up. leadingIcon is a boxed Integer and may
     * therefore hold null.
     */
    public ListItemLambda(Modifier modifier, Integer leadingIcon, String title, String subtitle, String imageUrl, String onClickLabel, Function0 onClick, int subtitleMaxLines, int changed, int defaults) {
        super(2);
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$imageUrl = imageUrl;
        this.$leadingIcon = leadingIcon;
        this.$subtitleMaxLines = subtitleMaxLines;
        this.$onClickLabel = onClickLabel;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        String captured2 = this.$title;
        String captured3 = this.$subtitle;
        Function0 captured4 = this.$onClick;
        Modifier captured5 = this.$modifier;
        String captured6 = this.$imageUrl;
        Integer captured7 = this.$leadingIcon;
        int captured8 = this.$subtitleMaxLines;
        
        CheckoutSheets.renderInfoRow($composer, captured5, captured7, captured2, captured3, captured6, this.$onClickLabel, captured4, captured8, ChangeFlags.changedFlags(this.$$changed), this.$$default);
        return Unit.INSTANCE;
    }
}
