/*
 * When the HTML source file is ready, builds a PageHeaderTask from the stored page details and the
 * file's canonical path. It then schedules the task on the controller's scheduler, passing the
 * controller's context. Nothing happens once the controller is destroyed.
 */
package app.messaging;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import redex.$StoreFenceHelper;

public final class HeaderBrowserCallback implements FileCallback {
    public final BrowserController controller;
    public final TitleProvider provider;
    public final String pageKey;
    public final PageOwner owner;
    public final String pageName;
    public final String headerTag;
    public final ServiceLocator7 listener;

    /**
     * Parameter order differs from field order: str, str2 and str3 become pageKey, pageName and
     * headerTag.
     */
    public HeaderBrowserCallback(PageOwner pageOwner, BrowserController browserController, ServiceLocator7 serviceLocator7, TitleProvider titleProvider, String str, String str2, String str3) {
        this.controller = browserController;
        this.provider = titleProvider;
        this.pageKey = str;
        this.owner = pageOwner;
        this.pageName = str2;
        this.headerTag = str3;
        this.listener = serviceLocator7;
    }

    @Override
    public final void onFileReady(File file) {
        BrowserController fragment2 = this.controller;
        boolean isDestroyed = fragment2.destroyed;
        // Checked before any work, so a late file for a torn-down controller schedules nothing.
        if (isDestroyed) {
            return;
        }
        String path = null;
        if (file != null) {
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                // A null file or a failed path lookup leaves path null, and the task is still
                // built and scheduled with that null path.
                Logger4.warnWithException("MSGRBrowserHeaderController", "Failed to get HTML source path", e);
            }
        }
        ExpressionScheduler scheduler = fragment2.getScheduler();
        Context appContext = fragment2.getContext();
        RequestParams params = new RequestParams();
        PageHeaderTask task = new PageHeaderTask(owner, controller, listener, provider, pageKey, pageName, path, headerTag);
        params.context = appContext;
        // A volatile write, which under the Java memory model orders the earlier stores, such as
        // params.context, before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        scheduler.schedule(task, params);
    }
}
