/*
 * Renders a connector's disconnect confirmation sheet as a three-argument composable lambda that
 * receives a scope, the Composer and a change mask. It lays out a padded full-width column and
 * picks one of three branches from the connector state holder. The first is a placeholder while
 * loading with no connector. The second is a retry button when the state reports failure. The
 * third is the confirmation body: a title, a message, a disconnect button unless already
 * disconnected, and a cancel button. Every captured value arrives through the constructor and is
 * only read.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holds every captured input as a final field, and the arity passed to super matches the three
 * arguments of Function3.
 */
public final class ConnectorDisconnectContent extends LambdaBase implements Function3 {
    public final ConnectorRequest $model;
    public final TaskRef $disconnectTrace;
    public final String $name;
    public final BrowserEvents $typography;
    public final BrowserEnvironment $colors;
    public final boolean $alreadyDisconnected;
    public final AnalyticsLogger $interactionLogger;
    public final String $connectorId;
    public final ChatNavigator $navigator;
    public final ConnectorStateHolder $state$delegate;

    /**
     * Parameter order differs from field order: callers pass the state holder first and the
     * already-disconnected flag last, and of the two strings the display name comes before the
     * connector id.
     */
    public ConnectorDisconnectContent(ConnectorStateHolder k, AnalyticsLogger gc, TaskRef fr, BrowserEnvironment fem, BrowserEvents fek, ChatNavigator hdr, ConnectorRequest fjg, String s, String str, boolean z) {
        this.$model = fjg;
        this.$disconnectTrace = fr;
        this.$name = s;
        this.$typography = fek;
        this.$colors = fem;
        this.$alreadyDisconnected = z;
        this.$interactionLogger = gc;
        this.$connectorId = str;
        this.$navigator = hdr;
        this.$state$delegate = k;
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is the Composer and the third is the boxed change mask; the first is
        // used only in the skip check below.
        Composer s = (Composer) obj2;
        int i = CollectionFactory.unboxInt(obj3);
        // Composes only when the mask and first argument allow it; otherwise the else branch skips
        // to the group end and keeps the previous output.
        if (LayoutHelpers.shouldCompose(s, i, UiHelpers2.isUnmatchedMaskEleven(i, obj))) {
            Modifier yg = Modifier.Companion;
            FillModifier hs = Modifiers.fillWidth;
            // 24 of horizontal padding and none vertically on a full-width base, applied to the
            // whole column.
            Modifier padded = PaddingModifier.padding(hs, 24.0F, 0.0F);
            ConnectorRequest fjg = this.$model;
            TaskRef fr = this.$disconnectTrace;
            String name = this.$name;
            BrowserEvents fek = this.$typography;
            BrowserEnvironment fem = this.$colors;
            boolean z = this.$alreadyDisconnected;
            AnalyticsLogger gc = this.$interactionLogger;
            String connectorId = this.$connectorId;
            ChatNavigator hdr = this.$navigator;
            ConnectorStateHolder k = this.$state$delegate;
            MeasurePolicy xm = ComposeNodes.columnPolicy(s, 0);
            ComposeContext sa = (ComposeContext) s;
            int hash = ComposeHelpers.hashLongField(sa);
            CompositionLocalMap zd = ComposeContext.currentNodeState(sa);
            Modifier yg2 = ModifierCompositor.materialize(s, padded);
            Function0 function0 = ColorDefaults.factory;
            // A node cannot be inserted without an applier, so this fails before createNode is
            // reached.
            if (sa.applier == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(s, sa, function0);
            // Hands the measure policy, local map, materialized modifier and compound hash to the
            // node just created; it has to follow createNode.
            NodeUpdater.setAll(s, xm, zd, yg2, hash);
            // Shows the placeholder only when loading and no connector has been loaded yet, so a
            // reload of an already known connector keeps showing the body.
            if (((ChipListState) ConnectorStateHolder.startGroupAndGet(s, k, -1291809008)).loading && ConnectorStateHolder.currentValue(k).connector == null) {
                s.startReplaceGroup(-1291841528);
                ButtonRow2.ScreenBackground(s, PaddingModifier.padding(hs, 0.0F, 48.0F), 6, 0);
                ComposeContext.endGroup(sa, false);
            } else {
                s.startReplaceGroup(-1291731974);
                // A failed state shows the retry branch; any other state shows the confirmation
                // body.
                if (!((ChipListState) ConnectorStateHolder.endGroupAndGet(sa, k, false)).failed) {
                    s.startReplaceGroup(-1291540518);
                    ComposeContext.endGroup(sa, false);
                    boolean z1 = BrowserHelpers.changedEither(s, fjg, fr);
                    Object object = ComposeContext.rememberedValue(sa);
                    // The disposable effect is keyed on the model, and its effect object is
                    // rebuilt when the model or trace changes or when nothing is remembered yet.
                    LayoutHelpers.disposableEffect(s, z1 || object == ComposerEmpty.EMPTY ? HatchTaggedLambda.createAndAttach(sa, fr, fjg, 136) : object, fjg);
                    String title = StringResources.formatString(s, name, 2132024965);
                    Modifier titlePadding = PaddingModifier.padding(yg, 0.0F, 16.0F);
                    Object object2 = ComposeContext.rememberedValue(sa);
                    Object empty = ComposerEmpty.EMPTY;
                    Modifier titleModifier = LayoutHelpers.withSemantics(titlePadding, object2 == empty ? HatchMultiLambda.create(sa, 0) : object2, false);
                    TextStyleSpec titleStyle = fek.titleStyle;
                    long j = fem.textColor;
                    TextComposable.text(s, titleModifier, TextStyleSpec.withColor(titleStyle, j), title);
                    int messageId;
                    Object[] args;
                    // Already disconnected uses a message formatted with the connector name only;
                    // otherwise the current user's name comes first and the connector name second.
                    if (z) {
                        s.startReplaceGroup(1482372441);
                        messageId = 2132024958;
                        args = new Object[]{name};
                    } else {
                        s.startReplaceGroup(1482376091);
                        messageId = 2132024964;
                        args = new Object[]{UserNameProvider.currentUserName(s), name};
                    }
                    String message = StringResources.formatArgs(s, args, messageId);
                    // Closes whichever replace group the branch above opened, so both paths leave
                    // the group stack balanced.
                    ComposeContext.endGroup(sa, false);
                    TextComposable.body(s, TextStyleSpec.withWeightAndColor(fek.bodyStyle, FontWeights.emphasized, j), message);
                    SpacerComposable.spacer(s, yg, 32.0F);
                    // Omits the disconnect button when already disconnected; the else branch still
                    // opens an empty group so that the end call below always has a group to close.
                    if (!z) {
                        s.startReplaceGroup(1482391195);
                        String groupDisconnect = StringResources.getString(s, 2132024963);
                        boolean z2 = BrowserHelpers.changedEither(s, fjg, fr);
                        Object object3 = ComposeContext.rememberedValue(sa);
                        Function0 function02 = (Function0) (z2 || object3 == empty ? HatchUiAction.create(sa, fr, fjg, 42) : object3);
                        Modifier confirmModifier = TestTagModifier.testTag(hs, "hatch-connector-confirm");
                        boolean z3;
                        // Enabled only when neither loading nor disconnecting; e.g. loading false
                        // and disconnecting true gives false, while the last argument still passes
                        // disconnecting to show progress.
                        if (!ConnectorStateHolder.currentValue(k).loading) {
                            boolean isDisconnecting = ConnectorStateHolder.currentValue(k).disconnecting;
                            z3 = true;
                            if (isDisconnecting) {
                                z3 = false;
                            }
                        } else {
                            z3 = false;
                        }
                        ConnectorDialogComposable.primaryButton(s, confirmModifier, groupDisconnect, function02, z3, ConnectorStateHolder.currentValue(k).disconnecting);
                    } else {
                        s.startReplaceGroup(-1290156678);
                    }
                    ComposeContext.endGroup(sa, false);
                    SpacerComposable.fill(s, yg);
                    // The cancel label also depends on the flag, so the same button reads
                    // differently once the connector is already disconnected.
                    String cancelLabel = StringResources.getString(s, z ? 2132024899 : 2132024960);
                    // The cancel action is rebuilt when the connector id, navigator, logger or
                    // flag changes, so it never acts on stale captured values.
                    boolean z4 = BrowserHelpers.changedAlong(s, connectorId, hdr, HatchChatUtils.changedBoth(s, gc, z));
                    Object object4 = ComposeContext.rememberedValue(sa);
                    if (z4 || object4 == empty) {
                        object4 = new CancelAction(hdr, gc, connectorId, 3, z);
                        ComposeContext.updateRememberedValue(sa, object4);
                    }
                    Function0 cancelAction = (Function0) object4;
                    ConnectorDialogComposable.secondaryButton(s, TestTagModifier.testTag(hs, "hatch-connector-confirm-cancel"), cancelLabel, cancelAction);
                    SpacerComposable.spacer(s, yg, 16.0F);
                } else {
                    s.startReplaceGroup(-1291702927);
                    String groupLearnMore = StringResources.getString(s, 2132024902);
                    boolean z5 = s.changedOther(fjg);
                    Object object5 = ComposeContext.rememberedValue(sa);
                    // The retry callback is remembered and rebuilt only when the model changes.
                    ButtonRow2.RetryButtonWithFlags(s, null, groupLearnMore, (Function0) (ViewModelCallback) (z5 || object5 == ComposerEmpty.EMPTY ? ComposeHelpers.createCallback(sa, fjg, 69) : object5), 0, 124);
                    ComposeContext.endGroup(sa, false);
                }
            }
            ComposeHelpers.setStateTwice(sa, false);
        } else {
            s.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
