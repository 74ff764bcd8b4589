/*
 * Resumes one of three suspend calls chosen by kind: an entrypoint experience resolve (0), a file
 * action fetch (1), or a HatchFileHtmlPdfExporter export for any other kind. invokeSuspend stores
 * the resumed value and sets label's sign bit while keeping the lower state bits. It then
 * re-enters the call on this$0 with itself and returns what that call returns.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceResolver;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileHtmlPdfExporter;

public final class ResolveContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public Object result;
    public boolean started;
    public final Object this$0;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    public ResolveContinuation(Object object, SuspendContinuation continuation, int n2) {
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
                return ((MetaSubsEntrypointExperienceResolver)object2).resolve(null, null, null, this, false);
            } 
            case 1: {
                return ((HatchFileActionRepository)object2).fetch(null, null, this, false);
            } 
            default: 
        }
        // Kinds other than 0 and 1 need this$0 to be a HatchFileHtmlPdfExporter, or the cast
        // throws.
        return ((HatchFileHtmlPdfExporter)object2).export(null, null, null, this, null);
    }
}
