/*
 * Holds the arguments of one of several composable render calls so the call can run later as a
 * two-argument function, and $variant picks which call that is. The constructor stores four
 * untyped object slots, a string, two ints and a boolean. invoke turns its two arguments into a
 * composer with LayoutHelpers.castToComposer and casts each slot to the type the chosen call
 * expects. It then passes $changed through ChangeFlags.of and $default as is, and returns
 * Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AttachmentMediaLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Branch selector for invoke: 0, 1, 4, 5 and 6 have their own cases, and every other value, 2
     * and 3 included, runs the default attachment-actions call.
     */
    public final int $variant;
    public final boolean $spread;
    /**
     * The slot names do not describe their contents, since each variant reads them as different
     * types; $verticalAxisTitle is a Function3 in variant 0 but a HatchMediaStore in variant 1.
     */
    public final Object $third;
    public final Object $first;
    public final Object $second;
    public final String $xAxisTitle;
    public final Object $verticalAxisTitle;
    public final int $changed;
    public final int $default;

    /**
     * Parameters land in fields out of order: obj goes to $first, obj2 to $second, obj3 to $third,
     * obj4 to $verticalAxisTitle, i to $changed, i2 to $default, i3 to $variant and z to $spread.
     */
    public AttachmentMediaLambda(Object obj, Object obj2, Object obj3, Object obj4, String str, int i, int i2, int i3, boolean z) {
        // Arity 2 matches the two parameters that invoke takes.
        super(2);
        this.$variant = i3;
        this.$spread = z;
        this.$third = obj3;
        this.$first = obj;
        this.$second = obj2;
        this.$xAxisTitle = str;
        this.$verticalAxisTitle = obj4;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                boolean z = this.$spread;
                // Only this variant passes the composer third, after the two animation curves.
                CardLayout.renderCard((AnimationCurve) this.$first, (AnimationCurveFloat) this.$second, composer, (Modifier) this.$third, this.$xAxisTitle, (Function3) this.$verticalAxisTitle, ChangeFlags.changedFlags(this.$changed), this.$default, z);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = LayoutHelpers.castToComposer(obj, obj2);
                // Example: variant 1 reads $first as the Modifier and $verticalAxisTitle as the
                // HatchMediaStore, then passes $third before $second as the two Function0
                // callbacks, so obj3 is handed over ahead of obj2.
                MediaStoreComposables.renderMediaStore(composer2, (Modifier) this.$first, (HatchMediaStore) this.$verticalAxisTitle, this.$xAxisTitle, (Function0) this.$third, (Function0) this.$second, ChangeFlags.changedFlags(this.$changed), this.$default, this.$spread);
                return Unit.INSTANCE;
            case 4:
                Composer composer3 = LayoutHelpers.castToComposer(obj, obj2);
                boolean z2 = this.$spread;
                AttachmentComposablesKt.renderAttachmentWithToggle(composer3, (Modifier) this.$first, (LongCombiner) this.$verticalAxisTitle, (AttachmentConfig) this.$third, this.$xAxisTitle, (Function1) this.$second, ChangeFlags.changedFlags(this.$changed), this.$default, z2);
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = LayoutHelpers.castToComposer(obj, obj2);
                boolean z3 = this.$spread;
                ArticleSection.renderArticle(composer4, (Modifier) this.$verticalAxisTitle, (ArticleContent) this.$third, (ArticleStyle) this.$second, this.$xAxisTitle, (Function0) this.$first, ChangeFlags.changedFlags(this.$changed), this.$default, z3);
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = LayoutHelpers.castToComposer(obj, obj2);
                boolean z4 = this.$spread;
                ComposeLayouts.StatusText(composer5, (Modifier) this.$first, (StatusTextStyle) this.$verticalAxisTitle, this.$xAxisTitle, (Function0) this.$third, (Function0) this.$second, ChangeFlags.changedFlags(this.$changed), this.$default, z4);
                return Unit.INSTANCE;
            default:
                Composer composer6 = LayoutHelpers.castToComposer(obj, obj2);
                boolean z5 = this.$spread;
                ProvidedValueLocal.renderAttachmentActions(composer6, (Modifier) this.$second, (HatchAttachmentFile) this.$first, (AttachmentActions) this.$verticalAxisTitle, (AttachmentMenu) this.$third, this.$xAxisTitle, ChangeFlags.changedFlags(this.$changed), this.$default, z5);
                return Unit.INSTANCE;
        }
    }
}
