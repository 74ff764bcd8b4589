/*
 * A zero-argument callback carrying a string and an owner. Kinds 0 and 1 pass the text to the
 * owner's connector callback and return whether one existed, kind 2 stores the text's length in a
 * WordRevealController, and other kinds return null.
 */
package app.messaging;

import kotlin.Function;
import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallback2 implements Function, Function0 {
    public final int kind;
    public final String text;
    public final Object owner;

    public StringCallback2(String text, Object owner, int kind) {
        this.kind = kind;
        this.text = text;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1: {
                String value = this.text;
                Function1 callback = ConnectorStateHolder.callbackOf(this.owner);
                boolean delivered;
                // A missing callback yields false rather than an error, so the caller can tell
                // whether the text was delivered.
                if (callback == null) {
                    delivered = false;
                } else {
                    callback.invoke(value);
                    delivered = true;
                }
                return delivered;
            }
            case 2: {
                WordRevealController controller = (WordRevealController) this.owner;
                int length = this.text.length();
                controller.textLength.setIntValue(length);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
