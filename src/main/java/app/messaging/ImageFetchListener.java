/*
 * Bridges image fetch callbacks back to a render environment that is held weakly. onBind must run
 * on the main thread. It schedules an ImageBindRunnable through the environment's session handle
 * only if the environment is alive and both the sectionId and loadState slots still resolve to
 * templates. onResult always posts a TemplateRefUpdateTask to the main thread.
 */
package app.messaging;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ImageFetchListener implements ImageListener {
    public WeakReference hostRef;
    public int sectionId;
    public int loadState;
    public int requestId;

    @Override
    public void onBind(BindContext bindContext, List templates) {
        ThreadUtils.assertOnMainThread();
        // Because the reference is weak, a collected environment makes onBind do nothing.
        RenderEnvironment env = (RenderEnvironment) hostRef.get();
        if (env != null) {
            GarvoriaTemplate targetTemplate = Provider3.getSectionProvider(env).getTemplateAt(env, sectionId);
            if (targetTemplate != null && Provider3.getSectionProvider(env).getTemplateAt(env, loadState) != null) {
                UiHelpers3.getSessionHandle(env).run(env, new ImageBindRunnable(bindContext, this, targetTemplate, env, templates));
            }
        }
    }

    @Override
    public void onResult(Object result) {
        ThreadUtils.runOnMainThread(new TemplateRefUpdateTask(this, this, result));
    }
}
