/*
 * Composable wrapper that supplies a remembered FileCallback2 under fileViewerKey and composes
 * content inside it. The callback holds the file repository, the state flow and onClose. Change
 * flags for the four parameters are gathered into i2 before LayoutHelpers.shouldExecute decides
 * whether to run. The restart scope then receives a lambda with the original arguments. The
 * callback object is kept across recompositions and rebuilt when its inputs change.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class FileViewerComposable {
    public static final ProvidableCompositionLocal fileViewerKey = MutableStateFactory.create(5);

    public static final void fileViewerScreen(Composer composer, HatchFileRepository hatchFileRepository, Function0 onClose,
            SuspendFunction2 content, MutableStateFlow flow, int i) {
        int i2;
        ArgChecks.checkFourNotNull(hatchFileRepository, flow, onClose, content);
        composer.startRestartGroup(1203701849);
        // Flag groups follow flag order, not argument order: repository 6, flow 0x30, onClose
        // 0x180, content 0xc00.
        if ((i & 6) == 0) {
            i2 = BrowserHelpers.instanceFlag0(composer, hatchFileRepository) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= BrowserHelpers.instanceFlag1(composer, flow);
        }
        if ((i & 0x180) == 0) {
            i2 |= BrowserHelpers.instanceFlag2(composer, onClose);
        }
        if ((i & 0xc00) == 0) {
            i2 |= BrowserHelpers.instanceFlag3(composer, content);
        }
        // 1170 is 0x492, which is the mask 0x493 with bit 0 cleared.
        if (LayoutHelpers.shouldExecute(composer, i2, IteratorUtil.flagsDiffer(i2 & 0x493, 1170))) {
            // The callback is rebuilt when repository or flow is a different instance, or when
            // onClose's group in i2 equals 0x100. Otherwise the remembered one is reused.
            boolean zChangedInstance = BrowserHelpers.changedInstancePair(composer, hatchFileRepository, flow)
                    | ((i2 & 0x380) == 256);
            Composer composerImpl = (Composer) composer;
            Object objNextSlot = composerImpl.rememberedValue();
            if (zChangedInstance || objNextSlot == Composer.Companion.getEmpty()) {
                FileCallback2 fileCallback = new FileCallback2();
                objNextSlot = fileCallback;
                fileCallback.repository = hatchFileRepository;
                fileCallback.flow = flow;
                fileCallback.onClose = onClose;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(objNextSlot);
            }
            // i2 >> 6 moves content's flag group from 0xc00 to 0x30.
            HatchChatUtils.applyWrapped(composer, fileViewerKey.A03(objNextSlot), content, i2 >> 6);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new FileViewerLambda(i, 8, flow, onClose, hatchFileRepository, content));
        }
    }
}
