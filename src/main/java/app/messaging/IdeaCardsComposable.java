/*
 * Composable wrapper that keeps a remembered BrowserHost holding the data source, view-model
 * state, both callbacks and the idea state. It composes content with that host supplied under
 * ideaCardsKey, alongside a ProvidedKeys.KEY value built with defaultSelector. Change flags for
 * seven groups are collected into i3. Defaults for the sixth group are settled between the
 * skipToGroupEnd and endDefaults calls. The restart scope then receives a lambda with the original
 * arguments.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class IdeaCardsComposable {
    public static final Function4 defaultSelector = ValueHolderB.value;
    public static final ProvidableCompositionLocal ideaCardsKey = HatchProviderLambda.wrap(104);

    public static final void ideaCardsScreen(Composer composer, ViewModelState viewModelState,
            IdeaCardsDataSource ideaCardsDataSource, Function0 function0, Function1 function1,
            SuspendFunction2 suspendFunction2, IdeaState ideaState, int i, int i2) {
        int i3;
        ArgChecks.checkNotNullPair(ideaCardsDataSource, viewModelState);
        IteratorUtil.validateNotNullWithIndex(2, function0, function1, ideaState);
        NullChecks.checkContentParamNotNull(suspendFunction2);
        composer.startRestartGroup(-1543893793);
        // Groups: data source 6, viewModelState 0x30, function0 0x180, function1 0xc00, ideaState
        // 0x6000, a null value 0x30000 and content 0x180000. Each is computed only when the caller
        // left it empty.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.instanceFlag0(composer, ideaCardsDataSource) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= BrowserHelpers.instanceFlag1(composer, viewModelState);
        }
        if ((i & 0x180) == 0) {
            i3 |= BrowserHelpers.instanceFlag2(composer, function0);
        }
        if ((i & 0xc00) == 0) {
            i3 |= BrowserHelpers.instanceFlag3(composer, function1);
        }
        if ((i & 0x6000) == 0) {
            i3 |= BrowserHelpers.instanceFlag4(composer, ideaState);
        }
        // With the 0x20 bit of i2 clear, changedInstance(null) picks 0x20000 when it reports a
        // change and 0x10000 otherwise. With that bit set, 0x10000 is used directly.
        if ((0x30000 & i) == 0) {
            int i4;
            if ((i2 & 0x20) == 0) {
                boolean changed = composer.changedInstance(null);
                i4 = 131072;
                if (!changed) {
                    i4 = 65536;
                }
            } else {
                i4 = 65536;
            }
            i3 |= i4;
        }
        if ((0x180000 & i) == 0) {
            i3 |= ChangeFlagsExtra.instanceFlag6(composer, suspendFunction2);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, ChangeTracking.sevenParamsChanged(i3))) {
            composer.skipToGroupEnd();
            // When bit 0 of i is set and the composer's defaults are still valid, the default step
            // is skipped. In either branch, a set 0x20 bit of i2 clears bits 16 to 18 (~0x70000),
            // which form the sixth group.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.endReplaceGroup();
                if ((i2 & 0x20) != 0) {
                    i3 &= ~0x70000;
                }
            } else if ((i2 & 0x20) != 0) {
                ProvidableCompositionLocal key = IdeaStateKeys.key;
                BooleanStateFactory.applyOpaqueAction((Composer) composer, key);
                i3 &= ~0x70000;
            }
            composer.endDefaults();
            // The host is rebuilt when the source or state instance changed, when the groups of
            // function0, function1 or ideaState equal 0x100, 0x800 or 0x4000, or when
            // ComposeValues.changedOr reports a change.
            boolean zChanged = ComposeValues.changedOr(composer, null,
                    BrowserHelpers.changedInstancePair(composer, ideaCardsDataSource, viewModelState)
                            | CollectionFactory.isEqual(i3 & 0x380, 256)
                            | CollectionFactory.isEqual(i3 & 0x1c00, 2048),
                    CollectionFactory.isEqual(0xe000 & i3, 16384));
            Composer composerImpl = (Composer) composer;
            Object objNextSlot = composerImpl.rememberedValue();
            if (zChanged || objNextSlot == Composer.Companion.getEmpty()) {
                BrowserHost browserHost = new BrowserHost();
                objNextSlot = browserHost;
                browserHost.source = ideaCardsDataSource;
                browserHost.viewModelState = viewModelState;
                browserHost.action = function0;
                browserHost.listener = function1;
                browserHost.ideaState = ideaState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(objNextSlot);
            }
            b0X provided = ideaCardsKey.A03(objNextSlot);
            // i3 >> 15 moves content's flag group from 0x180000 to 0x30.
            BooleanStateFactory.applyWrappedArray(composer, suspendFunction2,
                    ComposeValues.providedValues(ProvidedKeys.KEY, provided, defaultSelector), i3 >> 15);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new IdeaCardsLambda(viewModelState, ideaCardsDataSource, function0,
                    function1, suspendFunction2, ideaState, i, i2));
        }
    }
}
