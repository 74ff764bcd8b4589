/*
 * A content settings screen that shows an empty LithoView in a frame layout and gets its session
 * and category from lazily created values. It launches a FlowLauncher job with mode 10 on its
 * lifecycle scope in onAttach and again in onViewCreated. A back press logs a sampled analytics
 * event naming the category and returns false, so the press is not consumed here.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;

public final class UgcContentSettingsFragment extends BaseFragment4 implements HatchKitNavigable, ContextProvider {
    public static final String __redex_internal_original_name = "UgcContentSettingsFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView before the superclass call.
     */
    public LithoView lithoView;

    /**
     * Lazy values with LazyMode.DEFAULT; onBackPressed reads the session and category values.
     */
    public final LazyValue4 userSessionLazy = ActionInvoker.createInvoker(LazyMode.DEFAULT, this, 39);

    public final LazyValue4 categoryValueLazy = ActionInvoker.createInvoker(LazyMode.DEFAULT, this, 40);

    public final LazyValue4 baseTouchCategoryLazy = ActionInvoker.createInvoker(LazyMode.DEFAULT, this, 41);

    public final ServiceLocator7 stateProvider =
            ViewHelpers.getServiceHolderB();
    public final ServiceLocator7 settingsStateHolder =
            FragmentHelpers.getPrimaryProvider();
    public final ClickHandler6 sessionLoader =
            TaskDispatcher3.create(this, 4);

    @Override
    public boolean onBackPressed() {
        // settingsStateHolder is opened before the lazy session and category are read.
        ServiceLocator7.ensureOpen(this.settingsStateHolder);
        FbUserSession userSession = ViewHelpers2.getSessionFromLazy(this.userSessionLazy);
        String category = (String) this.categoryValueLazy.getValue();
        Preconditions2.checkNotNull(userSession);
        Preconditions2.checkExpressionNotNull(category);
        AnalyticsLogger5 logger = ViewHelpers.getUserSessionStore(userSession);
        // The event is built and sent only when the logger is sampled; otherwise nothing is
        // logged.
        if (AnalyticsEvent2.isSampled(logger)) {
            ListUtils2.logStringParam(logger, "settings_content_back_button_clicked", category);
            logger.send();
        }

        // False leaves the back press for other handlers.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        Preconditions2.checkNotNull(context);
        super.onAttach(context);
        // lifecycleScope ties the launched job to this fragment's lifecycle; it is cancelled when
        // the lifecycle is destroyed.
        FlowLauncher.launch(this, LifecycleOwnerKt.getLifecycleScope(this), 10);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int logId = LifecycleLogger.begin(-1800848438);
        Context context = requireContext();
        ViewGroup root = FragmentHelpers.createFrameLayout(context);

        LithoView view = BundleReader.createLithoView(context, root);
        this.lithoView = view;
        root.addView(view);
        LifecycleLogger.end(428238984, logId);
        return root;
    }

    @Override
    public void onDestroyView() {
        int logId = LifecycleLogger.begin(-97694998);
        this.lithoView = null;
        super.onDestroyView();
        LifecycleLogger.end(-861574102, logId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // This runs for every new view, so each view creation adds another launch beside the one
        // from onAttach.
        FlowLauncher.launch(this, LifecycleOwnerKt.getLifecycleScope(this), 10);
    }
}
