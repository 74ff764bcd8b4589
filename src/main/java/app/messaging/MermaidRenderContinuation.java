/*
 * Resumes either a Casper prediction (kind 0) or a Mermaid SVG render (any other kind).
 * invokeSuspend stores the resumed value in result and sets label's sign bit to mark the resume,
 * keeping the low state bits. It then re-enters the chosen call on this$0 with itself as the
 * continuation and returns whatever that call returns.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.casper.Casper;
import com.meta.hatch.ui.chat.richmedia.MermaidSvgRenderer;

public final class MermaidRenderContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    public long J$0;
    public Object result;
    public final Object this$0;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    public MermaidRenderContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = kind;
        Object object2 = this.this$0;
        result = object;
        label |= Integer.MIN_VALUE;
        switch (n2) {
            case 0: {
                return Casper.predict((Casper)object2, null, this, null);
            } 
            default: 
        }
        // Non-zero kinds need a MermaidSvgRenderer receiver, or the cast throws.
        return ((MermaidSvgRenderer)object2).render(null, null, null, null, null, null, null, null, this);
    }
}
