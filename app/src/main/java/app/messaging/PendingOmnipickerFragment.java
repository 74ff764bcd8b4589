package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The omnipicker screen (picking people for a new chat or group) while its selection is pending;
 * its handlers read the user session it was opened for.
 */
public class PendingOmnipickerFragment extends Fragment {
    public FbUserSession fbUserSession;
    /** The handle on the omnipicker's logger; its handlers open it before they log. */
    public LazyProvider4 loggerProvider;
}
