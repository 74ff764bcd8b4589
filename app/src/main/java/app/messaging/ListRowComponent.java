package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * A list row component, bound to the user session and the ListRowModel it shows.
 */
public final class ListRowComponent extends Component2 {
    public FbUserSession session;
    public ListRowModel model;
}
