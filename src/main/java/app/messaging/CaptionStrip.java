/*
 * Small composable pieces for a scrolling list: an effect that calls a load-more callback driven
 * by a LazyListState, a placeholder box, a divider, a list item resolved through a host read from
 * the composition, an icon, and a text element. Every method shares one pattern. It opens a
 * restart group and folds per-argument change bits into a mask, with caller bits in one int
 * argument and default bits in the last. It runs the body only when shouldExecute allows, puts in
 * defaults inside the body, and registers a lambda that replays the call when its scope is
 * invalidated. The methods share no state beyond what the composer remembers.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class CaptionStrip {
    /**
     * i is the load-more threshold, i2 holds change bits and i3 holds default bits; bit 1 of i3
     * means the threshold was left out. Fields are lazyListState 6, threshold 0x30 and onLoadMore
     * 0x180.
     */
    public static final void loadMoreOnScroll(LazyListState lazyListState, Composer composer, Function0 onLoadMore, int i, int i2, int i3) {
        NullChecks.checkNotNull(lazyListState);
        NullChecks.checkNotNullArg(onLoadMore);
        composer.startRestartGroup(-305414437);
        int i4;
        if ((i2 & 6) == 0) {
            i4 = ChangeChecks.changedSlot0(composer, lazyListState) | i2;
        } else {
            i4 = i2;
        }
        int i5 = i3 & 1;
        if (i5 != 0) {
            i4 |= 0x30;
        } else if ((i2 & 0x30) == 0) {
            i4 |= ChangeChecks.changedIntSlot1(composer, i);
        }
        if ((i2 & 0x180) == 0) {
            i4 |= ChangeChecks.changedLambdaSlot2(composer, onLoadMore);
        }
        // Ints.differs is true unless the masked bits equal 146, and that result is handed to
        // shouldExecute as its run hint.
        if (LayoutHelpers.shouldExecute(composer, i4, Ints.differs(i4 & 0x93, 146))) {
            // A left-out threshold becomes 5. Only negative values throw, so a passed 0 is
            // accepted.
            if (i5 != 0) {
                i = 5;
            } else if (i < 0) {
                throw CommonHelpers.illegalArgument("loadMoreThreshold must be positive");
            }
            // Wrapping onLoadMore in remembered state lets a running effect read the newest
            // callback without being relaunched when only the callback changes.
            MutableState rememberUpdatedState = RememberedState.remember(composer, onLoadMore);
            Integer valueOf = i;
            boolean changed = BrowserHelpers.changedWithFlags(composer, rememberUpdatedState, ComposeExtras.slot1Forced(i4), ComposeConditions.slot0Forced(i4));
            ComposerCore composerCore = (ComposerCore) composer;
            Object rememberedValue = ComposerCore.rememberedValue(composerCore);
            // The effect body is built on first composition (rememberedValue is EMPTY) or when
            // changedWithFlags reports a change in the state or the forced field flags. Otherwise
            // the stored instance is reused.
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ShoppingCartContinuation(lazyListState, rememberUpdatedState, null, i, 7);
                ComposerCore.updateRememberedValue(composerCore, rememberedValue);
            }
            // The effect is keyed on the boxed threshold, so a new threshold restarts it while a
            // new callback alone does not.
            LayoutHelpers.launchEffect(composer, rememberedValue, valueOf);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // i is the resolved threshold at this point, so a replay after a left-out threshold
            // passes 5 with the default bit still set in i3.
            LayoutHelpers.updateScope(endRestartGroup, new LoadMoreLambda(onLoadMore, lazyListState, i, i2, i3, 4));
        }
    }

    /**
     * A left-out modifier (default bit 1) forces field 6 and becomes Modifier.Companion. The box
     * fills the width, is sized by sizedForIndicator and takes the theme placeholder color.
     */
    public static final void renderLoadingIndicator(Composer composer, Modifier modifier, int i, int i2) {
        composer.startRestartGroup(-38641140);
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = ChangeChecks.changedSlot0(composer, modifier) | i;
        } else {
            i4 = i;
        }
        if (LayoutHelpers.shouldExecute(composer, i4, Ints.differs(i4 & 3, 2))) {
            if (i3 != 0) {
                modifier = Modifier.Companion;
            }
            Boxes.coloredBox(composer, ComposeHelpers.sizedForIndicator(LayoutHelpers.fillWidth(modifier)), BrowserHelpers.currentEnvironment(composer).placeholderColor);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IndexedDispatchLambda.attach(modifier, i, endRestartGroup, i2, 43);
        }
    }

    /**
     * Uses the same modifier defaulting as renderLoadingIndicator, but draws a divider: the
     * modifier sized by sizedForDivider, two zero arguments and the theme divider color.
     */
    public static final void renderErrorState(Composer composer, Modifier modifier, int i, int i2) {
        composer.startRestartGroup(1737794316);
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = ChangeChecks.changedSlot0(composer, modifier) | i;
        } else {
            i4 = i;
        }
        if (LayoutHelpers.shouldExecute(composer, i4, ChangeChecks.anyChangedOf1(i4))) {
            if (i3 != 0) {
                modifier = Modifier.Companion;
            }
            Dividers.draw(composer, ComposeHelpers.sizedForDivider(modifier), 0, 0, BrowserHelpers.currentEnvironment(composer).dividerColor);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IndexedDispatchLambda.attach(modifier, i, endRestartGroup, i2, 44);
        }
    }

    /**
     * Fields are key 6, modifier 0x30 (default EMPTY), itemIndex 0x180 (default 0), longCombiner
     * 0xc00 (default DEFAULT_COMBINER), subtitle 0x6000 (default null) and colorUtil 0x30000
     * (default null). i2 holds default bits 2 through 0x20.
     */
    public static final void renderListItem(Composer composer, Modifier modifier, ColorUtil colorUtil, LongCombiner longCombiner, String key, String subtitle, int itemIndex, int i, int i2) {
        ColorUtil colorUtil2 = colorUtil;
        String subtitle2 = subtitle;
        Modifier modifier2 = modifier;
        LongCombiner longCombiner2 = longCombiner;
        composer.startRestartGroup(-1698302451);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeChecks.changedSlot0(composer, key) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= ChangeChecks.changedSlot1(composer, modifier);
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= ComposeExtras.changedIntSlot2(composer, itemIndex);
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ChangeChecks.changedSlot3(composer, longCombiner);
        }
        int i7 = i2 & 0x10;
        if (i7 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= ChangeChecks.changedSlot4(composer, subtitle);
        }
        int i8 = i2 & 0x20;
        // 196608 (0x30000) marks the colorUtil field as fixed when default bit 0x20 is set.
        int i9 = 196608;
        if (i8 == 0) {
            if ((0x30000 & i) == 0) {
                i9 = ChangeChecks.changedSlot5(composer, colorUtil);
                i3 |= i9;
            }
        } else {
            i3 |= i9;
        }
        boolean z = true;
        ScopeUpdateScope endRestartGroup;
        SellerItemLambda sellerItemLambda;
        // 0x12493 picks bit 0 and the lowest bit of every field. The result is compared with
        // 74898, which is the same pattern without bit 0.
        if (LayoutHelpers.shouldExecute(composer, i3, Ints.differs(i3 & 0x12493, 74898))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i5 != 0) {
                itemIndex = 0;
            }
            if (i6 != 0) {
                longCombiner2 = AttachmentPreviewContent.DEFAULT_COMBINER;
            }
            if (i7 != 0) {
                subtitle2 = null;
            }
            if (i8 != 0) {
                colorUtil2 = null;
            }
            ProvidableCompositionLocal clockHolder2 = IdeaCardsComposable.ideaCardsKey;
            ComposerCore composerCore = (ComposerCore) composer;
            // The BrowserHost is read from the composition local keyed by ideaCardsKey. Its
            // onChange turns the key into an item value, and its model2 draws that value.
            BrowserHost browserHost = (BrowserHost) BrowserHelpers.getContext(composerCore, clockHolder2);
            Function1 function1 = browserHost.onChange;
            // The lookup is redone when onChange differs from the remembered one or when the key
            // field reads 4, the value a changed key gets. Otherwise the cached result is reused.
            boolean changed = LayoutHelpers.changedOr(composer, function1, (i3 & 0xe) != 4 ? false : z);
            Object rememberedValue = ComposerCore.rememberedValue(composerCore);
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                // onChange may return null, which sends the item down the fallback branch below.
                rememberedValue = function1.invoke(key);
                ComposerCore.updateRememberedValue(composerCore, rememberedValue);
            }
            if (rememberedValue == null) {
                // Nothing resolved for this key: run the fallback effect and draw a plain box.
                Object remembered = BrowserHelpers.startGroupRemembered(composer, composerCore, 586879199);
                LayoutHelpers.runEffect(composer, remembered == ComposerEmpty.EMPTY ? EffectFactory.create(composerCore, 101) : remembered, key);
                Boxes.coloredBox(composer, modifier2, ChangeChecks.currentPalette(composerCore).surfaceColor);
                // This branch closes its groups through endGroupsAndRestart and returns early,
                // registering its own replay lambda.
                endRestartGroup = ComposeHelpers.endGroupsAndRestart(composer, composerCore, false);
                if (endRestartGroup != null) {
                    sellerItemLambda = new SellerItemLambda(modifier2, colorUtil2, longCombiner2, key, subtitle2, itemIndex, i, i2, 0);
                    LayoutHelpers.updateScope(endRestartGroup, sellerItemLambda);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(587084853);
            ComposerCore.endGroup(composerCore, false);
            // A movable group keyed by the resolved value and itemIndex lets the composer keep
            // this item's state when items move, instead of matching by position.
            composer.startMovableGroup(18938435, composer.joinKey(rememberedValue, itemIndex));
            ItemContent content = browserHost.model2;
            int i10 = i3 >> 3;
            // Shifting right by 3 lines up combiner, subtitle and colorUtil with the content's
            // fields: 0xc00 to 0x180, 0x6000 to 0xc00 and 0x30000 to 0x6000. i3 & 0x70 keeps the
            // modifier bits in 0x30.
            content.invoke(rememberedValue, modifier2, longCombiner2, subtitle2, colorUtil2, composer, LayoutHelpers.combineFlags(i10, LayoutHelpers.mergeFlags(i3 & 0x70, i10 & 0x380, i10)));
            ComposerCore.endGroup(composerCore, false);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        sellerItemLambda = new SellerItemLambda(modifier2, colorUtil2, longCombiner2, key, subtitle2, itemIndex, i, i2, 1);
        LayoutHelpers.updateScope(endRestartGroup, sellerItemLambda);
    }

    /**
     * Fields are painter 6 (compared by instance), label 0x30, iconSize 0x180 (default 24),
     * iconTint 0xc00 (default the theme icon color) and modifier 0x6000 (default EMPTY).
     */
    public static final void renderLabel(Composer composer, Modifier modifier, Painter painter, String label, float iconSize, int i, int i2, long iconTint) {
        Modifier modifier2 = modifier;
        NullChecks.checkNotNull(painter);
        composer.startRestartGroup(-1828974863);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.flagSlot0(ChangeChecks.isInstanceChanged(composer, painter, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ChangeChecks.changedSlot1(composer, label);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= ChangeChecks.changedFloatSlot2(composer, iconSize);
        }
        if ((i & 0xc00) == 0) {
            int i5;
            // A left-out tint is never compared and is recorded as 1024, the unchanged value,
            // because its default is only read inside the body.
            if ((i2 & 8) == 0) {
                boolean changed = composer.changed(iconTint);
                i5 = 2048;
                if (!changed) {
                    i5 = 1024;
                }
            } else {
                i5 = 1024;
            }
            i3 |= i5;
        }
        int i6 = i2 & 0x10;
        if (i6 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= ChangeChecks.changedSlot4(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, ComposeNodes.hasChangesFiveParams(i3))) {
            // Between startDefaults and endDefaults, a restarted call with bit 1 set and valid
            // defaults keeps its earlier defaults through skipDefaults. Any other call computes
            // the defaults afresh.
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                i3 = ComposeExtras.skipDefaults(composer, i2, i3);
            } else {
                if (i4 != 0) {
                    iconSize = 24.0F;
                }
                if ((i2 & 8) != 0) {
                    iconTint = BrowserHelpers.currentEnvironment(composer).iconColor;
                    // Clearing 0x1c00 drops the tint's change bits, because the value now comes
                    // from the theme rather than from the caller.
                    i3 &= ~0x1c00;
                }
                if (i6 != 0) {
                    modifier2 = Modifier.Companion;
                }
            }
            composer.endDefaults();
            // Icon receives the modifier sized by iconSize and the tint converted by
            // Tints.fromColor.
            ImageComposableKt.Icon(composer, Modifiers.size(modifier2, iconSize), Tints.fromColor(iconTint), painter, label, ComposeExtras.adjustFlags(i3));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, new ScopeUpdateLambda2(modifier2, painter, label, iconSize, i, i2, 0, iconTint));
        }
    }

    /**
     * Fields are label 6 (must be non-null) and modifier 0x30 (default EMPTY). textStyle is 0x180
     * (default from the environment local) and iconTint is 0xc00 (default the theme text color). i
     * is 0x6000 (default Integer.MAX_VALUE) and i2 is 0x30000 (default 1). i3 holds change bits
     * and i4 holds default bits.
     */
    public static final void renderTextButton(Composer composer, Modifier modifier, IconModel textStyle, String label, int i, int i2, int i3, int i4, long iconTint) {
        Modifier modifier2 = modifier;
        IconModel textStyle2 = textStyle;
        NullChecks.checkNotNullAt(label, 0);
        composer.startRestartGroup(-1727859922);
        int i5;
        if ((i3 & 6) == 0) {
            i5 = ChangeChecks.changedSlot0(composer, label) | i3;
        } else {
            i5 = i3;
        }
        int i6 = i4 & 2;
        if (i6 != 0) {
            i5 |= 0x30;
        } else if ((i3 & 0x30) == 0) {
            i5 |= ChangeChecks.changedSlot1(composer, modifier);
        }
        if ((i3 & 0x180) == 0) {
            int i7;
            if ((i4 & 4) == 0) {
                boolean changed = composer.changed(textStyle);
                i7 = 256;
                if (!changed) {
                    i7 = 128;
                }
            } else {
                i7 = 128;
            }
            i5 |= i7;
        }
        if ((i3 & 0xc00) == 0) {
            int i7;
            if ((i4 & 8) == 0) {
                boolean changed = composer.changed(iconTint);
                i7 = 2048;
                if (!changed) {
                    i7 = 1024;
                }
            } else {
                i7 = 1024;
            }
            i5 |= i7;
        }
        int i8 = i4 & 0x10;
        if (i8 != 0) {
            i5 |= 0x6000;
        } else if ((i3 & 0x6000) == 0) {
            i5 |= ChangeChecks.changedIntSlot4(composer, i);
        }
        int i9 = i4 & 0x20;
        int i10 = 196608;
        if (i9 == 0) {
            if ((0x30000 & i3) == 0) {
                i10 = ChangeChecks.changedIntSlot5(composer, i2);
                i5 |= i10;
            }
        } else {
            i5 |= i10;
        }
        if (LayoutHelpers.shouldExecute(composer, i5, ComposeNodes.hasChanges(i5))) {
            composer.startDefaults();
            if ((i3 & 1) != 0 && !composer.getDefaultsInvalid()) {
                i5 = ChangeChecks.skipDefaults(composer, i4, i5);
                // Even when earlier defaults are reused, the tint field is cleared whenever
                // default bit 8 is set, the same as in the fresh branch.
                if ((i4 & 8) != 0) {
                    i5 &= ~0x1c00;
                }
            } else {
                if (i6 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i4 & 4) != 0) {
                    ProvidableCompositionLocal clockHolder2 = EnvironmentLocals.environmentKey;
                    // The style is read from the composition local keyed by environmentKey, and
                    // its 0x380 change bits are cleared because the caller did not supply it.
                    textStyle2 = BrowserEvents.resolve((ComposerCore) composer, clockHolder2);
                    i5 &= ~0x380;
                }
                if ((i4 & 8) != 0) {
                    iconTint = BrowserHelpers.currentEnvironment(composer).textColor;
                    i5 &= ~0x1c00;
                }
                if (i8 != 0) {
                    i = Integer.MAX_VALUE;
                }
                if (i9 != 0) {
                    i2 = 1;
                }
            }
            composer.endDefaults();
            // The style passed on is IconModel.create of the resolved style and tint. i2 comes
            // before i in renderText's argument order, and 936 is passed as renderText's default
            // mask.
            TextComposableKt.renderText(composer, modifier2, IconModel.create(textStyle2, iconTint), label, i2, i, LayoutHelpers.combineFlags(i5 >> 3, i5 & 0x7e) | i5 << 6 & 0x380000, 936);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay gets the resolved modifier, style, i, i2 and tint together with the
            // original masks i3 and i4.
            LayoutHelpers.updateScope(endRestartGroup, new CaptionLambda(modifier2, textStyle2, label, i, i2, i3, i4, 1, iconTint));
        }
    }
}
