package app.messaging;

import X.OverflowMenuListener;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.preference.Preference;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.avatar.avatarprofile.ui.ChangeProfilePictureBottomMenuFragment;
import com.facebook.messaging.closefriendsfeed.ui.CloseFriendsFeedCardOverflowMenuFragment;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.communitymessaging.communityprofile.fragment.ChangeCommunityProfilePictureBottomMenuFragment;
import com.facebook.messaging.emoji.MessengerEmojiColorPickerFragment;
import com.facebook.messaging.friending.growthpromotion.GrowthPromotionOptionsBottomSheetFragment;
import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;
import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2CallOptionsMenuFragment;
import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2FriendMenuFragment;
import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2OverflowMenuFragment;
import com.facebook.messaging.friending.seemore.bottomsheet.FriendRequestOptionsBottomSheetFragment;
import com.facebook.messaging.friending.seemore.bottomsheet.PeopleYouMayKnowOptionsBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.peopletab.actionsheet.FriendRequestPromoActionMenuDialogFragment;
import com.facebook.messaging.photos.setting.MessengerMediaDownloadControlActivity;
import com.facebook.messaging.quicksnap.consumption.archive.cardviewer.overflowmenu.MsgrQuicksnapArchiveCardOverflowMenuFragment;
import com.facebook.messaging.quicksnap.consumption.archive.grid.overflowmenu.MsgrQuicksnapArchiveGridOverflowMenuFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.overflowmenu.MsgrQuicksnapViewerOverflowMenuFragment;
import com.facebook.messaging.quicksnap.creation.audience.ui.overflowmenu.MsgrQuicksnapAudienceListOverflowMenuFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.facebook.user.model.User;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import redex.$StoreFenceHelper;

/**
 * Click listener that dispatches on {@link #type} to one of many menu, sheet and row actions.
 */
public final class ClickListener6 implements ClickListener8 {
    /**
     * Selects the branch of onClick and stays fixed for the listener's lifetime. It also decides
     * which class target is cast to, so the two values must be chosen together.
     */
    public final int type;
    /**
     * Object the chosen branch acts on. Each case casts it to the one class that branch expects,
     * and no case checks the cast first.
     */
    public final Object target;

    /**
     * The argument order is target first and type second; create and the menu-item factories keep
     * the same order.
     */
    public ClickListener6(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Gives the same result as createMenuItemWithSpec: a menu item whose click runs a new listener
     * built from obj and i.
     */
    public static MenuItem2 createMenuItem(IconType iconType, CharSequence charSequence, Object obj, int i) {
        return createMenuItemWithSpec(iconType, charSequence, obj, i);
    }

    /**
     * Wraps a fresh listener for (obj, i) in a MenuItem2 with the given icon and title. The
     * remaining MenuItem2 arguments are fixed at null and false, so callers cannot set them
     * through this factory.
     */
    public static MenuItem2 createMenuItemWithSpec(IconType iconType, CharSequence charSequence, Object obj, int i) {
        ClickListener6 clickListener6 = new ClickListener6(obj, i);
        return new MenuItem2(iconType, null, clickListener6, charSequence, null, false);
    }

    /**
     * Plain factory with the same argument order as the constructor.
     */
    public static ClickListener6 create(Object obj, int i) {
        return new ClickListener6(obj, i);
    }

    /**
     * Branches other than 54 to 57 finish inside the switch by returning or throwing. Only those
     * four break out, which leaves settingsContext and stringRes set for the tail that launches
     * the download settings screen.
     */
    @Override
    public final void onClick(View view) {
        Context settingsContext;
        int stringRes;
        switch (this.type) {
            // Camera option of the profile picture sheet. The click goes first to
            // cameraClickListener when one is set. Then a performance marker is restarted with its
            // source annotated, and the sheet is dismissed last.
            case 0: {
                Preconditions2.checkNotNull(view);
                ChangeProfilePictureBottomMenuFragment fragment = (ChangeProfilePictureBottomMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                // The listener being passed the click is optional; when it is null, the marker
                // handling and the dismissal still run.
                ClickListener8 h1 = fragment.cameraClickListener;
                if (h1 != null) {
                    h1.onClick(view);
                }
                // The logger comes from a lazily resolved holder, and all three marker calls go
                // through the QuickPerformanceLogger that qplOf exposes for it.
                ProfilePictureLogger value = (ProfilePictureLogger) fragment.logger.getValue();
                // Every open instance of the marker is ended before markerStart. A second tap
                // therefore restarts timing instead of leaving an earlier instance running
                // alongside the new one.
                ProfilePictureLogger.qplOf(value).endAllInstancesOfMarker(744822533, (short) 105);
                ProfilePictureLogger.qplOf(value).markerStart(744822533);
                QuickPerformanceLogger qpl = ProfilePictureLogger.qplOf(value);
                qpl.markerAnnotate(744822533, "source", "camera");
                fragment.dismissDialog();
                return;
            }
            // Mirrors case 0 for the alternate picture option, with the same marker handling. Here
            // the click goes to alternateClickListener, and the source annotation is a
            // string-table value instead of the literal camera.
            case 1: {
                Preconditions2.checkNotNull(view);
                ChangeProfilePictureBottomMenuFragment fragment = (ChangeProfilePictureBottomMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ClickListener8 h12 = fragment.alternateClickListener;
                if (h12 != null) {
                    h12.onClick(view);
                }
                ProfilePictureLogger value2 = (ProfilePictureLogger) fragment.logger.getValue();
                ProfilePictureLogger.qplOf(value2).endAllInstancesOfMarker(744822533, (short) 105);
                ProfilePictureLogger.qplOf(value2).markerStart(744822533);
                QuickPerformanceLogger qpl = ProfilePictureLogger.qplOf(value2);
                qpl.markerAnnotate(744822533, "source", StringTable3.get(640));
                fragment.dismissDialog();
                return;
            }
            // Debug action of the close friends feed. It copies the feed's items and controller
            // state into a parameter set and launches that through the shared launcher. Without a
            // context or an active feed controller nothing is launched, but the sheet is still
            // dismissed.
            case 2: {
                BaseFragment3 baseFragment315 = (BaseFragment3) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                // getContext returns null when the sheet is not attached, and then no report is
                // built.
                Context context = baseFragment315.getContext();
                if (context != null) {
                    // The registry service holds the reference to the feed controller that is
                    // currently active. A null reference means no feed is live, and the whole
                    // report is skipped.
                    CloseFriendsFeedControllerRef controllerRef = (CloseFriendsFeedControllerRef) ((CloseFriendsFeedRegistry) ServiceLocator6.get(83799)).current.value;
                    if (controllerRef != null) {
                        CloseFriendsFeedController closeFriendsFeedController = controllerRef.controller;
                        // currentState may return something other than a CloseFriendsFeedState. In
                        // that case there is no state to read: the item list is empty, and further
                        // down hasMore is forced to false.
                        Object obj = CloseFriendsFeedViewModel.currentState(closeFriendsFeedController);
                        CloseFriendsFeedState feedState;
                        List list;
                        if (obj instanceof CloseFriendsFeedState) {
                            feedState = (CloseFriendsFeedState) obj;
                            MutableStateFlow actionFlow;
                            FeedItemsSnapshot snapshot;
                            // Any null link among state, item flow, snapshot and item list falls
                            // back to the shared empty list, so the loop below runs zero times.
                            if (feedState == null || (actionFlow = feedState.itemsFlow) == null
                                    || (snapshot = (FeedItemsSnapshot) actionFlow.getValue()) == null
                                    || (list = snapshot.items) == null) {
                                list = EmptyList2.INSTANCE;
                            }
                        } else {
                            feedState = null;
                            list = EmptyList2.INSTANCE;
                        }
                        // One holder is made per reportable item. An item is kept only when it has
                        // a non-null kind and a non-empty story id. Its recorded position is the
                        // index in the full list, so skipped items leave gaps. For items [x with
                        // null kind, y, z with empty story id], only y is kept, with count 1.
                        ArrayList holders = CollectionFactory.newArrayList();
                        int i4 = 0;
                        for (Object obj2 : list) {
                            int i5 = i4 + 1;
                            // i4 starts at zero and rises by one per item, so it can only be
                            // negative after int overflow. The guard then throws instead of
                            // recording a wrapped position.
                            if (i4 < 0) {
                                IterationGuard.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerEvent2 composerEvent2 = (ComposerEvent2) obj2;
                            // FeedItemKeys derives the kind and the story id from each event. The
                            // story id's length is read without a null check, so only a non-empty
                            // id passes the test.
                            String str = FeedItemKeys.kindOf(composerEvent2);
                            if (str != null) {
                                String storyId = FeedItemKeys.storyIdOf(composerEvent2);
                                if (storyId.length() != 0) {
                                    String trackingDataKey;
                                    // Only CardEvent items carry a tracking key. Every other event
                                    // type, and a card with a null key, records an empty string,
                                    // which keeps the tracking list aligned with the story id
                                    // list.
                                    if (!(composerEvent2 instanceof CardEvent)
                                            || (trackingDataKey = ((CardEvent) composerEvent2).trackingDataKey) == null) {
                                        trackingDataKey = "";
                                    }
                                    IntStringTripleHolder intStringTripleHolder = new IntStringTripleHolder();
                                    intStringTripleHolder.second = storyId;
                                    intStringTripleHolder.third = trackingDataKey;
                                    intStringTripleHolder.first = str;
                                    intStringTripleHolder.count = i4;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    holders.add(intStringTripleHolder);
                                }
                            }
                            i4 = i5;
                        }
                        // The holders are split into four parallel lists built in the same order.
                        // Entry i of story ids, tracking keys, kinds and positions always
                        // describes the same feed item.
                        AbstractCollection storyIds = ListCopier2.sizedListFor(holders);
                        Iterator it2 = holders.iterator();
                        while (it2.hasNext()) {
                            storyIds.add(((IntStringTripleHolder) it2.next()).second);
                        }
                        AbstractCollection trackingDataKeys = ListCopier2.sizedListFor(holders);
                        Iterator it3 = holders.iterator();
                        while (it3.hasNext()) {
                            trackingDataKeys.add(((IntStringTripleHolder) it3.next()).third);
                        }
                        AbstractCollection itemKinds = ListCopier2.sizedListFor(holders);
                        Iterator it4 = holders.iterator();
                        while (it4.hasNext()) {
                            itemKinds.add(((IntStringTripleHolder) it4.next()).first);
                        }
                        // Positions stay as ints here and become strings only after truncation
                        // further down.
                        ArrayList positions = ListCopier2.sizedListFor(holders);
                        Iterator it5 = holders.iterator();
                        while (it5.hasNext()) {
                            CollectionFactory.addInt(positions, ((IntStringTripleHolder) it5.next()).count);
                        }
                        // feed_item_count uses the size of the unfiltered list, so it can exceed
                        // the number of story ids sent. The pending count comes from the
                        // controller's own state, not from the feed state read above.
                        int size3 = list.size();
                        int size4 = CloseFriendsFeedController.stateOf(closeFriendsFeedController).pendingItems.size();
                        MutableStateFlow hasMoreFlow;
                        boolean hasMore;
                        // hasMore is true only when a feed state exists, it has a hasMore flow,
                        // and that flow's value tests true.
                        if (feedState != null && (hasMoreFlow = feedState.hasMoreFlow) != null) {
                            hasMore = FlowValues.isTrue(hasMoreFlow);
                        } else {
                            hasMore = false;
                        }
                        String str2 = CloseFriendsFeedController.stateOf(closeFriendsFeedController).debugInfo;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // List-valued entries go straight into the builder's params map, while
                        // scalar entries go through putString.
                        ParamBuilder paramBuilder = new ParamBuilder("com.garvoria.www.messenger_close_friends_debug_tool");
                        // Each list is cut to its first 50 entries, but the counts are not. With
                        // 120 reportable items, story_ids holds 50 ids while feed_item_count reads
                        // at least 120.
                        List list2 = ListUtils.take(storyIds, 50);
                        Preconditions2.checkValueNotNull(list2);
                        Map map = paramBuilder.params;
                        // Each truncated list is checked for null before it is stored in the map.
                        map.put("story_ids", list2);
                        List list3 = ListUtils.take(trackingDataKeys, 50);
                        Preconditions2.checkValueNotNull(list3);
                        map.put("tracking_data_keys", list3);
                        // Counts are sent as decimal text and the hasMore flag as the text true or
                        // false.
                        paramBuilder.putString("feed_item_count", String.valueOf(size3));
                        paramBuilder.putString("pending_item_count", String.valueOf(size4));
                        paramBuilder.putString("has_more_to_show", String.valueOf(hasMore));
                        List list4 = ListUtils.take(itemKinds, 50);
                        Preconditions2.checkValueNotNull(list4);
                        map.put("item_kinds", list4);
                        // Positions are truncated with the same limit of 50 before conversion, so
                        // all four lists sent have the same length.
                        List list6 = ListUtils.take(positions, 50);
                        AbstractCollection positionStrings = ListCopier2.sizedListFor(list6);
                        Iterator it6 = list6.iterator();
                        while (it6.hasNext()) {
                            // nextInt takes the next boxed position from the iterator as an int
                            // before it is turned into text.
                            positionStrings.add(String.valueOf(BooleanUtils2.nextInt(it6)));
                        }
                        map.put("item_positions", positionStrings);
                        // A null debug string is sent as an empty string rather than left out.
                        paramBuilder.putString("debug_info", str2 == null ? "" : str2);
                        BooleanUtils3.launcher().launch(context, paramBuilder.build());
                    }
                }
                // Every path through this case reaches this call, including the paths where the
                // context or the controller was missing.
                baseFragment315.dismissDialog();
                return;
            }
            case 3: {
                // Cases 3 to 12 share one pattern for the feed card overflow menu. When a listener
                // is set, the matching callback runs; then the sheet is dismissed. With a null
                // listener the option only dismisses.
                CloseFriendsFeedCardOverflowMenuFragment baseFragment34 = (CloseFriendsFeedCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                OverflowMenuListener t = baseFragment34.listener;
                if (t != null) {
                    t.onHideClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            case 4: {
                CloseFriendsFeedCardOverflowMenuFragment baseFragment34 = (CloseFriendsFeedCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                // Among cases 3 to 12, only this option sets actionHandled. It sets the flag
                // before the listener runs, so the flag is already true while onUnfollowClicked
                // executes and when the sheet is dismissed.
                baseFragment34.actionHandled = true;
                OverflowMenuListener t2 = baseFragment34.listener;
                if (t2 != null) {
                    t2.onUnfollowClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            case 5: {
                CloseFriendsFeedCardOverflowMenuFragment baseFragment34 = (CloseFriendsFeedCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                OverflowMenuListener t3 = baseFragment34.listener;
                if (t3 != null) {
                    t3.onReportClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            case 6: {
                CloseFriendsFeedCardOverflowMenuFragment baseFragment34 = (CloseFriendsFeedCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                OverflowMenuListener t4 = baseFragment34.listener;
                if (t4 != null) {
                    t4.onRemoveClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            case 7: {
                CloseFriendsFeedCardOverflowMenuFragment baseFragment34 = (CloseFriendsFeedCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                OverflowMenuListener t5 = baseFragment34.listener;
                if (t5 != null) {
                    t5.onDeleteClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            case 8: {
                CloseFriendsFeedCardOverflowMenuFragment baseFragment34 = (CloseFriendsFeedCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                OverflowMenuListener t6 = baseFragment34.listener;
                if (t6 != null) {
                    t6.onMuteClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            case 9: {
                CloseFriendsFeedCardOverflowMenuFragment baseFragment34 = (CloseFriendsFeedCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                OverflowMenuListener t7 = baseFragment34.listener;
                if (t7 != null) {
                    t7.onRestrictClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            case 10: {
                CloseFriendsFeedCardOverflowMenuFragment baseFragment34 = (CloseFriendsFeedCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                OverflowMenuListener t8 = baseFragment34.listener;
                if (t8 != null) {
                    t8.onOpenProfileClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            case 11: {
                CloseFriendsFeedCardOverflowMenuFragment baseFragment34 = (CloseFriendsFeedCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                OverflowMenuListener t9 = baseFragment34.listener;
                if (t9 != null) {
                    t9.onOpenThreadClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            case 12: {
                CloseFriendsFeedCardOverflowMenuFragment baseFragment34 = (CloseFriendsFeedCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                OverflowMenuListener t10 = baseFragment34.listener;
                if (t10 != null) {
                    t10.onShareClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            // Cases 14 to 16 pass the click and its view to the community picture sheet's upload,
            // take-photo or remove listener, then dismiss.
            case 14: {
                Preconditions2.checkNotNull(view);
                ChangeCommunityProfilePictureBottomMenuFragment baseFragment330 = (ChangeCommunityProfilePictureBottomMenuFragment) this.target;
                ClickListener8 listener8 = baseFragment330.uploadClickListener;
                if (listener8 != null) {
                    listener8.onClick(view);
                }
                baseFragment330.dismissDialog();
                return;
            }
            case 15: {
                Preconditions2.checkNotNull(view);
                ChangeCommunityProfilePictureBottomMenuFragment baseFragment335 = (ChangeCommunityProfilePictureBottomMenuFragment) this.target;
                String[] permissions = ChangeCommunityProfilePictureBottomMenuFragment.REQUIRED_PERMISSIONS;
                ClickListener8 listener8 = baseFragment335.takePhotoClickListener;
                listener8.onClick(view);
                baseFragment335.dismissDialog();
                return;
            }
            case 16: {
                Preconditions2.checkNotNull(view);
                ChangeCommunityProfilePictureBottomMenuFragment baseFragment333 = (ChangeCommunityProfilePictureBottomMenuFragment) this.target;
                ClickListener8 h13 = baseFragment333.removeClickListener;
                if (h13 != null) {
                    h13.onClick(view);
                }
                baseFragment333.dismissDialog();
                return;
            }
            // Permission request for the community picture sheet. The config carries a title and,
            // when present, one description string. The provider is looked up, stored on the
            // fragment, and must be non-null. A new permissions manager bound to the fragment's
            // context is also stored, then asked for REQUIRED_PERMISSIONS, with results going to a
            // PermissionResultListener built on this fragment. This branch does not dismiss the
            // sheet.
            case 17: {
                List A0y2 = CollectionFactory.newArrayList();
                ChangeCommunityProfilePictureBottomMenuFragment changeCommunityProfilePictureBottomMenuFragment = (ChangeCommunityProfilePictureBottomMenuFragment) this.target;
                String string = changeCommunityProfilePictureBottomMenuFragment.getString(2132028691);
                String str3 = changeCommunityProfilePictureBottomMenuFragment.getString(2132028690);
                // When the string lookup yields null, the description list is left empty rather
                // than given a null entry.
                if (str3 != null) {
                    A0y2.add(str3);
                }
                Integer permissionsMode = 2;
                RequestPermissionsConfig requestPermissionsConfig = new RequestPermissionsConfig(permissionsMode, null, string, A0y2, true, true, false);
                PermissionsManagerProvider provider = (PermissionsManagerProvider) ServiceLocator5.get(32878);
                String[] permissions = ChangeCommunityProfilePictureBottomMenuFragment.REQUIRED_PERMISSIONS;
                changeCommunityProfilePictureBottomMenuFragment.permissionsManagerProvider = provider;
                // A missing provider is reported through throwUninitialized, which names the
                // field. The branch throws before any permission request is made.
                if (provider == null) {
                    Preconditions2.throwUninitialized("permissionsManagerProvider");
                    throw ExceptionFactory.createAndThrow();
                }
                PermissionsManager permissionsManager = provider.create(changeCommunityProfilePictureBottomMenuFragment.requireContext());
                changeCommunityProfilePictureBottomMenuFragment.permissionsManager = permissionsManager;
                String[] requiredPermissions = ChangeCommunityProfilePictureBottomMenuFragment.REQUIRED_PERMISSIONS;
                permissionsManager.requestPermissions(requestPermissionsConfig,
                        new PermissionResultListener(changeCommunityProfilePictureBottomMenuFragment, 2), requiredPermissions);
                return;
            }
            // Row binders require a listener. With a null listener, the exception returned by
            // throwNullIllegalState is thrown instead of the click being ignored, unlike the sheet
            // cases, which skip a null listener.
            case 18: {
                Preconditions2.checkNotNull(view);
                ProfileActionRowListener rowListener = ((ProfileActionRowBinder) this.target).listener;
                if (rowListener == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                rowListener.onRowClicked();
                return;
            }
            case 19: {
                // Hide option of the growth promotion sheet. The listener gets the parent
                // fragment's view, which is null when there is no parent or it has no view yet,
                // together with the sheet's color scheme.
                GrowthPromotionOptionsBottomSheetFragment baseFragment350 = (GrowthPromotionOptionsBottomSheetFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                GrowthPromotionOptionsListener i20 = baseFragment350.optionsListener;
                if (i20 != null) {
                    Fragment fragment = baseFragment350.mParentFragment;
                    i20.onHideClicked(fragment != null ? fragment.getView() : null, baseFragment350.getColorScheme());
                }
                baseFragment350.dismissDialog();
                return;
            }
            // Settings option: when a listener is set it is notified through onSettingsClicked,
            // and the sheet is dismissed either way.
            case 20: {
                GrowthPromotionOptionsBottomSheetFragment baseFragment350 = (GrowthPromotionOptionsBottomSheetFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                GrowthPromotionOptionsListener i20 = baseFragment350.optionsListener;
                if (i20 != null) {
                    i20.onSettingsClicked();
                }
                baseFragment350.dismissDialog();
                return;
            }
            // For this target the option only closes the sheet.
            case 21: {
                BaseFragment3 baseFragment3 = (BaseFragment3) this.target;
                baseFragment3.dismissDialog();
                return;
            }
            // Starts a call to the profile being viewed. The thread key built from the profile id
            // and the session user is used only when its firstUserId is positive; otherwise the
            // sheet just closes.
            case 22: {
                ImmersiveProfileV2CallOptionsMenuFragment baseFragment329 = (ImmersiveProfileV2CallOptionsMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                CallOptionsListener callOptionsListener = baseFragment329.listener;
                if (callOptionsListener != null) {
                    ImmersiveProfileV2ActionHandler immersiveProfileV2ActionHandler = callOptionsListener.handler;
                    // profileId and the session's userId are strings parsed at click time.
                    // Long.parseLong throws NumberFormatException for a non-numeric value, and
                    // then the sheet is not dismissed.
                    long parseLong = Long.parseLong(immersiveProfileV2ActionHandler.profileId);
                    FbUserSession fbUserSession6 = immersiveProfileV2ActionHandler.userSession;
                    ThreadKey key = ThreadKey.fromOneToOneIds(parseLong, Long.parseLong(((FbUserSessionImpl) fbUserSession6).userId));
                    long j = key.firstUserId;
                    if (j > 0L) {
                        // The call label comes from the formatter service, and each request gets a
                        // fresh random id, so two taps produce two distinct CallRequest ids.
                        String s3 = ((CallLabelFormatter) ServiceLocator5.get(115978)).format(fbUserSession6, key, false, false);
                        SessionChecker2 callStarter = (SessionChecker2) ServiceLocator.getForSession(fbUserSession6, 114707);
                        String A002 = StringTable4.getString(172);
                        String A0e2 = ProviderFactory.randomId();
                        // Case 23 builds the same request, except that this tenth constructor
                        // argument is true there and false here. Every other argument matches.
                        CallRequest o = new CallRequest(key, null, A0e2, s3, null, A002, null, null, j, false, true, false, false);
                        callStarter.startCall(immersiveProfileV2ActionHandler.host, fbUserSession6, o);
                    }
                }
                baseFragment329.dismissDialog();
                return;
            }
            // Same call path as case 22, with the one differing CallRequest flag set to true.
            case 23: {
                ImmersiveProfileV2CallOptionsMenuFragment baseFragment329 = (ImmersiveProfileV2CallOptionsMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                CallOptionsListener callOptionsListener2 = baseFragment329.listener;
                if (callOptionsListener2 != null) {
                    ImmersiveProfileV2ActionHandler immersiveProfileV2ActionHandler2 = callOptionsListener2.handler;
                    long parseLong2 = Long.parseLong(immersiveProfileV2ActionHandler2.profileId);
                    FbUserSession fbUserSession7 = immersiveProfileV2ActionHandler2.userSession;
                    ThreadKey key2 = ThreadKey.fromOneToOneIds(parseLong2, Long.parseLong(((FbUserSessionImpl) fbUserSession7).userId));
                    long j2 = key2.firstUserId;
                    if (j2 > 0L) {
                        String s4 = ((CallLabelFormatter) ServiceLocator5.get(115978)).format(fbUserSession7, key2, false, false);
                        SessionChecker2 callStarter2 = (SessionChecker2) ServiceLocator.getForSession(fbUserSession7, 114707);
                        String A003 = StringTable4.getString(172);
                        String A0e3 = ProviderFactory.randomId();
                        CallRequest o2 = new CallRequest(key2, null, A0e3, s4, null, A003, null, null, j2, true, true, false, false);
                        callStarter2.startCall(immersiveProfileV2ActionHandler2.host, fbUserSession7, o2);
                    }
                }
                baseFragment329.dismissDialog();
                return;
            }
            // Toggles close-friend status from the friend menu. The logged action is the one about
            // to be performed: REMOVE_CLOSE_FRIEND when loaded data says the profile is already a
            // close friend, otherwise ADD_CLOSE_FRIEND, including when the profile is not loaded
            // yet.
            case 24: {
                ImmersiveProfileV2FriendMenuFragment immersiveProfileV2FriendMenuFragment = (ImmersiveProfileV2FriendMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                FriendMenuListener friendMenuListener = immersiveProfileV2FriendMenuFragment.listener;
                if (friendMenuListener != null) {
                    ImmersiveProfileV2ActionHandler immersiveProfileV2ActionHandler3 = friendMenuListener.handler;
                    ProfileStateLogger profileStateLogger = immersiveProfileV2ActionHandler3.logger;
                    ProfileActionSource source = ProfileActionSource.FRIENDS_OPTIONS_SHEET;
                    ProfileLoadState loadState = ProfileViewState.loadStateOf(immersiveProfileV2ActionHandler3);
                    ProfileData profileData;
                    ProfileAction profileAction;
                    if (loadState instanceof LoadedProfileState
                            && (profileData = (ProfileData) ((LoadedProfileState) loadState).data) != null
                            && profileData.isCloseFriend) {
                        profileAction = ProfileAction.REMOVE_CLOSE_FRIEND;
                    } else {
                        profileAction = ProfileAction.ADD_CLOSE_FRIEND;
                    }
                    // The friends-options-sheet source is logged for both outcomes.
                    profileStateLogger.logSectionsRendered(profileAction, source, null, null);
                    ProfileViewModel profileViewModel = immersiveProfileV2ActionHandler3.viewModel;
                    HandlerCallback callback = HandlerCallback.create(immersiveProfileV2ActionHandler3, 44);
                    // The toggle itself happens only when the view model's state is loaded with
                    // non-null data; otherwise only the log entry is written.
                    ProfileLoadState currentState = ((ProfileViewState) profileViewModel.viewState.getValue()).loadState;
                    if (currentState instanceof LoadedProfileState) {
                        ProfileData currentData = (ProfileData) ((LoadedProfileState) currentState).data;
                        if (currentData != null) {
                            // The copy with the flipped flag is applied to the view model before
                            // the worker is launched, so the screen changes at once. The worker
                            // receives the pre-toggle data and the new flag. With isCloseFriend
                            // true, z is false, and the copy shows the profile as not a close
                            // friend.
                            boolean z = !currentData.isCloseFriend;
                            ProfileViewModel.applyData(ProfileData.copy(null, null, currentData, null, 16127, z), profileViewModel);
                            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(profileViewModel);
                            // The worker runs in the view model's own coroutine scope, so it is
                            // tied to that view model's lifetime rather than to the dismissed
                            // sheet.
                            CoroutineLauncher2.launch(new ContinuationWorker(callback, currentData, profileViewModel, null, 2, z), viewModelScope);
                        }
                    }
                }
                immersiveProfileV2FriendMenuFragment.dismissDialog();
                return;
            }
            // Unfriend from the friend menu. The UNFRIEND action is logged first. Then
            // confirmUnfriend receives the current fragment manager, the surfaces, the session,
            // the parsed profile id and a listener back to the handler.
            case 25: {
                ImmersiveProfileV2FriendMenuFragment immersiveProfileV2FriendMenuFragment2 = (ImmersiveProfileV2FriendMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                FriendMenuListener friendMenuListener2 = immersiveProfileV2FriendMenuFragment2.listener;
                if (friendMenuListener2 != null) {
                    ImmersiveProfileV2ActionHandler immersiveProfileV2ActionHandler4 = friendMenuListener2.handler;
                    ProfileStateLogger profileStateLogger2 = immersiveProfileV2ActionHandler4.logger;
                    ProfileActionSource source2 = ProfileActionSource.FRIENDS_OPTIONS_SHEET;
                    profileStateLogger2.logSectionsRendered(ProfileAction.UNFRIEND, source2, null, null);
                    // The fragment manager is fetched at click time through the handler's
                    // supplier. If it returns null, only the log entry and the dismissal happen.
                    FragmentManager fragmentStack = (FragmentManager) immersiveProfileV2ActionHandler4.fragmentManagerSupplier.invoke();
                    if (fragmentStack != null) {
                        ThreadEventRecorder recorder = (ThreadEventRecorder) ServiceLocator5.get(115837);
                        FbUserSession fbUserSession8 = immersiveProfileV2ActionHandler4.userSession;
                        long parseLong3 = Long.parseLong(immersiveProfileV2ActionHandler4.profileId);
                        MultiModeActionListener actionListener = new MultiModeActionListener(immersiveProfileV2ActionHandler4, 1);
                        recorder.confirmUnfriend(fragmentStack, ImpressionSurface.IMMERSIVE_PROFILE_VIEW, ActionSurface.NA, fbUserSession8, actionListener, parseLong3, false);
                    }
                }
                immersiveProfileV2FriendMenuFragment2.dismissDialog();
                return;
            }
            // Cases 26 to 30 pass each immersive profile overflow option to the matching navigator
            // callback and dismiss. They take no action when the navigator is null.
            case 26: {
                ImmersiveProfileV2OverflowMenuFragment baseFragment340 = (ImmersiveProfileV2OverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                Navigator navigator = baseFragment340.listener;
                if (navigator != null) {
                    navigator.onBlockClicked();
                }
                baseFragment340.dismissDialog();
                return;
            }
            case 27: {
                ImmersiveProfileV2OverflowMenuFragment baseFragment343 = (ImmersiveProfileV2OverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                Navigator navigator = baseFragment343.listener;
                if (navigator != null) {
                    navigator.onCopyLinkClicked();
                }
                baseFragment343.dismissDialog();
                return;
            }
            case 28: {
                ImmersiveProfileV2OverflowMenuFragment baseFragment342 = (ImmersiveProfileV2OverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                Navigator navigator = baseFragment342.listener;
                if (navigator != null) {
                    navigator.onReportClicked();
                }
                baseFragment342.dismissDialog();
                return;
            }
            case 29: {
                ImmersiveProfileV2OverflowMenuFragment baseFragment34 = (ImmersiveProfileV2OverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                Navigator szb = baseFragment34.listener;
                if (szb != null) {
                    szb.onRestrictClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            case 30: {
                ImmersiveProfileV2OverflowMenuFragment baseFragment34 = (ImmersiveProfileV2OverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                Navigator szb2 = baseFragment34.listener;
                if (szb2 != null) {
                    szb2.onAboutClicked();
                }
                baseFragment34.dismissDialog();
                return;
            }
            // See-more option. It pushes a people-you-may-know fragment with the inbox-tab entry
            // surface onto the host, but only when that host reports it can navigate. The sheet is
            // dismissed either way.
            case 31: {
                BaseFragment3 baseFragment3 = (BaseFragment3) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                Fragment parentFragment = baseFragment3.getParentFragment();
                // findHost locates the content view manager from the parent fragment's view, which
                // is null when there is no parent.
                ContentViewManager2 contentViewManager = ControllerFactory2.findHost(parentFragment != null ? parentFragment.getView() : null);
                if (contentViewManager.canNavigate()) {
                    contentViewManager.push(SeeMoreFragments.newPeopleYouMayKnowFragment(EntrySurface.INBOX_TAB), "PeopleYouMayKnowSeeMoreFragment");
                }
                baseFragment3.dismissDialog();
                return;
            }
            // Dismiss option for the friend request promo, shared by two type codes. It marks the
            // repository dismissed and notifies observers, stores the current time as the last
            // dismissal, and writes a new dismiss count. Each write goes through its own editor
            // commit.
            case 32:
            case 34: {
                FriendRequestOptionsBottomSheetFragment baseFragment338 = (FriendRequestOptionsBottomSheetFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                FriendRequestsRepository repository = baseFragment338.requestsRepository;
                repository.dismissed = true;
                repository.notifyChanged();
                // resolve turns the fragment's lazy holder into the promo preferences object used
                // for both writes.
                FriendRequestsPromoPrefs promoPrefs = (FriendRequestsPromoPrefs) ServiceLocator7.resolve(baseFragment338.promoPrefs);
                PrefsEditor2 editor1 = FriendRequestsPromoPrefs.preferences(promoPrefs).edit();
                PrefKey2 lastDismissKey = FriendRequestsPromoPrefs.LAST_DISMISS_KEY;
                MessagingUtils2.putNowAndCommit(promoPrefs.clockHolder.instance, editor1, lastDismissKey);
                PrefsEditor2 editor2 = FriendRequestsPromoPrefs.preferences(promoPrefs).edit();
                PrefKey2 dismissCountKey = FriendRequestsPromoPrefs.DISMISS_COUNT_KEY;
                // The new count is derived from the value currently stored under
                // DISMISS_COUNT_KEY. It is committed through a second editor, after the timestamp
                // commit.
                ProviderFactory.putIntAndCommit(editor2, dismissCountKey,
                        CoroutineUtils.nextCount(FriendRequestsPromoPrefs.preferences(promoPrefs), dismissCountKey));
                BaseBundle baseBundle = baseFragment338.mArguments;
                // The people-you-may-know repository is also dismissed, but only when the sheet's
                // arguments hold IS_PYMK_ONLY and that value tests true. Absent arguments or an
                // absent key leave it untouched.
                if (baseBundle != null && Preconditions2.isTrue(baseBundle.get("IS_PYMK_ONLY"))) {
                    PeopleYouMayKnowRepository pymkRepository = (PeopleYouMayKnowRepository) ServiceLocator7.resolve(baseFragment338.pymkRepository);
                    pymkRepository.dismissed = true;
                    pymkRepository.notifyChanged();
                }
                Fragment fragment2 = baseFragment338.mParentFragment;
                View view2;
                if (fragment2 != null) {
                    view2 = fragment2.getView();
                } else {
                    view2 = null;
                }
                Context context2 = baseFragment338.requireContext();
                // The snackbar presenter is taken from this provider only when the parent fragment
                // has a view to anchor to. With no view, no snackbar is shown, but the click is
                // still logged and the sheet dismissed.
                ColorSchemeProvider2 colorSchemeProvider = new ColorSchemeProvider2(context2, 82819);
                if (view2 != null) {
                    SnackbarPresenter snackbarPresenter = (SnackbarPresenter) colorSchemeProvider.get();
                    MigColorScheme scheme = baseFragment338.getColorScheme();
                    String message = baseFragment338.requireContext().getString(2132033727);
                    String action = baseFragment338.requireContext().getString(2132033728);
                    // The snackbar's action is wired to a FragmentActionListener created for this
                    // fragment, and its message and action label are resource strings.
                    snackbarPresenter.show(FragmentActionListener.create(baseFragment338, 15), view2, SnackbarAnchors.anchorFor(view2), scheme, message, action, -1);
                }
                FbUserSession fbUserSession = baseFragment338.fbUserSession;
                ButtonKind buttonKind = ButtonKind.DISMISS_BUTTON;
                ViewHider.logButtonClick(buttonKind, fbUserSession, null, null);
                baseFragment338.dismissDialog();
                return;
            }
            // See-all option: pushes the friend requests list on the host found from the parent
            // fragment's view, logs the button, then dismisses.
            case 33: {
                BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment = (BaseMigBottomSheetDialogFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                Fragment fragment22 = baseMigBottomSheetDialogFragment.getParentFragment();
                ControllerFactory2.findHost(fragment22 != null ? fragment22.getView() : null)
                        .push(new FriendRequestsSeeAllFragment(), "FriendRequestsSeeAllFragment");
                FbUserSession fbUserSession = baseMigBottomSheetDialogFragment.fbUserSession;
                ButtonKind buttonKind = ButtonKind.SEE_ALL_BUTTON;
                ViewHider.logButtonClick(buttonKind, fbUserSession, null, null);
                baseMigBottomSheetDialogFragment.dismissDialog();
                return;
            }
            // See-all option of the people-you-may-know sheet. The container launcher opens the
            // list only when the feature check passes and the computed container type is the plain
            // inbox type; it then dismisses and returns. Every other path, with the feature off or
            // the surface set to INBOX_ALL_COUNT, falls through to openSeeAll.
            case 35: {
                PeopleYouMayKnowOptionsBottomSheetFragment baseFragment339 = (PeopleYouMayKnowOptionsBottomSheetFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                Fragment parentFragment = baseFragment339.mParentFragment;
                ContentViewManager2 contentViewManager = ControllerFactory2.findHost(parentFragment != null ? parentFragment.getView() : null);
                // The launcher is fetched with the fragment's context before the feature check, so
                // it is obtained even on paths that end in openSeeAll.
                PymkContainerLauncher containerLauncher = (PymkContainerLauncher) ServiceLocator8.get(baseFragment339.requireContext(), 197560);
                if (PymkContainerLauncher.isEnabled(baseFragment339.fbUserSession)) {
                    BaseBundle arguments = baseFragment339.mArguments;
                    Object surface;
                    if (arguments != null) {
                        surface = arguments.get("surface_key");
                    } else {
                        surface = null;
                    }
                    PymkContainerType containerType;
                    // A surface argument that is missing or not an EntrySurface compares as null
                    // and selects the plain inbox type. Example: surface INBOX_ALL_COUNT selects
                    // the all-count type, fails the inbox test below, and ends in openSeeAll.
                    if ((surface instanceof EntrySurface ? surface : null) == EntrySurface.INBOX_ALL_COUNT) {
                        containerType = PymkContainerType.PYMK_CONTAINER_INBOX_ALL_COUNT;
                    } else {
                        containerType = PymkContainerType.PYMK_CONTAINER_INBOX;
                    }
                    if (containerType == PymkContainerType.PYMK_CONTAINER_INBOX) {
                        containerLauncher.open(containerType, baseFragment339.fbUserSession,
                                DeferredNavigation.create(contentViewManager, baseFragment339, 29));
                        baseFragment339.dismissDialog();
                        return;
                    }
                }
                PeopleYouMayKnowOptionsBottomSheetFragment.openSeeAll(contentViewManager, baseFragment339);
                baseFragment339.dismissDialog();
                return;
            }
            // Hide option. The listener is called only when the parent fragment and its view both
            // exist, since that view is passed to onHideClicked. The dismiss runs regardless.
            case 36: {
                PeopleYouMayKnowOptionsBottomSheetFragment baseFragment339 = (PeopleYouMayKnowOptionsBottomSheetFragment) this.target;
                Fragment fragment5 = baseFragment339.mParentFragment;
                if (fragment5 != null) {
                    View parentView = fragment5.getView();
                    if (parentView != null) {
                        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                        PymkOptionsListener optionsListener = baseFragment339.optionsListener;
                        if (optionsListener != null) {
                            optionsListener.onHideClicked(parentView, baseFragment339.getColorScheme());
                        }
                    }
                }
                baseFragment339.dismissDialog();
                return;
            }
            // Two type codes share one action: the binder's listener receives the binder's item.
            case 37:
            case 38: {
                ActionItemBinder binder = (ActionItemBinder) this.target;
                binder.listener.onAction(binder.item);
                return;
            }
            // Runs the row's stored click function with the clicked view.
            case 39: {
                Preconditions2.checkNotNull(view);
                Function1 function1 = ((RowClickBinder) this.target).onClick;
                function1.invoke(view);
                return;
            }
            // checkBound runs on the binder and its item before the item is cast to
            // ClickableListItem, whose onClick function then receives the view.
            case 41: {
                Preconditions2.checkNotNull(view);
                ListItemBinder listItemBinder = (ListItemBinder) this.target;
                ListItem listItem = listItemBinder.item;
                ListItemBinder.checkBound(listItemBinder, listItem);
                ClickableListItem qml = (ClickableListItem) listItem;
                Function1 function12 = qml.onClick;
                function12.invoke(view);
                return;
            }
            // Like case 41, except that the bound item is a WrappedListItem and the click function
            // comes from its inner clickable item.
            case 42: {
                Preconditions2.checkNotNull(view);
                ListItemBinder listItemBinder2 = (ListItemBinder) this.target;
                ListItem listItem2 = listItemBinder2.item;
                ListItemBinder.checkBound(listItemBinder2, listItem2);
                ClickableListItem qml = ((WrappedListItem) listItem2).inner;
                Function1 function122 = qml.onClick;
                function122.invoke(view);
                return;
            }
            // Runs the promo action callback when one is set, then dismisses.
            case 43: {
                FriendRequestPromoActionMenuDialogFragment baseFragment345 = (FriendRequestPromoActionMenuDialogFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                Function0 function0 = baseFragment345.onActionClick;
                if (function0 != null) {
                    function0.invoke();
                }
                baseFragment345.dismissDialog();
                return;
            }
            // Card click: the binder's listener gets the bound item. As in case 18, a null
            // listener throws.
            case 44: {
                Preconditions2.checkNotNull(view);
                ProfileActionCardBinder cardBinder = (ProfileActionCardBinder) this.target;
                ProfileActionCardListener cardListener = cardBinder.listener;
                if (cardListener == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                cardListener.onCardClicked(cardBinder.item);
                return;
            }
            // Friend request row response, with local state updated first. The row controller
            // marks the row handled, the badge counter drops by one and the list refresh listener
            // runs, all before the respond request is issued. The request carries the item's
            // position as converted by IntegerHelpers.fromPosition.
            case 45: {
                Preconditions2.checkParameterNotNull(view, 0);
                FriendRequestRowBinder rb7 = (FriendRequestRowBinder) this.target;
                FriendRequestRowController rowController = rb7.rowController;
                rowController.markHandled();
                ViewHelpers4.badgeCounterOf(rowController.badgeHolder).decrement();
                rb7.actionsHandler.refreshListener.refresh();
                FriendRequestItem requestItem = rb7.item;
                Integer zero = 0;
                // The request performer is taken from the binder's services. It receives the
                // binder's location, source and session, together with the fixed ACTIVE_NOW filter
                // and FRIEND_REQUEST_VIEW source.
                ViewHelpers4.requestPerformerOf(rb7.services).respond(rb7.location, null, rb7.source, null,
                        ActionSource2.FRIEND_REQUEST_VIEW, rb7.userSession, null, PeopleTabFilter.ACTIVE_NOW, null, zero,
                        IntegerHelpers.fromPosition(requestItem.position), requestItem.userId);
                return;
            }
            // Opens the requester's profile through the actions handler with the ACTIVE_NOW
            // filter, without changing any row state.
            case 46: {
                FriendRequestRowBinder rb72 = (FriendRequestRowBinder) this.target;
                FriendRequestItem requestItem = rb72.item;
                rb72.actionsHandler.openProfile(null, requestItem, PeopleTabFilter.ACTIVE_NOW, requestItem.userId, 0, 1, false);
                return;
            }
            // Same local updates and respond call as case 45. The only difference is the position
            // argument, which here is ValueHelpers.defaultInteger() instead of the item's
            // position.
            case 47: {
                Preconditions2.checkParameterNotNull(view, 0);
                FriendRequestRowBinder rb73 = (FriendRequestRowBinder) this.target;
                FriendRequestRowController rowController2 = rb73.rowController;
                rowController2.markHandled();
                ViewHelpers4.badgeCounterOf(rowController2.badgeHolder).decrement();
                rb73.actionsHandler.refreshListener.refresh();
                Integer zero = 0;
                ViewHelpers4.requestPerformerOf(rb73.services).respond(rb73.location, null, rb73.source, null,
                        ActionSource2.FRIEND_REQUEST_VIEW, rb73.userSession, null, PeopleTabFilter.ACTIVE_NOW, null, zero,
                        ValueHelpers.defaultInteger(), rb73.item.userId);
                return;
            }
            // Opens the promo item's profile with the same fixed arguments as case 46.
            case 48: {
                PromoRowBinder promoRowBinder = (PromoRowBinder) this.target;
                PromoItem promoItem = promoRowBinder.item;
                promoRowBinder.actionsHandler.openProfile(null, promoItem, PeopleTabFilter.ACTIVE_NOW, promoItem.userId, 0, 1, false);
                return;
            }
            // People-tab promo click. For new-friends and relationship promos, it may first record
            // that a single-profile promo was seen, then refreshes the list. Every promo then
            // opens the item's profile.
            case 49: {
                PeopleTabPromoBinder r9v = (PeopleTabPromoBinder) this.target;
                FriendingItem t7l = r9v.item;
                Integer num2 = t7l.getPromoType();
                if (num2 == LazyMode.PROMO_NEW_FRIENDS || num2 == LazyMode.PROMO_RELATIONSHIP) {
                    FriendingActionsHandler sfj = r9v.actionsHandler;
                    // isEqual with true treats a null single-profile flag the same as false, so
                    // such promos skip the seen marker.
                    if (BooleanUtils2.isEqual(t7l.isSingleProfilePromo(), true)) {
                        Integer promoType = t7l.getPromoType();
                        int intValue = promoType.intValue();
                        String str = null;
                        // The promo type is mapped to the mutation's promotional_type: 4 gives
                        // NEW_FRIENDS and 2 gives RELATIONSHIP. Any other value gives null, and
                        // the seen marker is skipped.
                        if (intValue != 4) {
                            if (intValue == 2) {
                                str = "RELATIONSHIP";
                            }
                        } else {
                            str = "NEW_FRIENDS";
                        }
                        if (str != null) {
                            String str5 = t7l.getTargetId();
                            // Without a target id nothing is stored or sent, though the refresh
                            // below still runs.
                            if (str5 != null) {
                                FbUserSession userSession = sfj.userSession;
                                PromoCellSeenStore seenStore = (PromoCellSeenStore) ServiceLocator.getForSession(userSession, 132362);
                                // Both keys end with the promo type's name, so each promo type
                                // keeps its own last-seen target id and seen-at time. The same
                                // editor takes the target id and then the current time, and
                                // putNowAndCommit carries both writes.
                                PrefsEditor2 editor = seenStore.preferences.edit();
                                editor.putString(seenStore.keyFactory.key(StringUtils2.concat(
                                        "people_tab_seen_single_profile_promo_cell_target_id_key_",
                                        PromoTypeNames.nameOf(promoType))), str5);
                                PrefKey seenAtKey = seenStore.keyFactory.key(StringUtils2.concat(
                                        "people_tab_seen_single_profile_promo_cell_seen_at_ms_key_",
                                        PromoTypeNames.nameOf(promoType)));
                                MessagingUtils2.putNowAndCommit(seenStore.clockHolder.instance, editor, seenAtKey);
                                GraphQlQueryParamSet paramSet = GraphQlParams.newParamSet();
                                GraphQlParamHelpers.putInputAndString(GraphQlParams.input(GraphQlCallInput.inputFactory, str, "promotional_type"),
                                        paramSet, str5, "target_id");
                                // Mark-seen mutation with promotional_type and target_id inputs.
                                // Caching is turned off for it, and it runs through the session's
                                // mutation executor on the inline executor.
                                GraphQlRequest request = GraphQlRequestFactory.create(paramSet,
                                        new GraphQlRequestDescriptor(PromoMarkSeenResponse.class, "PeopleTabPromoMarkSeenMutation",
                                                null, null, "fbandroid", 1127214646, 0, 14772389L,
                                                14772389L, false, true));
                                request.setCacheable(false);
                                MutationExecutor executor = ServiceLocator4.getService(userSession, 65630);
                                PromoMarkSeenErrorHandler errorHandler = PromoMarkSeenErrorHandler.INSTANCE;
                                // The callback is given the promotional type string, and failures
                                // go to the shared error handler.
                                executor.execute(new PromoMarkSeenCallback(str), errorHandler, request, InlineExecutor.INSTANCE);
                            }
                        }
                    }
                    // The refresh runs for both promo kinds, whether or not the seen marker was
                    // written.
                    sfj.refreshListener.refresh();
                }
                FriendingActionsHandler sfj2 = r9v.actionsHandler;
                FriendingItem item = r9v.item;
                sfj2.openProfile(null, item, PeopleTabFilter.ACTIVE_NOW, item.getUserId(), 0, 1, false);
                return;
            }
            // Permission request for a media setting. The title preference's title becomes the
            // request title, and the descriptions stay empty. Only permissions missing in the
            // controller's context are requested, with results going to a PermissionResultListener
            // on the fragment. A null controller throws via throwUninitialized.
            case 50: {
                MediaPreferencesFragment rm6 = ((PreferenceRowComponent) this.target).dataSource.fragment;
                MediaPreferencesController dl = rm6.controller;
                if (dl != null) {
                    // The request title is the title preference's title converted with toString.
                    String charSequence = dl.titlePreference().getTitle().toString();
                    PermissionResultListener resultListener = new PermissionResultListener(rm6, 4);
                    Preconditions2.checkParameterNotNull(charSequence, 0);
                    ArrayList descriptions = CollectionFactory.newArrayList();
                    Integer permissionsMode = ValueHelpers.defaultInteger();
                    RequestPermissionsConfig requestPermissionsConfig2 = new RequestPermissionsConfig(permissionsMode, null, charSequence, descriptions, true, true, false);
                    dl.permissionsManager.requestPermissions(requestPermissionsConfig2, resultListener,
                            PermissionFilter.missingPermissions(dl.context, new String[]{StringTable10.get(2)}));
                    return;
                } else {
                    Preconditions2.throwUninitialized("controller");
                    throw ExceptionFactory.createAndThrow();
                }
            }
            // Flips a stored boolean media setting: it reads the value with default false, commits
            // the negation, then syncs the preference row. Example: with nothing stored, the read
            // gives false, so true is written and shown.
            case 51: {
                MediaPreferencesFragment rm3 = ((PreferenceRowComponent) this.target).dataSource.fragment;
                MediaPreferencesController dl2 = rm3.controller;
                if (dl2 != null) {
                    // The preferences and their editor both come from the controller's
                    // preferencesHolder, so the read and the write target the same store.
                    FbSharedPreferences sharedPreferences = ServiceLocator7.preferencesOf(dl2.preferencesHolder);
                    PrefKey toggleKey = PrefKeys.MEDIA_TOGGLE_KEY;
                    boolean z2 = !sharedPreferences.getBoolean(toggleKey, false);
                    ProviderFactory.putBooleanAndCommit(ServiceLocator7.editorOf(dl2.preferencesHolder), toggleKey, z2);
                    // The preference object is created lazily on first use, bound to the same key
                    // with default false, and kept on the controller for later clicks.
                    Preference preference = dl2.mediaTogglePreference;
                    if (preference == null) {
                        BooleanPreference booleanPreference = new BooleanPreference(dl2.context);
                        preference = booleanPreference;
                        booleanPreference.setPrefKey(toggleKey);
                        preference.setTitle(2132034308);
                        preference.setDefaultValue(false);
                        dl2.mediaTogglePreference = preference;
                    }
                    // The row is updated with the value just written rather than one re-read from
                    // storage. The fragment then refreshes its preference list.
                    MediaPreferencesController.updatePreference(preference, dl2, z2);
                    rm3.refreshPreferences();
                    return;
                }
                Preconditions2.throwUninitialized("controller");
                throw ExceptionFactory.createAndThrow();
            }
            // Flips the open-links-externally setting. The current value comes from
            // ExternalBrowserSetting for the session, and the negation is committed under a key
            // suffixed with the logged-in user's id.
            case 52: {
                MediaPreferencesFragment rm4 = ((PreferenceRowComponent) this.target).dataSource.fragment;
                MediaPreferencesController dl3 = rm4.controller;
                if (dl3 != null) {
                    ExternalBrowserSetting externalBrowserSetting = (ExternalBrowserSetting) ServiceLocator7.resolve(dl3.externalBrowserSetting);
                    FbUserSession fbUserSession9 = dl3.userSession;
                    boolean openExternally = !externalBrowserSetting.isEnabled(fbUserSession9);
                    PrefsEditor2 editor = ServiceLocator7.editorOf(((ExternalBrowserSetting) ServiceLocator7.resolve(dl3.externalBrowserSetting)).preferencesHolder);
                    // getCurrentUser may return null, which makes the key suffix null.
                    User loggedInUser = MessagingHelpers.getCurrentUser();
                    ProviderFactory.putBooleanAndCommit(editor,
                            PrefKey2.withSuffix(PrefKey2.from(PrefKeys.EXTERNAL_BROWSER_KEY), loggedInUser != null ? loggedInUser.id : null),
                            openExternally);
                    // An analytics event records the new value, but only when the event reports it
                    // is sampled; the setting is written either way.
                    AnalyticsEvent2 event = AnalyticsLoggerProvider.get(fbUserSession9).createEvent(StringTable11.getString(2065));
                    if (event.isSampled()) {
                        event.addBoolean("should_open_in_external_browser", openExternally);
                        event.log();
                    }
                    // The preference row is updated with the new value and the list refreshed, as
                    // in case 51.
                    Preference externalBrowserPreference = dl3.externalBrowserPreference();
                    MediaPreferencesController.updatePreference(externalBrowserPreference, dl3, openExternally);
                    rm4.refreshPreferences();
                    return;
                }
                Preconditions2.throwUninitialized("controller");
                throw ExceptionFactory.createAndThrow();
            }
            // Shows the emoji color picker as a dialog on the preference fragment's fragment
            // manager, under a fixed tag.
            case 53: {
                FragmentManager fragmentStack = FragmentHelpers.fragmentStackOf(((PreferenceRowComponent) this.target).dataSource.fragment);
                new MessengerEmojiColorPickerFragment(0).showDialog(fragmentStack, "emoji_color_picker_tag");
                return;
            }
            // Cases 54 to 57 differ only in the string resource. Each breaks to the shared tail
            // after the switch, carrying the fragment's context, which is null when the fragment
            // is not attached.
            case 54:
                settingsContext = ((PreferenceRowComponent) this.target).dataSource.fragment.getContext();
                stringRes = 2132034252;
                break;
            case 55:
                settingsContext = ((PreferenceRowComponent) this.target).dataSource.fragment.getContext();
                stringRes = 2132034253;
                break;
            case 56:
                settingsContext = ((PreferenceRowComponent) this.target).dataSource.fragment.getContext();
                stringRes = 2132034250;
                break;
            case 57:
                settingsContext = ((PreferenceRowComponent) this.target).dataSource.fragment.getContext();
                stringRes = 2132034251;
                break;
            case 58: {
                // Cases 58 to 60 call the archive card menu listener's delete, save or share
                // callback when one is set, then dismiss.
                MsgrQuicksnapArchiveCardOverflowMenuFragment cardMenuFragment = (MsgrQuicksnapArchiveCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ArchiveCardMenuListener cardMenuListener = cardMenuFragment.listener;
                if (cardMenuListener != null) {
                    cardMenuListener.onDeleteClicked();
                }
                cardMenuFragment.dismissDialog();
                return;
            }
            case 59: {
                MsgrQuicksnapArchiveCardOverflowMenuFragment cardMenuFragment = (MsgrQuicksnapArchiveCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ArchiveCardMenuListener cardMenuListener = cardMenuFragment.listener;
                if (cardMenuListener != null) {
                    cardMenuListener.onSaveClicked();
                }
                cardMenuFragment.dismissDialog();
                return;
            }
            case 60: {
                MsgrQuicksnapArchiveCardOverflowMenuFragment cardMenuFragment = (MsgrQuicksnapArchiveCardOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ArchiveCardMenuListener cardMenuListener = cardMenuFragment.listener;
                if (cardMenuListener != null) {
                    cardMenuListener.onShareClicked();
                }
                cardMenuFragment.dismissDialog();
                return;
            }
            case 61: {
                // Grid menu selection. The controller resolves its selected ids to items and hands
                // that list to onSelectItems when that function is set. The listener must be an
                // ArchiveGridMenuHandler, because it is cast to reach the controller.
                MsgrQuicksnapArchiveGridOverflowMenuFragment gridMenuFragment = (MsgrQuicksnapArchiveGridOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ArchiveGridMenuListener gridMenuListener = gridMenuFragment.listener;
                if (gridMenuListener != null) {
                    ArchiveGridController gridController = ((ArchiveGridMenuHandler) gridMenuListener).controller;
                    long defaultDuration = ArchiveGridController.DEFAULT_DURATION_MS;
                    List selectedItems = gridController.selection.itemsFor(gridController.selectedIds);
                    Function1 onSelectItems = gridController.onSelectItems;
                    if (onSelectItems != null) {
                        onSelectItems.invoke(selectedItems);
                    }
                }
                gridMenuFragment.dismissDialog();
                return;
            }
            // Cases 62 to 64 call the grid listener's delete, save or share callback directly,
            // then dismiss.
            case 62: {
                MsgrQuicksnapArchiveGridOverflowMenuFragment gridMenuFragment = (MsgrQuicksnapArchiveGridOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ArchiveGridMenuListener gridMenuListener = gridMenuFragment.listener;
                if (gridMenuListener != null) {
                    gridMenuListener.onDeleteClicked();
                }
                gridMenuFragment.dismissDialog();
                return;
            }
            case 63: {
                MsgrQuicksnapArchiveGridOverflowMenuFragment gridMenuFragment = (MsgrQuicksnapArchiveGridOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ArchiveGridMenuListener gridMenuListener = gridMenuFragment.listener;
                if (gridMenuListener != null) {
                    gridMenuListener.onSaveClicked();
                }
                gridMenuFragment.dismissDialog();
                return;
            }
            case 64: {
                MsgrQuicksnapArchiveGridOverflowMenuFragment gridMenuFragment = (MsgrQuicksnapArchiveGridOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ArchiveGridMenuListener gridMenuListener = gridMenuFragment.listener;
                if (gridMenuListener != null) {
                    gridMenuListener.onShareClicked();
                }
                gridMenuFragment.dismissDialog();
                return;
            }
            // Cases 65 to 67 pass report, hide or share from the viewer overflow menu to its
            // listener, then dismiss.
            case 65: {
                MsgrQuicksnapViewerOverflowMenuFragment viewerMenuFragment = (MsgrQuicksnapViewerOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ViewerMenuListener viewerMenuListener = viewerMenuFragment.listener;
                if (viewerMenuListener != null) {
                    viewerMenuListener.onReportClicked();
                }
                viewerMenuFragment.dismissDialog();
                return;
            }
            case 66: {
                MsgrQuicksnapViewerOverflowMenuFragment viewerMenuFragment = (MsgrQuicksnapViewerOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ViewerMenuListener viewerMenuListener = viewerMenuFragment.listener;
                if (viewerMenuListener != null) {
                    viewerMenuListener.onHideClicked();
                }
                viewerMenuFragment.dismissDialog();
                return;
            }
            case 67: {
                MsgrQuicksnapViewerOverflowMenuFragment viewerMenuFragment = (MsgrQuicksnapViewerOverflowMenuFragment) this.target;
                MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                ViewerMenuListener viewerMenuListener = viewerMenuFragment.listener;
                if (viewerMenuListener != null) {
                    viewerMenuListener.onShareClicked();
                }
                viewerMenuFragment.dismissDialog();
                return;
            }
            // Edit option of the audience list menu. The sheet is dismissed before the callback
            // runs, and an unset onEditClick throws only after the dismissal has been requested.
            case 68: {
                Preconditions2.checkNotNull(view);
                MsgrQuicksnapAudienceListOverflowMenuFragment msgrQuicksnapAudienceListOverflowMenuFragment = (MsgrQuicksnapAudienceListOverflowMenuFragment) this.target;
                msgrQuicksnapAudienceListOverflowMenuFragment.dismissDialog();
                String str7 = MsgrQuicksnapAudienceListOverflowMenuFragment.TAG;
                Function1 function1 = msgrQuicksnapAudienceListOverflowMenuFragment.onEditClick;
                if (function1 != null) {
                    function1.invoke(view);
                    return;
                } else {
                    Preconditions2.throwUninitialized("onEditClick");
                    throw ExceptionFactory.createAndThrow();
                }
            }
            // Delete option, in the same order as case 68: dismiss first, then onDeleteClick with
            // the view, which must be set.
            case 69: {
                Preconditions2.checkNotNull(view);
                MsgrQuicksnapAudienceListOverflowMenuFragment msgrQuicksnapAudienceListOverflowMenuFragment2 = (MsgrQuicksnapAudienceListOverflowMenuFragment) this.target;
                msgrQuicksnapAudienceListOverflowMenuFragment2.dismissDialog();
                String str8 = MsgrQuicksnapAudienceListOverflowMenuFragment.TAG;
                Function1 function1 = msgrQuicksnapAudienceListOverflowMenuFragment2.onDeleteClick;
                if (function1 != null) {
                    function1.invoke(view);
                    return;
                } else {
                    Preconditions2.throwUninitialized("onDeleteClick");
                    throw ExceptionFactory.createAndThrow();
                }
            }
            // Cases 73 and 74 pass the action bar's back and close buttons to the navigation
            // callback and do nothing when it is null.
            case 73: {
                NavigationCallback navigationCallback = ((ActionBarBinder) this.target).callback;
                if (navigationCallback != null) {
                    navigationCallback.onBackClicked();
                    return;
                }
                return;
            }
            case 74: {
                NavigationCallback navigationCallback = ((ActionBarBinder) this.target).callback;
                if (navigationCallback != null) {
                    navigationCallback.onCloseClicked();
                    return;
                }
                return;
            }
            // Opens the notes audience picker. The logged action code depends only on whether the
            // current audience is CUSTOM.
            case 75: {
                NotesAudienceSettingsBinder ih2 = (NotesAudienceSettingsBinder) this.target;
                NotesAudienceControlType notesAudienceControlType = ih2.audienceType;
                ih2.logger.logAction(notesAudienceControlType == NotesAudienceControlType.CUSTOM ? 4 : 14);
                ContentViewManager2 contentViewManager2 = ih2.navigator;
                // Navigation happens only when the binder's navigator reports it can navigate;
                // otherwise the click ends after the log entry.
                if (contentViewManager2.canNavigate()) {
                    // The new fragment gets two callbacks built from this binder, the current
                    // selection, and an arguments bundle that carries the selection's value under
                    // selected_option_tag. The choice is therefore available both as a field and
                    // in the arguments.
                    NotesAudienceFragment audienceFragment = new NotesAudienceFragment();
                    audienceFragment.onOptionSelected = AudienceOptionCallbacks.create(ih2, 29);
                    audienceFragment.onDismissed = AudienceOptionCallbacks.create(ih2, 30);
                    // A null audience type gets through the logging comparison above but throws
                    // here, before the fragment is pushed.
                    Preconditions2.checkNotNull(notesAudienceControlType);
                    audienceFragment.selectedType = notesAudienceControlType;
                    Bundle arguments = AudienceStoreAccessor.newArguments(audienceFragment);
                    arguments.putInt("selected_option_tag", notesAudienceControlType.value);
                    audienceFragment.setArguments(arguments);
                    String tag = StringTable5.lookupString(152);
                    // The fragment is pushed in presentation mode under a tag read from a string
                    // table.
                    contentViewManager2.pushWithMode(audienceFragment, LazyMode.PRESENTATION_MODE, tag);
                    return;
                }
                return;
            }
            // Any type code without a case reaches this branch, and the target is passed to
            // SwitchFallbacks.unhandled.
            default:
                SwitchFallbacks.unhandled(this.target);
                return;
        }
        // Cases 54-57 open the media download settings screen for the chosen option.
        if (settingsContext != null) {
            // The chosen option's label is resolved to text and sent along with its resource id
            // under two extra keys from a string table, so the activity receives both forms.
            String str6 = settingsContext.getResources().getString(stringRes);
            Intent intent = CoroutineUtils.newIntent(settingsContext, MessengerMediaDownloadControlActivity.class);
            intent.putExtra(StringTable10.get(216), str6);
            intent.putExtra(StringTable10.get(217), stringRes);
            // Launched through ActivityLauncher, with the fragment's context as the starting
            // context.
            ActivityLauncher.launch(settingsContext, intent);
        }
    }
}
