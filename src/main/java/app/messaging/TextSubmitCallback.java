/*
 * Binds a thread row once its text is ready. It passes the received CharSequence, the captured
 * component context, bidi wrapper, renderable message, item, text colour and binder, plus the
 * binder's current session, to ThreadRowBinder.bindRow and returns that result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextSubmitCallback extends Lambda implements Function1 {
    public final ThreadRowBinder this$0;
    public final ComponentContext2 $c;
    public final HiddenListItem $message;
    public final BidiWrapper $vc;
    public final ComponentContextRef $renderableMessage;
    public final int $textColor;

    @NeverInline
    public TextSubmitCallback(ComponentContext2 componentContext, BidiWrapper bidi, ComponentContextRef renderableMessage, HiddenListItem message, ThreadRowBinder binder, int textColor) {
        super(1);
        this.this$0 = binder;
        this.$c = componentContext;
        this.$message = message;
        this.$vc = bidi;
        this.$renderableMessage = renderableMessage;
        this.$textColor = textColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object message) {
        CharSequence text = (CharSequence) message;
        // The text must be non-null.
        Preconditions2.checkNotNull(text);
        ThreadRowBinder binder = this.this$0;
        // The session is read from the binder at call time, not captured at construction, so its
        // current userSession is used.
        FbUserSession session = binder.userSession;
        ComponentContext2 componentContext = this.$c;
        HiddenListItem item = this.$message;
        return ThreadRowBinder.bindRow(session, componentContext, this.$vc, this.$renderableMessage, item, binder, text, this.$textColor);
    }
}
