/*
 * Composition-local providers used by linked resource rows. provideMode derives a visibility flag
 * from a RowMode and provides screen state to its content. provideAccentColor wraps a colour in a
 * holder and provides it under LocalColorKey. windowSizeClass turns a provider value into pixels
 * and buckets it against a 600 threshold.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class LinkedResourceRow {
    public static final ProvidableCompositionLocal LocalKey133 = HatchProviderLambda.wrap(133);
    public static final ProvidableCompositionLocal LocalKey132 = HatchProviderLambda.wrap(132);
    /**
     * provideAccentColor provides its ColorHolder under this key.
     */
    public static final ProvidableCompositionLocal LocalColorKey = HatchProviderLambda.wrap(131);

    public static final void provideMode(Composer s, RowMode mode, SuspendFunction2 content, int i) {
        int i1 = Preconditions2.validate(mode, content) ? 1 : 0;
        s.startRestartGroup(1041029220);
        int i3 = i;
        if ((i & 6) == 0) {
            i3 = i | UiHelpers2.enumChangeBits(s, mode);
        }
        if ((i & 48) == 0) {
            i3 |= ChangeFlags.changedObjectFlagBit5(s, content);
        }
        // With the mask 19 against 18, the body is skipped only when both parameter slots report
        // no change and skipping is allowed.
        if (LayoutHelpers.flagBit(s, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            boolean z = false;
            // Ordinal 0 reads visibility from the owner entry. An ordinal equal to i1 gives false.
            // Ordinal 2 gives true. Any other ordinal throws from UiHelpers2.createGroupScope.
            int ordinal = mode.ordinal();
            Composer impl;
            if (ordinal != 0) {
                if (ordinal != i1) {
                    if (ordinal == 2) {
                        impl = ComposeSupport.emptyGroup(s, -657090137, false);
                        z = true;
                    } else {
                        throw UiHelpers2.createGroupScope(s, -298295957);
                    }
                } else {
                    s.startReplaceableGroup(-657126804);
                    impl = LayoutHelpers.endGroup(s, false);
                }
            } else {
                s.startReplaceableGroup(-298293528);
                z = UiHelpers2.lookupOwnerEntry(s).visible;
                impl = LayoutHelpers.endGroup(s, false);
            }
            // Shifting by 3 moves content's change bits from the second parameter slot (bits 4–6)
            // to the third slot (bits 7–9), where content sits in this call.
            EnvironmentLocals.provide(s, HatchBridgeKt.readScreenState(impl), content, (i3 << 3) & 896, 0, z);
        } else {
            s.endReplaceableGroup();
        }
        ScopeUpdateScope scope = s.endRestartGroup();
        if (scope != null) {
            HatchComposeLambda.attach(i, 20, mode, content, scope);
        }
    }

    /**
     * A new ColorHolder is built on every composition that is not skipped. The volatile write
     * orders its value store before the holder is provided.
     */
    public static final void provideAccentColor(Composer s, SuspendFunction2 content, int i, long j) {
        Preconditions2.checkNotNullArg(content);
        s.startRestartGroup(-2020317154);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 = i | ComposeHelpers.pairCountFor(s.changed(j) ? 1 : 0);
        }
        if ((i & 48) == 0) {
            i2 |= ChangeFlags.changedObjectFlagBit5(s, content);
        }
        if (LayoutHelpers.flagBit(s, i2, UiHelpers2.isUnmatchedMaskThree(i2))) {
            ProvidableCompositionLocal local = LocalColorKey;
            ColorHolder holder = new ColorHolder();
            holder.value = j;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            HatchMessageHelpers.applyModifierFlags(s, local, holder, content, i2);
        } else {
            s.endReplaceableGroup();
        }
        ScopeUpdateScope scope = s.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setUpdateBlock(scope, new ColorSelectLambda(content, i, 0, j));
        }
    }

    /**
     * The pixel value comes from the density provider applied to highInt of the time provider's
     * duration. The group is closed before the comparison, so every path leaves the composer
     * balanced.
     */
    public static final Integer windowSizeClass(Composer s) {
        s.startReplaceableGroup(24624967);
        Composer impl = (Composer) s;
        float f = ((DensityProvider) ComposeHelpers.getResultFromState(impl, TextFieldPadding.densityKey)).toPx(LayoutHelpers.highInt(((TimeProvider) ComposeHelpers.getResultFromState(impl, TextFieldPadding.timeKey)).getDuration()));
        boolean z = true;
        UiComposerImpl.endGroup(impl, false);
        // Values below 600 give SMALL, and 600 or more gives LARGE. For example, 599.5 maps to
        // SMALL, while exactly 600 compares as 0 and maps to LARGE.
        if (FloatComparator.compare(f, 600.0f) < 0) {
            z = false;
        }
        Integer num = LazyMode.LARGE;
        if (!z) {
            num = LazyMode.SMALL;
        }
        return num;
    }
}
