/*
 * Builds and shows a themed confirmation dialog with fixed title and message resources, a dismiss
 * button and a positive button. The positive listener receives the context, fragment, session, a
 * located service, two lazy values, the callback and j, and does its work only when that button is
 * tapped.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmationDialogHelper {
    public static final void showConfirmationDialog(Context context, Fragment fragment, FbUserSession fbUserSession, MigColorScheme migColorScheme, Function0 function0, long j) {
        TraceUtils.checkFourNotNull(fbUserSession, context, migColorScheme, fragment);
        ServiceLocator7 service = ServiceLocator8.getService(115766);
        Integer lazyMode = LazyMode.DEFAULT;
        // All three lazy values use the default mode. The first and third are handed to the
        // confirm listener without being evaluated, while the second is forced just below.
        LazyValue4 create = LazyFactory2.create(lazyMode, new ErrorMessageHelper(fbUserSession, 114));
        LazyValue4 create2 = LazyFactory2.create(lazyMode, new ValueSupplier(64));
        LazyValue4 create3 = LazyFactory2.create(lazyMode, new ErrorMessageHelper(context, 115));
        create2.getValue();
        DialogBuilder dialogBuilder = new ThemedDialog(context, migColorScheme);
        dialogBuilder.setTitle(2132032504);
        dialogBuilder.setMessage(2132032503);
        dialogBuilder.setButton(DismissClickListener.INSTANCE, 2132032571);
        // Button labels are resource ids, and the listener is built now but runs only when the
        // positive button is pressed.
        dialogBuilder.setPositiveButton(new ConfirmClickListener(context, fragment, fbUserSession, service, create3, create, function0, j), 2132032502);
        ViewHelpers.showDialog(dialogBuilder);
    }
}
