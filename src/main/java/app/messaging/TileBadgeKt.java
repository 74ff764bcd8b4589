/*
 * Builds and draws a status badge for an avatar tile. createTileBadge turns the status and detail
 * of a StatusWithMessage, plus the badge size and inset of an AvatarSpec, into an IconConfig
 * placed at the bottom right. It returns IconConfig.EMPTY when the status is NONE. DrawTileBadge
 * records which of its four parameters changed and keeps one BadgeDrawable in the composer's slot.
 * It fills that drawable through createTileBadge and paints it, or draws nothing for NONE. Every
 * exit that gets a ScopeUpdateScope registers a TileBadgeRestart so the call can be replayed.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class TileBadgeKt {
    /**
     * Null inputs fail before status is read, and a NONE status returns before the factory or
     * colour scheme is fetched from ServiceLocator2.
     */
    public static final IconConfig createTileBadge(Context context, StatusWithMessage statusWithMessage, AvatarSpec avatarSpec) {
        ArgChecks.checkNotNull(context, avatarSpec, statusWithMessage);
        ConsumptionOptions consumptionOptions = statusWithMessage.status;
        if (consumptionOptions == ConsumptionOptions.NONE) {
            return IconConfig.EMPTY;
        }
        TileBadgeSpec badgeSpec = ((TileBadgeFactory) ServiceLocator2.getInstance(114995)).createBadge(context, consumptionOptions, (MigColorScheme) ServiceLocator2.getInstance(82400), BadgePosition.BOTTOM_RIGHT, statusWithMessage.detail, avatarSpec.badgeSize, avatarSpec.badgeInset);
        return new IconConfig(badgeSpec);
    }

    public static final void DrawTileBadge(Composer composer, Modifier modifier, StatusWithMessage statusWithMessage, AvatarSpec avatarSpec, String contentDescription, int changed, int defaults) {
        String description = contentDescription;
        Modifier currentModifier = modifier;
        Preconditions2.requireNotNull(statusWithMessage);
        Preconditions2.checkNotNull(avatarSpec);

        composer.startRestartGroup(1471383694);
        int flags;
        // Each parameter owns a two-bit field in changed: status 6, avatarSpec 48, modifier 384,
        // description 3072. The composer is asked about a parameter only when the caller left its
        // field at zero.
        if ((changed & 6) == 0) {
            flags = ComposerChanges.changedFlag4(composer, statusWithMessage) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ComposerChanges.changedFlag32(composer, avatarSpec);
        }
        // Defaults bits 4 and 8 mark the modifier and description as omitted. An omitted argument
        // gets its whole field set, for example 384 for the modifier, so it is never compared.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= ComposerChanges.changedFlag256(composer, modifier);
        }
        int descriptionDefault = defaults & 8;
        if (descriptionDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= ComposerChanges.changedStringFlag2048(composer, contentDescription);
        }
        boolean statusChanged = true;
        ScopeUpdateScope scopeUpdate;
        // 0 when the group ended early because there is no badge, 1 otherwise
        int restartKind;
        body: {
            // The body runs unless flags masked with 1171 equal exactly 1170. Otherwise the whole
            // group is skipped and the previous output stays.
            if (LayoutHelpers.flagBit(composer, flags, BrowserHelpers.notEqual(flags & 1171, 1170))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (descriptionDefault != 0) {
                    description = null;
                }
                ConsumptionOptions status = statusWithMessage.status;
                // With no status the restart group is closed at once, before any slot or node is
                // touched, so nothing is drawn.
                if (status == ConsumptionOptions.NONE) {
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartKind = 0;
                        break body;
                    }
                    return;
                }

                ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                Composer impl = (Composer) composer;
                Context context = ComposerChanges.readLocal(impl, contextLocal);
                // The drawable is rebuilt when the context or avatarSpec differ from the stored
                // ones, or when the status field reads 4. statusChanged is always true, so that
                // term reduces to the field test.
                boolean invalid = ComposerHelpers.anyChanged(composer, context, avatarSpec) | ((flags & 14) != 4 ? false : statusChanged);
                Object slot = impl.rememberedValue();
                // On first composition the slot is empty. A new BadgeDrawable is then created,
                // bound to the badge config and the status's tileBadge, and stored so later passes
                // reuse the same instance.
                if (invalid || slot == ComposerEmpty.EMPTY) {
                    Resources resources = context.getResources();
                    BadgeDrawable badgeDrawable = new BadgeDrawable(resources);
                    slot = badgeDrawable;
                    IconConfig iconConfig = createTileBadge(context, statusWithMessage, avatarSpec);
                    ServiceLocator2.getInstance(180749);
                    BadgeDrawableBinder.bind(context, status.tileBadge, iconConfig, badgeDrawable);
                    impl.updateRememberedValue(slot);
                }

                // The packed flags argument is 8 | (flags >> 6 & 112) | (flags & 896). It moves
                // the description field from 3072 down to 48 and keeps the modifier field at 384.
                // For example, a defaulted description gives 3072 >> 6 = 48.
                ProgressIndicatorView.render(
                        composer,
                        null,
                        currentModifier,
                        null,
                        DrawablePainterFactory.rememberDrawablePainter((Drawable) slot, composer),
                        null,
                        description,
                        0.0f,
                        8 | flags >> 6 & 112 | flags & 896,
                        120
                );
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            restartKind = 1;
        }
        // The restart gets the resolved modifier and description together with the original
        // changed and defaults. restartKind records which exit produced it.
        LayoutHelpers.setBVRContent(scopeUpdate, new TileBadgeRestart(currentModifier, statusWithMessage, avatarSpec, description, changed, defaults, restartKind));
    }
}
