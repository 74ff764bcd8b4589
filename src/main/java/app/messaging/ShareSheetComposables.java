/*
 * Shows the share sheet for a key and runs a task tied to the share sheet view model.
 * HatchShareSheet accepts only the share type at ordinal 0 and renders remembered content in a
 * box. ShareSheetSideEffect builds a HatchTask from the context, host context, view model and a
 * resource string. It hands that task to applyObjectArray keyed on those four values.
 */
package app.messaging;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.ui.chat.actions.HatchShareSheetKey;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.actions.HatchShareType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ShareSheetComposables {

    public static final void HatchShareSheet(Composer s, Modifier modifier, HatchShareSheetKey key, int i, int i2) {
        Intrinsics.checkNotNull(key);
        s.startRestartGroup(-392979295);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedInstanceSlot0(s, key) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        // Bit 2 of i2 defaults modifier to Modifier.Companion and sets its whole 48 group without a change
        // check.
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(s, modifier);
        }
        if (LayoutHelpers.shouldExecute(s, i3, UiHelpers2.isUnmatchedMaskThree(i3))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            HatchShareType type = key.type;
            // reading this field forces the switch map class to initialize
            ShareTypeSwitchMap switchMap = ShareTypeSwitchMap.$redex_init_class;
            // Any share type other than ordinal 0 throws, so a new type needs its own branch here.
            if (type.ordinal() != 0) {
                throw UiHelpers.unexpectedBranchError(s, 304022200);
            }
            ImageComposable.Box(s, modifier, UiHelpers.rememberShareSheetContent(s, 304023808, i3), 0);
            LayoutHelpers.setFlagOnState(s, false);
        } else {
            s.endReplaceGroup();
        }
        ScopeUpdateScope scope = s.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, ShareSheetRestart.create(key, modifier, i, i2, 23));
        }
    }

    public static final void ShareSheetSideEffect(Composer s, HatchShareSheetViewModel viewModel, int i) {
        Intrinsics.checkNotNull(viewModel);
        s.startRestartGroup(1198757974);
        int i2 = (i & 6) == 0 ? BrowserHelpers.changedInstanceSlot0(s, viewModel) | i : i;
        if (LayoutHelpers.shouldExecute(s, i2, BrowserHelpers.isNotSkippingFlag(i2))) {
            // The array lists every input the task is built from, and it is passed with the task
            // to applyObjectArray as its keys.
            Object[] os = new Object[4];
            os[0] = viewModel;
            ProvidableCompositionLocal zgu = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer sa = (Composer) s;
            Context context = BrowserHelpers.getContext(sa, zgu);
            os[1] = context;
            HostContext hostContext = (HostContext) ComposeHelpers.getObjectFromState(sa, HostContextLocals.CURRENT);
            os[2] = hostContext;
            String resourceText = GZb.A00(s, 2132025378);
            os[3] = resourceText;
            boolean zChangedHostContext = HatchBridge.changedHostContext(s, hostContext, context, resourceText, s.changedInstance(viewModel));
            Object objRememberedValue = sa.rememberedValue();
            // The task is rebuilt when the host context, context, text or view model instance
            // changed, or on the first pass while the slot is empty. The new task is stored back
            // with A10.
            if (zChangedHostContext || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new HatchTask(context, hostContext, viewModel, resourceText, null, 6);
                sa.updateRememberedValue(objRememberedValue);
            }
            LayoutHelpers.applyObjectArray(s, objRememberedValue, os);
        } else {
            s.endReplaceGroup();
        }
        ScopeUpdateScope scope = s.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Only viewModel and the original flags are needed to replay the call.
        HatchSceneLambda.attach(i, 12, viewModel, scope);
    }
}
