/*
 * Shows a preview of a File in a box whose height is capped at 80% of the screen height. When the
 * preview state is an ErrorPreviewState, an error view is shown instead of the box.
 * renderFilePreview applies defaults and wraps renderFilePreviewContent in a movable group keyed
 * by the file, so each file gets its own remembered state. renderFilePreviewContent remembers a
 * boolean state, a MutableState that starts as LoadedPreviewState.Initial and a value from
 * rememberOnce. It then hosts a view through GZp.A03, using a factory that captures those values.
 * While the state is a LoadedPreviewState, a second box drawn with the progress color is placed
 * over the view.
 */
package app.messaging;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.orca.sheul.R;

import X.FHs;
import androidx.compose.runtime.ComposablesKt;
import X.GSc;
import X.GZb;
import X.GZp;
import X.Gae;
import X.Gam;
import X.GbA;
import X.GbR;
import X.GbW;
import X.Gbq;
import X.Gc5;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import X._5lh;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FilePreviewComposables {
    /**
     * Flag slots are file 6, modifier 48 and f 384. i2 & 2 defaults modifier to Modifier.Companion, and i2 &
     * 4 defaults f to 0.0f. file must be non-null.
     */
    public static final void renderFilePreview(Composer composer, Modifier modifier2, File file, float f, int i, int i2) {
        Modifier modifier = modifier2;
        // The file is checked before the restart group opens, and the failure reports argument
        // index 0.
        Preconditions2.checkParamNotNull(file, 0);
        composer.startRestartGroup(567093530);
        int i3;
        // file has no default, so its slot is filled either by the caller or by composer's change
        // check.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedObjectFlagBit1(composer, file) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedFloatFlag(composer, f);
        }
        if (LayoutHelpers.flagBit(composer, i3, BrowserHelpers.isFlagThirtyTwo(i3))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            if (i5 != 0) {
                // The default f is 0.0f, which then reaches the view update lambda through the
                // content call.
                f = 0.0f;
            }
            // Keyed by the file so the preview state is recreated for a different file
            composer.startMovableGroup(-483960500, file);
            // The callee's slots are file 6, f 48 and modifier 384. i3 << 3 & 896 moves modifier's
            // flag from 48 to 384, for example 48 becomes 384. Passing 0 as i2 keeps the modifier
            // already defaulted here.
            renderFilePreviewContent(composer, modifier, file, f, LayoutHelpers.combineFlags(i3, i3 & 14) | i3 << 3 & 896, 0);
            LayoutHelpers.setFlagOnState(composer, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart lambda is given the defaulted modifier together with the original i and i2.
        LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new HatchFileSizeLambda(modifier, file, f, i, i2, 3));
    }

    /**
     * Flag slots are file 6, f 48 and modifier 384, and i2 & 4 defaults modifier. file is not
     * null-checked here.
     */
    public static final void renderFilePreviewContent(Composer composer, Modifier modifier2, File file, float f, int i, int i2) {
        Modifier modifier = modifier2;
        composer.startRestartGroup(829421730);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedObjectFlagBit1(composer, file) | i;
        } else {
            i3 = i;
        }
        // f has no default in this method, so only the caller's flag or composer's check fills its
        // slot.
        if ((i & 48) == 0) {
            i3 |= HatchMessageHelpers.pickFlag32Or16(composer, f);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit8(composer, modifier2);
        }
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 147, 146))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            Composer composerImpl = (Composer) composer;
            // The maximum height is 80% of the configuration's screen height in dp. For example,
            // an 800 dp screen gives 640.
            float maxHeight = ((Configuration) ComposeHelpers.getResultFromState(composerImpl, configurationLocal)).screenHeightDp * 0.8F;
            Object objectRememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // The boolean state starts as false and is remembered once. It is shared by the view
            // factory and the view update lambda.
            Object stateRememberBooleanState = HatchBridgeKt.rememberBooleanState(composerImpl, objectRememberedValue, composerEmpty, objectRememberedValue, false);
            Object objectRememberedValue2 = composerImpl.rememberedValue();
            // The preview state is created only on first composition and is not keyed by the file.
            // A new file gets fresh state only through the movable group in renderFilePreview.
            MutableState mutableState = (MutableState) (objectRememberedValue2 == composerEmpty ? Gae.A03(composerImpl, LoadedPreviewState.Initial) : objectRememberedValue2);
            Object rememberedOnce = HatchBridgeKt.rememberOnce(composer, composerImpl, composerEmpty);
            Unit unit = Unit.INSTANCE;
            boolean zChanged = composer.changedInstance(file);
            Object objectRememberedValue3 = composerImpl.rememberedValue();
            // The Function1 passed with the Unit key is rebuilt only when the file instance
            // changes. Otherwise the remembered one is passed again.
            GbW.A05(composer, unit, (Function1) (zChanged || objectRememberedValue3 == composerEmpty ? HatchDispatchFunction2.createAndRegister(composerImpl, file, 108) : objectRememberedValue3));
            // The error branch replaces the whole box. Its flags pass file's slot, a fixed 48, and
            // modifier's slot 896 unchanged.
            if (mutableState.getValue() instanceof ErrorPreviewState) {
                composer.startReplaceGroup(356414153);
                String string = GZb.A00(composer, R.string.hatch_composer_preview_error_preview);
                FileViewerScreen.renderError(composer, modifier, file, StringTable12.lookupString(204), string, i3 & 14 | 48 | i3 & 896, 0);
            } else {
                // The box modifier chain applies maxHeight through Gc5.A0E, using the modifier
                // returned from the 356823136 group.
                Modifier boxModifier = GbA.A01(Gbq.A04(Gc5.A0E(BooleanStateFactory.applyModifierGroup(composer, modifier, 356823136), maxHeight)));
                MeasurePolicy measurePolicyVisibleSpec = LayoutHelpers.visibleSpec(false);
                int i5 = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                Function0 nodeConstructor = GSc.A00;
                if (composerImpl.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                UiHelpers2.createNode(composer, composerImpl, nodeConstructor);
                // These setters are kept in locals so the overlay node below can reuse them in the
                // same order.
                Function2 setMeasurePolicy = GbR.A01(composer, measurePolicyVisibleSpec);
                Function2 setLocalMap = GSc.A06;
                Function2 setKeyHash = GbR.A04(composer, compositionLocalMap, setLocalMap, i5);
                Function1 modifierSetter = GSc.A02;
                Function2 setModifier = GbR.A03(composer, materializedModifier, modifierSetter);
                Modifier.Companion companion = Modifier.Companion;
                FHs fillMaxSize = Gc5.A01;
                boolean zChangedInstancePair = BrowserHelpers.changedInstancePair(composer, rememberedOnce, file);
                Object objectRememberedValue4 = composerImpl.rememberedValue();
                if (zChangedInstancePair || objectRememberedValue4 == composerEmpty) {
                    // The view factory is rebuilt when rememberedOnce or file changes. It captures
                    // the boolean state, rememberedOnce, the preview state and the file.
                    objectRememberedValue4 = new FileViewLambda(17, stateRememberBooleanState, rememberedOnce, mutableState, file);
                    composerImpl.updateRememberedValue(objectRememberedValue4);
                }
                Function1 viewFactory = (Function1) objectRememberedValue4;
                Object objectRememberedValue5 = composerImpl.rememberedValue();
                // The reset callback is stored once as ComposableLambdaState.Empty and never
                // replaced.
                if (objectRememberedValue5 == composerEmpty) {
                    objectRememberedValue5 = ComposableLambdaState.Empty;
                    composerImpl.updateRememberedValue(objectRememberedValue5);
                }
                Function1 viewReset = (Function1) (_5lh) objectRememberedValue5;
                boolean zIsFlag32 = HatchMessageHelpers.isFlag32(i3);
                Object objectRememberedValue6 = composerImpl.rememberedValue();
                // The update lambda is rebuilt when isFlag32(i3) is true. It captures f, so a new
                // f reaches the view only through a rebuilt lambda.
                if (zIsFlag32 || objectRememberedValue6 == composerEmpty) {
                    objectRememberedValue6 = new ViewUpdateLambda(stateRememberBooleanState, f, 3);
                    composerImpl.updateRememberedValue(objectRememberedValue6);
                }
                GZp.A03(composer, fillMaxSize, viewFactory, null, viewReset, (Function1) objectRememberedValue6, 3120, 4);
                // The overlay node is emitted only while the state is a LoadedPreviewState.
                if (mutableState.getValue() instanceof LoadedPreviewState) {
                    composer.startReplaceGroup(2061776400);
                    MeasurePolicy measurePolicyCreateBoolState = UiHelpers2.createBoolState(false);
                    int i6 = LayoutHelpers.compositeKeyHash(composerImpl);
                    CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                    UiHelpers2.createNode(composer, composerImpl, nodeConstructor);
                    // The overlay node reuses the outer node's setters, with its own measure
                    // policy, local map, key hash and fillMaxSize modifier.
                    GbR.A08(composer, measurePolicyCreateBoolState, setMeasurePolicy);
                    GbR.A08(composer, compositionLocalMap2, setLocalMap);
                    GbR.A0A(composer, modifierSetter, setKeyHash, i6);
                    GbR.A08(composer, materializedModifier2, setModifier);
                    Gam.A01(composer, UiHelpers2.createAlignment(companion), 6, HatchColors.progressColor(composerImpl));
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    // An empty replace group stands in for the overlay, so the group keys line up
                    // however the state switches between branches.
                    composer.startReplaceGroup(2062013767);
                }
                ComposeHelpers.setStateTwice(composerImpl, false);
            }
            // This closes the box node opened at createNode, and only applies on the non-error
            // path.
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart lambda uses tag 4, where renderFilePreview uses 3, so each method restarts
        // itself.
        LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new HatchFileSizeLambda(modifier, file, f, i, i2, 4));
    }
}
