/*
 * Defers a call that applies a map of references to a template context through the helper, using
 * the values captured at construction.
 */
package app.messaging;

import java.util.Map;

public final class StateHelperTask implements Runnable {
    public static final String __redex_internal_original_name = "StateHelper$2";
    public final TemplateHelper helper;
    public final Map refs;
    public final GarvoriaContext templateContext;

    public StateHelperTask(TemplateHelper helper, GarvoriaContext templateContext, Map refs) {
        this.helper = helper;
        this.refs = refs;
        this.templateContext = templateContext;
    }

    @Override
    public void run() {
        // The same map object given to the constructor is passed on, so changes made to it before
        // this runs are seen here.
        this.helper.applyRefs(this.templateContext, this.refs);
    }
}
