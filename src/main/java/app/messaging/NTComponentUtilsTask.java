/*
 * Runs a reference update for a template context through its session handle, passing the old and
 * new reference lists to a ComponentRefsRunnable, with checkContext called around the scheduling.
 */
package app.messaging;

import java.util.List;

public final class NTComponentUtilsTask implements Runnable {
    public static final String __redex_internal_original_name = "NTComponentUtils$1";
    public final GarvoriaContext templateContext;
    public final List oldRefs;
    public final List newRefs;

    public NTComponentUtilsTask(GarvoriaContext templateContext, List oldRefs, List newRefs) {
        this.templateContext = templateContext;
        this.oldRefs = oldRefs;
        this.newRefs = newRefs;
    }

    @Override
    public void run() {
        GarvoriaContext templateContext = this.templateContext;

        // checkContext runs before and after runOnMain, so the context is checked on entry and
        // again once scheduling returns.
        UiHelpers3.checkContext(templateContext);

        SessionHandle handle = UiHelpers3.getSessionHandle(templateContext);
        // The session handle decides when ComponentRefsRunnable runs for this context; the same
        // list objects are passed on.
        handle.runOnMain(templateContext, new ComponentRefsRunnable(this, templateContext, this.oldRefs, this.newRefs));

        UiHelpers3.checkContext(templateContext);
    }
}
