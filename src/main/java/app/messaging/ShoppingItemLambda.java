/*
 * Shares one class between ProductRail.productRail and SpaceScreenKt.SpaceThumbnail, choosing
 * between them by $t. The five Object slots and three strings are arranged differently for each
 * target. For instance, $viewState is the Modifier for productRail but a SpaceData for
 * SpaceThumbnail, so the constructed values must fit the branch.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.shopping.model.ShoppingFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShoppingItemLambda extends LambdaBase implements Function2 {
    public final int $t;
    public final Object $openInTab;
    public final Object $filePath;
    public final String $textMessageRef;
    public final Object $viewControl;
    public final Object $trackedView;
    public final String $label;
    public final Object $viewState;
    public final String $senderMessageRef;
    public final int $viewBounds;
    public final int $spanCount;

    /**
     * i3 becomes $t, i becomes $viewBounds, which is run through ChangeFlags.changedFlags, and i2
     * becomes $spanCount.
     */
    public ShoppingItemLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, String str, String str2, String str3, int i, int i2, int i3) {
        super(2);
        this.$t = i3;
        this.$viewState = obj;
        this.$viewControl = obj2;
        this.$trackedView = obj3;
        this.$filePath = obj4;
        this.$openInTab = obj5;
        this.$textMessageRef = str;
        this.$label = str2;
        this.$senderMessageRef = str3;
        this.$viewBounds = i;
        this.$spanCount = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // $t selects which composable this shared lambda class restarts
        switch (this.$t) {
            // Values 0 and 1 both reach productRail with identical arguments.
            case 0:
            case 1:
                Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
                ProductRail.productRail($composer, (Modifier) this.$viewState, (AnalyticsEventName) this.$viewControl, (ShoppingFormat) this.$trackedView, this.$textMessageRef, this.$label, this.$senderMessageRef, (Function1) this.$filePath, (ImmutableList) this.$openInTab, ChangeFlags.changedFlags(this.$viewBounds), this.$spanCount);
                return Unit.INSTANCE;
            // SpaceThumbnail takes the strings in a different order, $label and $senderMessageRef
            // before $textMessageRef, and reads $trackedView as its Function0.
            case 2:
                Composer $composer2 = LayoutHelpers.castToComposer(obj, obj2);
                int $changed = ChangeFlags.changedFlags(this.$viewBounds);
                SpaceScreenKt.SpaceThumbnail($composer2, (Modifier) this.$viewControl, (SpaceData) this.$viewState, (SpaceItem) this.$openInTab, (SpaceStyle) this.$filePath, this.$label, this.$senderMessageRef, this.$textMessageRef, (Function0) this.$trackedView, $changed, this.$spanCount);
                return Unit.INSTANCE;
            // Any other $t, such as 3 or -1, calls nothing and returns null instead of
            // Unit.INSTANCE.
            default:
                return null;
        }
    }
}
