/*
 * Captures the arguments of one of seven composable render calls, selected by $variant, so they
 * can be replayed later as a two-argument function. The constructor stores five object slots, a
 * string and two ints. invoke converts its two arguments into a composer and casts the slots to
 * whatever types the chosen call takes. It passes $right through ChangeFlags.of and $default
 * unchanged, then returns Unit.INSTANCE; no variant takes a boolean.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ConnectorCatalogLambda2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Values 0 to 5 have dedicated cases, and any other value renders a repository item.
     */
    public final int $variant;
    /**
     * Despite the callback-like names, these slots hold whatever each variant needs:
     * $onModifierValueChanged is a SheetState2 in variant 0 and a Function0 in variant 1.
     */
    public final Object $onModifierValueChanged;
    public final Object $onDependencyValueChanged;
    public final Object $first;
    public final Object $properties;
    public final String $text;
    public final Object $fifth;
    public final int $right;
    public final int $default;

    /**
     * Mapping: obj goes to $first, obj2 to $properties, obj3 to $onModifierValueChanged, obj4 to
     * $onDependencyValueChanged, obj5 to $fifth, i to $right, i2 to $default and i3 to $variant.
     */
    public ConnectorCatalogLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, String str, int i, int i2, int i3) {
        super(2);
        this.$variant = i3;
        this.$onModifierValueChanged = obj3;
        this.$onDependencyValueChanged = obj4;
        this.$first = obj;
        this.$properties = obj2;
        this.$text = str;
        this.$fifth = obj5;
        this.$right = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                // Variant 0 places the composer fourth, after the two curves and the sheet state,
                // and reads $fifth as a Function3 content block.
                CardLayout.renderCardWithState((AnimationCurve) this.$first, (AnimationCurveFloat) this.$properties, (SheetState2) this.$onModifierValueChanged, composer, (Modifier) this.$onDependencyValueChanged, this.$text, (Function3) this.$fifth, ChangeFlags.changedFlags(this.$right), this.$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = LayoutHelpers.castToComposer(obj, obj2);
                IconButtonHelper.iconButton(composer2, (IconType) this.$properties, (OptionItem2) this.$fifth, (MigColorScheme) this.$first, this.$text, (Function0) this.$onDependencyValueChanged, (Function0) this.$onModifierValueChanged, ChangeFlags.changedFlags(this.$right), this.$default);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = LayoutHelpers.castToComposer(obj, obj2);
                ToggleHelper.renderToggleRow(composer3, (Modifier) this.$properties, (AnalyticsScreen) this.$onModifierValueChanged, (DetailsState) this.$fifth, (ListBooleanRecord) this.$first, this.$text, (Function1) this.$onDependencyValueChanged, ChangeFlags.changedFlags(this.$right), this.$default);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = LayoutHelpers.castToComposer(obj, obj2);
                // Here $first is cast to SuspendFunction2 and $properties to Function0, so for
                // this variant obj and obj2 must both be callables.
                MessageComposables.MessageContent(composer4, (Modifier) this.$onDependencyValueChanged, (FrameBinder) this.$fifth, (StateQuery15) this.$onModifierValueChanged, this.$text, (Function0) this.$properties, (SuspendFunction2) this.$first, ChangeFlags.changedFlags(this.$right), this.$default);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = LayoutHelpers.castToComposer(obj, obj2);
                // The two Function1 slots are passed as $properties then $onModifierValueChanged,
                // which puts obj2 before obj3.
                BrowserHelper.renderBrowserItem(composer5, (Modifier) this.$fifth, this.$text, (Function0) this.$onDependencyValueChanged, (Function1) this.$properties, (Function1) this.$onModifierValueChanged, (ImmutableList) this.$first, ChangeFlags.changedFlags(this.$right), this.$default);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = LayoutHelpers.castToComposer(obj, obj2);
                PagerHelper2.renderPagerItem(composer6, (Modifier) this.$fifth, (ConnectorNativeState) this.$onModifierValueChanged, this.$text, (Function0) this.$onDependencyValueChanged, (Function1) this.$properties, (Function1) this.$first, ChangeFlags.changedFlags(this.$right), this.$default);
                return Unit.INSTANCE;
            default:
                Composer composer7 = LayoutHelpers.castToComposer(obj, obj2);
                // The default branch reads $fifth, obj5, as the HatchConnectorCatalogRepository
                // and $first, obj, as the modifier.
                RepositoryHelper.renderRepositoryItem(composer7, (Modifier) this.$first, (HatchConnectorCatalogRepository) this.$fifth, this.$text, (Function0) this.$properties, (Function1) this.$onModifierValueChanged, (Function1) this.$onDependencyValueChanged, ChangeFlags.changedFlags(this.$right), this.$default);
                return Unit.INSTANCE;
        }
    }
}
