/*
 * Holds an art picker's view, session and loader, with a TriState that ViewHolderFactory2 starts
 * at UNSET.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;

public final class PickerViewHolder {
    public FbUserSession session;
    public ViewGroup view;
    public ArtPickerLoader loader;
    public TriState triState;

    public PickerViewHolder() {
    }
}
