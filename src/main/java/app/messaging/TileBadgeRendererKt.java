/*
 * Draws a messaging avatar tile with Jetpack Compose. renderTile looks at the cell data and sends
 * a single user or URI to renderBadge, and sends a list of users to renderBadgePair, which stacks
 * two user tiles and a status badge in one layout node. Each function follows the same
 * restart-group pattern. It builds a $dirty bit set from $changed (bit 0 apart, three bits per
 * parameter slot), skips its body when nothing changed, and hands a lambda holding its arguments
 * to the scope when the group ends. Paths and ring drawables are remembered in composer slots, so
 * the order of remember and changed calls must stay the same between compositions.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class TileBadgeRendererKt {
    /**
     * Chooses how to draw the tile from the runtime type of listCellTextData. UserKeyName and
     * UriTitle each produce one badged image. A SingleValueHolder2 list produces one badge or a
     * badge pair, depending on its size. Any other type throws.
     */
    public static final void renderTile(Composer $composer, Modifier modifier2, StatusWithMessage statusWithMessage, ListCellTextData listCellTextData, AvatarSpec avatarSpec, int $changed, int $default) {
        Modifier modifier22 = modifier2;
        // Compared below against the list size to choose between one badge and a pair, and also
        // used as the list index of the primary user in the pair.
        int secondaryIndex = CellTextDataUtils.checkArguments(listCellTextData, avatarSpec, statusWithMessage) ? 1 : 0;
        $composer.startRestartGroup(-683907920);
        int $dirty;
        // Slot 0 occupies mask 6 of $changed. When the caller left it zero, the composer is asked
        // whether listCellTextData changed, and the answer is merged into $dirty; otherwise the
        // caller's bits are trusted as given.
        if (($changed & 6) == 0) {
            $dirty = BrowserHelpers.instanceFlag0($composer, listCellTextData) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= BrowserHelpers.instanceFlag1($composer, avatarSpec);
        }
        if (($changed & 384) == 0) {
            $dirty |= BrowserHelpers.changedFlag2($composer, statusWithMessage);
        }
        // Bit 8 of $default marks the modifier as omitted. Its slot is then filled with 3072 so
        // that no change check is made for it, and Modifier.Companion replaces it once the body
        // runs.
        int defaultModifier = $default & 8;
        if (defaultModifier != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= BrowserHelpers.changedAt3($composer, modifier2);
        }
        // When the composer reports no relevant change, the else branch calls skipToGroupEnd and
        // the output of the previous composition is kept.
        if (ComposerGroups.shouldCompose($composer, $dirty, UiHelpers2.isUnmatchedMaskSeven($dirty))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier.Companion;
            }
            if (listCellTextData instanceof UserKeyName) {
                $composer.startReplaceGroup(1024205596);
                UserKeyName userKeyInfo = (UserKeyName) listCellTextData;
                UriImageSource2 uriImageSource = UriImageSource2.fromUserKeyWithBadge(userKeyInfo.userKey, statusWithMessage.status.tileBadge);
                String name = userKeyInfo.name;
                // Remaps this function's flag slots onto renderBadge's slots. For example,
                // avatarSpec sits in slot 1 here (mask 112); shifting left by 3 lands it in mask
                // 896, which is renderBadge's avatarSpec slot. statusWithMessage moves from slot 2
                // to slot 4 (mask 57344) with a shift of 6, and the modifier's slot 3 (mask 7168)
                // keeps its place.
                renderBadge($composer, modifier22, statusWithMessage, avatarSpec, uriImageSource, name, $dirty << 3 & 896 | $dirty & 7168 | $dirty << 6 & 57344, 0);
            } else if (listCellTextData instanceof SingleValueHolder2) {
                $composer.startReplaceGroup(1024569009);
                List users = ((SingleValueHolder2) listCellTextData).value;
                int size = users.size();
                // An empty list never reaches rendering. It throws an IllegalStateException whose
                // text is taken from the remembered slot value, or from newCallerGroupCode when
                // that slot is still empty.
                if (size == 0) {
                    $composer.startReplaceGroup(-105496386);
                    DefaultComposer composerImpl = (DefaultComposer) $composer;
                    Object message = DefaultComposer.rememberedValue(composerImpl);
                    throw JvmHelpers.illegalState((message == ComposerEmpty.EMPTY ? ServiceFactory2.newCallerGroupCode(composerImpl, 104) : message).toString());
                }
                // If secondaryIndex is 1, a one-element list takes the single-badge branch, while
                // a three-element list draws users[1] as the primary tile over users[0]. If it is
                // 0, every non-empty list takes the pair branch.
                if (size != secondaryIndex) {
                    $composer.startReplaceGroup(1025144338);
                    UriImageSource2 primary = UriImageSource2.fromUserKey(((UserKeyName) users.get(secondaryIndex)).userKey);
                    String primaryName = ((UserKeyName) users.get(secondaryIndex)).name;
                    // The shift by 12 moves statusWithMessage from slot 2 (mask 896) to slot 6
                    // (mask 1572864), which is renderBadgePair's status slot. The other bits
                    // follow the same remapping used for renderBadge.
                    renderBadgePair($composer, modifier22, statusWithMessage, avatarSpec, primary, UriImageSource2.fromUserKey(((UserKeyName) users.get(0)).userKey), primaryName, ((UserKeyName) users.get(0)).name,
                            ComposerGroups.combineFlags($dirty << 12, $dirty << 3 & 896 | $dirty & 7168), 0);
                } else {
                    $composer.startReplaceGroup(1024667155);
                    // Only this single-user path, and the other single-badge branches, pass the
                    // status tile badge into the image source. The pair path builds plain sources.
                    renderBadge($composer, modifier22, statusWithMessage, avatarSpec, UriImageSource2.fromUserKeyWithBadge(((UserKeyName) users.get(0)).userKey, statusWithMessage.status.tileBadge),
                            ((UserKeyName) users.get(0)).name, $dirty << 3 & 896 | $dirty & 7168 | $dirty << 6 & 57344, 0);
                }
                ComposerGroups.endGroup($composer, false);
            } else if (listCellTextData instanceof UriTitle) {
                $composer.startReplaceGroup(1025654381);
                UriTitle urlInfo = (UriTitle) listCellTextData;
                UriImageSource2 uriImageSource = UriImageSource2.fromUri(urlInfo.uri, statusWithMessage.status.tileBadge);
                String title = urlInfo.title;
                renderBadge($composer, modifier22, statusWithMessage, avatarSpec, uriImageSource, title, $dirty << 3 & 896 | $dirty & 7168 | $dirty << 6 & 57344, 0);
            } else {
                // A cell type without a branch here ends composition with an exception instead of
                // drawing nothing.
                throw UiHelpers2.createGroupScope($composer, -105508445);
            }
            // Closes the replace group opened by whichever type branch ran. The list branch has
            // already closed its own inner group first.
            ComposerGroups.endGroup($composer, false);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda keeps the original $changed and $default rather than $dirty, so a restart
            // re-evaluates every change check.
            ComposerGroups.updateScope(endRestartGroup, new HatchDestinationLambda(modifier22, statusWithMessage, listCellTextData, avatarSpec, $changed, $default, 2));
        }
    }

    /**
     * Lays out a primary user tile at the avatar alignment and a circular secondary tile at the
     * badge alignment, then draws the status badge over them. All three sit inside a single layout
     * node whose size is fixed to avatarSpec.avatarSize.
     */
    public static final void renderBadgePair(Composer $composer, Modifier modifier2, StatusWithMessage statusWithMessage, AvatarSpec avatarSpec, UriImageSource2 primaryUser, UriImageSource2 secondaryUser, String primaryName, String secondaryName, int $changed, int $default) {
        Modifier modifier22 = modifier2;
        StatusWithMessage statusWithMessage2 = statusWithMessage;
        String priName = primaryName;
        String secName = secondaryName;
        $composer.startRestartGroup(1701328143);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = BrowserHelpers.changedFlag0($composer, primaryUser) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= BrowserHelpers.instanceFlag1($composer, secondaryUser);
        }
        if (($changed & 384) == 0) {
            $dirty |= BrowserHelpers.instanceFlag2($composer, avatarSpec);
        }
        int defaultModifier = $default & 8;
        if (defaultModifier != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= BrowserHelpers.changedAt3($composer, modifier2);
        }
        // Bits 16, 32 and 64 of $default cover primaryName, secondaryName and statusWithMessage.
        // An omitted name becomes null, and an omitted status becomes StatusWithMessage.DEFAULT.
        int defaultPrimaryName = $default & 16;
        if (defaultPrimaryName != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= BrowserHelpers.changedAt4($composer, primaryName);
        }
        int defaultSecondaryName = $default & 32;
        if (defaultSecondaryName != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= BrowserHelpers.changedFlagsAt5($composer, secondaryName);
        }
        int defaultStatus = $default & 64;
        if (defaultStatus != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= ComposerFlags.changedFlag6($composer, statusWithMessage);
        }
        // The mask 599187 keeps bit 0 and the low bit of slots 0 to 6. When the result equals
        // 599186, every slot reports "unchanged" and the force bit is clear, so the body may be
        // skipped.
        if (ComposerGroups.shouldCompose($composer, $dirty, Checks.differs(599187 & $dirty, 599186))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier.Companion;
            }
            if (defaultPrimaryName != 0) {
                priName = null;
            }
            if (defaultSecondaryName != 0) {
                secName = null;
            }
            if (defaultStatus != 0) {
                statusWithMessage2 = StatusWithMessage.DEFAULT;
            }
            ProvidableLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            DefaultComposer composerImpl = (DefaultComposer) $composer;
            Context context = ComposerSlots.currentContext(composerImpl, localContext);
            float componentSize = avatarSpec.avatarSize;
            // The modifier is pinned to the avatar size both as a required size and as a fill
            // size, so the node never grows or shrinks with its content.
            Modifier containerModifier = Modifiers.fillSize(Modifiers.requiredSize(modifier22, componentSize), componentSize);
            MeasurePolicy measurePolicy = ComposerGroups.defaultMeasurePolicy(false);
            int compositeKeyHash = ComposerChanges.compositeKeyHash(composerImpl);
            CompositionLocalMap currentCompositionLocalMap = DefaultComposer.currentCompositionLocalMap(composerImpl);
            Modifier materializedModifier = ModifierCompositor.materialize($composer, containerModifier);
            Function0 factory = NodeFactories.LAYOUT_NODE;
            // A layout node can only be emitted while an applier is attached. Without one,
            // invalidApplier and createAndThrow abort composition.
            if (composerImpl.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode($composer, composerImpl, factory);
            NodeUpdater.setAll($composer, measurePolicy, currentCompositionLocalMap, materializedModifier, compositeKeyHash);
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            String primaryLabel = priName;
            // A missing primary name is shown as an empty label rather than passed on as null.
            if (priName == null) {
                primaryLabel = "";
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier bottomChipModifier = colorTokens.colorFor(AlignmentTokens.AVATAR_KEY, emptyModifier);
            float borderWidth = avatarSpec.borderWidth;
            // The circular clip path is rebuilt only when avatarSpec is reported changed, or on
            // the first composition when the slot still holds ComposerEmpty.EMPTY. A change of
            // context alone does not rebuild it.
            boolean specChanged = $composer.changed(avatarSpec);
            Object cachedShape = DefaultComposer.rememberedValue(composerImpl);
            if (specChanged || cachedShape == ComposerEmpty.EMPTY) {
                Path path = AvatarPathFactory.createPath(context, avatarSpec, ImageShape.CIRCULAR);
                CustomPathShape customPathShape = new CustomPathShape();
                cachedShape = customPathShape;
                customPathShape.path = path;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DefaultComposer.storeRememberedValue(composerImpl, cachedShape);
            }
            Path primaryPath = ((CustomPathShape) cachedShape).path;
            // Each composition wraps the remembered Path in a new CustomPathShape, so the cached
            // Path object is shared and never copied.
            CustomPathShape primaryShape = new CustomPathShape();
            primaryShape.path = primaryPath;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The mask 14 passes primaryUser's slot-0 flags through as slot 0 of renderUserTile.
            UserTileAvatar.renderUserTile($composer, bottomChipModifier, primaryShape, primaryUser, null, primaryLabel, borderWidth, $dirty & 14, 64, WindowInfoHolder.currentSurfaceStyle($composer).surfaceColor);
            String secondaryLabel = secName == null ? "" : secName;
            Modifier anchorModifier = colorTokens.colorFor(AlignmentTokens.BADGE_KEY, emptyModifier);
            CircleShape circleShape = CircleShape.INSTANCE;
            long surfaceColor = WindowInfoHolder.currentSurfaceStyle($composer).surfaceColor;
            // Shifting right by 3 moves secondaryUser from slot 1 to slot 0 (mask 14) for the
            // second tile, and avatarSpec from slot 2 to slot 1 (mask 112) for the badge.
            int shiftedDirty = $dirty >> 3;
            UserTileAvatar.renderUserTile($composer, anchorModifier, circleShape, secondaryUser, null, secondaryLabel, borderWidth, shiftedDirty & 14 | 24576, 64, surfaceColor);
            // Shifting right by 18 moves the status bits from slot 6 to slot 0, matching
            // DrawTileBadge's argument order: status first, then avatarSpec.
            TileBadgeKt.DrawTileBadge($composer, null, statusWithMessage2, avatarSpec, null, $dirty >> 18 & 14 | shiftedDirty & 112, 12);
            // Ends the layout node started by bindCallback. All three children emitted above
            // belong to it, in this order.
            DefaultComposer.endNode(composerImpl, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ComposerGroups.updateScope(endRestartGroup, new SheetContentLambda(modifier22, statusWithMessage2, avatarSpec, primaryUser, secondaryUser, priName, secName, $changed, $default, 0));
        }
    }

    /**
     * Draws one user tile clipped to a badge-aware shape, with a ring drawable made from the
     * status. The clip is either a circle with a rounded label slot cut out, or a styled path from
     * AvatarPathFactory.
     */
    public static final void renderBadge(Composer $composer, Modifier modifier2, StatusWithMessage statusWithMessage, AvatarSpec avatarSpec, UriImageSource2 uriImageSource, String name, int $changed, int $default) {
        Modifier modifier22 = modifier2;
        StatusWithMessage statusWithMessage2 = statusWithMessage;
        $composer.startRestartGroup(-480434726);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = BrowserHelpers.changedFlag0($composer, uriImageSource) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= BrowserHelpers.changedFlag1($composer, name);
        }
        if (($changed & 384) == 0) {
            $dirty |= BrowserHelpers.instanceFlag2($composer, avatarSpec);
        }
        int defaultModifier = $default & 8;
        if (defaultModifier != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= BrowserHelpers.changedAt3($composer, modifier2);
        }
        int defaultStatus = $default & 16;
        if (defaultStatus != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= BrowserHelpers.changedAt4($composer, statusWithMessage);
        }
        if (ComposerGroups.shouldCompose($composer, $dirty, UiHelpers2.isUnmatchedMaskNine($dirty))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier.Companion;
            }
            if (defaultStatus != 0) {
                statusWithMessage2 = StatusWithMessage.DEFAULT;
            }
            ProvidableLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            DefaultComposer composerImpl = (DefaultComposer) $composer;
            Context context = ComposerSlots.currentContext(composerImpl, localContext);
            // The ring drawable depends on context, avatarSpec and status. A status slot of
            // exactly 16384 in mask 57344 counts as a status change and forces a rebuild.
            boolean specChanged = ComposerChanges.changedBoth($composer, context, avatarSpec);
            int statusBits = 57344 & $dirty;
            boolean ringChanged = specChanged | JvmHelpers.isEqual(statusBits, 16384);
            Object cachedRing = DefaultComposer.rememberedValue(composerImpl);
            if (ringChanged || cachedRing == ComposerEmpty.EMPTY) {
                cachedRing = TileBadgeKt.createRingDrawable(context, statusWithMessage2, avatarSpec);
                DefaultComposer.updateRememberedValue(composerImpl, cachedRing);
            }
            IconConfig ringDrawable = (IconConfig) cachedRing;
            String detail = statusWithMessage2.detail;
            OverflowMode status = statusWithMessage2.status;
            boolean statusLabel;
            // A text label is cut into the avatar only for RECENTLY_ACTIVE with a non-empty detail
            // string. A null or empty detail falls back to the styled path.
            if (status == OverflowMode.RECENTLY_ACTIVE && detail != null) {
                statusLabel = detail.length() != 0;
            } else {
                statusLabel = false;
            }
            // These change checks use new composer slots. They must run in the same order and
            // number on every composition, or the remembered shape would be read from the wrong
            // slot.
            boolean pathChanged = BooleanStateFactory.changedBooleans($composer, ComposerChanges.changedBoth($composer, context, avatarSpec), JvmHelpers.isEqual(statusBits, 16384), statusLabel);
            Object cachedShape = DefaultComposer.rememberedValue(composerImpl);
            if (pathChanged || cachedShape == ComposerEmpty.EMPTY) {
                Path path;
                if (statusLabel) {
                    int badgeSize = avatarSpec.badgeSize;
                    int avatarSize = avatarSpec.avatarSize;
                    Preconditions2.requireNonNull(context);
                    Preconditions2.requireNonNullArg(detail);
                    Paint paint = new Paint();
                    paint.setTextSize(DisplayUnits.spToPx(context, 10.0F));
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                    // The label width is the measured width of 10sp bold text, converted to dp,
                    // plus 8 dp of padding. badgeWidth never drops below badgeHeight, so a short
                    // label still gets a full-height pill.
                    float labelWidth = DisplayUnits.pxToDp(context, paint.measureText(detail)) + 8.0F;
                    float badgeHeight = badgeSize;
                    float badgeWidth = Math.max(labelWidth, badgeHeight);
                    float avatarPx = DisplayUnits.dpToPx(context, avatarSize);
                    float badgeWidthPx = DisplayUnits.dpToPx(context, badgeWidth);
                    float badgeHeightPx = DisplayUnits.dpToPx(context, badgeHeight);
                    float strokePx = DisplayUnits.dpToPx(context, 1.0F);
                    path = new Path();
                    float radius = avatarPx / 2.0F;
                    Path.Direction direction = Path.Direction.CW;
                    path.addCircle(radius, radius, radius, direction);
                    // The corner radius is half the height of the cutout, including the stroke gap
                    // on both sides, so the ends of the slot are fully round.
                    float cornerRadius = (2.0F * strokePx + badgeHeightPx) / 2.0F;
                    // Point of the avatar circle at 45 degrees towards the lower right.
                    float badgeCenter = avatarPx - 0.1464F * avatarPx;
                    // Worked example at density 1, with a 40 dp avatar, a 16 dp badge and a label
                    // of 20 dp (labelWidth 28): badgeCenter is 34.14, badgeRight is 48.14 and
                    // badgeBottom is 42.14. The cutout spans 19.14 to 49.14 horizontally and 25.14
                    // to 43.14 vertically, with corner radius 9.
                    float badgeRight = badgeWidthPx / 2.0F + badgeCenter;
                    float badgeBottom = badgeCenter + badgeHeightPx / 2.0F;
                    // Cut the rounded label slot, with a stroke-wide gap, out of the circle.
                    Path cutout = new Path();
                    cutout.addRoundRect(new RectF(badgeRight - badgeWidthPx - strokePx, badgeBottom - badgeHeightPx - strokePx, badgeRight + strokePx, badgeBottom + strokePx), cornerRadius, cornerRadius, direction);
                    path.op(cutout, Path.Op.DIFFERENCE);
                } else {
                    // Without a label, the shape comes from AvatarPathFactory for the current
                    // status, with the default colour converted to ARGB.
                    path = AvatarPathFactory.createStyledPath(context, avatarSpec, null, status, OverflowMode.NONE, ImageScaleType.NONE, ColorKt.toArgb_8_81llA(ColorUtil.DEFAULT_COLOR));
                }
                CustomPathShape customPathShape = new CustomPathShape();
                cachedShape = customPathShape;
                customPathShape.path = path;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DefaultComposer.storeRememberedValue(composerImpl, cachedShape);
            }
            Path badgePath = ((CustomPathShape) cachedShape).path;
            // A null name becomes an empty label.
            String label = name == null ? "" : name;
            float avatarSize = avatarSpec.avatarSize;
            CustomPathShape badgeShape = new CustomPathShape();
            badgeShape.path = badgePath;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The mask 14 keeps uriImageSource's slot-0 flags. Shifting right by 3 with mask 896
            // moves the modifier's flags from slot 3 to slot 2.
            UserTileAvatar.renderUserTile($composer, modifier22, badgeShape, uriImageSource, ringDrawable, label, avatarSize, $dirty & 14 | $dirty >> 3 & 896, 0, WindowInfoHolder.currentSurfaceStyle($composer).surfaceColor);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ComposerGroups.updateScope(endRestartGroup, new SiteHeaderBlock(statusWithMessage2, avatarSpec, uriImageSource, modifier22, name, $changed, $default, 1));
        }
    }
}
