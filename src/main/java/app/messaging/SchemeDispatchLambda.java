/*
 * One class serves four composable calls chosen by $t: SchemeCardComposable.SchemeCard,
 * InlineText.PermissionRow, InlineText.PermissionDropdown and
 * PermissionsScreens.PermissionItemRow. The five Object fields are untyped slots whose meaning
 * changes with the branch. Whoever constructs an instance must pass objects that fit the casts of
 * the branch its $t selects, or invoke throws ClassCastException. The string, the two ints and the
 * two booleans keep the same positions in every call.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SchemeDispatchLambda extends LambdaBase implements Function2 {
    public final int $t;
    public final Object $this_InlineText;
    public final Object $parentRefreshing;
    public final Object $viewWithTransformToRoot$delegate;
    public final boolean $trackedView;
    public final String $text;
    public final Object $tintOnly;
    public final boolean $tint;
    public final Object $options;
    public final int $viewWithTransformToRoot;
    public final int $tintColor;

    /**
     * i3 becomes $t. i is later run through ChangeFlags.changedFlags, while i2 is forwarded
     * directly.
     */
    public SchemeDispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, String str, int i, int i2, int i3, boolean z, boolean z2) {
        super(2);
        this.$t = i3;
        this.$this_InlineText = obj;
        this.$parentRefreshing = obj4;
        this.$viewWithTransformToRoot$delegate = obj3;
        this.$trackedView = z;
        this.$text = str;
        this.$tintOnly = obj2;
        this.$tint = z2;
        this.$options = obj5;
        this.$viewWithTransformToRoot = i;
        this.$tintColor = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // $t selects which composable this shared lambda class restarts
        switch (this.$t) {
            // Case 0 reads $options as Modifier, $tintOnly as MigColorScheme and
            // $parentRefreshing as Function3.
            case 0: {
                Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
                SchemeCardComposable.SchemeCard($composer, (Modifier) this.$options, (MigColorScheme) this.$tintOnly, this.$text, (Function0) this.$viewWithTransformToRoot$delegate, (Function0) this.$this_InlineText, (Function3) this.$parentRefreshing, ChangeFlags.changedFlags(this.$viewWithTransformToRoot), this.$tintColor, this.$trackedView, this.$tint);
                break;
            }
            // Case 1 takes the modifier from $tintOnly instead, and reads $this_InlineText as
            // ItemEntry and $options as Function2.
            case 1: {
                Composer $composer2 = LayoutHelpers.castToComposer(obj, obj2);
                InlineText.PermissionRow($composer2, (Modifier) this.$tintOnly, (ItemEntry) this.$this_InlineText, this.$text, (Function0) this.$parentRefreshing, (Function1) this.$viewWithTransformToRoot$delegate, (Function2) this.$options, ChangeFlags.changedFlags(this.$viewWithTransformToRoot), this.$tintColor, this.$trackedView, this.$tint);
                break;
            }
            // Case 2 reads $tintOnly as DropdownValue, $parentRefreshing as ImmutableList and
            // $this_InlineText as Function1.
            case 2: {
                Composer $composer3 = LayoutHelpers.castToComposer(obj, obj2);
                InlineText.PermissionDropdown($composer3, (Modifier) this.$options, (DropdownValue) this.$tintOnly, this.$text, (Function0) this.$viewWithTransformToRoot$delegate, (Function1) this.$this_InlineText, (ImmutableList) this.$parentRefreshing, ChangeFlags.changedFlags(this.$viewWithTransformToRoot), this.$tintColor, this.$trackedView, this.$tint);
                break;
            }
            // Any $t other than 0, 1 or 2, negatives included, lands here. PermissionItemRow takes
            // $this_InlineText as a PermissionScope receiver before the composer.
            default: {
                Composer $composer4 = LayoutHelpers.castToComposer(obj, obj2);
                PermissionsScreens.PermissionItemRow((PermissionScope) this.$this_InlineText, $composer4, (AnalyticsEventName) this.$tintOnly, (PermissionGroup) this.$viewWithTransformToRoot$delegate, (PairedTokens) this.$parentRefreshing, this.$text, (Function1) this.$options, ChangeFlags.changedFlags(this.$viewWithTransformToRoot), this.$tintColor, this.$trackedView, this.$tint);
                break;
            }
        }
        // Every branch breaks to this single return, so all four report Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
