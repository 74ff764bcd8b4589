/*
 * Reapplies the current color scheme to one of many screens, chosen by tag, when the listener
 * fires. The constructor stores an untyped subject with the tag, and applyColorScheme casts the
 * subject to the type that tag expects, so a tag paired with the wrong subject fails with a
 * ClassCastException. Several branches compare the stored scheme or color with the current one and
 * return early when nothing changed. The other branches repaint a background and then rerun the
 * screen's own render, refresh or reload.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.LithoView;
import com.facebook.messaging.contactstab.FriendsTabFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.widget.CustomViewPager;

public final class ColorSchemeRefresher implements ResultListener6 {
    /**
     * Selects the branch in applyColorScheme; values 0 to 11 each have their own case and any
     * other value is handled as a broadcast flow state.
     */
    public final int tag;
    public final Object subject;

    public ColorSchemeRefresher(Object context, int tag) {
        this.tag = tag;
        this.subject = context;
    }

    @Override // app.messaging.ResultListener6
    public final void applyColorScheme() {
        switch (tag) {
            case 0:
                HeaderState maui = (HeaderState)subject;
                LithoView view1 = maui.lithoView;
                // A missing LithoView is reported and then thrown, so this branch must not run
                // before the header view exists.
                if (view1 == null) {
                    DrawableFactory.reportMissingView();
                    throw ExceptionFactory.createAndThrow();
                }
                AppointmentEventHelper.applyVisibility(view1, SharedUtils.getSchemeColorValue(maui.colors.lazyScheme));
                return;
            case 1:
                MigColorScheme scheme = RuntimeHelpers.currentScheme();
                FriendsTabFragment fragment = (FriendsTabFragment)subject;
                // The scheme is assigned without a change check, so this branch reapplies the
                // scheme on every call.
                fragment.colorScheme = scheme;
                FriendsTabFragment.applyScheme(fragment, false);
                return;
            case 2:
                SchemeHolder snapshot = (SchemeHolder)subject;
                MigColorScheme currentScheme = RuntimeHelpers.currentScheme();
                // Work happens only when the scheme differs from the saved one; the saved scheme
                // is replaced before rootView is checked, and the background is set before
                // refreshLayout runs.
                if (!Preconditions2.areEqual(snapshot.scheme, currentScheme)) {
                    snapshot.scheme = currentScheme;
                    View rootView = snapshot.rootView;
                    if (rootView == null) {
                        Preconditions2.failWith("rootView");
                        throw ExceptionFactory.createAndThrow();
                    }
                    MessagingUtils2.setBackgroundFromScheme(rootView, currentScheme);
                    snapshot.refreshLayout();
                    return;
                }
                return;
            case 3:
                ListRefresher.refresh((ListRefresher)subject);
                return;
            case 4:
                OmnipickerGroupCentricFragment fragment1 = (OmnipickerGroupCentricFragment)subject;
                OmnipickerGroupCentricFragment.updateSelection(fragment1, fragment1.listState, fragment1.pendingState);
                return;
            case 5:
                ComposerController composerController = (ComposerController)subject;
                MigColorScheme configState = RuntimeHelpers.currentScheme();
                // Same change check as case 2; a controller with no context skips the refreshable
                // view but still rebinds the pager and updates the banner holder.
                if (!Preconditions2.areEqual(composerController.colorScheme, configState)) {
                    composerController.colorScheme = configState;
                    if (composerController.getContext() != null) {
                        ViewHelpers3.getRefreshable(composerController).refresh();
                    }
                    EntryPoint5 entryPoint = composerController.entry;
                    Preconditions2.checkNotNullEntry(entryPoint);
                    // The marketplace entry point keeps its pager as it is; every other entry
                    // point requires a pager and rebinds it with freshly computed state.
                    if (entryPoint != EntryPoint5.MARKETPLACE) {
                        CustomViewPager pager = composerController.pager;
                        if (pager == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        ComposerController.bindPager(pager, ComposerController.computeState(composerController), composerController);
                    }
                    ((BannerHolder)ServiceLocator7.get(composerController.bannerProvider)).scheme = composerController.colorScheme;
                    return;
                }
                return;
            case 6:
                MessagingSearchCapSectionFragment fragment2 = (MessagingSearchCapSectionFragment)subject;
                View mView = fragment2.getView();
                // Unlike cases 9 to 11, a missing view here fails the check instead of being
                // skipped.
                Preconditions2.checkNotNullNamed(mView, StringTable11.getString(4));
                MessagingUtils2.setBackgroundFromScheme(mView, RuntimeHelpers.currentScheme());
                fragment2.renderSearchSection();
                return;
            case 7:
                MessagingSectionFragment fragment3 = (MessagingSectionFragment)subject;
                SectionType sectionType = MessagingSectionFragment.sSectionType;
                // This branch paints with BundleReader.defaultScheme rather than the
                // RuntimeHelpers.currentScheme used by the other branches, then refreshes and
                // rebinds the sections in that order.
                MessagingUtils2.setBackgroundFromScheme(fragment3.requireView(), BundleReader.defaultScheme());
                MessagingSectionFragment.refreshSections(fragment3);
                MessagingSectionFragment.rebindSections(fragment3);
                return;
            case 8:
                ComposerModel model = (ComposerModel)subject;
                int backgroundColor = RuntimeHelpers.currentScheme().getSurfaceColor();
                // Only the surface color int is compared, so a scheme change that keeps the same
                // surface color sends no change notice.
                if (model.color != backgroundColor) {
                    model.color = backgroundColor;
                    ComposerModel.notifyChange(null, model, null, null, false);
                    return;
                }
                return;
            case 9:
                MessageSearchListFragment fragment4 = (MessageSearchListFragment)subject;
                mView = fragment4.getView();
                // Cases 9 to 11 tolerate a missing view: the background step is skipped but the
                // list, results or panel is still redrawn.
                if (mView != null) {
                    MessagingUtils2.setBackgroundFromScheme(mView, RuntimeHelpers.currentScheme());
                }
                MessageSearchListFragment.renderList(fragment4);
                return;
            case 10:
                ResultsLoader resultsLoader = (ResultsLoader)subject;
                // The loader needs both a view and a context before its background is set; reload
                // runs in either case.
                if (resultsLoader.getView() != null && resultsLoader.getContext() != null) {
                    mView = resultsLoader.getView();
                    if (mView != null) {
                        MessagingUtils2.setBackgroundFromScheme(mView, RuntimeHelpers.currentScheme());
                    }
                }
                ResultsLoader.reload(resultsLoader);
                return;
            case 11:
                SearchResultsPanel panel = (SearchResultsPanel)subject;
                View mView1 = panel.mView;
                if (mView1 != null) {
                    MessagingUtils2.setBackgroundFromScheme(mView1, RuntimeHelpers.currentScheme());
                }
                SearchResultsPanel.refreshPanel(panel);
                return;
            default:
                BroadcastFlowState broadcastFlowState = (BroadcastFlowState)subject;
                BroadcastFlowStore broadcastFlowStore = broadcastFlowState.store;
                // The store is required and is rebound from its own snapshot; the renderer is
                // optional and only updates visibility when present.
                if (broadcastFlowStore == null) {
                    Preconditions2.failWith("broadcastFlowStore");
                    throw ExceptionFactory.createAndThrow();
                }
                BroadcastFlowStore.bind(broadcastFlowStore.snapshot(), broadcastFlowStore);
                ForwardRenderer forwardRenderer = broadcastFlowState.renderer;
                if (forwardRenderer != null) {
                    AppointmentEventHelper.applyVisibility(forwardRenderer.lithoView, BroadcastFlowState.computeIndex(broadcastFlowState));
                    return;
                }
                return;
        }

    }
}
