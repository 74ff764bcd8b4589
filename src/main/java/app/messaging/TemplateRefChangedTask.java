/*
 * Forwards a new reference value to the template context's session handle with a fixed label, the
 * listener's reference type and its second reference. TemplateRefUpdateTask schedules it through
 * runOnMain after finding that the value changed.
 */
package app.messaging;

public final class TemplateRefChangedTask implements Runnable {
    public static final String __redex_internal_original_name = "TemplateContextReferenceListener$2";
    public final GarvoriaContext templateContext;
    public final Object value;
    public final TemplateReferenceListener listener;

    public TemplateRefChangedTask(final TemplateReferenceListener listener, final GarvoriaContext templateContext, final Object value) {
        this.templateContext = templateContext;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public void run() {
        GarvoriaContext templateContext = this.templateContext;
        // The session handle is looked up at run time from the captured context.
        SessionHandle handle = UiHelpers3.getSessionHandle(templateContext);
        TemplateReferenceListener listener = this.listener;
        int refType = listener.refType;
        // The string literal is passed as given, along with refType and secondRef read from the
        // listener.
        handle.notifyRefValueChanged(templateContext, this.value, "TemplateContextReferenceListener.mainthreadOnlyNotifyRefValueChanged", refType, listener.secondRef);
    }
}
