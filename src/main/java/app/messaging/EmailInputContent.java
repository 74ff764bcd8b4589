/*
 * Renders an email text field with a localized placeholder, passing the captured email, change
 * callback, enabled flag and error flag straight to TextFieldComposableKt.textField. A new
 * TextFieldState is built each time the body runs.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;

public final class EmailInputContent extends LambdaBase implements Function3 {
    public final String $email;
    public final boolean $enabled;
    public final Function1 $onEmailChange;
    public final boolean $showEmailError;

    public EmailInputContent(String email, Function1 onEmailChange, boolean enabled, boolean showEmailError) {
        this.$email = email;
        this.$enabled = enabled;
        this.$onEmailChange = onEmailChange;
        this.$showEmailError = showEmailError;
        super(3);
    }

    @Override
    public Object invoke(Object value, Object changed, Object flags) {
        Composer composer = (Composer) changed;
        int dirty = CollectionFactory.toInt(flags);
        Preconditions.checkNotNullParameter(value, 0);
        // The masked check is handed to flagBit. For example, dirty 0x10 masked with 0x11 gives
        // 16, so notEqual returns false. When flagBit returns false, the body is skipped to the
        // group end.
        if (MessagingHelpersKt.flagBit(composer, dirty, IntChecks.notEqual(dirty & 0x11, 16))) {
            String placeholder = StringResources.getStringResource(composer, 2132021480);
            FrameBinder binder = FrameBinders.frameBinderOf(composer, 1, 2);
            // Because this state object is created fresh on each run, nothing typed into it
            // survives a recomposition; the displayed text comes from the email field instead.
            TextFieldState fieldState = new TextFieldState(null, -1, 6, 6);
            String email = $email;
            boolean enabled = $enabled;
            TextFieldComposableKt.textField(fieldState, composer, null, binder, email, placeholder, $onEmailChange, 0, 805309440, 320, enabled, true, $showEmailError);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
