/*
 * Creates a PickerViewHolder for a view and session, with the given art picker loader and a
 * TriState starting at UNSET. session and view must be non-null, while the loader is not checked.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;

import redex.$StoreFenceHelper;

public final class ViewHolderFactory2 {
    public ViewHolderFactory2() {}

    public static PickerViewHolder create(ViewGroup view, FbUserSession session, ArtPickerLoader artPickerLoader) {
        Preconditions2.checkNonNull(session);
        Preconditions2.checkNotNull(view);
        PickerViewHolder holder = new PickerViewHolder();
        holder.session = session;
        holder.view = view;
        holder.loader = artPickerLoader;
        holder.triState = TriState.UNSET;
        // The volatile write orders the holder's field writes before it is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    public ViewHolderFactory2(int i) {}
}
