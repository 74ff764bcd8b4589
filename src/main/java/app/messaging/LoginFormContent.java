/*
 * Draws the login form body inside a column. When no page URL is set, it first renders an extra
 * column block driven by the connector and form state, followed by a spacer. It then always
 * renders the username and password field block. Both blocks take their content lambdas from the
 * composer's remembered slot and build a new one only when a captured input changed, so
 * recompositions reuse the same lambda objects. The replace group opened in either branch of the
 * URL check is closed before the shared field block.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class LoginFormContent extends Lambda implements Function2 {
    public final String $pageUrl;
    public final ColumnScope $this_Column;
    public final ConnectorStateHolder $state$delegate;
    public final FormStateHolder $model;
    public final String $usernameLabel;
    public final MutableState $visible$delegate;
    public final ConnectorDeleteController $logging;
    public final String $captureAuthorization;
    public final Context $context;
    public final String $passwordLabel;

    public LoginFormContent(Context context, ColumnScope column, MutableState mutableState, ConnectorStateHolder connectorStateHolder, FormStateHolder formStateHolder, ConnectorDeleteController connectorDeleteController, String string, String string2, String string3, String string4) {
        super(2);
        this.$pageUrl = string;
        this.$this_Column = column;
        this.$state$delegate = connectorStateHolder;
        this.$model = formStateHolder;
        this.$usernameLabel = string2;
        this.$visible$delegate = mutableState;
        this.$logging = connectorDeleteController;
        this.$captureAuthorization = string3;
        this.$context = context;
        this.$passwordLabel = string4;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The second argument is the packed change int; unboxInt turns it into the n that decides
        // whether the body runs or the group is skipped.
        Composer composer = (Composer)object;
        int n = CollectionFactory.unboxInt(object2);
        // When flagBit returns false, the whole body is bypassed through skipToGroupEnd and the
        // previous output stays in place.
        if (LayoutHelpers.flagBit(composer, n, BrowserHelpers.isNotSkippingFlag(n))) {
            if (this.$pageUrl == null) {
                // Each branch opens a replace group with its own key, so the composer can tell the
                // URL-less layout from the URL layout and swap between them.
                composer.startReplaceGroup(1869176873);
                ColumnScope column = this.$this_Column;
                boolean bl = composer.changed(this.$state$delegate);
                // bl2 is true if either the state holder or the form model changed since the last
                // composition, and that result chooses between the remembered value and a fresh
                // HatchTaggedLambda.
                boolean bl2 = LayoutHelpers.orChangedObjectX(composer, this.$model, bl);
                FormStateHolder model = this.$model;
                ConnectorStateHolder state = this.$state$delegate;
                DefaultComposer defaultComposer = (DefaultComposer)composer;
                Object object3 = DefaultComposer.rememberedValue(defaultComposer);
                ColumnContent.render(column, composer, (Function1)(bl2 || object3 == ComposerEmpty.EMPTY ? HatchTaggedLambda.create(defaultComposer, model, state, 143) : object3), 0);
                SpacerComposable.render(composer, Modifier.Companion);
            } else {
                // With a URL present, the group is opened but left empty, so only the field block
                // below is drawn.
                composer.startReplaceGroup(1869645841);
            }
            DefaultComposer defaultComposer = (DefaultComposer)composer;
            // Closes whichever replace group the branch above opened; leaving it out would leave
            // the group stack unbalanced for everything composed after it.
            DefaultComposer.end(defaultComposer, false);
            ColumnScope column = this.$this_Column;
            boolean bl = composer.changed(this.$state$delegate);
            boolean bl2 = LayoutHelpers.orChangedObjectX(composer, this.$model, bl);
            boolean bl3 = LayoutHelpers.orChangedObject(composer, this.$usernameLabel, bl2);
            boolean bl4 = LayoutHelpers.orChangedObject(composer, this.$visible$delegate, bl3);
            boolean bl5 = LayoutHelpers.orChangedObjectX(composer, this.$logging, bl4);
            boolean bl6 = LayoutHelpers.orChangedObject(composer, this.$captureAuthorization, bl5);
            boolean bl7 = LayoutHelpers.orChangedObjectX(composer, this.$context, bl6);
            // Each call ORs its own change check into the previous result, so bl8 is true if any
            // of the eight captured values changed. For example, a new passwordLabel alone still
            // makes bl8 true and forces a new LoginFieldsLambda.
            boolean bl8 = LayoutHelpers.orChangedObject(composer, this.$passwordLabel, bl7);
            FormStateHolder model = this.$model;
            String usernameLabel = this.$usernameLabel;
            ConnectorStateHolder state = this.$state$delegate;
            ConnectorDeleteController logging = this.$logging;
            String captureAuthorization = this.$captureAuthorization;
            MutableState visible = this.$visible$delegate;
            Context context = this.$context;
            String passwordLabel = this.$passwordLabel;
            // Reuse the remembered field lambda unless one of its captured inputs changed.
            Object object3 = DefaultComposer.rememberedValue(defaultComposer);
            if (bl8 || object3 == ComposerEmpty.EMPTY) {
                object3 = new LoginFieldsLambda(context, visible, state, model, logging, usernameLabel, captureAuthorization, passwordLabel, 1);
                DefaultComposer.updateRememberedValue(defaultComposer, object3);
            }
            ColumnContent.render(column, composer, (Function1)object3, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
