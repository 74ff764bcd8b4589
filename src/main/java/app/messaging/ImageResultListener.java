/*
 * When a result arrives, builds new data from the stored template and passes it to every listener
 * in the set. This happens only while the weakly held environment is alive and still has a
 * template at requestId. The incoming result itself is never used, and onBind does nothing.
 */
package app.messaging;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ImageResultListener implements ImageListener {
    public WeakReference hostRef;
    public java.util.Set listeners;
    public GarvoriaTemplate template;
    public int requestId;

    @Override
    public void onBind(BindContext bindContext, List templates) {
    }

    @Override
    public void onResult(Object result) {
        RenderEnvironment env = (RenderEnvironment) hostRef.get();
        if (env != null && Provider3.getSectionProvider(env).getTemplateAt(env, requestId) != null) {
            GarvoriaHandlerHolder handlerHolder = Provider3.getHandlerHolder(env).holder;
            GarvoriaTemplate template = this.template;
            Context context = env.context;
            // The factory is chosen by the template's type id and bound with the environment's
            // service locator. Every listener receives the same resulting object.
            Object gridData = handlerHolder.factory.create(context, template.getTypeId())
                    .bind(Provider3.getServiceLocator(env), template, env);

            for (ImageListener listener : (java.util.Set<ImageListener>) listeners) {
                listener.onResult(gridData);
            }
        }
    }
}
