/*
 * Replays a chat screen render for one HatchSession. The constructor stores the session, text
 * field context, click, dismiss, selection and value-change callbacks, the modifier and two enable
 * flags. invoke casts the Object fields back and passes everything, with the received composer, to
 * ChatScreen.renderChatScreen. The casts always succeed because the constructor only accepts the
 * matching types.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.hatch.api.HatchSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class HatchSessionLambda extends Lambda implements Functions14 {
    public final int $t;
    /**
     * Reference fields are typed Object, so their real types live only in the constructor
     * signature and the casts in invoke; changing one means changing both.
     */
    public final Object session;
    public final Object onClick;
    public final Object onDismiss;
    public final Object modifier;
    public final Object textFieldContext;
    public final Object onSelected;
    public final boolean enabled;
    public final Object onValueChange;
    public final boolean textEditingEnabled;
    public final int changed;
    public final int defaultFlags;

    public HatchSessionLambda(Modifier modifier, HatchSession session, TextFieldContext textFieldContext, Function0 onClick, Function0 onDismiss, Function1 onSelected, Function1 onValueChange, int changed, int defaultFlags, int caseIndex, boolean enabled, boolean textEditingEnabled) {
        super(2);
        this.$t = caseIndex;
        this.session = session;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.textFieldContext = textFieldContext;
        this.onSelected = onSelected;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.textEditingEnabled = textEditingEnabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = LayoutHelpers.castToComposer(composerObject, changedObject);
        HatchSession hatchSession = (HatchSession) this.session;
        Function0 onClick = (Function0) this.onClick;
        Function0 onDismiss = (Function0) this.onDismiss;
        Modifier modifier = (Modifier) this.modifier;
        TextFieldContext textFieldContext = (TextFieldContext) this.textFieldContext;
        Function1 onSelected = (Function1) this.onSelected;
        boolean enabled = this.enabled;
        Function1 onValueChange = (Function1) this.onValueChange;
        boolean textEditingEnabled = this.textEditingEnabled;
        // enabled and textEditingEnabled go last, in that order, after the converted changed flags
        // and the default mask.
        ChatScreen.renderChatScreen(composer, modifier, hatchSession, textFieldContext, onClick, onDismiss, onSelected, onValueChange, ChangeFlags.changedFlags(this.changed), this.defaultFlags, enabled, textEditingEnabled);
        return Unit.INSTANCE;
    }
}
