/*
 * Renders a shopping cart screen with Jetpack Compose: ShoppingCartScreen builds a view model from
 * the screen key and the chat context, collects its UI state and hands that state to
 * CartScreenContent. CartScreenContent picks a title and an attribution link, then places a body
 * that can contain ShoppingCartSection. ShoppingCartSection stacks the lazy item list
 * (CartTotalsRow, whose rows are CartItemLine) above CartSecondaryContent, which adds the note,
 * disclaimer and buttons. Every composable follows the same protocol: fold the caller's change
 * bits into a dirty mask, skip work when nothing changed, emit layout nodes, and register a
 * restart object holding the same arguments.
 */
package app.messaging;

import androidx.compose.foundation.layout.Arrangement;
import android.icu.text.NumberFormat;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.orca.sheul.R;
import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartScreenKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.shape.RoundedCornerShape;
import X.FGK;
import X.FGl;
import X.FHs;
import X.G6z;
import androidx.compose.runtime.ComposablesKt;
import X.GPR;
import X.GR3;
import X.GSX;
import X.GSc;
import X.GSf;
import X.GUs;
import X.GV7;
import X.GXw;
import X.GXx;
import X.GZY;
import X.GZb;
import X.GaF;
import X.Gan;
import X.GbA;
import X.GbL;
import X.GbP;
import X.Gbq;
import X.Gc5;
import X.Gc8;
import X.Gej;
import X.Gel;
import X.Gem;
import X.Gvg;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function2;
import X._5lh;
import X.bF6;
import androidx.compose.ui.ComposedModifierKt;
import X.bFb;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/** Composables of the Hatch shopping cart screen. */
public abstract class ShoppingCartSummary {

    /** Rounded shape used to clip and outline product thumbnails. */
    public static final RoundedCornerShape CartColors = Gan.A01();

    /** Box whose semantics carry the cart title as label. */
    public static final void CartSectionHeader(Composer composer, Modifier modifier, float width, int changed, int defaults) {
        Modifier current = modifier;
        composer.startRestartGroup(1057103668);
        int dirty;
        // Bits 0x6 of changed describe width. When the caller left them clear, the composer
        // compares width itself and ORs the result in; otherwise the caller's verdict is kept as
        // is.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedFloatArg0(composer, width) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means no modifier was passed. Its field is then forced to 0x30 so that
        // it never counts as changed, and Modifier.Companion is substituted inside the render branch.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedArg1(composer, modifier);
        }
        // Masking with 0x13 keeps bit 0 plus the low bit of each argument field. Any value other
        // than 18 (bits 1 and 4 set, bit 0 clear) counts as a reason to run, and shouldRender
        // makes the final decision.
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            String title = GZb.A00(composer, 2132025384);
            Modifier padded = Gbq.A06(LayoutHelpers.baseModifier(current), width);
            // The label semantics are stored in a slot and rebuilt only when the title string
            // changes or the slot still holds the empty marker Composer.Companion.getEmpty(); otherwise the stored
            // lambda is reused.
            boolean titleChanged = composer.changed(title);
            Composer impl = (Composer) composer;
            Object slot = impl.rememberedValue();
            Modifier labelled = ComposeCalls.semantics(padded,
                    titleChanged || slot == Composer.Companion.getEmpty() ? LabelSemantics.remember(impl, title, 18) : slot, false);
            MeasurePolicy policy = LayoutHelpers.boxPolicy(false);
            int keyHash = ComposeQueries.keyHashOf(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, labelled);
            Function0 factory = GSc.A00;
            // A node can only be emitted while impl.getApplier() is set. Without it, GOj.A01 runs and an
            // exception is thrown before anything is added.
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            // The box node is created through the GSc.A00 factory and then receives its measure
            // policy, composition locals, materialized modifier and key hash in one call. It is
            // closed again by A16 after the decoration is drawn.
            LayoutHelpers.createNode(composer, impl, factory);
            NodeUpdates.setAll(composer, policy, locals, materialized, keyHash);
            HeaderDecorations.draw(composer, null, 0, 1);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.endReplaceGroup();
        }
        // When Ago yields a restart scope, it receives an object holding the resolved modifier and
        // the original changed and defaults values, so a later re-run gets identical inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCalls.onRestart(scope, new SectionHeaderRestart(current, width, changed, defaults, 0));
        }
    }

    public static final void CartBanner(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(1704288455);
        // Here the modifier is the first argument, so default bit 1 forces its field (0x6) to a
        // settled state instead of comparing it.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeCalls.shouldRender(composer, dirty, ComposeChanges.mayRecompose(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal local = EnvironmentLocals.colors;
            Composer impl = (Composer) composer;
            // Colors are read from the EnvironmentLocals.colors composition local, so the text follows
            // the current theme rather than a fixed value.
            ThemeColors colors = ComposeChanges.colors(impl, local);
            String text = GZb.A00(composer, 2132025380);
            // The text fills the available width and is then passed through Gbq.A07 with 32. Its
            // style is the body typography recolored with the theme's secondary text color.
            TextViews.label(composer, Gbq.A07(ComposeCalls.fillWidth(modifier), 32.0F),
                    Gc8.A08(ThemeTypography.body(impl), colors.secondaryText), text);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts go through IndexedDispatchLambda, with variant 3 selecting this
            // composable and variant 4 selecting CartEmptyState.
            IndexedDispatchLambda.attach(modifier, changed, scope, defaults, 3);
        }
    }

    /** Placeholder image shown when a product image is missing or failed to load. */
    public static final void CartEmptyState(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(346912193);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The mask 3 with expected value 2 checks only bit 0 and the low bit of the single
        // modifier field.
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The box uses a non-propagating box policy (false), so the image child alone decides
            // what is drawn inside the caller's modifier.
            MeasurePolicy policy = LayoutHelpers.boxPolicy(false);
            Composer impl = (Composer) composer;
            int keyHash = ComposeQueries.keyHashOf(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = GSc.A00;
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, factory);
            NodeUpdates.setAll(composer, policy, locals, materialized, keyHash);
            // The placeholder painter is loaded from a drawable resource. The image is tinted with
            // ThemeColors.imageTint, so it follows the theme.
            Painter painter = GPR.A00(composer, 2132542057, 0);
            GbP.A0A(composer, Gc5.A08(Modifier.Companion), painter, ThemeColors.imageTint(impl));
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 4 routes the restart back to CartEmptyState, not to CartBanner.
            IndexedDispatchLambda.attach(modifier, changed, scope, defaults, 4);
        }
    }

    /** Cart item list followed, when there are any, by the checkout actions. */
    public static final void ShoppingCartSection(Composer composer, Modifier modifier, CheckoutState checkoutState,
            Function0 onPrimary, Function1 onSecondary, float contentTop, float contentBottom, int changed,
            int defaults, boolean enabled, boolean showDisclaimer) {
        Modifier current = modifier;
        composer.startRestartGroup(1881793629);
        int dirty;
        // Each argument has its own two-bit field in changed, three bits apart: checkoutState uses
        // 0x6, enabled 0x30, showDisclaimer 0x180, contentTop 0xc00, contentBottom 0x6000,
        // onPrimary 0x30000 and onSecondary 0x180000. Only fields the caller left clear are
        // compared here.
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, checkoutState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedBooleanArg1(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBooleanArg2(composer, showDisclaimer);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFloatArg3(composer, contentTop);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedFloatArg4(composer, contentBottom);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= BrowserHelpers.changedInstanceArg5(composer, onPrimary);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= BrowserHelpers.changedInstanceArg6(composer, onSecondary);
        }
        // The modifier is the eighth argument, so its default bit is 0x80 and its field is
        // 0xc00000 (12582912). That field is ORed in whole when the modifier was defaulted.
        int modifierDefault = defaults & 0x80;
        int modifierFlags = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierFlags = BrowserHelpers.changedArg7(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // The mask 0x492493 takes bit 0 and the low bit of all eight fields. Rendering is skipped
        // only when every low bit is set and bit 0 is clear, which is the value 4793490.
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(0x492493 & dirty, 4793490))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            boolean hasActions;
            // Actions exist when there is a checkout message (the primary button label) or a
            // secondary action. With neither, no action block is emitted and the list gets the
            // bottom padding itself.
            if (checkoutState.message == null) {
                ShoppingSecondaryAction action = checkoutState.secondaryAction;
                hasActions = false;
                if (action != null) {
                    hasActions = true;
                }
            } else {
                hasActions = true;
            }
            Modifier base = LayoutHelpers.baseModifier(current);
            // The column uses GbL.A06 arrangement and GSf.A02 alignment. A key hash is taken from
            // the composite key hash code so that saved state can be matched to this node.
            MeasurePolicy policy = GXw.A02(GbL.A06, composer, GSf.A02, 0);
            Composer impl = (Composer) composer;
            int keyHash = ComposeCalls.keyHash(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            Function0 factory = GSc.A00;
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, factory);
            NodeUpdates.setAll(composer, policy, locals, materialized, keyHash);
            Gej columnScope = Gej.A00;
            ShoppingCart cart = checkoutState.cart;
            // With actions, the list keeps only 16 of bottom padding, because CartSecondaryContent
            // adds 16 + contentBottom below it. Without actions, the list uses contentBottom
            // directly, e.g. 24.
            float listBottom = hasActions ? 16.0F : contentBottom;
            boolean inlineFooter = !hasActions;
            Modifier.Companion companion = Modifier.Companion;
            // The list gets a weighted share of the column (FMt with true), which leaves the
            // action block at its natural height below it.
            Modifier weighted = columnScope.FMt(companion, true);
            // Shifting dirty right by 6 moves contentTop's field from 0xc00 to 0x30, the slot
            // contentTop occupies in CartTotalsRow. The 0x70 mask passes just that field. defaults
            // 32 leaves CartTotalsRow's itemContent at its default.
            int shifted = dirty >> 6;
            CartTotalsRow(composer, weighted, cart, null, contentTop, listBottom, shifted & 0x70, 32, inlineFooter);
            if (hasActions) {
                // Each branch opens its own group key, so switching between "actions" and "no
                // actions" replaces the slots instead of reusing them for different content.
                composer.startReplaceGroup(1949441859);
                // The bottom padding here is 16 + contentBottom. For example, contentBottom 24
                // gives 40, which keeps the buttons clear of the screen edge. The flags packed
                // from dirty & 0x3fe keep the first three fields in place, and shifted & 0x1c00
                // moves onPrimary's field from 0x30000 down to 0xc00.
                CartSecondaryContent(composer, Gbq.A05(companion, 16.0F + contentBottom), checkoutState, onPrimary,
                        onSecondary, ComposeLayouts.packFlags(dirty & 0x3fe, shifted & 0x1c00, shifted), 0, enabled,
                        showDisclaimer);
            } else {
                composer.startReplaceGroup(1949730159);
            }
            // endNode closes the column and returns the modifier that the restart object must
            // capture.
            current = ComposeCalls.endNode(impl, current, false, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores the resolved modifier, not the defaulted one. defaults is
            // kept unchanged, so the re-run substitutes Modifier.Companion again when bit 0x80 was set.
            ComposeCalls.onRestart(scope, new CartSectionRestart(current, checkoutState, onPrimary, onSecondary,
                    contentTop, contentBottom, changed, defaults, enabled, showDisclaimer));
        }
    }

    /** Note or divider, optional disclaimer and the row of checkout buttons. */
    public static final void CartSecondaryContent(Composer composer, Modifier modifier, CheckoutState checkoutState,
            Function0 onPrimary, Function1 onSecondary, int changed, int defaults, boolean enabled,
            boolean showDisclaimer) {
        Modifier current = modifier;
        composer.startRestartGroup(1568141302);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, checkoutState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedBooleanArg1(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBooleanArg2(composer, showDisclaimer);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedInstanceArg3(composer, onPrimary);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanges.changedInstanceArg4(composer, onSecondary);
        }
        // The modifier is the sixth argument, so its default bit is 0x20 and its field is 0x30000
        // (196608).
        int modifierDefault = defaults & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlags = ComposeChanges.changedArg5(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // The mask 0x12493 with expected value 74898 applies the same all-low-bits rule as the
        // other composables, here over six argument fields.
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            ProvidableCompositionLocal local = EnvironmentLocals.colors;
            Composer impl = (Composer) composer;
            ThemeColors colors = ComposeChanges.colors(impl, local);
            FHs fillWidth = Gc5.A02;
            // The column fills the width and gets horizontal padding 16 (vertical 0). Children are
            // spaced 16 apart by the arrangement from GbL.A04.
            Modifier padded = Gbq.A0D(current.then(fillWidth), 16.0F, 0.0F);
            Arrangement.HorizontalOrVertical spacing = GbL.A04(16.0F);
            Alignment.Horizontal alignment = GSf.A02;
            MeasurePolicy policy = GXw.A02(spacing, composer, alignment, 6);
            int keyHash = ComposeCalls.keyHash(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 factory = GSc.A00;
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, factory);
            // The four updaters returned while setting up the column are kept and reused for the
            // nested row below, so both nodes are configured through the same update path.
            Function2 policyUpdater = NodeUpdates.setPolicy(composer, policy);
            Function2 localsUpdater = GSc.A06;
            Function2 keyHashUpdater = NodeUpdates.setLocals(composer, locals, localsUpdater, keyHash);
            Function1 nodeHook = GSc.A02;
            Function2 modifierUpdater = NodeUpdates.setModifier(composer, materialized, nodeHook);
            ShoppingCart cart = checkoutState.cart;
            String note = cart.note;
            // An empty cart shows neither note nor divider. A cart with items shows its note
            // through CartNoteText, which draws its own divider, or just a plain divider when
            // there is no note.
            if (cart.items.isEmpty()) {
                composer.startReplaceGroup(-1201397308);
            } else if (note != null) {
                composer.startReplaceGroup(-1201396279);
                CartNoteText(composer, null, note, 0, 2);
            } else {
                composer.startReplaceGroup(-1201394483);
                Dividers.line(composer, null, 0.0F, 0, 3, colors.divider);
            }
            UiComposerImpl.endGroup(impl, false);
            // The disclaimer text uses the small typography in the theme's link color. Its
            // semantics lambda is remembered without any key, so it is built once per slot.
            if (showDisclaimer) {
                composer.startReplaceGroup(1411558905);
                String disclaimer = GZb.A00(composer, 2132025379);
                Modifier.Companion disclaimerBase = Modifier.Companion;
                Object slot = impl.rememberedValue();
                TextViews.label(composer,
                        ComposeCalls.semantics(disclaimerBase,
                                slot == Composer.Companion.getEmpty() ? SemanticsLambdas.remember(impl, 146) : slot, false),
                        Gc8.A06(ThemeTypography.small(impl), colors.link), disclaimer);
            } else {
                composer.startReplaceGroup(1411813570);
            }
            UiComposerImpl.endGroup(impl, false);
            // The buttons sit in a nested row with GbL.A02 spacing and the same alignment as the
            // column. Both buttons receive fillWidth.
            Arrangement.HorizontalOrVertical rowSpacing = GbL.A02();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy rowPolicy = GXw.A02(rowSpacing, composer, alignment, 6);
            int rowKeyHash = ComposeCalls.currentKeyHash(impl);
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            LayoutHelpers.createNode(composer, impl, factory);
            NodeUpdates.update(composer, rowPolicy, policyUpdater);
            NodeUpdates.update(composer, rowLocals, localsUpdater);
            NodeUpdates.updateKeyHash(composer, nodeHook, keyHashUpdater, rowKeyHash);
            NodeUpdates.update(composer, rowModifier, modifierUpdater);
            String message = checkoutState.message;
            // No primary button is shown without a message. The message doubles as the button's
            // label, and onPrimary is its click handler.
            if (message == null) {
                composer.startReplaceGroup(-1950233429);
            } else {
                composer.startReplaceGroup(-1950233428);
                // dirty >> 6 & 0x70 moves onPrimary's field from 0xc00 to 0x30 so that the button
                // can skip when the callback is unchanged. The enabled argument decides whether
                // the button reacts.
                Buttons.primary(composer, fillWidth, ButtonSize.LARGE, message, onPrimary,
                        ComposeCalls.mergeFlags(dirty << 15, dirty >> 6 & 0x70 | 0x30180), 31640, false, true,
                        enabled, false);
            }
            UiComposerImpl.endGroup(impl, false);
            ShoppingSecondaryAction action = checkoutState.secondaryAction;
            if (action == null) {
                composer.startReplaceGroup(-1949905046);
            } else {
                composer.startReplaceGroup(-1949905045);
                String label = action.label;
                // The click wrapper is rebuilt when the onSecondary field reports a change or the
                // action object differs. Otherwise the stored wrapper is reused, so recompositions
                // do not allocate a new lambda.
                boolean callbackChanged = ComposeBits.isArg4Changed(dirty);
                boolean actionChanged = composer.changedInstance(action) | callbackChanged;
                Object slot = impl.rememberedValue();
                Function0 onClick = (Function0) (actionChanged || slot == Composer.Companion.getEmpty()
                        ? ActionLambdas.remember(impl, onSecondary, action, 64)
                        : slot);
                Buttons.secondary(composer, fillWidth, ButtonSize.LARGE, label, onClick, 384, 6, 31736, false,
                        false);
            }
            // endNodes closes both the row and the enclosing column.
            BrowserHelpers.endNodes(impl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCalls.onRestart(scope, new SecondaryContentRestart(onPrimary, current, onSecondary, checkoutState,
                    changed, defaults, 0, enabled, showDisclaimer));
        }
    }

    /** Lazy list of the cart's items. */
    public static final void CartTotalsRow(Composer composer, Modifier modifier, ShoppingCart cart, Function2 itemContent,
            float contentTop, float contentBottom, int changed, int defaults, boolean inlineFooter) {
        Modifier current = modifier;
        composer.startRestartGroup(36603009);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, cart) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedFloatArg1(composer, contentTop);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedFloatArg2(composer, contentBottom);
        }
        // Bit 8 marks a defaulted modifier (field 0xc00), bit 0x10 a defaulted inlineFooter (field
        // 0x6000), and bit 0x20 a defaulted itemContent (field 0x30000).
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedArg3(composer, modifier);
        }
        int footerDefault = defaults & 0x10;
        if (footerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedBooleanArg4(composer, inlineFooter);
        }
        int contentDefault = defaults & 0x20;
        int contentFlags = 196608;
        Function2 content = itemContent;
        if (contentDefault == 0) {
            if ((0x30000 & changed) == 0) {
                contentFlags = BrowserHelpers.changedInstanceArg5(composer, itemContent);
                dirty |= contentFlags;
            }
        } else {
            dirty |= contentFlags;
        }
        boolean noChange = false;
        Function2 resolved;
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(dirty & 0x12493, 74898))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            // withDefault resolves inlineFooter against footerDefault before the value is captured
            // by the list content.
            inlineFooter = ComposeCalls.withDefault(footerDefault, inlineFooter);
            // A defaulted itemContent resolves to null and is not taken from the argument.
            // ShoppingCartSection always passes defaults 32, so its lists always get null here.
            resolved = null;
            if (contentDefault == 0) {
                resolved = content;
            }
            Modifier base = LayoutHelpers.baseModifier(current);
            // Horizontal padding is fixed at 16. contentTop and contentBottom become the vertical
            // padding, e.g. 8 and 16 give a list inset by 8 at the top and 16 at the bottom.
            Gel padding = new Gel(16.0F, contentTop, 16.0F, contentBottom);
            Arrangement.HorizontalOrVertical spacing = GbL.A04(16.0F);
            // The content lambda is rebuilt only when itemContent (mask 0x70000), cart (field 0x6)
            // or inlineFooter (0x6000 equal to 0x4000) changes. The padding values are not keys,
            // because they go into the list as padding and not into the lambda.
            boolean inputsChanged = ComposeBits.isMaskChanged(458752, dirty) | ComposeBits.isArg0Changed(dirty)
                    | ((dirty & 0xe000) == 16384 ? true : noChange);
            Composer impl = (Composer) composer;
            Object slot = impl.rememberedValue();
            if (inputsChanged || slot == Composer.Companion.getEmpty()) {
                // CartListContent captures the resolved itemContent, the cart and inlineFooter,
                // and is stored in the slot for later recompositions.
                slot = new CartListContent(1, resolved, cart, inlineFooter);
                impl.updateRememberedValue(slot);
            }
            // The lazy list receives the spacing, the padding, the base modifier and the content
            // lambda; the remaining arguments are passed as null or false.
            GZY.A01(null, null, spacing, padding, null, composer, null, base, (Function1) slot, 24576, 490, false,
                    false);
        } else {
            composer.endReplaceGroup();
            // On the skip path the raw argument is kept, so the restart object always carries what
            // the caller supplied.
            resolved = content;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCalls.onRestart(scope, new CartListRestart(current, cart, resolved, contentTop, contentBottom,
                    changed, defaults, 0, inlineFooter));
        }
    }

    /** One cart row: thumbnail, brand, formatted price and optional note. */
    public static final void CartItemLine(Composer composer, Modifier modifier, ShoppingCartItem item, int changed,
            int defaults) {
        Modifier current = modifier;
        composer.startRestartGroup(-2008937200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedArg1(composer, modifier);
        }
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            ProvidableCompositionLocal local = EnvironmentLocals.colors;
            Composer impl = (Composer) composer;
            ThemeColors colors = ComposeChanges.colors(impl, local);
            ThemeTypography typography = ComposeChanges.typography(impl);
            Object slot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The semantics lambda is remembered once. The true flag asks for the row's children
            // to be merged into a single accessibility node.
            Modifier merged = ComposeCalls.semantics(current, slot == empty ? SemanticsLambdas.remember(impl, 148) : slot,
                    true);
            // The row uses GbL.A00 arrangement and GSf.A05 vertical alignment. The updaters
            // created next are reused for the inner column.
            MeasurePolicy policy = GXx.A00(GbL.A00(), composer, GSf.A05);
            int keyHash = ComposeCalls.keyHash(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, merged);
            Function0 factory = GSc.A00;
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, factory);
            Function2 policyUpdater = NodeUpdates.setPolicy(composer, policy);
            Function2 localsUpdater = GSc.A06;
            Function2 keyHashUpdater = NodeUpdates.setLocals(composer, locals, localsUpdater, keyHash);
            Function1 nodeHook = GSc.A02;
            Function2 modifierUpdater = NodeUpdates.setModifier(composer, materialized, nodeHook);
            Gem rowScope = Gem.A00;
            // The thumbnail comes first. The inner column then takes the weighted remainder of the
            // row (FMu with true), so long text wraps beside the fixed thumbnail.
            CartLinkButton(composer, null, item.name, 0, 2);
            Modifier weighted = rowScope.FMu(Modifier.Companion, true);
            MeasurePolicy columnPolicy = ComposeLayouts.columnPolicy(composer);
            int columnKeyHash = ComposeCalls.currentKeyHash(impl);
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weighted);
            LayoutHelpers.createNode(composer, impl, factory);
            NodeUpdates.update(composer, columnPolicy, policyUpdater);
            NodeUpdates.update(composer, columnLocals, localsUpdater);
            NodeUpdates.updateKeyHash(composer, nodeHook, keyHashUpdater, columnKeyHash);
            NodeUpdates.update(composer, columnModifier, modifierUpdater);
            String brand = item.brand;
            Gc8 captionStyle = typography.caption;
            // The brand uses the caption style recolored through ThemeColors.applyText.
            TextViews.text(composer, ThemeColors.applyText(captionStyle, colors), brand);
            // The last price is stored in a slot, and the formatted text in the next one.
            // Formatting runs again only when the price differs from the stored Double or the text
            // slot is still empty.
            double price = item.price;
            Object cachedPrice = impl.rememberedValue();
            int priceChanged;
            if (cachedPrice instanceof Double && price == Unboxing.toDouble(cachedPrice)) {
                priceChanged = 0;
            } else {
                impl.updateRememberedValue(price);
                priceChanged = 1;
            }
            Object formatted = impl.rememberedValue();
            if (priceChanged != 0 || formatted == empty) {
                // The formatter uses the default locale and keeps at most two fraction digits. In
                // an English locale, 19.999 becomes "20" and 7.5 stays "7.5".
                NumberFormat numberInstance = NumberFormat.getNumberInstance();
                numberInstance.setMaximumFractionDigits(2);
                formatted = numberInstance.format(price);
                impl.updateRememberedValue(formatted);
            }
            String discount = item.discount;
            String priceText;
            // Without a discount, the price string comes from the single-argument resource. With
            // one, a two-argument string combines the formatted price and the discount.
            if (discount == null) {
                composer.startReplaceGroup(1155440886);
                UiComposerImpl.endGroup(impl, false);
                composer.startReplaceGroup(452917959);
                Intrinsics.checkNotNull(formatted);
                priceText = GZb.A02(composer, formatted, 2132025381);
            } else {
                composer.startReplaceGroup(1155440887);
                Intrinsics.checkNotNull(formatted);
                priceText = GZb.A03(composer, formatted, discount, 2132025382);
                UiComposerImpl.endGroup(impl, false);
                // If the discount string resolves to null, the code falls back to the plain price
                // string, so a price line is always produced.
                if (priceText != null) {
                    composer.startReplaceGroup(452913991);
                } else {
                    composer.startReplaceGroup(452917959);
                    Intrinsics.checkNotNull(formatted);
                    priceText = GZb.A02(composer, formatted, 2132025381);
                }
            }
            UiComposerImpl.endGroup(impl, false);
            Gc8 detailStyle = typography.detail;
            long secondaryColor = colors.secondaryText;
            // The price text uses the detail style in the secondary text color. The following A16
            // closes the inner column, so the note is laid out after it within the row.
            TextViews.coloredText(composer, detailStyle, priceText, secondaryColor);
            UiComposerImpl.endGroup(impl, true);
            String note = item.note;
            // The note is optional. It uses the caption style with Gvg.A04 and the secondary
            // color, and only its branch's group gets content.
            if (note == null) {
                composer.startReplaceGroup(-749687149);
            } else {
                composer.startReplaceGroup(-749687148);
                TextViews.secondaryText(composer, Gc8.A0L(captionStyle, Gvg.A04, secondaryColor), note);
            }
            current = ComposeCalls.endNode(impl, current, false, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // KeyedRestarts variant 25 re-invokes this row with the same item, resolved modifier
            // and flags.
            ComposeCalls.onRestart(scope, KeyedRestarts.create(item, current, changed, defaults, 25));
        }
    }

    /** Creates the cart view model for the screen key and renders its state. */
    public static final void ShoppingCartScreen(Composer composer, Modifier modifier, HatchShoppingCartScreenKey key,
            int changed, int defaults) {
        Modifier current = modifier;
        Intrinsics.checkNotNull(key);
        composer.startRestartGroup(-1414128491);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedInstanceArg0(composer, key) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedArg1(composer, modifier);
        }
        if (ComposeCalls.shouldRender(composer, dirty, ComposeSupport.hasChangesIn2Slots(dirty))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            // The chat context comes from the ChatLocals.context composition local. It supplies
            // the client, the source and the callbacks used below.
            ProvidableCompositionLocal local = ChatLocals.context;
            Composer impl = (Composer) composer;
            HatchChatContext chatContext = (HatchChatContext) ComposeQueries.readLocal(impl, local);
            Object coroutineScope = ComposeLayouts.rememberScope(impl);
            // The factory is rebuilt only when the screen key or the chat context changes.
            // Otherwise the stored instance is reused, so the view model lookup sees the same
            // factory on every recomposition.
            boolean inputsChanged = ComposeQueries.changedPair(composer, key, chatContext);
            Object factorySlot = impl.rememberedValue();
            if (inputsChanged || factorySlot == Composer.Companion.getEmpty()) {
                HatchChatClient client = chatContext.chatClient;
                Intrinsics.checkNotNull(client);
                // The chat client is wrapped in a ChatClientHolder before being handed to the
                // factory together with the key, the source and a callback built from the context.
                ChatClientHolder holder = new ChatClientHolder();
                holder.client = client;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ShoppingSource source = chatContext.source;
                CartLambdas callback = CartLambdas.create(chatContext, 152);
                Intrinsics.checkNotNull(source);
                CartViewModelFactory viewModelFactory = new CartViewModelFactory();
                factorySlot = viewModelFactory;
                viewModelFactory.screenKey = key;
                viewModelFactory.clientHolder = holder;
                viewModelFactory.source = source;
                viewModelFactory.callback = callback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                impl.updateRememberedValue(factorySlot);
            }
            ViewModelProvider.Factory providerFactory = (ViewModelProvider.Factory) factorySlot;
            // A ViewModelStoreOwner is required. Without one, missingOwner's exception is thrown
            // and nothing is rendered.
            ViewModelStoreOwner owner = GR3.A00(composer);
            if (owner == null) {
                throw UiHelpers.missingViewModelStoreOwnerError();
            }
            // The view model is looked up in the owner's store by the HatchShoppingCartViewModel
            // class, with the remembered factory and the owner's default extras.
            HatchShoppingCartViewModel model = (HatchShoppingCartViewModel) ComposeBits.getViewModel(providerFactory,
                    owner, ComposeBits.defaultExtras(owner), HatchShoppingCartViewModel.class);
            // uiState is a state object that follows model.uiState. Reading its value here
            // subscribes this composable to it.
            State uiState = GV7.A02(composer, model.uiState);
            // refreshKey is the effect key: whenever it changes value, the launched
            // CartRefreshEffect is started anew.
            Boolean refreshKey = ((ShoppingCartUiState) uiState.getValue()).refreshKey;
            // The effect object is rebuilt when the model, the context, the coroutine scope or the
            // state holder changes. It is kept in a slot so that unchanged inputs reuse it.
            boolean effectChanged = ComposeBits.changedAny(composer, model, chatContext, coroutineScope,
                    composer.changed(uiState));
            Object effect = impl.rememberedValue();
            if (effectChanged || effect == Composer.Companion.getEmpty()) {
                effect = new CartRefreshEffect(6, model, uiState, coroutineScope, chatContext);
                impl.updateRememberedValue(effect);
            }
            ComposeCalls.launchedEffect(composer, effect, refreshKey);
            ShoppingCartUiState value = (ShoppingCartUiState) uiState.getValue();
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            Object closeSlot = impl.rememberedValue();
            // Each callback has its own remembered slot, so the model is checked once per slot: 31
            // and 32 build distinct actions over the same model for the primary action and for
            // reload.
            Function0 onClose = (Function0) (scopeChanged || closeSlot == Composer.Companion.getEmpty()
                    ? CartLambdas.remember(impl, coroutineScope, 151)
                    : closeSlot);
            boolean modelChanged = composer.changedInstance(model);
            Object primarySlot = impl.rememberedValue();
            Function0 onPrimaryAction = (Function0) (_5lh) (modelChanged || primarySlot == Composer.Companion.getEmpty()
                    ? ComposeQueries.rememberModelAction(impl, model, 31)
                    : primarySlot);
            boolean modelChangedAgain = composer.changedInstance(model);
            Object reloadSlot = impl.rememberedValue();
            Function0 onReload = (Function0) (_5lh) (modelChangedAgain || reloadSlot == Composer.Companion.getEmpty()
                    ? ComposeQueries.rememberModelAction(impl, model, 32)
                    : reloadSlot);
            boolean contextChanged = composer.changedInstance(chatContext);
            Object secondarySlot = impl.rememberedValue();
            // The secondary action is built from the chat context, not the model, and is rebuilt
            // when the context changes.
            CartScreenContent(composer, current, value, onClose, onPrimaryAction, onReload,
                    (Function1) (_5lh) (contextChanged || secondarySlot == Composer.Companion.getEmpty()
                            ? ComposeLayouts.rememberCallback(impl, chatContext, 27)
                            : secondarySlot),
                    dirty << 12 & 0x70000, 0);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 24 re-invokes the screen with the same key, resolved modifier and flags.
            ComposeCalls.onRestart(scope, KeyedRestarts.create(key, current, changed, defaults, 24));
        }
    }

    /** Scaffold with the cart title and, for https links only, the results attribution. */
    public static final void CartScreenContent(Composer composer, Modifier modifier, ShoppingCartUiState uiState,
            Function0 onClose, Function0 onPrimaryAction, Function0 onReload, Function1 onSecondaryAction,
            int changed, int defaults) {
        Modifier current = modifier;
        composer.startRestartGroup(-1166866477);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, uiState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedInstanceArg1(composer, onClose);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedInstanceArg2(composer, onPrimaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedInstanceArg3(composer, onReload);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanges.changedInstanceArg4(composer, onSecondaryAction);
        }
        // The modifier is the sixth argument, so default bit 0x20 sets its field 0x30000 (196608).
        int modifierDefault = defaults & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlags = ComposeChanges.changedArg5(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            CartContent content = uiState.content;
            CartLoaded loaded;
            CheckoutState checkout;
            ShoppingCart cart;
            ShoppingResultsAttribution attribution;
            String attributionUrl;
            // An attribution is considered only when the content is a CartLoaded whose checkout
            // and cart are both non-null. Any other content leaves both the attribution and its
            // link null.
            if (content instanceof CartLoaded && (loaded = (CartLoaded) content) != null
                    && (checkout = loaded.checkout) != null && (cart = checkout.cart) != null) {
                attribution = cart.attribution;
                if (attribution != null) {
                    attributionUrl = attribution.url;
                    if (attributionUrl == null || !ComposeQueries.startsWith("https://", attributionUrl, true)) {
                        attributionUrl = null;
                    }
                } else {
                    attributionUrl = null;
                }
            } else {
                attribution = null;
                attributionUrl = null;
            }
            String title;
            // The title comes from the attribution, then from the presentation, then from a string
            // resource, and each source is used only when it is non-null.
            if (attribution == null || (title = attribution.title) == null) {
                ShoppingCartPresentation presentation = uiState.presentation;
                if (presentation != null && (title = presentation.title) != null) {
                    composer.startReplaceGroup(-372206629);
                } else {
                    composer.startReplaceGroup(-372204211);
                    title = GZb.A00(composer, 2132025387);
                }
            } else {
                composer.startReplaceGroup(-372206629);
            }
            ComposeCalls.endReplace(composer, false);
            // The scaffold receives the title, the close callback and two remembered content
            // lambdas. One shows the filtered attribution link (null when none), the other is the
            // body built from the state and the three remaining callbacks.
            CartScaffold.screen(composer, current, title, onClose,
                    bF6.A00(composer, new AttributionContent(attributionUrl, 2), 2146310894),
                    bF6.A00(composer, new CartScreenBody(1, uiState, onSecondaryAction, onPrimaryAction, onReload),
                            125627120),
                    0.0F, dirty & 0x70 | 0xc00 | dirty >> 9 & 0x380, 1008);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCalls.onRestart(scope, new CartScreenRestart(onClose, onReload, onPrimaryAction,
                    onSecondaryAction, uiState, current, changed, defaults, 3));
        }
    }

    /** Remote image that is dropped for good once loading fails. */
    public static final void CartDismissibleMessage(Composer composer, Modifier modifier, String url, int changed,
            int defaults) {
        Modifier current = modifier;
        composer.startRestartGroup(-554947077);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, url) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedArg1(composer, modifier);
        }
        int changedFlag = 1;
        ScopeUpdateScope scope;
        int variant;
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            // Only url's field (0xe) matters for the remembered flag. The value 4 is the one this
            // code treats as a changed url; anything else keeps the stored flag.
            int urlFlags = dirty & 0xe;
            int urlChanged = urlFlags != 4 ? 0 : changedFlag;
            Composer impl = (Composer) composer;
            Object slot = impl.rememberedValue();
            // failed starts as false. It is recreated, and so reset, when the url changes, so a
            // new url gets a fresh load attempt.
            MutableState failed = (MutableState) (urlChanged != 0 || slot == Composer.Companion.getEmpty()
                    ? StateSlots.rememberFlag(impl, false)
                    : slot);
            // Once failed is true, nothing is drawn. The method registers its restart (variant 1)
            // and returns early, so it can still rerun when the url changes.
            if (MutableStates.A0Z(failed)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    variant = 1;
                    ComposeCalls.onRestart(scope, NamedDispatchLambda.create(current, url, changed, defaults, variant));
                    return;
                }
                return;
            }
            // The image is clipped with GbA.A04 after Gc5.A08 is applied to the caller's modifier.
            Modifier clipped = GbA.A04(Gc5.A08(current));
            boolean stateChanged = composer.changed(failed);
            Object errorSlot = impl.rememberedValue();
            // onError is remembered against the failed state object and rebuilt when that object
            // changes, so a fresh flag gets a fresh callback.
            Function0 onError = (Function0) (stateChanged || errorSlot == Composer.Companion.getEmpty()
                    ? CartLambdas.remember(impl, failed, 153)
                    : errorSlot);
            // url's flags are passed on with 0x30 added, so the loader can skip when the address
            // is unchanged.
            RemoteImages.load(composer, clipped, null, BrowserHelpers.imageLoader(impl), url, null, onError,
                    urlFlags | 0x30, 8);
        } else {
            composer.endReplaceGroup();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Variant 2 is the normal restart; variant 1 is the failed-state one.
        variant = 2;
        ComposeCalls.onRestart(scope, NamedDispatchLambda.create(current, url, changed, defaults, variant));
    }

    /** Divider followed by a bold label and the cart note. */
    public static final void CartNoteText(Composer composer, Modifier modifier, String note, int changed, int defaults) {
        Modifier current = modifier;
        composer.startRestartGroup(-176855357);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, note) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedArg1(composer, modifier);
        }
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            ProvidableCompositionLocal local = EnvironmentLocals.colors;
            Composer impl = (Composer) composer;
            ThemeColors colors = ComposeChanges.colors(impl, local);
            // The label and the note share one style: body typography with Gvg.A05 and the theme's
            // primary text color.
            Gc8 style = Gc8.A0L(ThemeTypography.body(impl), Gvg.A05, colors.primaryText);
            Object slot = impl.rememberedValue();
            // The semantics lambda is remembered once, and true merges the column's texts into one
            // accessibility node.
            Modifier merged = ComposeCalls.semantics(current,
                    slot == Composer.Companion.getEmpty() ? SemanticsLambdas.remember(impl, 152) : slot, true);
            MeasurePolicy policy = ComposeQueries.columnPolicyFor(composer, 0);
            int keyHash = ComposeCalls.keyHash(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, merged);
            Function0 factory = GSc.A00;
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, factory);
            Function2 policyUpdater = NodeUpdates.setPolicy(composer, policy);
            Function2 localsUpdater = GSc.A06;
            Function2 keyHashUpdater = NodeUpdates.setLocals(composer, locals, localsUpdater, keyHash);
            Function1 nodeHook = GSc.A02;
            Function2 modifierUpdater = NodeUpdates.setModifier(composer, materialized, nodeHook);
            // The divider comes first, so a note is always visually separated from the content
            // above it.
            Dividers.line(composer, null, 0.0F, 0, 3, colors.divider);
            Modifier.Companion companion = Modifier.Companion;
            // The row gets 16 of top padding only, with 0 on the other sides.
            Modifier topPadded = Gbq.A0E(companion, 0.0F, 16.0F, 0.0F, 0.0F);
            MeasurePolicy rowPolicy = ComposeLayouts.rowPolicyFor(GbL.A00(), composer);
            int rowKeyHash = ComposeCalls.currentKeyHash(impl);
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, topPadded);
            LayoutHelpers.createNode(composer, impl, factory);
            NodeUpdates.update(composer, rowPolicy, policyUpdater);
            NodeUpdates.update(composer, rowLocals, localsUpdater);
            NodeUpdates.updateKeyHash(composer, nodeHook, keyHashUpdater, rowKeyHash);
            // finishRow applies the row modifier and returns the row scope used to weight the
            // label.
            Gem rowScope = NodeUpdates.finishRow(composer, rowModifier, modifierUpdater);
            String label = GZb.A00(composer, 2132025386);
            // The label takes the weighted width of the row; the note follows it at its own
            // measured width.
            TextViews.label(composer, rowScope.FMu(companion, true), style, label);
            // dirty & 0xe forwards note's change field, so the text can skip measuring when the
            // note is unchanged.
            TextViews.measuredText(composer, style, note, dirty & 0xe);
            // The first A16 closes the row and the second closes the column.
            UiComposerImpl.endGroup(impl, true);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCalls.onRestart(scope, NamedDispatchLambda.create(current, note, changed, defaults, 3));
        }
    }

    /** Product thumbnail; only https images are loaded, anything else shows the placeholder. */
    public static final void CartLinkButton(Composer composer, Modifier modifier, String imageUrl, int changed,
            int defaults) {
        Modifier current = modifier;
        composer.startRestartGroup(-1262513025);
        String secureUrl = imageUrl;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedArg1(composer, modifier);
        }
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            ProvidableCompositionLocal local = EnvironmentLocals.colors;
            Composer impl = (Composer) composer;
            ThemeColors colors = ComposeChanges.colors(impl, local);
            // The thumbnail is a fixed 56 size. It is clipped to CartColors, filled with the
            // surface color and given a 0.5 border in the border color, in that order.
            Modifier sized = Gc5.A0H(current, 56.0F);
            RoundedCornerShape shape = CartColors;
            Modifier framed = GUs.A01(GaF.A03(GbA.A09(sized, shape), colors.surface), shape, 0.5F, colors.border);
            if (imageUrl == null || !ComposeQueries.startsWith("https://", imageUrl, true)) {
                secureUrl = null;
            }
            // The failed flag is keyed on the filtered address, so a new https address clears an
            // earlier failure.
            boolean urlChanged = composer.changed(secureUrl);
            Object slot = impl.rememberedValue();
            MutableState failed = (MutableState) (urlChanged || slot == Composer.Companion.getEmpty()
                    ? StateSlots.rememberFlag(impl, false)
                    : slot);
            // The remote load happens only for an https address that has not failed yet. Every
            // other case shows CartEmptyState inside the same framed modifier, so the size, clip
            // and border stay identical.
            if (secureUrl != null && !MutableStates.A0Z(failed)) {
                composer.startReplaceGroup(-496347200);
                ContentScale scale = GSX.A00;
                boolean stateChanged = composer.changed(failed);
                Object errorSlot = impl.rememberedValue();
                Function0 onError = (Function0) (stateChanged || errorSlot == Composer.Companion.getEmpty()
                        ? CartLambdas.remember(impl, failed, 154)
                        : errorSlot);
                // GSX.A00 is passed as the image's scale. onError is remembered against the failed
                // state.
                RemoteImages.load(composer, framed, scale, BrowserHelpers.imageLoader(impl), secureUrl, null, onError,
                        3120, 0);
            } else {
                composer.startReplaceGroup(-496415865);
                CartEmptyState(composer, framed, 0, 0);
            }
            UiComposerImpl.endGroup(impl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCalls.onRestart(scope, NamedDispatchLambda.create(current, imageUrl, changed, defaults, 4));
        }
    }

    /** Row with an optional title and the pluralized item count, aligned on their baselines. */
    public static final void CartItemCountLabel(Composer composer, Modifier modifier, String title, int count, int changed,
            int defaults) {
        Modifier current = modifier;
        composer.startRestartGroup(-903871479);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedArg0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedIntArg1(composer, count);
        }
        // The modifier is the third argument here, so default bit 4 sets its field 0x180.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedArg2(composer, modifier);
        }
        // The mask 0x93 with expected value 146 checks bit 0 and the low bits of the three fields.
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            ProvidableCompositionLocal local = EnvironmentLocals.colors;
            Composer impl = (Composer) composer;
            ThemeColors colors = ComposeChanges.colors(impl, local);
            ThemeTypography typography = ComposeChanges.typography(impl);
            MeasurePolicy policy = ComposeLayouts.rowPolicyFor(GbL.A00(), composer);
            int keyHash = ComposeQueries.keyHashOf(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, current);
            Function0 factory = GSc.A00;
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, factory);
            NodeUpdates.setAll(composer, policy, locals, materialized, keyHash);
            Gem rowScope = Gem.A00;
            // With a title, the title takes the weighted width and is aligned on the G6z.A00
            // baseline through FGl. Without one, a weighted spacer takes that space, so the count
            // stays at the end of the row either way.
            if (title != null) {
                Modifier weighted = rowScope.FMu(ComposeCalls.replaceGroupModifier(composer, 2053732200), true);
                FGK titleBaseline = G6z.A00;
                FGl titleAlignment = new FGl();
                titleAlignment.A00 = titleBaseline;
                Modifier aligned = ComposeCalls.then(weighted, titleAlignment);
                Object slot = impl.rememberedValue();
                // The title is ellipsized rather than wrapped, and dirty & 0xe passes its change
                // field on.
                TextViews.ellipsizedText(composer,
                        ComposeCalls.semantics(aligned,
                                slot == Composer.Companion.getEmpty() ? SemanticsLambdas.remember(impl, 147) : slot, false),
                        Gc8.A0L(typography.label, Gvg.A05, colors.primaryText), title, dirty & 0xe);
            } else {
                Spacers.weighted(rowScope, composer, ComposeCalls.replaceGroupModifier(composer, 2053974868), true);
            }
            UiComposerImpl.endGroup(impl, false);
            // The count is both the format argument and the plural quantity. For example, count 1
            // and count 3 can select different plural forms of the same resource, each showing its
            // number.
            String countText = GZb.A05(composer, ArgArrays.of(count), R.plurals.plurals_0x7f1200b1, count);
            FGK countBaseline = G6z.A00;
            FGl countAlignment = new FGl();
            countAlignment.A00 = countBaseline;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The count is aligned on the same G6z.A00 baseline as the title, so texts of
            // different sizes line up. It uses the caption style with Gvg.A04 and the secondary
            // color.
            TextViews.label(composer, countAlignment, Gc8.A0L(typography.caption, Gvg.A04, colors.secondaryText),
                    countText);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeCalls.onRestart(scope, new CountLabelRestart(current, title, count, changed, defaults, 0));
        }
    }

    /** Title, body text and a full-width button. */
    public static final void CartActionButton(Composer composer, Modifier modifier, Function0 onClick, int changed,
            int defaults, boolean enabled) {
        Modifier current = modifier;
        composer.startRestartGroup(-171438821);
        int dirty;
        // enabled is the first argument (field 0x6), onClick the second (0x30) and the modifier
        // the third (0x180, set outright when defaulted through bit 4).
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBooleanArg0(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedInstanceArg1(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedArg2(composer, modifier);
        }
        if (ComposeCalls.shouldRender(composer, dirty, IntChecks.differ(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            ProvidableCompositionLocal local = EnvironmentLocals.colors;
            Composer impl = (Composer) composer;
            ThemeColors colors = ComposeChanges.colors(impl, local);
            ThemeTypography typography = ComposeChanges.typography(impl);
            MeasurePolicy policy = Modifiers.columnPolicy();
            int keyHash = ComposeQueries.keyHashOf(impl);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, current);
            Function0 factory = GSc.A00;
            if (impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            LayoutHelpers.createNode(composer, impl, factory);
            NodeUpdates.setAll(composer, policy, locals, materialized, keyHash);
            String title = GZb.A00(composer, 2132025383);
            Modifier.Companion companion = Modifier.Companion;
            Object slot = impl.rememberedValue();
            // The title uses the label style with Gvg.A05 and the primary color, and gets
            // semantics remembered once.
            TextViews.label(composer,
                    bFb.A01(companion,
                            (Function1) (slot == Composer.Companion.getEmpty() ? SemanticsLambdas.remember(impl, 151) : slot), false),
                    Gc8.A0L(typography.label, Gvg.A05, colors.primaryText), title);
            String body = GZb.A00(composer, 2132025385);
            TextViews.bodyText(composer, Gc8.A0L(typography.caption, Gvg.A04, colors.secondaryText), body);
            // dirty & 0x70 forwards onClick's field unchanged, while dirty << 18 moves enabled's
            // field from 0x6 to 0x180000. The button text comes from a string resource.
            Buttons.fullWidth(composer, null, GZb.A00(composer, 2132025388), onClick,
                    ComposeCalls.mergeFlags(dirty << 18, dirty & 0x70 | 0xc00000), 32572, false, enabled, false);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps enabled and onClick next to the resolved modifier so that a
            // re-run reproduces the same button state.
            ComposeCalls.onRestart(scope, new ActionButtonRestart(current, onClick, changed, defaults, 1, enabled));
        }
    }
}
