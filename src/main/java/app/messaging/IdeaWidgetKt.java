/*
 * Renders an idea widget from IdeaWidgetData. It builds a base IdeaCard from the data and the
 * account label, then remembers a flow produced by IdeaFlowProducer from the data and the model's
 * loadJob and collects it as a DialogState2 starting at IDLE. A copy of the card that carries the
 * data's sourceId is used to resolve an IdeaAction against the host's data source. Select, change
 * and toggle callbacks are remembered per input, and the background comes from a color override or
 * the environment surface. Everything goes to IdeaCardsComposable.StatusMessage.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.Job;
import androidx.compose.ui.Modifier;
import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.IdeaWidgetData;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class IdeaWidgetKt {
    /**
     * i holds the caller's change bits (the data's under mask 14, the modifier's under 48), and i2
     * holds default bits, with bit 2 meaning the modifier was omitted.
     */
    public static final void IdeaWidget(Composer composer, Modifier modifier2, IdeaWidgetData ideaWidgetData, int i, int i2) {
        Modifier combineOrDefault = modifier2;
        Preconditions2.checkNotNullParameter(ideaWidgetData, 0);
        composer.startRestartGroup(124766052);
        int pairCountFor;
        if ((i & 6) == 0) {
            // The data's change flag is computed only when the caller supplied none.
            pairCountFor = i | ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, ideaWidgetData, i) ? 1 : 0);
        } else {
            pairCountFor = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            pairCountFor |= 48;
        } else if ((i & 48) == 0) {
            pairCountFor |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        if (LayoutHelpers.flagBit(composer, pairCountFor, FlagHelpers.needsRecompose(pairCountFor))) {
            if (modifierDefault != 0) {
                combineOrDefault = Modifier.Companion;
            }
            ProvidableCompositionLocal browserHostKey = IdeaLocals.browserHost;
            Composer composerImpl = (Composer) composer;
            BrowserHost browserHost = (BrowserHost) ComposeHelpers.getResultFromState(composerImpl, browserHostKey);
            ViewModelState viewModelState = browserHost.model;
            Object localHost = ComposeHelpers.getResultFromState(composerImpl, ThemeKeyHolder.localHost);
            Object resolveLocalObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            String str2 = ((AccountInfo) ComposeHelpers.getResultFromState(composerImpl, ThemeKeyHolder.account)).label;
            int dataFlags = pairCountFor & 14;
            // The data counts as changed when its bits equal 4, or when bit 8 is set and the
            // composer reports a change. The same test recurs for every remembered value that
            // captures the data.
            boolean orChangedObject = LayoutHelpers.orChangedObject(composer, str2, dataFlags == 4 || (pairCountFor & 8) != 0 && composer.changed(ideaWidgetData));
            Object A0L = composerImpl.rememberedValue();
            // The base card is rebuilt when the account label or the data changes.
            if (orChangedObject || A0L == ComposerEmpty.EMPTY) {
                String id = ideaWidgetData.id;
                IdeaSharing sharing = ideaWidgetData.sharing;
                String title = ideaWidgetData.title;
                String description = ideaWidgetData.description;
                String summary = ideaWidgetData.summary;
                String body = ideaWidgetData.body;
                String primaryMedia = ideaWidgetData.primaryMedia;
                String coverMedia = ideaWidgetData.coverMedia;
                // fallbackMedia is coverMedia, or primaryMedia when coverMedia is null. For
                // example, with coverMedia null and primaryMedia "p", both media slots hold "p".
                String fallbackMedia = coverMedia == null ? primaryMedia : coverMedia;
                // The account label is shown only when showUserLabel is set; otherwise an empty
                // string is used.
                String userLabel = !ideaWidgetData.showUserLabel ? "" : str2;
                EmptyState8 emptyState = EmptyState8.INSTANCE;
                // The base card leaves headline, caption, badge, sourceId and footnote null, with
                // extra empty and state set to EmptyState8.INSTANCE.
                A0L = new IdeaCard(sharing, id, title, description, null, null, null, null, summary, body, primaryMedia, fallbackMedia, null, userLabel, "", emptyState);
                composerImpl.updateRememberedValue(A0L);
            }
            IdeaCard ideaCard = (IdeaCard) A0L;
            boolean changedModel = BrowserHelpers.changedPair(composer, viewModelState, ideaWidgetData.id);
            Object A0L2 = composerImpl.rememberedValue();
            // The flow is rebuilt when the model or the data id changes, and it captures the
            // loadJob current at that moment.
            if (changedModel || A0L2 == ComposerEmpty.EMPTY) {
                Job loadJob = viewModelState.loadJob;
                A0L2 = FlowCollectorFactory.fromProducer(new IdeaFlowProducer(ideaWidgetData, loadJob, 2));
                composerImpl.updateRememberedValue(A0L2);
            }
            FlowCollector4 flowCollector4 = (FlowCollector4) A0L2;
            // DialogState2.IDLE is passed as the initial value for the collected state.
            ConnectorStateHolder dialogStateHolder = StateFlowHelper.collectStateWithInitial(composer, DialogState2.IDLE, flowCollector4);
            String sourceId = ideaWidgetData.sourceId;
            boolean changedCard = BrowserHelpers.changedPair(composer, ideaCard, sourceId);
            Object A0L3 = composerImpl.rememberedValue();
            // This second card copies every field of the base card and fills in sourceId. It is
            // rebuilt when the base card or sourceId changes.
            if (changedCard || A0L3 == ComposerEmpty.EMPTY) {
                String id = ideaCard.id;
                IdeaSharing sharing = ideaCard.sharing;
                String title = ideaCard.title;
                String description = ideaCard.description;
                String headline = ideaCard.headline;
                String caption = ideaCard.caption;
                String badge = ideaCard.badge;
                String summary = ideaCard.summary;
                String body = ideaCard.body;
                String primaryMedia = ideaCard.primaryMedia;
                String fallbackMedia = ideaCard.fallbackMedia;
                String footnote = ideaCard.footnote;
                CardState cardState = ideaCard.state;
                String userLabel = ideaCard.userLabel;
                String extra = ideaCard.extra;
                // id, sharing, title, description, state, userLabel and extra are checked for null
                // before the copy is built.
                NullChecks.checkNotNull4(id, sharing, title, description);
                Preconditions2.checkNotNullParameter(cardState, 13);
                Preconditions2.checkNotNullParameter(userLabel, 14);
                Preconditions2.checkNotNullParameter(extra, 15);
                A0L3 = new IdeaCard(sharing, id, title, description, headline, caption, badge, sourceId, summary, body, primaryMedia, fallbackMedia, footnote, userLabel, extra, cardState);
                composerImpl.updateRememberedValue(A0L3);
            }
            // The action may be null, which leaves onToggle null and the card disabled below.
            IdeaAction ideaAction = IdeaActionResolver.resolve(composer, (IdeaCard) A0L3, browserHost.dataSource);
            boolean changedSelect = ComposeHelpers.hasFlagOrValue(composer, localHost, composer.changedInstance(resolveLocalObject), dataFlags == 4 || (pairCountFor & 8) != 0 && composer.changedInstance(ideaWidgetData));
            Object A0L4 = composerImpl.rememberedValue();
            // onSelect captures the host, the data and the local object; onChange captures the
            // data, the local object and the model. Each is rebuilt only when its own captures
            // change.
            Function0 onSelect = (Function0) (changedSelect || A0L4 == ComposerEmpty.EMPTY ? HatchActionInvoker.remember(composerImpl, localHost, ideaWidgetData, resolveLocalObject, 92) : A0L4);
            boolean changedChange = ComposeHelpers.hasFlagOrValue(composer, viewModelState, composer.changedInstance(resolveLocalObject), dataFlags == 4 || (pairCountFor & 8) != 0 && composer.changedInstance(ideaWidgetData));
            Object A0L5 = composerImpl.rememberedValue();
            Function0 onChange = (Function0) (changedChange || A0L5 == ComposerEmpty.EMPTY ? HatchActionInvoker.remember(composerImpl, ideaWidgetData, resolveLocalObject, viewModelState, 93) : A0L5);
            Function0 onToggle = null;
            Modifier cardModifier = LayoutHelpers.baseModifier(combineOrDefault);
            ColorUtil colorOverride = HatchBridge.currentColorOverride(composerImpl);
            long j;
            // The background j is the override color's value when one is set, or else the
            // environment surface. Each branch opens and closes its own replace group.
            if (colorOverride == null) {
                composer.startReplaceGroup(-358826070);
                j = BrowserHelpers.currentEnvironment(composerImpl).surface;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-358828147);
                UiComposerImpl.endGroup(composerImpl, false);
                j = colorOverride.value;
            }
            FrameBinder frameBinder = (FrameBinder) ComposeHelpers.getResultFromState(composerImpl, ThemeKeyHolder.frameBinder);
            DialogState2 dialogState = (DialogState2) dialogStateHolder.getValue();
            // Both branches open a group with distinct keys and share the endGroup after the if,
            // so the group stays balanced whether or not a toggle is built.
            if (ideaAction == null) {
                composer.startReplaceGroup(1761451230);
            } else {
                boolean changedLocalObject = ComposeHelpers.hasValueAfterInt(composer, resolveLocalObject, 1761451231);
                boolean changedToggle = ComposeHelpers.hasFlagOrValue(composer, ideaAction, dataFlags == 4 || (pairCountFor & 8) != 0 && composer.changedInstance(ideaWidgetData), changedLocalObject);
                Object A0L6 = composerImpl.rememberedValue();
                onToggle = (Function0) (changedToggle || A0L6 == ComposerEmpty.EMPTY ? HatchActionInvoker.remember(composerImpl, ideaWidgetData, resolveLocalObject, ideaAction, 94) : A0L6);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            boolean enabled;
            // enabled is true only for a non-null action whose enabled field is set.
            if (ideaAction != null) {
                boolean actionEnabled = ideaAction.enabled;
                enabled = true;
                if (!actionEnabled) {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // The base card, without sourceId, is displayed, while the action was resolved from
            // the copy that carries sourceId.
            IdeaCardsComposable.StatusMessage(composer, cardModifier, frameBinder, ideaCard, dialogState, onSelect, onChange, onToggle, 0, 0, j, enabled);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart, the widget is called again with the same data, the resolved modifier and
            // the original flags.
            LayoutHelpers.updateScope(endRestartGroup, HatchComposeLambda2.create(ideaWidgetData, combineOrDefault, i, i2, 107));
        }
    }
}
