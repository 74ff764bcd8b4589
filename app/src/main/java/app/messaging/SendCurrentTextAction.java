/*
 * Zero-argument callback that binds a component context, an input handle, a text state holder and
 * its owning InlineReplyBarComponent; each invoke sends the current text through
 * InlineReplyBarComponent.sendCurrentText.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SendCurrentTextAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Captured once in the constructor and never reassigned, so every invoke acts on the same
     * state holder, component, context and handle.
     */
    public final MutableStateHolder2 text;
    public final InlineReplyBarComponent component;
    public final ComponentContext3 componentContext;
    public final ComponentHandle inputHandle;

    public SendCurrentTextAction(ComponentContext3 componentContext, ComponentHandle inputHandle, MutableStateHolder2 text, InlineReplyBarComponent component) {
        super(0, PageMapHelper.class, "sendCurrentText", "render$sendCurrentText(Lcom/facebook/litho/State;Lcom/facebook/messaging/threadlist/swipe/inlinereply/InlineReplyBarComponent;Lcom/facebook/litho/ComponentScope;Lcom/facebook/litho/Handle;)V", 0);
        this.text = text;
        this.component = component;
        this.componentContext = componentContext;
        this.inputHandle = inputHandle;
    }

    @Override
    public Object invoke() {
        MutableStateHolder2 holder = this.text;
        InlineReplyBarComponent owner = this.component;
        // Argument order here is context, handle, text holder, component, which differs from the
        // field order; keep it matched to sendCurrentText's parameters.
        InlineReplyBarComponent.sendCurrentText(this.componentContext, this.inputHandle, holder, owner);
        return Unit.INSTANCE;
    }
}
