/*
 * Describes a drawer identified by type 24 and the title "HaloDetails". Each createView call
 * builds a HaloDetailsView and attaches its selector, its lazily created component and its config
 * before returning it.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class HaloDetailsDrawerProvider extends DrawerProvider {
    @Override
    public int getType() {
        return 24;
    }

    @Override
    public String getTitle() {
        return "HaloDetails";
    }

    public HaloDetailsDrawerProvider() {
    }

    public HaloDetailsDrawerProvider(int i) {
    }

    @Override
    public View createView(Context context, FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParam(context, 0);
        HaloDetailsView haloDetailsView = new HaloDetailsView(context, null);
        Integer lazyMode = LazyMode.DEFAULT;
        // The selector and the lazy component share the same default lazy mode, and both are bound
        // to this view instance.
        haloDetailsView.selector$delegate = ArchiveSelector.createSelector(lazyMode, haloDetailsView, 41);
        haloDetailsView.lazyValue$delegate = LazyFactory2.createLazy(lazyMode, ComponentFactory.createComponent(context, haloDetailsView, 91));
        haloDetailsView.config = AlphaMath.create();
        // Called last, after every field is assigned, so it runs on a fully wired view.
        ExceptionFactory2.initialize(haloDetailsView, false);
        return haloDetailsView;
    }
}
