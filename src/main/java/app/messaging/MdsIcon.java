/*
 * Renders one themed icon. It tracks which of its six inputs changed, and fills in defaults for
 * modifier, tint, size, scaling and description. It then gets a painter for the icon and size from
 * a composition-local provider and draws it tinted. The icon is the only required argument and is
 * null-checked before any group opens. The checkbox and the radio button both reach this function
 * with a fixed size and a computed tint.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class MdsIcon {
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final void renderIcon(Composer composer, Modifier modifier, ContentScaling scaling, IconType icon, IconSize size, String contentDescription, int changed, int defaults, long tint) {
        ContentScaling resolvedScaling = scaling;
        Modifier resolvedModifier = modifier;
        IconSize resolvedSize = size;
        Checks.checkNotNull(icon, 0);
        composer.startRestartGroup(267174124);
        int dirty;
        // The icon owns field 0x6 and has no default bit, which is why the defaults bits start at
        // 2 for the modifier.
        if ((changed & 6) == 0) {
            dirty = ComposeChecks.changedEnumSlot0(composer, icon) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        // The tint is compared with changedLong. A changed tint sets 256 (binary 10 in field
        // 0x180) and an unchanged one sets 128 (01). A defaulted tint also gets 128, because its
        // theme value is not known yet.
        if ((changed & 0x180) == 0) {
            int tintFlag;
            if ((defaults & 4) == 0) {
                boolean tintChanged = composer.changed(tint);
                tintFlag = 256;
                if (!tintChanged) {
                    tintFlag = 128;
                }
            } else {
                tintFlag = 128;
            }
            dirty |= tintFlag;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedIntSlot3(composer, DefaultArgs.ordinalOf(size));
        }
        int scalingDefault = defaults & 0x10;
        if (scalingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedSlot4(composer, scaling);
        }
        int descriptionDefault = defaults & 0x20;
        // 196608 is 0x30000, the whole description field, and it is used as is when the
        // description is defaulted.
        int descriptionFlag = 196608;
        String description = contentDescription;
        if (descriptionDefault == 0) {
            if ((0x30000 & changed) == 0) {
                descriptionFlag = BrowserHelpers.changedSlot5(composer, contentDescription);
                dirty |= descriptionFlag;
            }
        } else {
            dirty |= descriptionFlag;
        }
        String resolvedDescription;
        if (LayoutHelpers.shouldExecute(composer, dirty, ComposeChecks.hasChanges6(dirty))) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the caller's values
            // are reused as they are. Defaults are not recomputed, and resolvedDescription keeps
            // the string that was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = BrowserHelpers.maskSkippedFlags(composer, defaults, dirty);
                resolvedDescription = description;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    tint = MdsTheme.colors(composer).glyph;
                    // The tint field is cleared after the theme glyph color is swapped in, so the
                    // earlier 128 no longer marks the tint as unchanged.
                    dirty &= ~0x380;
                }
                if (sizeDefault != 0) {
                    resolvedSize = IconSize.SIZE_32;
                }
                if (scalingDefault != 0) {
                    resolvedScaling = ContentScalings.ICON;
                }
                // A defaulted description becomes null rather than keeping whatever the caller
                // passed.
                resolvedDescription = null;
                if (descriptionDefault == 0) {
                    resolvedDescription = description;
                }
            }
            composer.endDefaults();
            // consume needs the ComposerImpl cast to read the current icon-provider and
            // layout-direction locals. The draw call's flags come from dirty, where dirty >> 12 &
            // 0x70 moves the description field (0x30000) down to 0x30.
            CompositionLocal iconProviderLocal = IconLocals.LOCAL_ICON_PROVIDER;
            Composer impl = (Composer) composer;
            // iconFor maps the icon and the resolved size to a resource, and painterResource loads
            // that resource as a painter.
            Painter painter = Painters.painterResource(composer, ((IconProvider) ComposeUtil.consume(impl, iconProviderLocal)).iconFor(icon, resolvedSize), 0);
            // Mirror directional icons in right-to-left layouts
            PainterIcons.renderIcon(composer, ComposeUtil.consume(impl, LayoutLocals.LOCAL_LAYOUT_DIRECTION) == LayoutDirection.Rtl && IconMirroring.isMirrored(icon) ? resolvedModifier.then(ScaleModifiers.scaleHorizontally(resolvedModifier, -1.0F)) : resolvedModifier, painter, resolvedScaling,
                    resolvedDescription, LayoutHelpers.mergeFlags(dirty, dirty >> 12 & 0x70 | 8), 32, tint, false);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass, the description that was passed in is kept for the restart scope.
            resolvedDescription = description;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update records the resolved modifier, scaling, size and tint, along with the
            // original flags, so a restart repeats the same call.
            LayoutHelpers.updateScope(scope, new MdsIconUpdate(resolvedModifier, resolvedScaling, icon, resolvedSize, resolvedDescription, changed, defaults, tint));
        }
    }
}
