/*
 * Groups a lifecycle view model, a router and a user session as plain fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import androidx.lifecycle.ViewModel;

public final class ViewModelRouter {
    public ViewModel viewModel;
    public FbUserSession userSession;
    public Router router;
}
