/*
 * On the main thread, checks whether the value a listener refers to already equals a new value
 * and, if not, schedules a TemplateRefChangedTask to notify the session. It gets the context from
 * a reference, finds both templates and checks the first template's style before comparing.
 */
package app.messaging;

import android.content.Context;

import java.util.Objects;

public final class TemplateRefUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "TemplateContextReferenceListener$3";
    public final TemplateReferenceListener listener;
    public final Object value;
    public final TemplateReferenceListener referenceListener;

    public TemplateRefUpdateTask(final TemplateReferenceListener owner, final TemplateReferenceListener listener, final Object value) {
        this.listener = listener;
        this.value = value;
        this.referenceListener = owner;
    }

    @Override
    public void run() {
        TemplateReferenceListener listener = this.listener;
        Object newValue = this.value;

        // Fails fast if called off the main thread, before any template state is read.
        ThreadChecks.assertMainThread();

        int refType = listener.refType;
        // A refType of -1 ends the task at once.
        if (refType == -1) return;

        // contextRef can yield null; from here on, each missing context or template ends the task
        // without any notification.
        GarvoriaContext templateContext = (GarvoriaContext) listener.contextRef.get();
        if (templateContext == null) return;

        GarvoriaTemplate firstTemplate = Provider3.getTemplateStore(templateContext).findTemplate(templateContext, listener.firstRef);
        if (firstTemplate == null) return;

        GarvoriaTemplate secondTemplate = Provider3.getTemplateStore(templateContext).findTemplate(templateContext, listener.secondRef);
        if (secondTemplate == null) return;

        HandlerHolder5 holder5 = Provider3.getReferenceConfig(templateContext).ref;
        Context context = templateContext.context;
        int style = firstTemplate.getStyle();

        // checkState fails with the given message when the resolver rejects the first template's
        // style.
        ThreadChecks.checkState(holder5.resolver.resolve(context, style), "Unsupported Reference Style: %d");

        // The current value is read from the second template at index refType; Objects.equals
        // treats two nulls as equal, so null against null counts as no change.
        Object refValue = secondTemplate.valueAt(refType);

        if (Objects.equals(refValue, newValue) == false) {
            SessionHandle handle = UiHelpers3.getSessionHandle(templateContext);
            TemplateRefChangedTask task = new TemplateRefChangedTask(listener, templateContext, newValue);
            // The notification goes through runOnMain for this context instead of being sent
            // inline.
            handle.runOnMain(templateContext, task);
        }
    }
}
