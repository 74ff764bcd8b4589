/*
 * Holds the arguments of one of four composable calls, chosen by $variant, and replays it when
 * invoked with the two composer arguments. Three object slots and three strings are cast and
 * ordered for each variant. $changed passes through ChangeFlags.of, and $value fills the
 * default-mask position.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.pager.PagerState;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.JSONState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerContentLambda extends LambdaBase implements SuspendFunction2 {
    public final int $variant;
    public final Object $content;
    public final String $firstText;
    public final Object $icon;
    public final String $verticalAxisTitle;
    public final String $thirdText;
    public final Object $items;
    public final int $changed;
    public final int $value;

    /**
     * obj is stored in $icon, obj2 in $items, obj3 in $content, str in $firstText, str2 in
     * $verticalAxisTitle, str3 in $thirdText, i in $changed, i2 in $value and i3 in $variant.
     */
    public PagerContentLambda(Object obj, Object obj2, Object obj3, String str, String str2, String str3, int i, int i2, int i3) {
        super(2);
        this.$variant = i3;
        this.$content = obj3;
        this.$firstText = str;
        this.$icon = obj;
        this.$verticalAxisTitle = str2;
        this.$thirdText = str3;
        this.$items = obj2;
        this.$changed = i;
        this.$value = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                int i = this.$changed;
                // Variants 0 and 1 take the modifier from $items (obj2), while variants 2 and 3
                // take it from $content (obj3).
                ChatLayoutDialogs.ConfirmationDialog(composer, (Modifier) this.$items, (IconModel) this.$icon, this.$firstText, this.$verticalAxisTitle, this.$thirdText, (SuspendFunction2) this.$content, ChangeFlags.changedFlags(i), this.$value);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = LayoutHelpers.castToComposer(obj, obj2);
                int i2 = this.$changed;
                // The PagerState comes first and the composer second, which makes this the only
                // variant here with that order.
                ShareSheetUi.drawAvatarPager((PagerState) this.$icon, composer2, (Modifier) this.$items, this.$firstText, this.$verticalAxisTitle, this.$thirdText, (ImmutableList) this.$content, ChangeFlags.changedFlags(i2), this.$value);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = LayoutHelpers.castToComposer(obj, obj2);
                int i3 = this.$changed;
                // Texts are passed as str2, str3, str here, while the default branch below uses
                // str2, str, str3.
                HatchConnectorUi.showApiKeyInput(composer3, (Modifier) this.$content, (HatchSkillOAuthOrigin) this.$icon, this.$verticalAxisTitle, this.$thirdText, this.$firstText, (Function1) this.$items, ChangeFlags.changedFlags(i3), this.$value);
                return Unit.INSTANCE;
            default:
                Composer composer4 = LayoutHelpers.castToComposer(obj, obj2);
                int i4 = this.$changed;
                WebUriConstant.renderWidget(composer4, (Modifier) this.$content, (JSONState) this.$icon, this.$verticalAxisTitle, this.$firstText, this.$thirdText, (Function1) this.$items, ChangeFlags.changedFlags(i4), this.$value);
                return Unit.INSTANCE;
        }
    }
}
