/*
 * Bottom sheet that explains the security state of the current page. It reads the url_state
 * argument, maps it to one of four LazyMode states, and builds a SecureSheetComponent with that
 * state and three click and dismiss handlers bound to this fragment.
 */
package com.facebook.browser.lite.header.messenger;

import app.messaging.SecureSheetComponent;
import app.messaging.HatchDispatchLambda;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.LazyMode;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.Component2;
import app.messaging.RenderContext;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class MSGRSecureBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
    public final LazyValue4 lazyContent = LazyFactory2.lazy(new HatchDispatchLambda(this, 53));

    public MSGRSecureBottomSheetDialogFragment() {
        super(0);
    }

    @Override // com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment
    public Component2 createContentComponent(RenderContext renderContext) {
        // requireArguments throws if the fragment has no arguments. A missing url_state key falls
        // back to "LOADING".
        String string = requireArguments().getString("url_state", "LOADING");
        Preconditions2.checkValueNotNull(string);
        Integer num = LazyMode.LOADING;
        // The match is exact and case-sensitive. For example, "WARN" maps to LazyMode.WARN, while
        // "warn" or any other unlisted string throws the exception created from that string, so
        // callers must send one of the four names.
        if (!string.equals("LOADING")) {
            if (string.equals("SECURE")) {
                num = LazyMode.SECURE;
            } else {
                if (string.equals("INFO")) {
                    num = LazyMode.INFO;
                } else if (string.equals("WARN")) {
                    num = LazyMode.WARN;
                } else {
                    throw CollectionFactory.createException(string);
                }
            }
        }
        MigColorScheme colorScheme = getColorScheme();
        // The primary, secondary and dismiss actions each call back into this fragment through
        // their own handler.
        HatchDispatchLambda primaryHandler = new HatchDispatchLambda(this, 54);
        HatchDispatchLambda secondaryHandler = new HatchDispatchLambda(this, 55);
        HatchDispatchLambda dismissHandler = new HatchDispatchLambda(this, 56);
        Preconditions2.checkFirstNotNull(colorScheme);
        SecureSheetComponent component = new SecureSheetComponent();
        component.colorScheme = colorScheme;
        component.urlState = num;
        component.onPrimaryClick = primaryHandler;
        component.onSecondaryClick = secondaryHandler;
        component.onDismiss = dismissHandler;
        return component;
    }
}
