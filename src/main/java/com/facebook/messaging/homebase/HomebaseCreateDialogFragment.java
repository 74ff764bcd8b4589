/*
 * Shows a bottom sheet listing the things a user can create: list-item entries built from
 * TabLogParamsHolder, plus typed tabs switched on per type. When an entry is picked,
 * onItemSelected blocks repeat picks with selectionInProgress, logs an analytics event, disables
 * the view and captures the context, session and coordinator. It then dismisses the sheet and
 * posts a HomebaseRouteAfterDismissRunnable 250 ms later to route to the pick. onResume clears the
 * guard and re-enables the view. onViewCreated tints the background and stores the color scheme
 * that onItemSelected later hands to the runnable.
 */
package com.facebook.messaging.homebase;

import app.messaging.AnalyticsEventFactory2;
import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.BoundLambda;
import app.messaging.CollectionFactory;
import app.messaging.ColorRole;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.CoroutineUtils;
import app.messaging.HomebaseCreateViewModel;
import app.messaging.HomebaseMutationCoordinator;
import app.messaging.HomebaseRouteAfterDismissRunnable;
import app.messaging.HomebaseState;
import app.messaging.HomebaseTabType;
import app.messaging.HomebaseTypeResolver;
import app.messaging.HomebaseViewModelProvider;
import app.messaging.ItemListComponent;
import app.messaging.KClassRef;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ListCopier2;
import app.messaging.ListItemInput;
import app.messaging.ListItemTab;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator7;
import app.messaging.StateUpdater;
import app.messaging.StringPrefixStripper;
import app.messaging.StringUtils;
import app.messaging.TabLogParams;
import app.messaging.TabLogParamsHolder;
import app.messaging.TaskThunk2;
import app.messaging.ThreadingCallbackReference;
import app.messaging.TraceLogger2;
import app.messaging.TypedTab;
import app.messaging.ViewHelpers;
import app.messaging.WidgetEventLogger;

import androidx.fragment.app.FragmentManager;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class HomebaseCreateDialogFragment extends MigBottomSheetDialogFragment {
    /**
     * Set in onViewCreated and read by onItemSelected, so it stays null until the view has been
     * created.
     */
    public MigColorScheme colorScheme;
    /**
     * Guard against handling a second selection while the first is being dismissed and routed;
     * onResume and a failed dismiss reset it.
     */
    public boolean selectionInProgress;
    /**
     * Starts with an empty name and an empty list; onItemSelected sends an empty name to analytics
     * as null.
     */
    public HomebaseState state;
    /**
     * Used to post the routing runnable after the dismiss delay.
     */
    public final Handler handler;
    public final ServiceLocator7 timeSource;
    /**
     * The view model is created lazily through the owner and factory thunks, keyed by
     * HomebaseCreateViewModel's class.
     */
    public final LazyValue4 viewModel;
    /**
     * Resolved only when a selection happens, then passed to the routing runnable.
     */
    public final LazyValue4 mutationCoordinator;

    public HomebaseCreateDialogFragment() {
        super(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        state = new HomebaseState("", null, null, null, emptyList, true);
        handler = CollectionFactory.newHandler();
        timeSource = ProviderFactory.getTimeSource();
        TaskThunk2 factoryThunk = TaskThunk2.of(this, 23);
        TaskThunk2 ownerThunk = TaskThunk2.of(this, 20);
        LazyValue4 lazyOwner = TaskThunk2.createLazy(LazyMode.DEFAULT, ownerThunk, 21);
        KClassRef viewModelClass = MessagingHelpers2.newClassKey(HomebaseCreateViewModel.class);
        viewModel = BoundLambda.create(lazyOwner, TaskThunk2.of(lazyOwner, 22), factoryThunk, viewModelClass, 145);
        mutationCoordinator = HomebaseViewModelProvider.createHomebaseViewModel(this);
    }

    /**
     * Builds the entries shown in the sheet in HomebaseTabType.ALL order. Each enabled typed tab
     * is followed, at the CREATE_CALENDAR_EVENT position, by one ListItemTab per input list.
     */
    public static final ArrayList buildHomebaseItems(HomebaseCreateDialogFragment fragment, String widgetId, List list) {
        Preconditions2.checkNotNullAt(list, 0);
        AbstractCollection listItemTabs = ListCopier2.copyOf(list);
        for (ListItemInput listItemInput : (List<ListItemInput>) list) {
            String itemWidgetId = listItemInput.widgetId;
            String name = listItemInput.name;
            String rawType = listItemInput.rawType;
            // The raw type with its prefix stripped decides the tab type; the unstripped raw type
            // is still stored on the tab.
            String strippedType = StringPrefixStripper.stripPrefix(rawType);
            Preconditions2.checkNotNull(strippedType);
            Preconditions2.checkNotNullOrEmpty(name);
            Integer type = HomebaseTypeResolver.resolveHomebaseType(strippedType);
            // When the stripped type is not recognised, the item falls back to a name check. For
            // example, a list named "Shopping" lowercases to "shopping" and becomes SHOPPING_LIST,
            // while one named "Groceries" keeps a null type.
            if (type == null) {
                // Lists without a known type are treated as shopping lists when their name says so
                String lowerName = MessagingHelpers2.toLowerRoot(name);
                type = null;
                if (StringUtils.equalsString(lowerName, "shopping")) {
                    type = LazyMode.SHOPPING_LIST;
                }
            }
            Preconditions2.checkNotNullAt(itemWidgetId, 0);
            Preconditions2.checkNotNullArg(rawType);
            ListItemTab listItemTab = new ListItemTab();
            listItemTab.widgetId = itemWidgetId;
            listItemTab.name = name;
            listItemTab.rawType = rawType;
            listItemTab.type = type;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            listItemTabs.add(listItemTab);
        }
        ArrayList arrayList = CollectionFactory.createArrayList();
        for (HomebaseTabType tabType : (Iterable<HomebaseTabType>) HomebaseTabType.ALL) {
            boolean enabled;
            // Three tab types are switched on by mobile-config checks for the current session. The
            // other is enabled only when widgetId is non-null and non-empty. An unexpected ordinal
            // throws.
            switch (MessagingHelpers2.ordinalChecked(tabType, 0)) {
                case 0:
                    enabled = CoroutineUtils.isEnabled(ProviderFactory.getMobileConfig(fragment.fbUserSession, 0), 36322057387066745L);
                    break;
                case 1:
                    enabled = widgetId != null && widgetId.length() != 0;
                    break;
                case 2:
                    enabled = CoroutineUtils.isEnabled(ProviderFactory.getMobileConfig(fragment.fbUserSession, 0), 36322057387132282L);
                    break;
                case 3:
                    enabled = CoroutineUtils.isEnabled(ProviderFactory.getMobileConfig(fragment.fbUserSession, 0), 36322057387001208L);
                    break;
                default:
                    throw CoroutineUtils.unknownTypeException();
            }
            if (ProviderFactory.isTrue(enabled)) {
                Preconditions2.checkNotNullAt(tabType, 0);
                TypedTab typedTab = new TypedTab();
                typedTab.type = tabType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayList.add(typedTab);
            }
            // List items follow directly after the calendar event entry
            if (tabType == HomebaseTabType.CREATE_CALENDAR_EVENT) {
                arrayList.addAll(listItemTabs);
            }
        }
        return arrayList;
    }

    /**
     * Handles a tap on a sheet entry. An analytics event is logged only for list items and the
     * calendar event tab, but every accepted tap is dismissed and routed.
     */
    public static final void onItemSelected(HomebaseCreateDialogFragment fragment, StringPrefixStripper item) {
        // A second tap arriving before onResume or a failed dismiss clears the flag is ignored.
        if (fragment.selectionInProgress) {
            return;
        }
        fragment.selectionInProgress = true;
        String eventName = null;
        String tabName = null;
        if (item instanceof ListItemTab) {
            Number number = ((ListItemTab) item).type;
            if (number != null) {
                // Type mapping: -1 gives "add_to_list", 0 gives "create_a_task", 1 gives
                // "add_to_shopping_list", and any other value throws. A null type is logged as
                // "add_to_list".
                int intValue = number.intValue();
                if (intValue == -1) {
                    eventName = "add_to_list";
                } else if (intValue == 0) {
                    eventName = "create_a_task";
                } else if (intValue == 1) {
                    eventName = "add_to_shopping_list";
                } else {
                    throw CoroutineUtils.unknownTypeException();
                }
            } else {
                eventName = "add_to_list";
            }
            tabName = "new_item_tab";
        } else if (item instanceof TypedTab) {
            // Typed tabs other than CREATE_CALENDAR_EVENT leave eventName null, so no event is
            // logged for them.
            if (((TypedTab) item).type == HomebaseTabType.CREATE_CALENDAR_EVENT) {
                eventName = "create_calendar_event";
                tabName = "new_event_tab";
            }
        } else {
            throw CoroutineUtils.unknownTypeException();
        }
        if (eventName != null) {
            Pair2 pair = Pair2.of(eventName, tabName);
            String first = (String) pair.first;
            String second = (String) pair.second;
            WidgetEventLogger widgetEventLogger = WidgetEventLogger.INSTANCE;
            FbUserSession fbUserSession = fragment.fbUserSession;
            HomebaseState homebaseState = fragment.state;
            String name = homebaseState.name;
            widgetEventLogger.logEvent(fbUserSession, AnalyticsEventFactory2.createTabEvent(first, "bottomsheet", "homebase_tab", second, name.length() == 0 ? null : name, homebaseState.householdId, homebaseState.pendingItemId));
        }
        View view = fragment.getView();
        if (view != null) {
            // Disabling the view stops further input while the sheet is closing.
            view.setEnabled(false);
        }
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        HomebaseMutationCoordinator homebaseMutationCoordinator = (HomebaseMutationCoordinator) fragment.mutationCoordinator.getValue();
        MigColorScheme migColorScheme = fragment.colorScheme;
        HomebaseState homebaseState = fragment.state;
        // Everything the routing step needs is read now, while the fragment is still attached;
        // after dismissal these lookups may no longer work.
        FbUserSession session = null;
        Context applicationContext = null;
        try {
            // requireContext throws IllegalStateException when the fragment is detached; the
            // context then stays null and is passed on as null.
            applicationContext = fragment.requireContext().getApplicationContext();
        } catch (IllegalStateException e) {
            // fragment is no longer attached
        }
        Context context = null;
        try {
            context = fragment.requireContext();
        } catch (IllegalStateException e) {
            // fragment is no longer attached
        }
        try {
            session = fragment.fbUserSession;
        } catch (Exception e) {
            // session unavailable
        }
        List tabs = TabLogParamsHolder.INSTANCE.tabs;
        FragmentActivity activity = fragment.getActivity();
        long currentTime = ServiceLocator7.currentTime(fragment.timeSource);
        try {
            // If dismissing throws IllegalStateException, the guard is cleared and the view
            // re-enabled so the user can tap again, and no routing is scheduled.
            fragment.dismissSheet();
        } catch (IllegalStateException e) {
            Logger4.error("HomebaseCreateDialogFragment", "dismiss failed", e);
            fragment.selectionInProgress = false;
            View view2 = fragment.getView();
            if (view2 != null) {
                view2.setEnabled(true);
            }
            return;
        }
        // Route to the selected item once the sheet has been dismissed
        fragment.handler.postDelayed(new HomebaseRouteAfterDismissRunnable(applicationContext, context, activity, parentFragmentManager, session, fragment, homebaseMutationCoordinator, homebaseState, item, migColorScheme, tabs, currentTime), 250L);
    }

    @Override
    public BottomSheetConfig4 createBottomSheetConfig() {
        return new BottomSheetConfig3(0);
    }

    @Override
    public Component2 createComponent(ComponentContext componentContext) {
        // Entries are built only when the shared TabLogParams has a non-empty title; otherwise the
        // sheet shows an empty list.
        TabLogParams tabLogParams = TabLogParamsHolder.INSTANCE;
        List items;
        if (tabLogParams.title.length() > 0) {
            List listItems = tabLogParams.items;
            items = buildHomebaseItems(this, tabLogParams.widgetId, listItems);
        } else {
            items = EmptyList.INSTANCE;
        }
        MigColorScheme migColorScheme = getColorScheme();
        // The selection callback pairs this fragment with a fixed index for the item list to
        // report taps.
        ThreadingCallbackReference createItemCallback = MessagingUtils.wrapWithIndex(this, 30);
        Preconditions2.checkNotNull(migColorScheme);
        ItemListComponent itemListComponent = new ItemListComponent();
        itemListComponent.colorScheme = migColorScheme;
        itemListComponent.items = items;
        itemListComponent.onSelect = createItemCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return itemListComponent;
    }

    @Override
    public void onResume() {
        int traceToken = TraceLogger2.enter(-1897420234);
        super.onResume();
        // Coming back to the fragment allows selection again and re-enables input that
        // onItemSelected disabled.
        this.selectionInProgress = false;
        View view = this.getView();
        if (view != null) {
            view.setEnabled(true);
        }
        TraceLogger2.exit(-729175182, traceToken);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullAt(view, 0);
        super.onViewCreated(view, bundle);
        setSheetCancelable(false);
        MigColorScheme migColorScheme = getColorScheme();
        // The WASH color is applied as a tint over an existing background drawable, or set as a
        // plain background color when the view has none.
        int resolveColor = migColorScheme.resolveColor(ColorRole.WASH);
        Drawable background = view.getBackground();
        if (background != null) {
            background.setTint(resolveColor);
        } else {
            view.setBackgroundColor(resolveColor);
        }
        this.colorScheme = migColorScheme;
        // The stored scheme is what onItemSelected hands to the routing runnable; the launch is
        // tied to this fragment's lifecycle scope.
        StateUpdater.launch(migColorScheme, this, ViewHelpers.getLifecycleScopeOf(this), 71);
    }
}
