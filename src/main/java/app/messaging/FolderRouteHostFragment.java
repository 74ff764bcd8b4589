/*
 * A fragment that hosts child fragments in a bare FrameLayout and forwards close, back-press and
 * menu-listener calls to an optional routeHost delegate. It keeps the latest HatchKitContent in
 * pageParams and gives it to every child that implements VisibilityController. Children already
 * attached get it when setListener is called, and children attached later get it in
 * onAttachFragment, so it does not matter which happens first. Child TabHostFragments are given
 * this fragment as their tab callback.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.orca.sheul.R;

import java.util.Iterator;

public final class FolderRouteHostFragment extends BaseFragment4 implements Closeable3, VisibilityController {
    public static final String __redex_internal_original_name = "FolderRouteHostFragment";
    public Closeable3 routeHost;
    public HatchKitContent pageParams;

    // Returns the only non-hidden child fragment, or null when there is none or more than one.
    public final Fragment getFirstVisibleChild() {
        Iterator it = RuntimeHelpers.getFragments(getChildFragmentManager()).iterator();
        int i = 0;
        Object obj = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (!((Fragment) next).isHidden()) {
                if (i != 0) {
                    return null;
                }
                i = 1;
                obj = next;
            }
        }
        if (i != 0) {
            return (Fragment) obj;
        }
        return null;
    }

    public FolderRouteHostFragment() {
    }

    @Override
    public boolean isFullyVisible() {
        return false;
    }

    @Override
    public void close() {
        // routeHost is never assigned in this class, so close, handleBackPress and setMenuListener
        // do nothing until the public field is set from outside.
        Closeable3 host = this.routeHost;
        if (host != null) {
            host.close();
        }
    }

    @Override
    public void onCloseRequested() {
        close();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        Preconditions2.checkNotNull(fragment);
        super.onAttachFragment(fragment);
        // Gives the stored listener to a child as it attaches, so children added after setListener
        // still receive it; with no listener yet, nothing is passed.
        HatchKitContent content = this.pageParams;
        if (content != null && (fragment instanceof VisibilityController)) {
            ((VisibilityController) fragment).setListener(content);
        }
        if (fragment instanceof TabHostFragment) {
            ((TabHostFragment) fragment).setTabCallback(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // begin returns a token that end must receive to close the same trace section.
        int traceToken = TraceLogger2.begin(-939336000);
        Preconditions2.checkNotNull(layoutInflater);
        View frameLayout = new FrameLayout(layoutInflater.getContext());
        // The view is only this empty container with a fixed resource id; the fragment inflates no
        // layout.
        frameLayout.setId(R.id.id_0x7f0b090c);
        TraceLogger2.end(321583005, traceToken);
        return frameLayout;
    }

    @Override
    public void setListener(HatchKitContent hatchKitContent) {
        Preconditions2.checkNotNull(hatchKitContent);
        // The listener is stored before the loop so that children attaching later also pick it up
        // in onAttachFragment.
        this.pageParams = hatchKitContent;
        Iterator it = RuntimeHelpers.getFragments(getChildFragmentManager()).iterator();
        while (it.hasNext()) {
            Fragment next = (Fragment) it.next();
            Preconditions2.checkNotNullElement(next);
            HatchKitContent content = this.pageParams;
            if (content != null && (next instanceof VisibilityController)) {
                ((VisibilityController) next).setListener(content);
            }
        }
    }

    @Override
    public boolean handleBackPress() {
        Closeable3 host = this.routeHost;
        // With no delegate the back press counts as not handled and false is returned.
        return host != null && host.handleBackPress();
    }

    @Override
    public void setMenuListener(FolderEntryParams x) {
        Preconditions2.checkNotNull(x);
        Closeable3 host = this.routeHost;
        if (host != null) {
            host.setMenuListener(x);
        }
    }

    /**
     * The int argument is ignored; this builds the same empty fragment as the no-argument
     * constructor.
     */
    public FolderRouteHostFragment(int i) {
    }
}
