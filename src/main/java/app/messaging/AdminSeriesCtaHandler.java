/*
 * Handles an admin series call to action and ignores any binding that is not an
 * AdminSeriesBinding. With a positive series id it shows the static error dialog, titled with the
 * binding's title, whose lambda receives the id as a string. Without one it shows the plain dialog
 * from carProvider instead. carProviderAlt is not read here.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class AdminSeriesCtaHandler implements ContextCallback {
    public FbUserSession session;
    public ServiceLocator7 carProvider;
    public ServiceLocator7 carProviderAlt;
    public MigColorScheme colorScheme;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkParameterNotNull(context);
        Preconditions2.checkArgumentNotNull(binding);
        if (binding instanceof AdminSeriesBinding) {
            AdminSeriesBinding adminSeriesBinding = (AdminSeriesBinding) binding;
            Number num = adminSeriesBinding.seriesId;
            if (num != null) {
                long longValue = num.longValue();
                // An id of zero or below, like a null id, falls through to the plain dialog. For
                // example, 42 becomes "42".
                if (longValue > 0) {
                    String seriesId = String.valueOf(longValue);
                    ErrorDialogs carInterface = (ErrorDialogs) ServiceLocator7.get(this.carProvider);
                    ErrorDialogs.showErrorDialog(context, this.colorScheme, carInterface, adminSeriesBinding.title, new TermsLinkOrDialogLambda(context, this, seriesId, 1));
                    return;
                }
            }
            ((ErrorDialogs) ServiceLocator7.get(this.carProvider)).showDialog(context, this.colorScheme);
        }
    }
}
