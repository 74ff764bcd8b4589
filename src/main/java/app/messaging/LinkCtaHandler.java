/*
 * When bound to a LinkBinding, takes a URL from the supplier and opens it through the dialog
 * launcher with the current session.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class LinkCtaHandler implements ContextCallback {
    public FbUserSession session;
    public DialogLauncher3 dialogLauncher;
    public Function0 urlSupplier;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkNotNullArg(context);
        Preconditions2.requireNotNull(binding);
        if (binding instanceof LinkBinding) {
            // urlSupplier must be set; a null URL ends the call.
            String str = (String) this.urlSupplier.invoke();
            if (str != null) {
                Uri uri = null;
                try {
                    // If parsing throws one of these exceptions, uri stays null and the link is
                    // dropped.
                    uri = UriParser.parse(str);
                } catch (SecurityException | UnsupportedOperationException unused) {
                }
                if (uri != null) {
                    // Only http and https links are opened
                    String scheme = uri.getScheme();
                    if ((scheme == null || !scheme.equalsIgnoreCase("http")) && ((scheme = uri.getScheme()) == null || !scheme.equalsIgnoreCase("https"))) {
                        return;
                    }
                    this.dialogLauncher.openUri(context, uri, this.session, EntryPoint7.UNKNOWN);
                }
            }
        }
    }
}
