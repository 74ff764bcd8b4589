/*
 * Defines the light and dark colour sets and the shared shape used by the snowfall UI, and
 * delivers them to composed content through LocalSnowfallColors. rememberSnowfallColors returns
 * the ThemeHolder2 provided above it. When none is provided, it builds one from the static shape
 * and the light or dark set, depending on the current theme. SnowfallBackground makes a holder
 * built from its own arguments visible to its content. It caches that holder in a slot and
 * rebuilds it only when the shape or colours change.
 */
package app.messaging;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.TextUnitKt;

import redex.$StoreFenceHelper;

public abstract class SnowfallStyles {
    public static final ProvidableCompositionLocal LocalSnowfallColors = HatchProviderLambda.wrap(147);
    public static final TextStyleHolder3 snowfallShape = OnboardingStyles.defaultStyle(ColorSpaceRegistry.DEFAULT_SPACE);
    public static final SnowfallColors lightColors;
    public static final SnowfallColors darkColors;

    static {
        // Each colour is a 32-bit value shifted into the high half of a long.
        long j = 4294111986L << 32;
        long j2 = 4279637526L << 32;
        long j3 = 4284835173L << 32;
        // The dimmed entries take the secondary colour at 50% alpha and the content colour at 40%.
        long j4 = ColorValue.withAlpha(0.5f, j3);
        long j5 = ColorValue.withAlpha(0.4f, j2);
        SnowfallColors light = new SnowfallColors();
        light.background = j;
        light.content = j2;
        light.secondaryContent = j3;
        light.icon = j2;
        light.dimmedSecondary = j4;
        light.dimmedContent = j5;
        light.accent = 4291176488L << 32;
        light.scrim = 520093696L << 32;
        light.surface = j;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lightColors = light;

        // The dark set fills the same fields in the same order as the light set.
        long darkBase = 4280558628L << 32;
        long darkText = 4294309365L << 32;
        long darkSecondary = 4289769648L << 32;
        long darkDimmedSecondary = ColorValue.withAlpha(0.5f, darkSecondary);
        long darkDimmedText = ColorValue.withAlpha(0.4f, darkText);
        SnowfallColors dark = new SnowfallColors();
        dark.background = darkBase;
        dark.content = darkText;
        dark.secondaryContent = darkSecondary;
        dark.icon = darkText;
        dark.dimmedSecondary = darkDimmedSecondary;
        dark.dimmedContent = darkDimmedText;
        dark.accent = 4294930544L << 32;
        dark.scrim = 704643071L << 32;
        dark.surface = darkBase;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        darkColors = dark;
    }

    /**
     * Converts i and i2 with TextUnitKt.A03 into the two size slots, with a converted zero between
     * them. Both colour slots are left as ColorValue.UNSPECIFIED.
     */
    public static final IconModel createTextStyle(ColorSpaceRegistry colorSpaceRegistry, FontWeight fontWeights, int i, int i2) {
        long sizeValue = TextUnitKt.getSp(i);
        long secondSizeValue = TextUnitKt.getSp(i2);
        long zeroValue = TextUnitKt.getSp(0);
        StyleSettings styleSettings = new StyleSettings();
        IconModel iconModel = IconModel.DEFAULT;
        long j = ColorValue.UNSPECIFIED;
        return new IconModel(styleSettings, colorSpaceRegistry, fontWeights, 0, 0, j, sizeValue, zeroValue, j, secondSizeValue);
    }

    public static final ThemeHolder2 rememberSnowfallColors(GroupComposer composer) {
        ProvidableCompositionLocal clockHolder2 = LocalSnowfallColors;
        GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
        ThemeHolder2 lookupRoute = (ThemeHolder2) ComposeHelpers.lookupRoute(composerImpl, clockHolder2);
        // A null result means no holder is provided above, so a default holder is built from the
        // theme.
        if (lookupRoute == null) {
            // The two branches use different group keys, so the composer keeps their slots apart.
            composer.startReplaceableGroup(559774528);
            TextStyleHolder3 textStyleHolder3 = SnowfallStyles.snowfallShape;
            SnowfallColors colors = ThemeChecker.isDarkTheme(composer) ? darkColors : SnowfallStyles.lightColors;
            lookupRoute = new ThemeHolder2();
            lookupRoute.shape = textStyleHolder3;
            lookupRoute.colors = colors;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            composer.startReplaceableGroup(559773226);
        }
        GroupComposerImpl.setFlag(composerImpl, false);
        return lookupRoute;
    }

    public static final void SnowfallBackground(GroupComposer composer, SnowfallColors snowfallColors, TextStyleHolder3 textStyleHolder3, ComposableContent content, int i) {
        int i2;
        // Fails early if the shape, colours or content is null.
        RuntimeHelpers.checkNotNull3(textStyleHolder3, snowfallColors, content);
        composer.startMovableGroup(342616321);
        // The composer's change check runs only for arguments whose flag bits the caller left at
        // zero: mask 6 covers the shape, 48 the colours and 0x180 the content.
        if ((i & 6) == 0) {
            i2 = BrowserHelpers.changedStableFlagBit1(composer, textStyleHolder3) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= BrowserHelpers.changedStableFlagBit5(composer, snowfallColors);
        }
        if ((i & 0x180) == 0) {
            i2 |= BrowserHelpers.changedObjectFlagBit8(composer, content);
        }
        // The body runs unless the masked flags equal 146. Otherwise skipToGroupEnd keeps the
        // previous output.
        if (LayoutHelpers.flagBit(composer, i2, MessagingHelpers2.notEqual(i2 & 147, 146))) {
            boolean changed = HatchMessageHelpers.hasFlag4(i2) | BooleanStateFactory.isSlotFlagSet(i2);
            GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
            Object lambda = GroupComposerImpl.getCachedSlot(composerImpl);
            // A new holder is built only when the shape or colours changed, or on first
            // composition, when the slot is still empty.
            if (changed || lambda == ComposerEmpty.EMPTY) {
                ThemeHolder2 holder = new ThemeHolder2();
                lambda = holder;
                holder.shape = textStyleHolder3;
                holder.colors = snowfallColors;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                GroupComposerImpl.cacheSlot(composerImpl, lambda);
            }
            // The content receives the flags shifted right by 3, which aligns them with its own
            // parameters.
            HatchChatUtils.applyWrapped(composer, LocalSnowfallColors.provides(lambda), content, i2 >> 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.getUpdateScope();
        if (updateScope != null) {
            // Registers a restarter that recomposes this call later with the same arguments.
            LayoutHelpers.setBVRContent(updateScope, new SnowfallRestarter(i, 17, textStyleHolder3, content, snowfallColors));
        }
    }
}
