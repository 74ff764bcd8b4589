/*
 * Builds and manages the GIF tab's view: an expandable drawer that wraps a Litho content view and
 * is driven by a DrawerController. createView has to run first, because the state queries, colour
 * handling and binder update all read the holder's view and cast it to ExpandableSheetView. The
 * public fields are filled by GifTabSpec after construction. applyColorScheme also derives the
 * normal and selected tints from the current colour scheme.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.expandablecomponent.ExpandableBottomSheetContainer;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class GifTabPanel extends GifTabContent {
    public LithoContext litho;
    /**
     * Created in createView and placed inside the drawer; null before that.
     */
    public LithoView contentView;
    /**
     * Rebuilt from the primary text colour on each applyColorScheme call.
     */
    public ColorStateList selectedTint;
    /**
     * Rebuilt from the placeholder colour on each applyColorScheme call.
     */
    public ColorStateList normalTint;
    /**
     * Set in createView. The same controller is also given to the state tracker and to the
     * drawer's bottom-sheet container.
     */
    public DrawerController sheetController;
    public TabEventListener eventListener;
    public DrawerStateTracker stateTracker;
    /**
     * Lazy holder of a DrawerBinder. onSecondaryDataChanged points the binder's target at the
     * current view.
     */
    public LazyValue4 drawerHolder;
    public ServiceLocator7 textColors;
    public ServiceLocator7 iconColors;
    public ComposerCallback viewModel;
    public LifecycleOwner lifecycleOwner;
    public Context context;
    public FbUserSession session;
    public FragmentManager tabSpec;
    /**
     * GifTabSpec sets this and session to the same session.
     */
    public FbUserSession viewerSession;
    public Map extras;

    @Override
    public boolean isExpanded() {
        // The view is stored in the GifTabHolder superclass. Calling this before createView throws
        // through CollectionFactory.throwNullIllegalState.
        View view = ((GifTabHolder) this).view;
        if (view == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return ((ExpandableSheetView) view).isExpanded();
    }

    @Override
    public void onSecondaryDataChanged(ParcelableSecondaryData parcelableSecondaryData) {
        // The superclass handles the data first. Only then is the binder retargeted.
        super.onSecondaryDataChanged(parcelableSecondaryData);
        ((DrawerBinder) this.drawerHolder.getValue()).target = (ExpandableSheetView) ((GifTabHolder) this).view;
    }

    @Override
    public void applyColorScheme(MigColorScheme migColorScheme) {
        View view = ((GifTabHolder) this).view;
        if (view == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ExpandableSheetView expandableSheetView = (ExpandableSheetView) view;
        // The scheme is applied to the drawer view before the tints are rebuilt.
        expandableSheetView.applyColorScheme(migColorScheme);
        // Each tint is built from a fresh SparseIntArray that maps the same state constant to one
        // scheme colour.
        this.normalTint = ViewHelpers.buildColorStateList(new SparseIntArray(), 16842910, migColorScheme.getPlaceholderColor());
        this.selectedTint = ViewHelpers.buildColorStateList(new SparseIntArray(), 16842910, migColorScheme.getPrimaryTextColor());
    }

    @Override
    public boolean isCollapsed() {
        View view = ((GifTabHolder) this).view;
        if (view == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return !((ExpandableSheetView) view).isClosed();
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // A new Litho context is stored on every call, and the content view is built from it.
        LithoContext lithoContext = this.litho = new LithoContext(context, null, null);
        this.contentView = new LithoView(lithoContext, null);
        ExpandableSheetView expandableDrawerView = new ExpandableDrawerView(context, null, 0);
        LithoView lithoView = this.contentView;
        if (lithoView == null) {
            Preconditions2.throwNullField("contentView");
            throw ExceptionFactory.createAndThrow();
        }
        // The Litho content goes into the drawer before the controller is wired up.
        expandableDrawerView.addContentView(lithoView, null);
        // Each call makes a fresh, enabled controller bound to this drawer, which replaces any
        // earlier controller and tracker.
        DrawerController drawerController = new DrawerController();
        drawerController.drawer = expandableDrawerView;
        drawerController.enabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.sheetController = drawerController;
        this.stateTracker = new DrawerStateTracker(drawerController);
        ExpandableBottomSheetContainer drawer = expandableDrawerView.drawer;
        // The controller is attached only if the drawer view created a bottom-sheet container.
        if (drawer != null) {
            drawer.controller = drawerController;
        }
        // The drawer view is returned as the tab's root view.
        return expandableDrawerView;
    }

    /**
     * Only forwards to GifTabContent; the public fields stay unset until GifTabSpec.getFormat
     * fills them.
     */
    public GifTabPanel(Context context, FbUserSession session, ComponentRegistry2 registry) {
        super(context, session, registry);
    }
}
