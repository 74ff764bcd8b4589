/*
 * Replays a feedback form render. The constructor captures the form UI state, the submit callback,
 * four text-change callbacks, top and bottom padding and the canSubmit flag, and invoke hands them
 * to SettingsComposables.settingsSection with the received composer. The callbacks only pass
 * through, and canSubmit is forwarded as captured rather than derived here from uiState.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class FeedbackFormLambda2 extends Lambda implements Functions14 {
    public final FormUiState $uiState;
    public final boolean $canSubmit;
    /**
     * Typed with an open parameter here, but the constructor only accepts callbacks taking a
     * String.
     */
    public final Function1<?, Unit> $onNameChange;
    public final Function1<?, Unit> $onEmailChange;
    public final Function1<?, Unit> $onTopicSelected;
    public final Function1<?, Unit> $onDescriptionChange;
    public final Function0<Unit> $onSubmit;
    public final float $topPadding;
    public final float $bottomPadding;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * onSubmit comes before the four change callbacks, both here and in the call. The change
     * callbacks keep the order name, email, topic, description, and a swap among them would still
     * compile.
     */
    public FeedbackFormLambda2(Modifier modifier, FormUiState uiState, Function0<Unit> onSubmit, Function1<? super String, Unit> onNameChange, Function1<? super String, Unit> onEmailChange, Function1<? super String, Unit> onTopicSelected, Function1<? super String, Unit> onDescriptionChange, float topPadding, float bottomPadding, int changed, int defaultFlags, boolean canSubmit) {
        super(2);
        this.$uiState = uiState;
        this.$canSubmit = canSubmit;
        this.$onNameChange = onNameChange;
        this.$onEmailChange = onEmailChange;
        this.$onTopicSelected = onTopicSelected;
        this.$onDescriptionChange = onDescriptionChange;
        this.$onSubmit = onSubmit;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = LayoutHelpers.castToComposer(composerObject, changedObject);
        FormUiState uiState = this.$uiState;
        boolean canSubmit = this.$canSubmit;
        Function1<?, Unit> function1 = this.$onNameChange;
        Function1<?, Unit> function12 = this.$onEmailChange;
        Function1<?, Unit> function13 = this.$onTopicSelected;
        Function1<?, Unit> function14 = this.$onDescriptionChange;
        Function0<Unit> function0 = this.$onSubmit;
        float topPadding = this.$topPadding;
        float bottomPadding = this.$bottomPadding;
        // $$changed goes through ChangeFlags.changedFlags; $$default and the padding values pass
        // unchanged.
        SettingsComposables.settingsSection(composer, this.$modifier, uiState, function0, function1, function12, function13, function14, topPadding, bottomPadding, ChangeFlags.changedFlags(this.$$changed), this.$$default, canSubmit);
        return Unit.INSTANCE;
    }
}
