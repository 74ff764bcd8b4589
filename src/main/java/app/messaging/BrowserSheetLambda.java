/*
 * Records the arguments of one of five composable calls, chosen by $variant, and runs it when
 * invoked with the two composer arguments. The two string fields and the four object slots are
 * cast and reordered for each variant. $changed goes through ChangeFlags.of and $default is passed
 * unchanged, and variants 0 to 4 each return Unit.INSTANCE after rendering.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.shopping.model.PdpSeller;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BrowserSheetLambda extends LambdaBase implements SuspendFunction2 {
    public final int $variant;
    /**
     * startX, startY, endX and endY carry no coordinates: the first two are texts, and the last
     * two are slots whose type depends on the variant.
     */
    public final String startX;
    public final String startY;
    public final Object $first;
    public final Object $second;
    public final Object endX;
    public final Object endY;
    public final int $changed;
    public final int $default;

    /**
     * obj is stored in $first, obj2 in $second, obj3 in endY, obj4 in endX, str in startX, str2 in
     * startY, i in $changed, i2 in $default and i3 in $variant.
     */
    public BrowserSheetLambda(Object obj, Object obj2, Object obj3, Object obj4, String str, String str2, int i, int i2, int i3) {
        super(2);
        this.$variant = i3;
        this.$first = obj;
        this.$second = obj2;
        this.startX = str;
        this.endY = obj3;
        this.endX = obj4;
        this.startY = str2;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                int i = this.$changed;
                HatchBrowserDestinationKt.showBrowserDestination(composer, (Modifier) this.$second, this.startX, this.startY, (Function0) this.$first, (Function0) this.endX, (Function0) this.endY, ChangeFlags.changedFlags(i), this.$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = LayoutHelpers.castToComposer(obj, obj2);
                int i2 = this.$changed;
                // This variant passes startY before startX, the reverse of variants 0, 2, 3 and 4,
                // so str2 becomes the first text argument.
                SellerComposables.renderSellerSection(composer2, (Modifier) this.$first, (PdpSeller) this.endY, (SellerSectionState) this.$second, this.startY, this.startX, (Function1) this.endX, ChangeFlags.changedFlags(i2), this.$default);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = LayoutHelpers.castToComposer(obj, obj2);
                int i3 = this.$changed;
                AttachmentComposablesKt.renderAttachmentWithOptions(composer3, (Modifier) this.$first, (LongCombiner) this.$second, (AttachmentConfig) this.endY, this.startX, this.startY, (Function0) this.endX, ChangeFlags.changedFlags(i3), this.$default);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = LayoutHelpers.castToComposer(obj, obj2);
                int i4 = this.$changed;
                // Both Function3 blocks come from $first and $second (obj and obj2), while endY
                // (obj3) is the Function0 and endX (obj4) is the modifier.
                PromptDialogComposable.showPromptDialog(composer4, (Modifier) this.endX, this.startX, this.startY, (Function0) this.endY, (Function3) this.$first, (Function3) this.$second, ChangeFlags.changedFlags(i4), this.$default);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = LayoutHelpers.castToComposer(obj, obj2);
                int i5 = this.$changed;
                TaskPermissionsUi.PermissionsScaffold(composer5, (Modifier) this.$first, (ListState5) this.endY, this.startX, this.startY, (Function0) this.endX, (Function4) this.$second, ChangeFlags.changedFlags(i5), this.$default);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
