package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;

/**
 * A settings screen drawn from one component: its view is a LithoView that shows what
 * buildSettingsModel builds, once the view is made and again on each rerender, so a subclass
 * changes its fields and rerenders. The session is the signed-in user's, taken when the screen
 * is attached.
 */
public abstract class SettingsComponentFragment extends BaseFragment4 {
    private FbUserSession userSession;
    private LithoView lithoView;

    /** The whole screen, built from the subclass's current state. */
    public abstract Component buildSettingsModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (userSession == null) {
            userSession = AppContext2.getSession();
        }
    }

    public FbUserSession getUserSession() {
        if (userSession == null) {
            userSession = AppContext2.getSession();
        }
        return userSession;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lithoView = new LithoView(requireContext());
        return lithoView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rerender();
    }

    /** Builds the screen again and shows it; nothing to do while there is no view. */
    public void rerender() {
        if (lithoView != null) {
            lithoView.A13(buildSettingsModel());
        }
    }

    @Override
    public void onDestroyView() {
        lithoView = null;
        super.onDestroyView();
    }
}
