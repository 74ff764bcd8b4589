/*
 * Binds a loaded art list into the owner's list adapter and attaches a fresh ArtListListener for
 * the controller, once both the key and the list pass the null checks. Binding uses the
 * controller's userSession rather than the session stored in this callback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public final class ArtListCallback extends ResultCallback5 {
    public final ArtListOwner owner;
    public final FbUserSession mUserSession;

    public ArtListCallback(FbUserSession fbUserSession, ArtListOwner artListOwner) {
        super(0);
        this.owner = artListOwner;
        this.mUserSession = fbUserSession;
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        ImmutableList immutableList = (ImmutableList) obj2;
        Preconditions2.checkNotNull(obj);
        Preconditions2.checkSecondNotNull(immutableList);
        ArtListHolder artListHolder = this.owner.holder;
        // A null holder means there is no controller to receive the list, so the result is
        // dropped.
        if (artListHolder != null) {
            ArtListController controller = artListHolder.value;
            ArtListAdapter listAdapter = controller.listAdapter;
            listAdapter.bind(controller.userSession, immutableList);
            listAdapter.listener = new ArtListListener(controller);
        }
    }
}
