/*
 * The fragment that shows one thread. Opening a thread view from it is passed on to its thread
 * listener.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;
import com.facebook.messaging.threadview.params.ThreadViewParams;

import java.util.ArrayList;
import java.util.List;

public class ThreadViewFragment extends Fragment {
    public ThreadViewListener2 threadListener;
    public FbUserSession userSession;
    /** The params the thread was last opened with; null until the container sets them. */
    public ThreadViewParams params;
    /** The key of the thread shown, from the params last set. */
    public ThreadKey threadKey;
    /** The draggable thread panel that DraggableViewPresenter shows; null until it builds one. */
    public LithoView draggableView;
    /** Every panel view built for this fragment, in the order they were built. */
    public final List viewList = new ArrayList();
    /** Set once the gadget pet overlay is set up; null until then, so a later change retries. */
    public GadgetPetOverlayViewCreator gadgetCreator;

    public void setParams(ThreadViewParams params) {
        this.params = params;
        this.threadKey = params.threadKey;
    }
}
