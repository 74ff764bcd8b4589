/*
 * Compose UI for shopping results. ShoppingResultsContent is the entry point: it obtains a results
 * view model through a remembered factory and collects its UI state. From that state it derives a
 * result-count label and a title, and shows both in a results sheet whose list lambda reads the
 * same state. ShoppingResultsSkeleton emits a full-width column holding a title and a body text
 * with padding f. ShoppingResultsHeader emits a padded full-width node carrying a semantics label
 * and a screen background; both of these build their layout node by hand through the applier.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.orca.sheul.R;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class HatchShoppingResults {
    public static final void ShoppingResultsSkeleton(Composer composer, Modifier modifier2, float f, int i, int i2) {
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(-932808616);
        int i3 = i;
        if ((i & 6) == 0) {
            i3 |= ComposeFloats.changedFloat(composer, f);
        }
        // Bit 1 of i2 marks the modifier as omitted; it is then counted as unchanged and replaced
        // by Modifier.Companion.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        // Here the skip decision uses UiHelpers2's mask test rather than the (i3 & 19) != 18 check
        // the other two composables use.
        if (LayoutHelpers.shouldExecute(composer, i3, UiHelpers2.isUnmatchedMaskThree(i3))) {
            if ((i2 & 2) != 0) {
                modifier22 = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment browserEnvironment = BrowserHelpers.currentEnvironment(composerImpl, EnvironmentLocals.LOCAL);
            BrowserEvents browserEvents = BrowserHelpers.currentEvents(composerImpl);
            // Width is filled first, then only the second of the four padding values is f with the
            // other three zero, and the height wraps its content.
            Modifier paddedModifier = PaddingModifier.wrapContentHeight(PaddingModifier.padding(Modifiers.fillWidth(modifier22), 0.0f, f, 0.0f, 0.0f));
            MeasurePolicy layoutPolicy = HatchChatUtils.columnPolicy(composer);
            // The composite key, the current locals and the materialized modifier are gathered
            // before the node exists, then applied to it together with the column policy.
            int compositeKey = ComposeHelpers.hashLongField(composerImpl);
            LocalScopeMap scopeMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, paddedModifier);
            Function0 function0 = ColorDefaults.NODE_FACTORY;
            // A node cannot be inserted without an applier, so a missing one throws instead of
            // emitting.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            LayoutHelper.applyNode(composer, layoutPolicy, scopeMap, materialized, compositeKey);
            String title = StringResources.getString(composer, 2132025311);
            IconModel iconModel = browserEvents.titleStyle;
            IntHolder intHolder = IntHolder.STRONG;
            long j = browserEnvironment.textColor;
            // The title uses the strong weight and the environment's text color, and the body
            // below reuses that same color j with 8 units of top padding.
            TextComposable.title(composer, IconModel.withWeightAndColor(iconModel, intHolder, j), title);
            String body = StringResources.getString(composer, 2132025310);
            TextComposable.body(composer, PaddingModifier.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f), IconModel.withColor(browserEvents.bodyStyle, j), body);
            // Passing true closes the node group opened by createNode, after both texts were
            // emitted inside it.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Both composables here use PaddedSectionLambda, told apart by the last argument: 1
            // for the skeleton and 2 for the header.
            LayoutHelpers.setUpdateLambda(scopeUpdate, new PaddedSectionLambda(modifier22, f, i, i2, 1));
        }
    }

    public static final void ShoppingResultsHeader(Composer composer, Modifier modifier2, float f, int i, int i2) {
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(1903256585);
        int i3 = i;
        if ((i & 6) == 0) {
            i3 |= ComposeFloats.changedFloat(composer, f);
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if ((i2 & 2) != 0) {
                modifier22 = Modifier.Companion;
            }
            String label = StringResources.getString(composer, 2132025312);
            Modifier paddedModifier = PaddingModifier.padding(Modifiers.fillWidth(modifier22), f);
            // The semantics label function is rebuilt only when the resolved string differs from
            // the remembered one.
            boolean changed = composer.changed(label);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            Object obj = remembered;
            if (changed || remembered == ComposerEmpty.EMPTY) {
                obj = LabelFunction.createRemembered(composerImpl, label, 19);
            }
            Modifier semanticsModifier = LayoutHelpers.semantics(paddedModifier, obj, false);
            MeasurePolicy layoutPolicy = UiHelpers2.createBoolState(false);
            int compositeKey = ComposeHelpers.hashLongField(composerImpl);
            LocalScopeMap scopeMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, semanticsModifier);
            Function0 function0 = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0);
            LayoutHelper.applyNode(composer, layoutPolicy, scopeMap, materialized, compositeKey);
            ButtonRow2.ScreenBackground(composer, null, 0, 1);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.setUpdateLambda(scopeUpdate, new PaddedSectionLambda(modifier22, f, i, i2, 2));
        }
    }

    public static final void ShoppingResultsContent(Composer composer, Modifier modifier2, HatchShoppingResultsKey hatchShoppingResultsKey, int i, int i2) {
        Modifier modifier22 = modifier2;
        Preconditions2.checkNotNullParameter(hatchShoppingResultsKey, 0);
        composer.startRestartGroup(-1223083807);
        int i3 = i;
        if ((i & 6) == 0) {
            i3 |= BrowserHelpers.changedSlot0(composer, hatchShoppingResultsKey);
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if ((i2 & 2) != 0) {
                modifier22 = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            // The shopping store comes from the actions composition local; the factory below is
            // rebuilt whenever the store or the key changes.
            ShoppingStore shoppingStore = ((ActionSink) ComposeHelpers.getResultFromState(composerImpl, HatchLocals.ACTIONS)).shoppingStore;
            Object scope = HatchChatUtils.currentScope(composerImpl);
            boolean changed = ComposeHelpers.hasEitherValue(composer, hatchShoppingResultsKey, shoppingStore);
            Object remembered = composerImpl.rememberedValue();
            Object obj = remembered;
            if (changed || remembered == ComposerEmpty.EMPTY) {
                // The store is checked for null only when a new factory is built, not on
                // recompositions that reuse the remembered one.
                Preconditions2.checkNotNullParameter(shoppingStore, 1);
                ShoppingResultsViewModelFactory shoppingResultsViewModelFactory = new ShoppingResultsViewModelFactory();
                obj = shoppingResultsViewModelFactory;
                shoppingResultsViewModelFactory.key = hatchShoppingResultsKey;
                shoppingResultsViewModelFactory.store = shoppingStore;
                // As in the credential sheet, the volatile write orders the key and store
                // assignments before the factory is remembered.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(obj);
            }
            ModelFactory modelFactory = (ModelFactory) obj;
            ViewModelStoreOwner owner = ViewModelStoreProvider.current(composer);
            if (owner == null) {
                throw UiHelpers2.missingViewModelStoreOwnerError();
            }
            // The null argument sits where the credential sheet passes its sheet id.
            ShoppingResultsViewModel viewModel = (ShoppingResultsViewModel) ViewModels.get(modelFactory, owner, HatchBridge.defaultExtras(owner), null, MessagingHelpers2.kotlinClass(ShoppingResultsViewModel.class));
            ConnectorStateHolder uiState = StateOf.collectAsState(composer, viewModel.uiState);
            String str = "";
            boolean hasResults = false;
            // A count label is built only when loading has finished and results exist; for
            // example, 4 results give the plural form for 4 with 4 as its argument. Otherwise str
            // stays empty and hasResults stays false.
            if (!((ShoppingResultsUiState) uiState.getValue()).loading && !((ShoppingResultsUiState) uiState.getValue()).results.isEmpty()) {
                composer.startReplaceGroup(1613343161);
                hasResults = true;
                str = StringResources.getPlural(composer, CollectionFactory.argsOf(((ShoppingResultsUiState) uiState.getValue()).results.size()), R.plurals.plurals_0x7f1200b0, ((ShoppingResultsUiState) uiState.getValue()).results.size());
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1613511181);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            ShoppingResultsAttribution shoppingResultsAttribution = ((ShoppingResultsUiState) uiState.getValue()).attribution;
            String str2 = null;
            if (shoppingResultsAttribution != null) {
                str2 = shoppingResultsAttribution.title;
            }
            // The attribution title is only shown alongside a non-empty result list.
            if (str2 == null || !hasResults) {
                composer.startReplaceGroup(1437525239);
                // The resource string replaces the attribution title in every other case, for
                // example while loading even when an attribution title is present.
                str2 = StringResources.getString(composer, 2132025313);
            } else {
                composer.startReplaceGroup(1437523472);
            }
            // One endGroup closes whichever of the two replace groups was opened.
            UiComposerImpl.endGroup(composerImpl, false);
            boolean scopeChanged = composer.changedInstance(scope);
            Object rememberedHandler = composerImpl.rememberedValue();
            Object dismissHandler = rememberedHandler;
            // The dismiss handler depends only on scope, so changes to the state or the key reuse
            // the remembered one.
            if (scopeChanged || rememberedHandler == ComposerEmpty.EMPTY) {
                dismissHandler = HatchDispatchLambda.create(composerImpl, scope, 155);
            }
            // The list lambda receives the state holder itself rather than a snapshot value. (i3
            // << 3) & 896 moves the modifier bits up one slot, for example 48 << 3 = 384.
            ResultsSheet.show(composer, modifier22, null, null, str2, str, (Function0) dismissHandler, null, ComposableHelpers.composableLambda(composer, new ResultsListLambda(uiState, hatchShoppingResultsKey, 1), 946558628), 0.0f, 0, (i3 << 3) & 896, 6, 1000, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart re-invokes this function with the original key, modifier and flag words.
            LayoutHelpers.setUpdateLambda(scopeUpdate, HatchComposeLambda2.create(hatchShoppingResultsKey, modifier22, i, i2, 26));
        }
    }
}
