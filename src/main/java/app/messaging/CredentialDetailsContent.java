/*
 * Draws the credential detail screen for a given credential key, inside a layout node that uses
 * the two float insets as padding. The credential state decides what appears: a title placeholder
 * while loading, a retry button when no credential exists, and otherwise a scaffold body with a
 * delete button below it. The body lambda and the delete action are remembered, and each is
 * rebuilt only when one of its captured inputs changes. The deletion state and the editing flag
 * decide whether the delete button is shown, enabled or marked as deleting.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class CredentialDetailsContent extends LambdaBase implements Function4 {
    /**
     * The load controller used by the retry action and captured by the body lambda.
     */
    public final LoadController $model;
    public final ConnectorStateHolder $state$delegate;
    public final HatchCredentialDetailsKey $key;
    public final CredentialLogger $logging;
    public final ChatNavigator $navigator;
    public final Disposer $usernameFocus;
    /**
     * Visibility state captured by the body lambda; this class only passes it on and never reads
     * it.
     */
    public final MutableState $visible$delegate;
    public final ConnectorStateHolder $deletionState$delegate;

    /**
     * Parameters arrive in a different order from the fields, so callers must keep this order.
     */
    public CredentialDetailsContent(MutableState visible, ConnectorStateHolder state, ConnectorStateHolder deletionState, Disposer usernameFocus, ChatNavigator navigator, LoadController model, HatchCredentialDetailsKey key, CredentialLogger logging) {
        super(4);
        this.$model = model;
        this.$state$delegate = state;
        this.$key = key;
        this.$logging = logging;
        this.$navigator = navigator;
        this.$usernameFocus = usernameFocus;
        this.$visible$delegate = visible;
        this.$deletionState$delegate = deletionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float floatValue = ((FloatComparator) obj).value;
        float floatValue2 = ((FloatComparator) obj2).value;
        Composer composer = (Composer) obj3;
        int defaultFlags = CollectionFactory.toInt(obj4);
        int flags = defaultFlags;
        // Change bits for the two float insets are computed only when the caller left them at
        // zero.
        if ((defaultFlags & 6) == 0) {
            flags |= HatchMessageHelpers.pickFlag4Or2(composer, floatValue);
        }
        if ((defaultFlags & 48) == 0) {
            flags |= HatchMessageHelpers.pickFlag32Or16(composer, floatValue2);
        }
        if (LayoutHelpers.flagBit(composer, flags, IteratorUtil.notEqual(flags & 147, 146))) {
            // The credential and the loading flag are read from the same state delegate, and
            // loading wins even when a credential is already present.
            CredentialInfo credential = ((Field2) this.$state$delegate.getValue()).credential;
            boolean z = false;
            if (((Field2) this.$state$delegate.getValue()).loading) {
                ConnectorSheetComposable.CredentialsTitle(composer, PaddingModifier.padding(LayoutHelpers.observeScope(composer, -1011652499), floatValue, floatValue2), 0, 0);
            } else if (credential == null) {
                composer.startReplaceGroup(-1011648777);
                LoadController fji = this.$model;
                boolean changed = composer.changed(fji);
                Composer composerImpl = (Composer) composer;
                Object rememberedValue = composerImpl.rememberedValue();
                // The retry action is rebuilt when the model changed or nothing has been
                // remembered yet.
                Function0 retryAction = (Function0) (ActionLambda) (changed || rememberedValue == ComposerEmpty.EMPTY ? ComposeHelpers.createRetryAction(composerImpl, fji, 76) : rememberedValue);
                // The error button is padded by both insets and uses a string resource for its
                // label.
                ConnectorSheetComposable.CredentialActionButton(composer, PaddingModifier.padding(Modifier.Companion, floatValue, floatValue2), retryAction, 2132021893, 0, 0);
            } else {
                Modifier observeScope = LayoutHelpers.observeScope(composer, -1011635000);
                Modifier rootModifier = ModifierMap.of(Modifiers.full);
                HatchCredentialDetailsKey key = this.$key;
                ConnectorStateHolder k = this.$state$delegate;
                LoadController fji2 = this.$model;
                CredentialLogger gx = this.$logging;
                ChatNavigator hdr = this.$navigator;
                Disposer gp = this.$usernameFocus;
                MutableState mutableState = this.$visible$delegate;
                ConnectorStateHolder deletionState = this.$deletionState$delegate;
                MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
                Composer composerImpl2 = (Composer) composer;
                int nodeIndexOf = ComposeHelpers.hashLongField(composerImpl2);
                CompositionLocalMap layoutNodeState = composerImpl2.getCurrentCompositionLocalMap();
                Modifier chain = ModifierChain.chain(composer, rootModifier);
                Function0 function0 = ColorDefaults.none;
                // Emitting a layout node needs an applier; without one this branch throws.
                if (composerImpl2.getApplier() != null) {
                    UiHelpers2.createNode(composer, composerImpl2, function0);
                    LayoutHelper.createNode(composer, measurePolicy, layoutNodeState, chain, nodeIndexOf);
                    Modifier fillWidth = IconResources.empty.fillWidth(observeScope, true);
                    Modifier baseModifier = Modifiers.plain;
                    Modifier fillMaxHeight = fillWidth.fillMaxHeight(baseModifier);
                    // The body gets 16 of bottom spacing and no other spacing.
                    DimensSpec dimensSpec = new DimensSpec(0.0f, 0.0f, 0.0f, 16.0f);
                    boolean changedIcon = HatchBridge.hasChangedBit(flags);
                    // The body lambda is rebuilt when the model, logger, key, credential, a flag
                    // bit or the state holder instance changed.
                    boolean changedInstancePair = UiHelpers2.changedInstancePairWithBool(composer, fji2, gx, ComposeHelpers.hasFlagOrValue(composer, key, composer.changed(credential), changedIcon), composer.changedInstance(k));
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changedInstancePair || rememberedValue2 == ComposerEmpty.EMPTY) {
                        // The lambda also captures the top inset, so a different inset is seen
                        // only after one of the checked inputs changes.
                        rememberedValue2 = new CredentialDeleteLambda(mutableState, k, gp, fji2, credential, key, gx, floatValue);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    Scaffold.renderBody(dimensSpec, composer, fillMaxHeight, (Function1) rememberedValue2, 384);
                    // The delete button is hidden while editing; an empty group stands in for it
                    // so the group structure stays the same.
                    if (!ConnectorStateHolder.isEditing(k)) {
                        composer.startReplaceGroup(-1672210753);
                        String deleteLabel = StringResources.getString(composer, 2132021889);
                        // The button is enabled only when the state is not busy and no deletion is
                        // in progress; for example, busy false with a deletion in progress gives a
                        // disabled button that shows as deleting.
                        if (!((Field2) k.getValue()).busy && !((FlagTriple4) deletionState.getValue()).enabled) {
                            z = true;
                        }
                        boolean deleting = ((FlagTriple4) deletionState.getValue()).enabled;
                        // Side padding is 16, and the bottom is the bottom inset plus 16, so an
                        // inset of 24 gives 40; the test tag lets UI tests find the button.
                        Modifier testTag = TestTagModifier.testTag(PaddingModifier.padding(baseModifier, 16.0f, 0.0f, 16.0f, floatValue2 + 16.0f), "hatch-credential-delete");
                        boolean changedDelete = HatchBridge.changedThreeInstances(composer, gx, key, hdr);
                        Object rememberedValue3 = composerImpl2.rememberedValue();
                        // The delete action is rebuilt when the logger, key or navigator changed.
                        ConnectorDialogComposable.DeleteButton(composer, testTag, deleteLabel, (Function0) (changedDelete || rememberedValue3 == ComposerEmpty.EMPTY ? HatchActionInvoker.create(composerImpl2, key, gx, hdr, 113) : rememberedValue3), z, deleting);
                    } else {
                        composer.startReplaceGroup(-1671491925);
                    }
                    // Closes the editing or non-editing group, and the next call closes the layout
                    // node.
                    UiComposerImpl.endGroup(composerImpl2, false);
                    UiComposerImpl.endGroup(composerImpl2, true);
                } else {
                    ConnectorGuard.fail();
                    throw ExceptionFactory.createAndThrow();
                }
            }
            // Ends the outer group for every content state: loading, missing credential or loaded.
            LayoutHelpers.finishGroup(composer, false);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
