/*
 * Shows a list of custom commands in a LithoView hosted by a content view manager.
 * showCustomCommands packs the commands and a subtitle string resource into the fragment arguments
 * and hands the fragment to the controller. onCreateView builds a frame layout with a LithoView
 * and reads the arguments back into fields. onViewCreated then combines them with the session from
 * initSession and the provided color scheme into a CustomCommandsModel and passes it to the
 * LithoView. A back press dismisses through the host controller when the controller allows it, and
 * the press is reported as handled either way.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class AiPageCustomCommandFragment extends BaseFragment4 implements HatchKitNavigable, ContextProvider {
    public static final String __redex_internal_original_name = "AiPageCustomCommandFragment";

    /**
     * Argument keys written by showCustomCommands and read by onCreateView; both sides must use
     * the same key, or the value is lost.
     */
    private static final String EXTRA_CUSTOM_COMMANDS = "AiPageCustomCommandFragment.custom_commands";
    private static final String EXTRA_SUBTITLE_STRING_RES = "AiPageCustomCommandFragment.subtitle_string_res";

    /**
     * Set by initSession; onViewCreated throws if it is still null when a model has to be built.
     */
    public FbUserSession userSession;
    public LithoView lithoView;
    /**
     * Both stay null until onCreateView reads the arguments; onViewCreated builds nothing while
     * either is missing.
     */
    public Integer subtitleStringRes;
    public List customCommands;
    public final ServiceLocator7 colorSchemeProvider =
            ViewHelpers.getServiceHolderB();

    public static final void showCustomCommands(ContentViewManager2 controller, List customCommands, int subtitleStringRes) {
        Fragment fragment = new AiPageCustomCommandFragment();
        Bundle args = CollectionFactory.createBundle();
        // putParcelableArrayList needs an ArrayList of Parcelable, so the list goes through
        // CollectionFactory.toParcelableList first.
        args.putParcelableArrayList(EXTRA_CUSTOM_COMMANDS, CollectionFactory.toParcelableList(customCommands));
        args.putInt(EXTRA_SUBTITLE_STRING_RES, subtitleStringRes);

        // The arguments are attached before the fragment is handed to the controller, so
        // requireArguments in onCreateView finds them.
        fragment.setArguments(args);
        ViewHelpers2.showInContentManager(fragment, controller, __redex_internal_original_name);
    }

    @Override
    public void initSession(Bundle savedInstanceState) {
        this.userSession = FragmentHelpers.getUserSession(this);
    }

    @Override
    public boolean onBackPressed() {
        // getView is null before onCreateView and after the view is destroyed; in that case
        // nothing is dismissed.
        View view = this.getView();
        if (view != null) {
            ContentViewManager2 contentViewController = ControllerFactory2.findHost(view);
            if (contentViewController.canDismiss()) {
                contentViewController.dismiss(__redex_internal_original_name);
            }
        }
        // Returns true even when there is no view or the controller refuses, so every back press
        // is consumed here.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup root, Bundle savedInstanceState) {
        int logId = LifecycleLogger.begin(1938816140);
        Context context = requireContext();
        ViewGroup frameLayout = FragmentHelpers.createFrameLayout(context);
        this.lithoView = BundleReader.createLithoView(context, frameLayout);
        // getParcelableArrayList gives null for a missing key. getInt gives 0 for a missing key,
        // so subtitleStringRes becomes 0, never null, once this runs.
        this.customCommands = requireArguments().getParcelableArrayList(EXTRA_CUSTOM_COMMANDS);
        this.subtitleStringRes = requireArguments().getInt(EXTRA_SUBTITLE_STRING_RES);
        frameLayout.addView(this.lithoView);
        LifecycleLogger.end(-1714827896, logId);
        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        int logId = LifecycleLogger.begin(-938390966);
        super.onDestroyView();
        // Cleared so later code sees null rather than a detached view; onViewCreated checks for
        // null before using it.
        this.lithoView = null;
        LifecycleLogger.end(233274624, logId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        List list = this.customCommands;
        Number num = this.subtitleStringRes;
        // A model is built only for at least one command; an empty list leaves the LithoView with
        // nothing set.
        if (list != null && !list.isEmpty() && num != null) {
            LithoView lithoView = this.lithoView;
            if (lithoView != null) {
                FbUserSession fbUserSession = this.userSession;
                if (fbUserSession == null) {
                    ErrorHelpers.reportUninitializedProperty();
                    throw ExceptionFactory.createAndThrow();
                }
                MigColorScheme getProvidedColorScheme = InternalHelpers.getProvidedMigColorScheme(this.colorSchemeProvider);
                int intValue = num.intValue();
                TaskDispatcher3 taskDispatcher3 = TaskDispatcher3.create(this, 26);
                Preconditions2.checkNotNullAt(getProvidedColorScheme, 1);
                CustomCommandsModel customCommandsModel = new CustomCommandsModel();
                customCommandsModel.session = fbUserSession;
                customCommandsModel.colorScheme = getProvidedColorScheme;
                customCommandsModel.commands = list;
                customCommandsModel.subtitleStringRes = intValue;
                customCommandsModel.callback = taskDispatcher3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The finished model, holding the session, colors, commands, subtitle and
                // callback, goes to the LithoView in one call.
                lithoView.A14(customCommandsModel);
            }
        }
    }
}
