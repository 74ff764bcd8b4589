/*
 * Bottom sheet for clearing browser data. Its content is a ClearDataSheetComponent built from the
 * inherited user session and the color scheme, and its cancel, clear and dismiss actions are
 * handlers bound back to this fragment.
 */
package com.facebook.browser.lite.header.messenger;

import app.messaging.ClearDataSheetComponent;
import app.messaging.ActionInvoker;
import app.messaging.HatchDispatchLambda;
import app.messaging.Preconditions2;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.Component2;
import app.messaging.RenderContext;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class MSGRClearDataBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
    /**
     * Lazily created value bound to this fragment. It is not read within this class.
     */
    public final LazyValue4 lazyContent = LazyFactory2.lazy(new HatchDispatchLambda(this, 39));

    public MSGRClearDataBottomSheetDialogFragment() {
        super(0);
    }

    @Override // com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment
    public Component2 createContentComponent(RenderContext renderContext) {
        FbUserSession fbUserSession = this.fbUserSession;
        MigColorScheme colorScheme = getColorScheme();
        HatchDispatchLambda cancelHandler = new HatchDispatchLambda(this, 40);
        ActionInvoker clearHandler = ActionInvoker.create(this, 10);
        HatchDispatchLambda dismissHandler = new HatchDispatchLambda(this, 41);
        // The inherited session and the color scheme must both be non-null before the component is
        // built. Otherwise these checks fail before any handler is wired.
        Preconditions2.checkFirstNotNull(fbUserSession);
        Preconditions2.checkSecondNotNull(colorScheme);
        ClearDataSheetComponent component = new ClearDataSheetComponent();
        component.fbUserSession = fbUserSession;
        component.colorScheme = colorScheme;
        component.onCancel = cancelHandler;
        component.onClear = clearHandler;
        component.onDismiss = dismissHandler;
        return component;
    }
}
