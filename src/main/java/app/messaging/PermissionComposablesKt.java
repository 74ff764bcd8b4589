/*
 * Composables for a permission message editor that open a bottom-sheet-style screen for one
 * message id and show editable fields, a list of removable items, a summary and a submit button.
 * PermissionMessageEditor is the entry point: it takes a repository from a composition local and
 * builds a remembered factory holding it and the message id. It uses that factory to get a
 * HatchPermissionMessageEditorViewModel from the nearest ViewModelStoreOwner, collects its uiState
 * as Config, and hands uiState, viewModel and messageId to the sheet's content lambdas.
 * PermissionMessageContent, PermissionSubmitButton and PermissionItems read Config or items and
 * send edits, clicks and removals back to the view model through remembered callbacks. ToastEffect
 * watches the view model's toastMessage. Every function follows the same frame: open a keyed
 * group, fold each argument's change state into $dirty, run or bypass the body, then register a
 * restart lambda that captures the arguments.
 */
package app.messaging;

import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

import X.*;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.State;

public abstract class PermissionComposablesKt {

    // Text field with an optional leading icon; compact shrinks the icon size.
    public static final void PermissionOptionButton(GUd state, Composer composer, Modifier modifier, String label,
            Function1 onSelected, Function2 icon, int index, int $changed, int $default, boolean enabled, boolean compact,
            boolean expanded) {
        // These locals hold the parameters after default substitution, and the restart lambda at
        // the end captures them rather than the raw arguments.
        Modifier modifier2 = modifier;
        Function2 icon2 = icon;
        GUd state2 = state;
        // Each function opens its group with its own key, for example 2068259498 here, and every
        // key used in this class is different.
        composer.startRestartGroup(2068259498);
        // Bit flags recording which arguments changed, used to skip recomposition.
        int $dirty;
        // Each argument owns a slot in $changed: label 0x6, onSelected 0x30, enabled 0x180,
        // modifier 0xc00, compact 0x6000, expanded 0x30000, index 0x180000, state 0xc00000 and
        // icon 0x6000000. A zero slot means the caller reported nothing, so the composer is asked
        // to compare the value. A non-zero slot is copied as given.
        if (($changed & 6) == 0) {
            $dirty = FBF.A0K(composer, label) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= FBF.A0E(composer, onSelected);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= FBF.A0S(composer, enabled);
        }
        // $default bit 0x8 means the caller omitted modifier. The whole slot 0xc00 is then set so
        // the argument is not compared, and the real default is put in only inside the body.
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= FBF.A0N(composer, modifier);
        }
        int compactDefault = $default & 0x10;
        if (compactDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= FBI.A0O(composer, compact);
        }
        int expandedDefault = $default & 0x20;
        // 196608 is 0x30000, the full expanded slot. It is OR-ed in when expanded's default bit
        // 0x20 is set and the composer is not queried.
        int expandedBits = 196608;
        if (expandedDefault == 0) {
            if (($changed & 0x30000) == 0) {
                expandedBits = FBF.A0U(composer, expanded);
                $dirty |= expandedBits;
            }
        } else {
            $dirty |= expandedBits;
        }
        int indexDefault = $default & 0x40;
        if (indexDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= FBF.A09(composer, index);
        }
        int stateDefault = $default & 0x80;
        // 12582912 is 0xc00000, the full state slot, used when $default bit 0x80 is set.
        int stateBits = 12582912;
        if (stateDefault == 0) {
            if (($changed & 0xc00000) == 0) {
                stateDefault = 0;
                stateBits = FBI.A0L(composer, state);
                $dirty |= stateBits;
            }
        } else {
            $dirty |= stateBits;
        }
        int iconDefault = $default & 0x100;
        // 100663296 is 0x6000000, the full icon slot, used when $default bit 0x100 is set.
        int iconBits = 100663296;
        if (iconDefault == 0) {
            if (($changed & 0x6000000) == 0) {
                iconDefault = 0;
                iconBits = FBF.A0I(composer, icon);
                $dirty |= iconBits;
            }
        } else {
            $dirty |= iconBits;
        }
        if (FBD.A1S(composer, $dirty, FBJ.A14($dirty))) {
            // The defaults are modifier Modifier.Companion, compact false, index 1, state GUd.A04 and icon
            // null. expanded is passed through _17n.A0q with its default bit instead of a plain
            // if.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            expanded = _17n.A0q(expandedDefault, expanded);
            if (indexDefault != 0) {
                index = 1;
            }
            if (stateDefault != 0) {
                state2 = GUd.A04;
            }
            if (iconDefault != 0) {
                icon2 = null;
            }
            ProvidableCompositionLocal colorsLocal = GSZ.A01;
            Composer composerImpl = (Composer) composer;
            Fem colors = FBF.A0k(composerImpl, colorsLocal);
            // compact only picks the icon size, 12.0F when true and 16.0F otherwise. That size is
            // handed to HTr along with icon2, which may be null.
            float iconSize = compact ? 12.0F : 16.0F;
            Gc8 textStyle = Gc8.A06(Fek.A00(composerImpl), colors.A0R);
            long color = colors.A00;
            FFq colorProvider = new FFq(color);
            // The caller's modifier goes through FBD.A0Q and then Gc5.A0D with 56.0F. The leading
            // slot is a composable lambda wrapping HTr. label, onSelected, index, enabled and
            // expanded are forwarded unchanged.
            GaQ.A03(null, null, state2, composer, Gc5.A0D(FBD.A0Q(modifier2), 56.0F), colorProvider, textStyle, null,
                    label, onSelected, null,
                    bF6.A00(composer, new HTr(icon2, iconSize, 0), -1190228659), 0, index,
                    FBD.A09($dirty << 9, FBD.A06($dirty >> 3, $dirty & 0x7e | 0xe000 & $dirty << 6)),
                    $dirty >> 18 & 0xe | 0x30000, 14984,
                    false, enabled, expanded);
        } else {
            // This branch runs when the check above returns false. The whole body, including
            // default substitution, is bypassed and composer.FAX is called instead.
            composer.endReplaceGroup();
        }
        // Re-invoke this composable when its scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original $changed and $default, so default substitution
            // happens again on every restart.
            FBD.A1N(scope, new HRb(state2, modifier2, label, onSelected, icon2, index, $changed, $default, enabled,
                    compact, expanded));
        }
    }

    public static final void PermissionSummary(Composer composer, Modifier modifier, PermissionSummaryData summary,
            int $changed, int $default) {
        // Builds up to four SummaryLine rows inside one layout node. The header row is added only
        // when header is non-null. The entries row is always added. The secondary and additional
        // rows are added only when their lists are non-empty.
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1795995125);
        int $dirty;
        // The slots here are summary 0x6 and modifier 0x30. $default bit 0x2 marks modifier as
        // omitted.
        if (($changed & 6) == 0) {
            $dirty = FBF.A0D(composer, summary) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= FBF.A0L(composer, modifier);
        }
        if (FBD.A1S(composer, $dirty, Checks.differs($dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            MeasurePolicy measurePolicy = FBI.A0S(composer);
            Composer composerImpl = (Composer) composer;
            int compositeKeyHash = FBE.A0D(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
            Function0 factory = GSc.A00;
            // The node is emitted only when composerImpl.getApplier() is non-null. Otherwise GOj.A01 runs
            // and an exception is thrown, so none of the layout calls below run.
            if (composerImpl.getApplier() == null) {
                GOj.A01();
                throw ExceptionFactory.createAndThrow();
            }
            FBG.A12(composer, composerImpl, factory);
            GbR.A06(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            String header = summary.header;
            if (header == null) {
                // The null and non-null header cases open different FCJ keys, -1557818874 and
                // -1557818873, so the composer keeps the two outcomes apart.
                composer.startReplaceGroup(-1557818874);
            } else {
                composer.startReplaceGroup(-1557818873);
                // modifier null together with $default 4 makes SummaryLine use its default
                // modifier. 2132024735 is the resource the header text is formatted into.
                SummaryLine(composer, null, header, 2132024735, 0, 4);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The entries row is emitted even for an empty list. _33n.A0Z receives ", " and two
            // empty strings along with summary.entries and returns the single string that
            // SummaryLine formats.
            SummaryLine(composer, null, _33n.A0Z(", ", "", "", summary.entries), 2132024742, 0, 4);
            List secondaryEntries = summary.secondaryEntries;
            // Both outcomes open a group and close it with A16(false), so the group count matches
            // whether or not the secondary row is shown.
            if (!secondaryEntries.isEmpty()) {
                composer.startReplaceGroup(-1557566347);
                SummaryLine(composer, null, _33n.A0Z(", ", "", "", secondaryEntries), 2132024733, 0, 4);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1557429885);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            List additionalEntries = summary.additionalEntries;
            if (!additionalEntries.isEmpty()) {
                composer.startReplaceGroup(-1557390701);
                SummaryLine(composer, null, _33n.A0Z(", ", "", "", additionalEntries), 2132024730, 0, 4);
            } else {
                composer.startReplaceGroup(-1557252317);
            }
            FBE.A16(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HTf.A01 gets variant 32, which selects this function as the restart target.
            FBD.A1N(scope, HTf.A01(summary, modifier2, $changed, $default, 32));
        }
    }

    public static final void PermissionMessageContent(Composer composer, Modifier modifier, Config confirm,
            HatchPermissionMessageEditorViewModel viewModel, int $changed, int $default) {
        // Lays out the editable parts of confirm inside one node. It shows an optional label field
        // when the avatar is visible, then a block built with 20.0F, then the body field, which is
        // tied to a remembered focus requester.
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1102844402);
        // The slots are confirm 0x6, viewModel 0x30 and modifier 0x180. $default bit 0x4 marks
        // modifier as omitted.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = FBF.A0D(composer, confirm) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= FBF.A0E(composer, viewModel);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= FBF.A0M(composer, modifier);
        }
        if (FBD.A1S(composer, $dirty, Checks.differs($dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Both fields take the same enabled value from confirm, so they are locked or unlocked
            // together.
            boolean enabled = confirm.enabled;
            MeasurePolicy measurePolicy = FBE.A0O(composer, 0);
            Composer composerImpl = (Composer) composer;
            int compositeKeyHash = FBE.A0D(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
            Function0 factory = GSc.A00;
            if (composerImpl.getApplier() == null) {
                GOj.A01();
                throw ExceptionFactory.createAndThrow();
            }
            FBG.A12(composer, composerImpl, factory);
            GbR.A06(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            AvatarSpec avatar = confirm.avatar;
            Modifier.Companion modifierCompanion;
            // The label field is shown only when avatar is non-null and isVisible() returns true.
            // A null avatar and a hidden avatar both take the else branch.
            if (avatar != null && avatar.isVisible()) {
                composer.startReplaceGroup(-38443758);
                String labelDescription = GZb.A00(composer, 2132024740);
                String label = confirm.label;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object rememberedLabelChange = composerImpl.rememberedValue();
                // The label callback is rebuilt only when viewModel changes or the remembered slot
                // still holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so
                // PermissionOptionButton sees an equal argument.
                _5lh onLabelChange = (_5lh) (viewModelChanged || rememberedLabelChange == Composer.Companion.getEmpty()
                        ? FBH.A0l(composerImpl, viewModel, 33)
                        : rememberedLabelChange);
                modifierCompanion = Modifier.Companion;
                boolean descriptionChanged = composer.changed(labelDescription);
                Object rememberedLabelSemantics = composerImpl.rememberedValue();
                // $changed 100884480 is 0x6000000 | 0x30000 | 0x6000, which fills the icon,
                // expanded and compact slots. $default 192 is 0x80 | 0x40, so the passed index 0
                // becomes 1 and the null state becomes GUd.A04. compact and expanded are both
                // true.
                PermissionOptionButton(null, composer,
                        FBD.A0V(modifierCompanion, descriptionChanged || rememberedLabelSemantics == Composer.Companion.getEmpty()
                                ? HO8.A00(composerImpl, labelDescription, 24)
                                : rememberedLabelSemantics, false),
                        label, (Function1) onLabelChange,
                        bF6.A00(composer, new HOH(labelDescription, 4), 1850375327), 0, 100884480, 192, enabled, true,
                        true);
            } else {
                // Without a visible avatar, FBD.A0O opens key -37705865 and GbQ.A05 runs with the
                // returned value in place of the label field.
                modifierCompanion = FBD.A0O(composer, -37705865);
                GbQ.A05(composer, modifierCompanion);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // focusKey stays null when there is no avatar and is avatar.id otherwise. It is passed
            // to FBD.A1D together with focusEffect, so a different avatar id gives a different
            // key.
            Long focusKey = null;
            Gc2.A03(composer, Gbq.A08(modifierCompanion, 20.0F), 6, 0);
            String bodyDescription = GZb.A00(composer, 2132024731);
            Object rememberedRequester = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // FBI.A0d is given the remembered slot and the empty marker, and it yields the same
            // focus requester on every pass once it has been stored.
            bGP focusRequester = (bGP) FBI.A0d(composerImpl, rememberedRequester, empty, rememberedRequester);
            Object keyboardController = FBE.A0g(composerImpl, bGL.A0D);
            if (avatar != null) {
                focusKey = avatar.id;
            }
            boolean keyboardChanged = composer.changed(keyboardController);
            Object focusEffect = composerImpl.rememberedValue();
            // The focus effect is rebuilt only when keyboardController changes. focusRequester is
            // not compared because it is the remembered instance from above.
            if (keyboardChanged || focusEffect == empty) {
                focusEffect = HKF.A00(focusRequester, keyboardController, null, 35);
                composerImpl.updateRememberedValue(focusEffect);
            }
            FBD.A1D(composer, focusEffect, focusKey);
            String body = confirm.body;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedBodyChange = composerImpl.rememberedValue();
            // The body callback uses variant 34 of FBH.A0l, while the label uses 33, and it is
            // rebuilt under the same viewModel condition as the label callback.
            _5lh onBodyChange = (_5lh) (viewModelChanged || rememberedBodyChange == empty
                    ? FBH.A0l(composerImpl, viewModel, 34)
                    : rememberedBodyChange);
            // A new GUd(null, 3, 0, -1) is created on every pass through the body and passed as
            // the field's state.
            GUd bodyState = new GUd(null, 3, 0, -1);
            // Fz4.A00 attaches focusRequester to the body field's modifier, linking this field to
            // the focus effect above.
            Modifier bodyModifier = Fz4.A00(modifierCompanion, focusRequester);
            boolean bodyDescriptionChanged = composer.changed(bodyDescription);
            Object rememberedBodySemantics = composerImpl.rememberedValue();
            // $changed 14155776 is 0xc00000 | 0x180000, which fills the state and index slots.
            // $default 304 is 0x100 | 0x20 | 0x10, so icon becomes null, compact becomes false and
            // expanded takes its default path. The index 8 and bodyState are used as given.
            PermissionOptionButton(bodyState, composer,
                    FBD.A0V(bodyModifier, bodyDescriptionChanged || rememberedBodySemantics == empty
                            ? HO8.A01(composerImpl, bodyDescription, 25)
                            : rememberedBodySemantics, false),
                    body, (Function1) onBodyChange, null, 8, 14155776, 304, enabled, false, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HTi is shared with PermissionSubmitButton; variant 19 selects this function, and 20
            // selects the submit button.
            FBD.A1N(scope, new HTi(viewModel, modifier2, confirm, $changed, $default, 19));
        }
    }

    // Shows a progress row while loading, otherwise the submit button (without click handler once submitted).
    public static final void PermissionSubmitButton(Composer composer, Modifier modifier, Config confirm,
            HatchPermissionMessageEditorViewModel viewModel, int $changed, int $default) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-891826575);
        // The slot layout is the same as in PermissionMessageContent: confirm 0x6, viewModel 0x30
        // and modifier 0x180.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = FBF.A0D(composer, confirm) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= FBF.A0E(composer, viewModel);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= FBF.A0M(composer, modifier);
        }
        if (FBD.A1S(composer, $dirty, Checks.differs($dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal focusManagerLocal = bGL.A05;
            Composer composerImpl = (Composer) composer;
            Object focusManager = FBE.A0g(composerImpl, focusManagerLocal);
            Object keyboardController = FBE.A0g(composerImpl, bGL.A0D);
            Unit unit = Unit.INSTANCE;
            // GbW.A05 gets Unit as its key, which never changes. Only the lambda is rebuilt,
            // through HOA.A01, when focusManager or keyboardController differ.
            boolean effectChanged = FBI.A1T(composer, focusManager, keyboardController);
            Object rememberedEffect = composerImpl.rememberedValue();
            GbW.A05(composer, unit, (Function1) (effectChanged || rememberedEffect == Composer.Companion.getEmpty()
                    ? HOA.A01(composerImpl, focusManager, keyboardController, 45)
                    : rememberedEffect));
            boolean loading = confirm.loading;
            _5lh onClick = null;
            // loading takes precedence over everything else. While it is true, submitted is not
            // read and no button is emitted at all.
            if (loading) {
                Object rememberedSemantics = FBE.A0f(composer, composerImpl, 262631078);
                // The row's semantics value is remembered under key 262631078 and built by HO5.A02
                // only when the slot holds Composer.Companion.getEmpty().
                Modifier rowModifier = FBD.A0V(modifier2,
                        rememberedSemantics == Composer.Companion.getEmpty() ? HO5.A02(composerImpl, 5) : rememberedSemantics, false);
                HZC verticalAlignment = GSf.A00;
                H0Q alignment = H0Q.A00(GSf.A04, 3);
                // The progress row's measure policy comes from Gee with the alignment built from
                // GSf.A04 and 12.0F, and GSf.A00 is used for vertical alignment.
                MeasurePolicy measurePolicy = GXw.A01(new Gee(alignment, 12.0F, false), composer, verticalAlignment);
                int compositeKeyHash = FBE.A0D(composerImpl);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 factory = GSc.A00;
                if (composerImpl.getApplier() == null) {
                    GOj.A01();
                    throw ExceptionFactory.createAndThrow();
                }
                FBG.A12(composer, composerImpl, factory);
                GbR.A06(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
                Modifier indicatorModifier = FBG.A0O(Modifier.Companion);
                ProvidableCompositionLocal colorsLocal = GSZ.A01;
                Gam.A01(composer, indicatorModifier, 6, Fem.A01(composerImpl, colorsLocal));
                String loadingText = GZb.A00(composer, 2132025210);
                // The loading text and the indicator take their color from the same colors local,
                // GSZ.A01.
                Gc0.A0F(composer, Gc8.A06(Fek.A00(composerImpl), Fem.A01(composerImpl, colorsLocal)), loadingText);
                UiComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(263216420);
                boolean submitted = confirm.submitted;
                // submitted picks resource 2132024743 for the label; otherwise 2132024737 is used.
                String buttonText = GZb.A00(composer, submitted ? 2132024743 : 2132024737);
                // Once submitted, onClick stays null and Gam.A07 receives a null Function0. The
                // separate FCJ key 263500844 keeps this branch apart from the one that builds the
                // click.
                if (submitted) {
                    composer.startReplaceGroup(263500844);
                } else {
                    boolean viewModelChanged = FBE.A1T(composer, viewModel, 263511168);
                    Object rememberedClick = composerImpl.rememberedValue();
                    // The click callback is variant 36 of FBE.A10 and is rebuilt only when
                    // viewModel changes or nothing is stored yet.
                    onClick = (_5lh) (viewModelChanged || rememberedClick == Composer.Companion.getEmpty()
                            ? FBE.A10(composerImpl, viewModel, 36)
                            : rememberedClick);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // $dirty & 0x380 keeps only modifier's slot, which is 0x180 plus the bit above it,
                // and drops the others. The value 120 goes in as Gam.A07's default mask.
                Gam.A07(composer, modifier2, buttonText, (Function0) onClick, $dirty & 0x380, 120);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            FBD.A1N(scope, new HTi(viewModel, modifier2, confirm, $changed, $default, 20));
        }
    }

    // Column of items, each with a remove button and an optional caption.
    public static final void PermissionItems(Composer composer, Modifier modifier,
            HatchPermissionMessageEditorViewModel viewModel, String messageId, VuJ items, int $changed, int $default,
            boolean enabled) {
        // Draws nothing when items is empty. Otherwise it emits a column, built with
        // GbL.A04(16.0F), in which each item gets a row holding a box with its image and a
        // RemoveButton, followed by an optional caption.
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-319122516);
        int $dirty;
        // The slots are items 0x6, viewModel 0x30, messageId 0x180, enabled 0xc00 and modifier
        // 0x6000. $default bit 0x10 marks modifier as omitted.
        if (($changed & 6) == 0) {
            $dirty = FBF.A0D(composer, items) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= FBF.A0E(composer, viewModel);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= FBF.A0M(composer, messageId);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= FBF.A0T(composer, enabled);
        }
        int modifierDefault = $default & 0x10;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= FBF.A0O(composer, modifier);
        }
        ScopeUpdateScope scope;
        int restartVariant;
        restart: {
            if (FBD.A1S(composer, $dirty, Checks.differs($dirty & 0x2493, 9362))) {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                // Empty items return before any node is emitted. The restart lambda is still
                // registered when a scope exists, using variant 4 instead of 5, so the function
                // can run again later.
                if (items.isEmpty()) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartVariant = 4;
                        break restart;
                    }
                    // With no scope there is nothing to register, so the early return ends the
                    // call.
                    return;
                }
                ProvidableCompositionLocal itemLocal = G7f.A01;
                Composer composerImpl = (Composer) composer;
                Object localValue = FBE.A0g(composerImpl, itemLocal);
                Modifier columnModifier = GYk.A03(composer, FBD.A0Q(modifier2));
                MeasurePolicy measurePolicy = GXx.A02(GbL.A04(16.0F), composer, GSf.A05, 6);
                int compositeKeyHash = FBD.A0D(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                Function0 factory = GSc.A00;
                if (composerImpl.getApplier() == null) {
                    GOj.A01();
                    throw ExceptionFactory.createAndThrow();
                }
                FBG.A12(composer, composerImpl, factory);
                // The four setters are obtained once from the column and then reused by every
                // nested row and box, so all node updates in the loop go through them.
                Function2 measurePolicySetter = GbR.A01(composer, measurePolicy);
                Function2 localMapSetter = GSc.A06;
                Function2 keyHashSetter = GbR.A04(composer, localMap, localMapSetter, compositeKeyHash);
                Function1 keyHashUpdater = GSc.A02;
                Function2 modifierSetter = GbR.A03(composer, materializedModifier, keyHashUpdater);
                // FBH.A0e opens group 739746374 before handing back the iterator over items.
                Iterator iterator = FBH.A0e(composer, items, 739746374);
                while (iterator.hasNext()) {
                    PermissionItem item = (PermissionItem) iterator.next();
                    // Each item's group is keyed by item.key through FC4, not by its position in
                    // the list.
                    composer.startMovableGroup(1783770451, item.key);
                    HZC verticalAlignment = GSf.A00;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    MeasurePolicy rowPolicy = GXw.A02(GbL.A06, composer, verticalAlignment, 48);
                    int rowKeyHash = FBD.A0E(composerImpl);
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    FBG.A12(composer, composerImpl, factory);
                    GbR.A08(composer, rowPolicy, measurePolicySetter);
                    GbR.A08(composer, rowLocalMap, localMapSetter);
                    GbR.A0A(composer, keyHashUpdater, keyHashSetter, rowKeyHash);
                    GbR.A08(composer, rowModifier, modifierSetter);
                    MeasurePolicy boxPolicy = FBD.A0Z(false);
                    int boxKeyHash = FBD.A0E(composerImpl);
                    CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    FBG.A12(composer, composerImpl, factory);
                    GbR.A08(composer, boxPolicy, measurePolicySetter);
                    GbR.A08(composer, boxLocalMap, localMapSetter);
                    GbR.A0A(composer, keyHashUpdater, keyHashSetter, boxKeyHash);
                    GbR.A08(composer, boxModifier, modifierSetter);
                    Geh boxScope = Geh.A00;
                    GYr.A03(composer, null, item.image, null, 0, 6);
                    String removeDescription = GZb.A02(composer, item.name, 2132024760);
                    // The remove callback is rebuilt when viewModel, item, localValue or the bits
                    // from FBG.A1J($dirty) change. It captures item, localValue, viewModel and
                    // messageId.
                    boolean removeChanged = FBG.A1T(composer, viewModel, item, composer.changedInstance(localValue),
                            FBG.A1J($dirty));
                    Object rememberedRemove = composerImpl.rememberedValue();
                    if (removeChanged || rememberedRemove == Composer.Companion.getEmpty()) {
                        rememberedRemove = new HLl(item, localValue, viewModel, messageId, 2);
                        composerImpl.updateRememberedValue(rememberedRemove);
                    }
                    Function0 onRemove = (Function0) rememberedRemove;
                    // The button is placed in the box with GSf.A0D and offset by 8.0F and -8.0F.
                    // $dirty >> 6 & 0x70 moves enabled's bits from 0x1c00 down to 0x70, which is
                    // enabled's slot in RemoveButton.
                    RemoveButton(composer, GOX.A00(boxScope.A9K(GSf.A0D, modifierCompanion), 8.0F, -8.0F),
                            removeDescription, onRemove, $dirty >> 6 & 0x70, 0, enabled);
                    UiComposerImpl.endGroup(composerImpl, true);
                    String caption = item.caption;
                    // A null caption still opens and closes its own group, -882685164, so the
                    // group structure of the row matches the non-null case, -882685163.
                    if (caption == null) {
                        composer.startReplaceGroup(-882685164);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-882685163);
                        Gc8 captionStyle = Fem.A04(Fek.A01(composerImpl), FBF.A0j(composerImpl));
                        // The caption is constrained through Gc5.A0J with 160.0F and styled from
                        // Fek.A01 and FBF.A0j.
                        Gc0.A09(composer, Gc5.A0J(modifierCompanion, 160.0F), captionStyle, caption);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    UiComposerImpl.endGroup(composerImpl, true);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                UiComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.endReplaceGroup();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // Variant 5 marks the normal path for HTZ, and variant 4 marks the empty-list path.
            restartVariant = 5;
        }
        FBD.A1N(scope, new HTZ(viewModel, modifier2, items, messageId, $changed, $default, restartVariant, enabled));
    }

    public static final void PermissionMessageEditor(Composer composer, Modifier modifier, String messageId, int $changed,
            int $default) {
        // Entry point for one message id. It wires the repository, the view model, uiState, the
        // finished effect, toasts and the sheet together.
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNull(messageId);
        composer.startRestartGroup(352112822);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = FBF.A0K(composer, messageId) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= FBF.A0L(composer, modifier);
        }
        if (FBD.A1S(composer, $dirty, Checks.differs($dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal repositoryLocal = GaT.A01;
            Composer composerImpl = (Composer) composer;
            HatchAgentPermissionsRepository repository = (HatchAgentPermissionsRepository) FBE.A0g(composerImpl,
                    repositoryLocal);
            // The factory is rebuilt when FBI.A1P reports a change in $dirty or when the
            // repository instance changes. In either case the new factory holds the current
            // repository and messageId.
            boolean repositoryChanged = composer.changed(repository);
            boolean factoryChanged = FBI.A1P($dirty) | repositoryChanged;
            Object rememberedFactory = composerImpl.rememberedValue();
            if (factoryChanged || rememberedFactory == Composer.Companion.getEmpty()) {
                Intrinsics.checkNotNull(repository);
                PermissionEditorViewModelFactory factory = new PermissionEditorViewModelFactory();
                rememberedFactory = factory;
                factory.repository = repository;
                factory.messageId = messageId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(rememberedFactory);
            }
            _3oh viewModelFactory = (_3oh) rememberedFactory;
            ViewModelStoreOwner owner = GR3.A00(composer);
            // A ViewModelStoreOwner must be reachable from here; without one FBG.A0d() is thrown
            // before any view model is requested.
            if (owner == null) {
                throw FBG.A0d();
            }
            // FBJ.A0G receives the remembered factory, the owner, FBJ.A0I(owner) and the view
            // model class. The view model's repository and messageId come from the factory built
            // above.
            HatchPermissionMessageEditorViewModel viewModel = (HatchPermissionMessageEditorViewModel) FBJ.A0G(
                    viewModelFactory, owner, FBJ.A0I(owner), HatchPermissionMessageEditorViewModel.class);
            // uiState is read through getValue() below, so the finished flag, the avatar and the
            // sheet lambdas all see the value collected here.
            State uiState = GV7.A02(composer, viewModel.uiState);
            Object sheetState = FBH.A0a(composerImpl);
            Object coroutineScope = FBI.A0c(composerImpl);
            Boolean finished = ((Config) uiState.getValue()).finished;
            boolean effectChanged = FBE.A1U(composer, uiState, sheetState);
            Object rememberedEffect = composerImpl.rememberedValue();
            // finished is passed as the effect's key next to a lambda from HOA.A01 holding
            // sheetState and uiState. The lambda is rebuilt when FBE.A1U reports a change in
            // uiState or sheetState.
            FBD.A1C(composer, effectChanged || rememberedEffect == Composer.Companion.getEmpty()
                    ? HOA.A01(composerImpl, sheetState, uiState, 44)
                    : rememberedEffect, finished);
            // ToastEffect is called with $changed 0, so its viewModel slot is compared by the
            // composer.
            ToastEffect(composer, viewModel, 0);
            Modifier sheetModifier = GUv.A00(modifier2);
            AvatarSpec avatar = ((Config) uiState.getValue()).avatar;
            // Worked cases: a null avatar gives 2132024729, a visible avatar gives 2132024728, and
            // a non-null but hidden avatar also gives 2132024729.
            int titleResId;
            if (avatar != null) {
                boolean visible = avatar.isVisible();
                titleResId = 2132024728;
                if (!visible) {
                    titleResId = 2132024729;
                }
            } else {
                titleResId = 2132024729;
            }
            String title = GZb.A00(composer, titleResId);
            boolean sheetStateChanged = composer.changedInstance(sheetState);
            Object rememberedDismiss = composerImpl.rememberedValue();
            // The dismiss callback from HMV.A01 holds sheetState and is rebuilt only when
            // sheetState changes. The two content lambdas get uiState, viewModel and messageId,
            // and HU6 also receives coroutineScope.
            GYy.A01(composer, sheetModifier, title,
                    (Function0) (sheetStateChanged || rememberedDismiss == Composer.Companion.getEmpty()
                            ? HMV.A01(composerImpl, sheetState, 18)
                            : rememberedDismiss),
                    bF6.A00(composer, new HU6(uiState, coroutineScope, viewModel, messageId, 0), -1864387311),
                    bF6.A00(composer, new HVC(uiState, viewModel, messageId, 0), -576121709), 0.0F, 3072, 1008);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // NamedDispatchLambda with variant 8 restarts this function with the same messageId and the
            // resolved modifier.
            FBD.A1N(scope, NamedDispatchLambda.create(modifier2, messageId, $changed, $default, 8));
        }
    }

    // Text built from a string resource formatted with the given text.
    public static final void SummaryLine(Composer composer, Modifier modifier, String text, int labelResId, int $changed,
            int $default) {
        // The slot order differs from the parameter order: labelResId 0x6, text 0x30 and modifier
        // 0x180. $default bit 0x4 marks modifier as omitted.
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1373578177);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = FBF.A04(composer, labelResId) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= FBF.A0L(composer, text);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= FBF.A0M(composer, modifier);
        }
        if (FBD.A1S(composer, $dirty, Checks.differs($dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // GZb.A02 resolves labelResId together with text. The resulting line is shown with a
            // style from the GSZ.A05 local and FBF.A0j, on top of the caller's modifier.
            String line = GZb.A02(composer, text, labelResId);
            ProvidableCompositionLocal typographyLocal = GSZ.A05;
            Composer composerImpl = (Composer) composer;
            Gc8 textStyle = Fem.A04(Fek.A04(composerImpl, typographyLocal), FBF.A0j(composerImpl));
            Gc0.A08(composer, FBD.A0Q(modifier2), textStyle, line);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            FBD.A1N(scope, new HPE(modifier2, text, labelResId, $changed, $default, 1));
        }
    }

    // 48dp clickable icon button; the icon is dimmed when disabled.
    public static final void RemoveButton(Composer composer, Modifier modifier, String contentDescription, Function0 onClick,
            int $changed, int $default, boolean enabled) {
        // The slots are contentDescription 0x6, enabled 0x30, onClick 0x180 and modifier 0xc00.
        // $default bit 0x8 marks modifier as omitted.
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1725042994);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = FBF.A0K(composer, contentDescription) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= FBI.A0N(composer, enabled);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= FBF.A0F(composer, onClick);
        }
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= FBF.A0N(composer, modifier);
        }
        if (FBD.A1S(composer, $dirty, Checks.differs($dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal colorsLocal = GSZ.A01;
            Composer composerImpl = (Composer) composer;
            Fem colors = FBF.A0k(composerImpl, colorsLocal);
            // Gc5.A0K with 48.0F and 48.0F is applied to the caller's modifier before GaG.A03,
            // which also receives onClick, enabled and FBD.A0a(0).
            Modifier clickableModifier = GaG.A03(Gc5.A0K(modifier2, 48.0F, 48.0F), FBD.A0a(0), null, onClick, enabled);
            Alignment alignment = GSf.A09;
            MeasurePolicy outerPolicy = GZz.A01(alignment, false);
            int outerKeyHash = FBD.A0D(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Function0 factory = GSc.A00;
            if (composerImpl.getApplier() == null) {
                GOj.A01();
                throw ExceptionFactory.createAndThrow();
            }
            FBG.A12(composer, composerImpl, factory);
            // The outer box's setters are reused for the inner box, just as the column's setters
            // are in PermissionItems.
            Function2 measurePolicySetter = GbR.A01(composer, outerPolicy);
            Function2 localMapSetter = GSc.A06;
            Function2 keyHashSetter = GbR.A04(composer, outerLocalMap, localMapSetter, outerKeyHash);
            Function1 keyHashUpdater = GSc.A02;
            Function2 modifierSetter = GbR.A03(composer, outerModifier, keyHashUpdater);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The inner box fills the outer one through Gc5.A08, goes through GbA.A04, and is
            // painted with colors.A03 by GaF.A03.
            Modifier backgroundModifier = GaF.A03(GbA.A04(Gc5.A08(modifierCompanion)), colors.A03);
            MeasurePolicy innerPolicy = GZz.A01(alignment, false);
            int innerKeyHash = FBD.A0E(composerImpl);
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            FBG.A12(composer, composerImpl, factory);
            GbR.A08(composer, innerPolicy, measurePolicySetter);
            GbR.A08(composer, innerLocalMap, localMapSetter);
            GbR.A0A(composer, keyHashUpdater, keyHashSetter, innerKeyHash);
            GbR.A08(composer, innerModifier, modifierSetter);
            Painter icon = GPR.A00(composer, 2132542108, 0);
            Modifier iconModifier = Gc5.A0H(modifierCompanion, 12.0F);
            long tint = colors.A0P;
            // When enabled is false, the value cgB.A00 reads from tint is multiplied by 0.3F
            // before being written back with cgB.A04, so 1.0 becomes 0.3; when enabled is true it
            // is multiplied by 1.0F and left unchanged. The flags 0x188 | $dirty << 3 & 0x70 move
            // contentDescription's bits from 0x6 to 0x30.
            GbP.A06(composer, iconModifier, FCC.A00(cgB.A04(cgB.A00(tint) * (enabled ? 1.0F : 0.3F), tint)), icon,
                    contentDescription, 0x188 | $dirty << 3 & 0x70);
            modifier2 = FBH.A0G(composerImpl, modifier2, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            FBD.A1N(scope, new HTW(modifier2, contentDescription, onClick, $changed, $default, 9, enabled));
        }
    }

    // Shows the view model's pending toast message using the application context.
    public static final void ToastEffect(Composer composer, HatchPermissionMessageEditorViewModel viewModel,
            int $changed) {
        composer.startRestartGroup(-1399170395);
        int $dirty;
        // viewModel is the only argument, in slot 0x6, and the skip check looks only at $dirty &
        // 3.
        if (($changed & 6) == 0) {
            $dirty = FBF.A0D(composer, viewModel) | $changed;
        } else {
            $dirty = $changed;
        }
        if (FBD.A1S(composer, $dirty, Checks.differs($dirty & 3, 2))) {
            State toastState = GV7.A02(composer, viewModel.toastMessage);
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerImpl = (Composer) composer;
            // The application context is taken from the Android context local and passed into the
            // effect, instead of the composition's own context.
            Context applicationContext = FBF.A0e(composerImpl, contextLocal).getApplicationContext();
            ToastMessage value = (ToastMessage) toastState.getValue();
            // A null toast value only opens group -27422684, and nothing else is shown or
            // remembered.
            if (value == null) {
                composer.startReplaceGroup(-27422684);
            } else {
                composer.startReplaceGroup(-27422683);
                // The message text is resolved from value.messageResId before the effect is built,
                // so the effect receives the finished string.
                String message = GZb.A00(composer, value.messageResId);
                // The effect lambda HNv is rebuilt when value changes or FBJ.A1D reports a change
                // in the context, the message or viewModel. It captures all four.
                boolean effectChanged = FBD.A1U(composer, value,
                        FBJ.A1D(composer, applicationContext, message, viewModel));
                Object rememberedEffect = composerImpl.rememberedValue();
                if (effectChanged || rememberedEffect == Composer.Companion.getEmpty()) {
                    rememberedEffect = new HNv(applicationContext, value, viewModel, message, 2);
                    composerImpl.updateRememberedValue(rememberedEffect);
                }
                // value, message and applicationContext are passed as the keys with the remembered
                // lambda, so a new toast value gives new keys.
                FBG.A15(composer, rememberedEffect, value, message, applicationContext);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HTS.A01 with variant 18 restarts this function with the same viewModel and $changed.
            HTS.A01($changed, 18, viewModel, scope);
        }
    }
}
