/*
 * Draws one of three settings fragments chosen by kind, and each kind reads the captured items,
 * extra and owner values as different types. Kind 0 lays out a padded column with a title, a
 * learn-more line and a clickable button. The button's action is rebuilt when showLabel, extra or
 * owner changes. Kind 1 shows a text field labelled from a formatted state string, with a click
 * action tied to an analytics logger. Any other kind shows a single status line for an
 * ItemCollector.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SettingsRowLambda extends LambdaBase implements Function3 {
    public final int kind;
    public final boolean showLabel;
    /**
     * An AnalyticsLogger in kind 1 and a BrowserEnvironment in the default branch; kind 0 only
     * passes it to the click action and uses it as a remember key.
     */
    public final Object extra;
    /**
     * Cast to BrowserEvents in kind 0 and in the default branch; in kind 1 it is read through
     * ConnectorStateHolder.readValue and cast to HolderInfoRecord.
     */
    public final Object items;
    /**
     * A MutableState in kind 1, an ItemCollector in the default branch, and in kind 0 a value
     * handed to the click action.
     */
    public final Object owner;

    public SettingsRowLambda(int i, Object obj, Object obj2, Object obj3, boolean z) {
        super(3);
        this.kind = i;
        this.showLabel = z;
        this.extra = obj3;
        this.items = obj2;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Composer composer = (Composer) obj2;
        switch (i) {
            case 0: {
                int changed = CollectionFactory.toInt(obj3);
                if (!LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskTwelve(changed, obj))) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierScope = Modifier.Companion;
                    Modifier colorTokens = Modifiers.fillWidth;
                    Modifier horizontalPadding = PaddingModifier.padding(colorTokens, 16.0f, 0.0f);
                    // Symmetric padding of 16 and then bottom padding of 8 on a full-width
                    // modifier give 16 on each side and 8 below the column.
                    Modifier paddedModifier = PaddingModifier.padding(horizontalPadding, 0.0f, 0.0f, 0.0f, 8.0f);
                    BrowserEvents browserEvents = (BrowserEvents) this.items;
                    boolean z3 = this.showLabel;
                    Object obj4 = this.extra;
                    Object ownerValue = this.owner;
                    MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
                    Composer composerImpl = (Composer) composer;
                    int hashLongField = ComposeHelpers.hashLongField(composerImpl);
                    CompositionContext locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, paddedModifier);
                    Function0 composableFactory = ColorDefaults.nodeConstructor;
                    // Node creation needs an applier; without one the call throws before any child
                    // is emitted.
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, composableFactory);
                    NodeUpdater.setAll(composer, measurePolicy, locals, materialized, hashLongField);
                    SpacerComposable.standardSpacer(composer, modifierScope);
                    String title = StringResources.stringResource(composer, 2132025016);
                    // A remembered semantics object is reused; on first composition
                    // createAndRegister builds one from the composer.
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    if (remembered == empty) {
                        remembered = HatchLambdaDispatcher.createAndRegister(composerImpl, 43);
                    }
                    CaptionBlock.Text(composer, LayoutHelpers.focusModifier(modifierScope, remembered, false), IconModel.withFontWeight(browserEvents.titleStyle, FontWeights.titleWeight), title, 0, 56, 0L);
                    SpacerComposable.standardSpacer(composer, modifierScope);
                    LinkTextComposables.learnMoreText(composer, null, 0, 1);
                    SpacerComposable.largeSpacer(composer, modifierScope);
                    String buttonText = StringResources.stringResource(composer, 2132025014);
                    // showLabel, extra and owner all feed the key check. A change to any of them
                    // rebuilds the DeferredActionLambda and stores it; otherwise the stored
                    // instance is passed again.
                    boolean labelChanged = composer.changed(z3);
                    boolean keysChanged = RememberKeys.changedAny(composer, obj4, ownerValue, labelChanged);
                    Object onClick = composerImpl.rememberedValue();
                    if (keysChanged || onClick == empty) {
                        onClick = new DeferredActionLambda(0, ownerValue, obj4, z3);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // The button sits on the full-width modifier with 16 of bottom padding.
                    CaptionBlock.ClickableText(composer, PaddingModifier.padding(colorTokens, 0.0f, 0.0f, 0.0f, 16.0f), buttonText, (Function0) onClick, 24960, 8, false, true);
                    UiComposerImpl.endGroup(composerImpl, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = CollectionFactory.toInt(obj3);
                Preconditions2.checkNotNull(obj, 0);
                if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                    // The label source is read on every pass that is not skipped, then formatted
                    // into the string resource.
                    String str2 = ((HolderInfoRecord) ConnectorStateHolder.readValue(this.items)).stringValue;
                    String label = StringResources.formattedString(composer, str2, 2132022135);
                    // The text field receives the inverse of showLabel, so showLabel true passes
                    // false.
                    boolean z4 = !this.showLabel;
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.extra;
                    boolean loggerChanged = composer.changed(analyticsLogger);
                    MutableState mutableState = (MutableState) this.owner;
                    Composer composerImpl = (Composer) composer;
                    Object onClick = composerImpl.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // The action is built on first composition or when the logger changes, then
                    // stored for later passes.
                    if (loggerChanged || onClick == empty) {
                        onClick = new HatchUiAction(mutableState, analyticsLogger, 81);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    ButtonSection2.drawTextField(composer, null, null, null, label, null, (Function0) onClick, null, null, null, 1572864, 0, 2974, z4, true, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = CollectionFactory.toInt(obj3);
                if (!LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskTwelve(changed, obj))) {
                    composer.skipToGroupEnd();
                } else {
                    ItemCollector itemCollector = (ItemCollector) this.owner;
                    // Status takes priority: a coming-soon collector shows the muted text even
                    // when showLabel is true. Only otherwise does showLabel choose between the
                    // title and the accent-coloured status text.
                    if (itemCollector.status == ConnectionState2.COMING_SOON) {
                        composer.startReplaceGroup(-1285486115);
                        String comingSoonText = StringResources.stringResource(composer, 2132036881);
                        TextComposable.mutedText(composer, ((BrowserEvents) this.items).bodyStyle, comingSoonText, ((BrowserEnvironment) this.extra).mutedColor);
                    } else if (this.showLabel) {
                        composer.startReplaceGroup(-1285478833);
                        String str3 = itemCollector.title;
                        // A null or empty title falls back to fallbackTitle, which is passed on as
                        // it is even if it is empty too.
                        if (StringUtils.isNullOrEmpty(str3)) {
                            str3 = itemCollector.fallbackTitle;
                        }
                        ProductRowHolder.TextLabel(composer, null, str3, 0, 2);
                    } else {
                        composer.startReplaceGroup(-1285475439);
                        String statusText = StringResources.stringResource(composer, 2132036880);
                        TextComposable.styledText(composer, IconModel.withWeightAndColor(((BrowserEvents) this.items).bodyStyle, FontWeights.titleWeight, ((BrowserEnvironment) this.extra).accentColor), statusText);
                    }
                    // Runs after whichever of the three keyed groups was started, so all three
                    // paths end the same way.
                    LayoutHelpers.setFlagOnState(composer, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
