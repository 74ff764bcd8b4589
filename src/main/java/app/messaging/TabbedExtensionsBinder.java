/*
 * Binds a segmented control view to the stored session and extension params. It sets the session
 * on the view and refreshes it, loads tabs and then extensions into the params' controller, links
 * the controller's current view back to the params, and finally initializes the params with the
 * session and controller.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.composer.tabbedextensions.TabbedExtensionsSegmentedControlLithoView;

public final class TabbedExtensionsBinder implements ViewBinder5 {

    public final FbUserSession userSession;
    public final ExtensionSetParams extensionsParams;

    public TabbedExtensionsBinder(FbUserSession userSession, ExtensionSetParams params) {
        this.userSession = userSession;
        this.extensionsParams = params;
    }

    @Override
    public void bind(View view) {
        // Throws ClassCastException if bound to any other view type.
        TabbedExtensionsSegmentedControlLithoView binder =
                (TabbedExtensionsSegmentedControlLithoView) view;

        Preconditions2.checkNotNull(binder);

        FbUserSession session = this.userSession;
        Preconditions2.checkNotNull(session);

        binder.userSession = session;
        TabbedExtensionsSegmentedControlLithoView.update(binder);

        ExtensionSetParams params = this.extensionsParams;
        TabbedExtensionsController controller = params.controller;
        // Tabs are set before extensions, and initialize runs last, once the controller holds
        // both.
        controller.setTabs(params.tabs);
        controller.setExtensions(params.extensions);

        TabbedExtensionsSegmentedControlLithoView lv =
                (TabbedExtensionsSegmentedControlLithoView) controller.segmentedControl.getView();

        // The controller's view may be null. The params link is then skipped, but initialization
        // still runs.
        if (lv != null) {
            lv.extensionSetParams = params;
        }

        ExtensionSetParams.initialize(session, controller, params);
    }
}
