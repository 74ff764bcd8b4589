/*
 * For a nonzero kind it draws a settings link row for a SourceLabel. The row's text comes from a
 * resource id or a literal, and the row is marked when its label equals the key. Its remembered
 * click action is built from the handler and the label. For kind 0 it draws a titled icon field
 * whose subtitle is the key only when enabled. That field uses remembered semantics and click
 * objects keyed on the values they capture, plus a trailing icon controlled by a theme config
 * flag.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class FeatureToggleLambda extends LambdaBase implements Function3 {
    public final int kind;
    public final boolean enabled;
    public final String key;
    public final Object handler;
    /**
     * A SourceLabel in the nonzero kind; in kind 0 only an input and remember key for the click
     * action.
     */
    public final Object state;

    public FeatureToggleLambda(Object obj, Object obj2, String str, int i, boolean z) {
        super(3);
        this.kind = i;
        this.enabled = z;
        this.key = str;
        this.handler = obj;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        Composer composerImpl;
        String str2;
        int i = this.kind;
        Composer composer = (Composer) obj2;
        int changed = CollectionFactory.toInt(obj3);
        if (i != 0) {
            if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 17, 16))) {
                SourceLabel sourceLabel = (SourceLabel) this.state;
                LabelSource labelSource = sourceLabel.source;
                // Only two label sources are handled; any other subtype reaches the throw, so a
                // new subtype needs its own branch here.
                if (labelSource instanceof ResourceLabel) {
                    composer.startReplaceGroup(1942791739);
                    str2 = StringResources.stringResource(composer, ((ResourceLabel) labelSource).resId);
                    composerImpl = LayoutHelpers.castAndSetFlag(composer, false);
                } else if (labelSource instanceof LiteralLabel) {
                    composerImpl = HatchChatUtils.startBooleanGroup(composer, 1942794593, false);
                    str2 = ((LiteralLabel) labelSource).text;
                } else {
                    throw UiHelpers2.createGroupScope(composer, 1942789062);
                }
                // For example, a key equal to this row's sourceLabel.label marks this row as the
                // current one; every other row gets false.
                boolean areEqual = Preconditions2.areEqual(sourceLabel.label, this.key);
                boolean z = this.enabled;
                Object obj4 = this.handler;
                boolean hasEitherValue = ComposeHelpers.hasEitherValue(composer, obj4, sourceLabel);
                Object onClick = composerImpl.rememberedValue();
                // A change to the handler or the label rebuilds the action with code 89; otherwise
                // the remembered one is reused.
                if (hasEitherValue || onClick == ComposerEmpty.EMPTY) {
                    onClick = HatchUiAction.create(composerImpl, obj4, sourceLabel, 89);
                }
                SettingsComposables.settingsLinkRow(composer, null, str2, (Function0) onClick, 0, 16, areEqual, z);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (!LayoutHelpers.flagBit(composer, changed, UiHelpers2.isUnmatchedMaskTwelve(changed, obj))) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources.stringResource(composer, 2132022109);
            boolean z2 = this.enabled;
            Function3 trailingContent = null;
            // A disabled toggle passes a null subtitle, so the key is shown only when enabled, and
            // the field receives the inverse flag in z3.
            if (z2) {
                str = this.key;
            } else {
                str = null;
            }
            boolean z3 = !z2;
            Modifier colorTokens = Modifiers.fillWidth;
            boolean enabledChanged = composer.changed(z2);
            String str4 = this.key;
            boolean orChangedObject = LayoutHelpers.orChangedObject(composer, str4, enabledChanged);
            Composer composerImpl2 = (Composer) composer;
            Object semantics = composerImpl2.rememberedValue();
            // The semantics lambda captures enabled and key, so it is rebuilt whenever either of
            // them changes.
            if (orChangedObject || semantics == ComposerEmpty.EMPTY) {
                semantics = new TextEvaluateLambda(z2, str4, 2);
                composerImpl2.updateRememberedValue(semantics);
            }
            Modifier focusModifier = LayoutHelpers.focusModifier(colorTokens, semantics, false);
            // The trailing content stays null unless the theme config's trailingIconEnabled flag
            // is set.
            if (SnowfallStyles.rememberSnowfallColors(composer).config.features.trailingIconEnabled) {
                trailingContent = FunctionHolderO.function;
            }
            Object obj5 = this.handler;
            boolean handlerChanged = composer.changed(obj5);
            Object obj6 = this.state;
            boolean orChangedObject2 = LayoutHelpers.orChangedObject(composer, obj6, handlerChanged);
            Object onClick = composerImpl2.rememberedValue();
            // Keyed on handler and state, so a new pair rebuilds the action with code 80 before it
            // reaches the field.
            if (orChangedObject2 || onClick == ComposerEmpty.EMPTY) {
                onClick = HatchUiAction.create(composerImpl2, obj5, obj6, 80);
            }
            ButtonSection2.drawTitledIconField(composer, focusModifier, title, str, (Function0) onClick, null, trailingContent, 0, 3016, z3, false);
        }
        return Unit.INSTANCE;
    }
}
