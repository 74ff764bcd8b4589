/*
 * Dispatches on $t between two composable calls that share the same captured fields:
 * DeviceSettingsSections.DeviceCard and ActionCardComposables.renderActionCard. The six Object
 * slots are cast differently in each branch. The constructor's caller therefore has to match their
 * runtime types to the branch that $t will pick.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListRowLambda extends LambdaBase implements Function2 {
    public final int $t;
    public final Object $tint;
    public final String $text;
    public final Object $playableModel;
    public final boolean $within;
    public final Object $actions;
    public final Object $key;
    public final Object $scrollToIndex;
    public final Object $tile;
    public final int $size;
    public final int $helpOptions;

    /**
     * i11 becomes $t. i becomes $size, the value run through ChangeFlags.changedFlags, and i10
     * becomes $helpOptions.
     */
    public ListRowLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, String str, int i, int i10, int i11, boolean z) {
        super(2);
        this.$t = i11;
        this.$tile = obj;
        this.$playableModel = obj2;
        this.$tint = obj3;
        this.$actions = obj4;
        this.$key = obj5;
        this.$scrollToIndex = obj6;
        this.$text = str;
        this.$size = i;
        this.$helpOptions = i10;
        this.$within = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.$t;
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // Any nonzero $t, for example 1 or -1, picks DeviceCard, which reads $tint as
        // FileInfoHolder and $actions, $key and $scrollToIndex as Function0.
        if (i != 0) {
            DeviceSettingsSections.DeviceCard($composer, (Modifier) this.$tile, (BringIntoViewRequest) this.$playableModel, (FileInfoHolder) this.$tint, this.$text, (Function0) this.$actions, (Function0) this.$key, (Function0) this.$scrollToIndex, ChangeFlags.changedFlags(this.$size), this.$helpOptions, this.$within);
        } else {
            // Only $t == 0 reaches renderActionCard, where $scrollToIndex is an AnalyticsScreen,
            // $actions a Function1, $key a Function2 and $tint an ImmutableList.
            ActionCardComposables.renderActionCard($composer, (Modifier) this.$tile, (AnalyticsScreen) this.$scrollToIndex, (ActionList2) this.$playableModel, this.$text, (Function1) this.$actions, (Function2) this.$key, (ImmutableList) this.$tint, ChangeFlags.changedFlags(this.$size), this.$helpOptions, this.$within);
        }
        return Unit.INSTANCE;
    }
}
