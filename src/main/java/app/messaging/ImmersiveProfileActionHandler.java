/*
 * Turns button events from an immersive profile bottom sheet into actions: starting audio or video
 * calls, opening a thread or a contextual profile, changing friendship state, opening see-more
 * pages, and showing photo or username sheets. Each EventListener callback reads shared state held
 * on the ImmersiveProfileBottomSheetFragment (session, entryPoint, user, threadKey, colorScheme,
 * fragment manager), logs an impression and a named action, and then acts. Most callbacks need
 * entryPoint, user and the fragment's threadKey to be set, and throw through helper calls as soon
 * as one is null, so the fragment must be filled in before any button fires. The handler's own
 * threadKey and loggingId decide which thread the message and profile actions target and which
 * path the message action takes.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.events.events.ShowThread;
import com.facebook.messaging.friending.immersiveprofile.fragment.ImmersiveProfileBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class ImmersiveProfileActionHandler implements EventListener {
    /**
     * The sheet whose fields every callback reads and writes through. The handler keeps nothing
     * else between calls, so each result depends on what the fragment holds at the moment the
     * callback runs.
     */
    public final ImmersiveProfileBottomSheetFragment fragment;
    public final ImmersiveProfileNavigator navigator;
    /**
     * Thread targeted by onRetry when opening the contextual profile and by onCancel when building
     * the thread view. It is separate from fragment.threadKey, which only feeds the impression
     * logs, and the two can differ.
     */
    public final ThreadKey threadKey;
    /**
     * Nullable. Only onCancel reads it, and only to compare it with null when choosing between
     * recordOpen and the user-type check.
     */
    public final Long loggingId;

    /**
     * Stores the four arguments as given. Nothing is null-checked here, so a null fragment only
     * fails when a callback first dereferences it.
     */
    public ImmersiveProfileActionHandler(ImmersiveProfileBottomSheetFragment fragment, ImmersiveProfileNavigator navigator, ThreadKey threadKey, Long loggingId) {
        this.fragment = fragment;
        this.threadKey = threadKey;
        this.loggingId = loggingId;
        this.navigator = navigator;
    }

    @Override
    public void onOpen() {
        // Audio call button. The flow is: check the guard, log the header impression, log
        // "audio_call", build a one-to-one thread key, and send call params when that key is
        // usable.
        ImmersiveProfileBottomSheetFragment fragment = this.fragment;
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        // stateGuard goes through checkOpen before the session is read. Every impression path in
        // this handler starts with this same pair of steps; the own-profile actions use editGuard
        // instead.
        LazyProvider4.checkOpen(fragment.stateGuard);
        FbUserSession fbUserSession = fragment.fbUserSession;
        AudioSource2 entryPoint = fragment.entryPoint;
        // Fields are checked in a fixed order: entryPoint, then user, then fragment.threadKey. The
        // first null one throws before anything is logged or sent. Each helper call is followed by
        // a throw, so the branch ends there whatever the helper does.
        if (entryPoint != null) {
            ActionSurface userSource = ActionSurface.IMMERSIVE_PROFILE_VIEW_HEADER;
            LyricsLoader lyricsLoader = LyricsLoader.AUDIO_CALL_BUTTON;
            User user = fragment.user;
            if (user != null) {
                long userId = AtomicFlags.getUserId(user);
                ThreadKey threadKey = fragment.threadKey;
                if (threadKey != null) {
                    // The impression is recorded with the header source and the key string of the
                    // fragment's thread. It is logged before the call is attempted, so it appears
                    // even when the call below is skipped.
                    ImpressionLogger3.logImpression(lyricsLoader, entryPoint, userSource, fbUserSession, threadKey.buildKeyString(), userId);
                    ImmersiveProfileBottomSheetFragment.logAction(fragment, "audio_call");
                    User user2 = fragment.user;
                    if (user2 != null) {
                        // Pairs the profile user's id with the id parsed from the current session.
                        // The user field is read again rather than reusing the earlier local,
                        // which is why a second null check follows.
                        ThreadKey fromOneToOneIds = ThreadKey.fromOneToOneIds(AtomicFlags.getUserId(user2), IteratorUtil.parseSessionUserId(fragment.fbUserSession));
                        long firstUserId = fromOneToOneIds.firstUserId;
                        // When firstUserId is zero or negative, nothing is sent and the method
                        // returns normally. The tap then produces only the two log entries.
                        if (firstUserId > 0) {
                            Object service = ServiceLocator2.getService(115978);
                            // The formatter flag is true when chat heads are enabled or the sheet
                            // was launched from a bubble. Both checks use requireContext, so
                            // running this after the fragment has detached throws.
                            String format = ((CallLabelFormatter) service).format(fragment.fbUserSession, fromOneToOneIds, NotchDetector.hasNotch(fragment.requireContext()) || BubbleLaunchDetector.isLaunchedFromBubble(fragment.requireContext()), false);
                            Object serviceFor = DrawableFactory.getServiceFor(fragment, 114707);
                            NotificationSender notificationSender = (NotificationSender) serviceFor;
                            String newSessionId = ProviderFactory.newSessionId();
                            // The tenth argument is false here, and onAccepted passes true in the
                            // same slot. Together with the logged button and action names, that is
                            // the only difference between the audio and video requests. A fresh
                            // session id is generated on every tap.
                            ThreadParams threadParams = new ThreadParams(fromOneToOneIds, null, newSessionId, format, null, "profile_in_messenger", null, null, firstUserId, false, true, false, false);
                            FbUserSession fbUserSession2 = fragment.fbUserSession;
                            Context requireContext = fragment.requireContext();
                            notificationSender.send(requireContext, fbUserSession2, threadParams);
                        }
                        return;
                    }
                    // user was non-null a few steps earlier, so this branch is reached only if the
                    // field was cleared between the two reads.
                    Preconditions2.throwUninitializedProperty("user");
                    throw ThrowHelper.createAndThrow();
                }
                DrawableFactory.throwMissingKey();
                throw ThrowHelper.createAndThrow();
            }
            Preconditions2.throwUninitializedProperty("user");
            throw ThrowHelper.createAndThrow();
        }
        FragmentTransactionFactory.throwMissingEntryPoint();
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public void onClose() {
        // The only callback with no guards. It dismisses the sheet whether or not entryPoint, user
        // or threadKey are set.
        this.fragment.dismiss();
    }

    @Override
    public void onRetry() {
        // Profile button. The impression step differs depending on whether the shown user is the
        // session's own account. After that step, both cases log "view_profile" and open the
        // contextual profile.
        ImmersiveProfileBottomSheetFragment fragment = this.fragment;
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        User user2 = fragment.user;
        if (user2 != null) {
            String userKey = user2.userKey;
            // When the user key matches the session, this is the user's own profile. It takes the
            // editGuard path and logs EDIT_PROFILE_BUTTON, with no entryPoint or threadKey
            // required. For anyone else, the full about-section impression below needs all three
            // fields.
            if (LayoutFactory.matchUserSession(fragment.fbUserSession, userKey)) {
                LazyProvider4.checkOpen(fragment.editGuard);
                FbUserSession fbUserSession = fragment.fbUserSession;
                ProfileButtonLogger.log(LyricsLoader.EDIT_PROFILE_BUTTON, fbUserSession);
            } else {
                LazyProvider4.checkOpen(fragment.stateGuard);
                FbUserSession fbUserSession = fragment.fbUserSession;
                AudioSource2 entryPoint = fragment.entryPoint;
                if (entryPoint != null) {
                    LyricsLoader lyricsLoader = LyricsLoader.PROFILE_BUTTON;
                    ActionSurface userSource = ActionSurface.IMMERSIVE_PROFILE_VIEW_ABOUT_SECTION;
                    User user3 = fragment.user;
                    if (user3 != null) {
                        long userId = AtomicFlags.getUserId(user3);
                        ThreadKey threadKey = fragment.threadKey;
                        if (threadKey != null) {
                            ImpressionLogger3.logImpression(lyricsLoader, entryPoint, userSource, fbUserSession, threadKey.buildKeyString(), userId);
                        } else {
                            DrawableFactory.throwMissingKey();
                            throw ThrowHelper.createAndThrow();
                        }
                    } else {
                        Preconditions2.throwUninitializedProperty("user");
                        throw ThrowHelper.createAndThrow();
                    }
                } else {
                    FragmentTransactionFactory.throwMissingEntryPoint();
                    throw ThrowHelper.createAndThrow();
                }
            }
            // Both branches arrive here only after their logging succeeded, so a missing
            // entryPoint or threadKey on the non-own path stops the profile from opening.
            ImmersiveProfileBottomSheetFragment.logAction(fragment, "view_profile");
            // Looked up from the global locator, unlike the fragment-scoped getServiceFor lookups
            // used elsewhere in this handler.
            Object service = ServiceLocator2.getService(82483);
            ContextualProfileOpener profileOpener = (ContextualProfileOpener) service;
            FbUserSession fbUserSession2 = fragment.fbUserSession;
            // getContext is used here instead of requireContext, so the opener receives whatever
            // context the fragment currently has, including null after detachment.
            Context context = fragment.getContext();
            User user4 = fragment.user;
            if (user4 != null) {
                // Uses the handler's threadKey rather than fragment.threadKey, so the profile
                // opens in the context of the thread this handler was built with.
                ThreadKey threadKey2 = this.threadKey;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // The logging data carries an empty map, an empty string, the "button" label and a
                // true flag. Nothing from the impression above is passed along.
                ImmutableMap map = ImmutableMap.of();
                profileOpener.open(context, parentFragmentManager, fbUserSession2, threadKey2, user4, new ContextualProfileLoggingData(null, map, "", "button", true));
                return;
            }
        }
        Preconditions2.throwUninitializedProperty("user");
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public void onPairSelected(MutableStateHolder2 status, MutableStateHolder2 update) {
        // Friendship button. The FriendshipUpdateCallback wraps both the status and update holders
        // and goes to whichever friendship action is chosen. The rest of the method patches a
        // cached list so it shows the new state.
        FriendshipActionHelper friendshipActions = FriendingHelpers.friendshipActions();
        FriendshipUpdateCallback callback = new FriendshipUpdateCallback(status, update);
        // Dispatch uses the status ordinal: 5 adds a friend, 3 accepts a request, 4 cancels an
        // outgoing request, and 2 unfriends. Any other ordinal dispatches nothing but still
        // continues to the list-patching step after the chain.
        int ordinal = ((FriendshipStatus) status.getValue()).ordinal();
        if (ordinal != 5) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 2) {
                        ImmersiveProfileBottomSheetFragment fragment = this.fragment;
                        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                        LazyProvider4.checkOpen(fragment.stateGuard);
                        FbUserSession fbUserSession = fragment.fbUserSession;
                        AudioSource2 entryPoint = fragment.entryPoint;
                        if (entryPoint != null) {
                            ActionSurface userSource2 = ActionSurface.IMMERSIVE_PROFILE_VIEW_HEADER;
                            LyricsLoader lyricsLoader = LyricsLoader.UNFRIEND_BUTTON;
                            User user = fragment.user;
                            if (user != null) {
                                long userId = AtomicFlags.getUserId(user);
                                ThreadKey threadKey = fragment.threadKey;
                                if (threadKey != null) {
                                    ImpressionLogger3.logImpression(lyricsLoader, entryPoint, userSource2, fbUserSession, threadKey.buildKeyString(), userId);
                                    ImmersiveProfileBottomSheetFragment.logAction(fragment, "unfriend");
                                    FbUserSession fbUserSession2 = fragment.fbUserSession;
                                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                                    User user2 = fragment.user;
                                    if (user2 != null) {
                                        long userId2 = AtomicFlags.getUserId(user2);
                                        // Unfriend takes the parent fragment manager and the
                                        // numeric user id rather than the User object. Unlike the
                                        // other three actions, it gets no FriendActionCallback.
                                        friendshipActions.recordUnfriend(parentFragmentManager, ImpressionSurface.IMMERSIVE_PROFILE_VIEW, ActionSurface.NA, fbUserSession2, callback, userId2, false);
                                    } else {
                                        Preconditions2.throwUninitializedProperty("user");
                                        throw ThrowHelper.createAndThrow();
                                    }
                                } else {
                                    // Here a missing threadKey is reported through
                                    // throwUninitializedProperty with the field name, whereas
                                    // onOpen, onRetry, onCancel and onAccepted use
                                    // throwMissingKey. Both forms end in the throw that follows.
                                    Preconditions2.throwUninitializedProperty("threadKey");
                                    throw ThrowHelper.createAndThrow();
                                }
                            } else {
                                Preconditions2.throwUninitializedProperty("user");
                                throw ThrowHelper.createAndThrow();
                            }
                        } else {
                            Preconditions2.throwUninitializedProperty("entryPoint");
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                } else {
                    ImmersiveProfileBottomSheetFragment fragment2 = this.fragment;
                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                    LazyProvider4.checkOpen(fragment2.stateGuard);
                    FbUserSession fbUserSession3 = fragment2.fbUserSession;
                    AudioSource2 entryPoint2 = fragment2.entryPoint;
                    if (entryPoint2 != null) {
                        ActionSurface userSource3 = ActionSurface.IMMERSIVE_PROFILE_VIEW_HEADER;
                        LyricsLoader lyricsLoader2 = LyricsLoader.CANCEL_BUTTON;
                        User user4 = fragment2.user;
                        if (user4 != null) {
                            long userId3 = AtomicFlags.getUserId(user4);
                            ThreadKey threadKey2 = fragment2.threadKey;
                            if (threadKey2 != null) {
                                ImpressionLogger3.logImpression(lyricsLoader2, entryPoint2, userSource3, fbUserSession3, threadKey2.buildKeyString(), userId3);
                                ImmersiveProfileBottomSheetFragment.logAction(fragment2, "cancel_friend_request");
                                FbUserSession fbUserSession4 = fragment2.fbUserSession;
                                Context requireContext2 = fragment2.requireContext();
                                User user5 = fragment2.user;
                                if (user5 != null) {
                                    // The three FriendActionCallback instances wrap the same
                                    // fragment and differ only in the integer tag: 0 for add, 1
                                    // for cancel, 2 for accept.
                                    FriendActionCallback actionCallback2 = new FriendActionCallback(fragment2, 1);
                                    // The cancel and add calls take the required context, a null
                                    // slot and the "MESSENGER_IMMERSIVE_PROFILE" string. Accept
                                    // takes the parent fragment manager and
                                    // AcceptFriendConfig.DEFAULT instead.
                                    friendshipActions.recordCancelFriendRequest(requireContext2, ImpressionSurface.IMMERSIVE_PROFILE_VIEW, ActionSurface.NA, fbUserSession4, null, callback, actionCallback2, user5, "MESSENGER_IMMERSIVE_PROFILE", false);
                                } else {
                                    Preconditions2.throwUninitializedProperty("user");
                                    throw ThrowHelper.createAndThrow();
                                }
                            } else {
                                Preconditions2.throwUninitializedProperty("threadKey");
                                throw ThrowHelper.createAndThrow();
                            }
                        } else {
                            Preconditions2.throwUninitializedProperty("user");
                            throw ThrowHelper.createAndThrow();
                        }
                    } else {
                        Preconditions2.throwUninitializedProperty("entryPoint");
                        throw ThrowHelper.createAndThrow();
                    }
                }
            } else {
                ImmersiveProfileBottomSheetFragment fragment3 = this.fragment;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                LazyProvider4.checkOpen(fragment3.stateGuard);
                FbUserSession fbUserSession5 = fragment3.fbUserSession;
                AudioSource2 entryPoint3 = fragment3.entryPoint;
                if (entryPoint3 != null) {
                    ActionSurface userSource4 = ActionSurface.IMMERSIVE_PROFILE_VIEW_HEADER;
                    LyricsLoader lyricsLoader3 = LyricsLoader.CONFIRM_FRIEND_BUTTON;
                    User user6 = fragment3.user;
                    if (user6 != null) {
                        long userId4 = AtomicFlags.getUserId(user6);
                        ThreadKey threadKey3 = fragment3.threadKey;
                        if (threadKey3 != null) {
                            ImpressionLogger3.logImpression(lyricsLoader3, entryPoint3, userSource4, fbUserSession5, threadKey3.buildKeyString(), userId4);
                            ImmersiveProfileBottomSheetFragment.logAction(fragment3, "accept_friend");
                            FriendActionCallback actionCallback3 = new FriendActionCallback(fragment3, 2);
                            FbUserSession fbUserSession6 = fragment3.fbUserSession;
                            FragmentManager parentFragmentManager2 = fragment3.getParentFragmentManager();
                            User user7 = fragment3.user;
                            if (user7 != null) {
                                friendshipActions.recordAcceptFriend(parentFragmentManager2, AcceptFriendConfig.DEFAULT, ImpressionSurface.IMMERSIVE_PROFILE_VIEW, ActionSurface.NA, fbUserSession6, callback, actionCallback3, user7, null, false);
                            } else {
                                Preconditions2.throwUninitializedProperty("user");
                                throw ThrowHelper.createAndThrow();
                            }
                        } else {
                            Preconditions2.throwUninitializedProperty("threadKey");
                            throw ThrowHelper.createAndThrow();
                        }
                    } else {
                        Preconditions2.throwUninitializedProperty("user");
                        throw ThrowHelper.createAndThrow();
                    }
                } else {
                    Preconditions2.throwUninitializedProperty("entryPoint");
                    throw ThrowHelper.createAndThrow();
                }
            }
        } else {
            ImmersiveProfileBottomSheetFragment fragment4 = this.fragment;
            BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            LazyProvider4.checkOpen(fragment4.stateGuard);
            FbUserSession fbUserSession7 = fragment4.fbUserSession;
            AudioSource2 entryPoint4 = fragment4.entryPoint;
            if (entryPoint4 != null) {
                ActionSurface userSource5 = ActionSurface.IMMERSIVE_PROFILE_VIEW_HEADER;
                LyricsLoader lyricsLoader4 = LyricsLoader.ADD_FRIEND_BUTTON;
                User user8 = fragment4.user;
                if (user8 != null) {
                    long userId5 = AtomicFlags.getUserId(user8);
                    ThreadKey threadKey4 = fragment4.threadKey;
                    if (threadKey4 != null) {
                        ImpressionLogger3.logImpression(lyricsLoader4, entryPoint4, userSource5, fbUserSession7, threadKey4.buildKeyString(), userId5);
                        ImmersiveProfileBottomSheetFragment.logAction(fragment4, "add_friend");
                        FbUserSession fbUserSession8 = fragment4.fbUserSession;
                        Context requireContext3 = fragment4.requireContext();
                        User user9 = fragment4.user;
                        if (user9 != null) {
                            FriendActionCallback actionCallback4 = new FriendActionCallback(fragment4, 0);
                            friendshipActions.recordAddFriend(requireContext3, ImpressionSurface.IMMERSIVE_PROFILE_VIEW, ActionSurface.NA, fbUserSession8, null, callback, actionCallback4, user9, "MESSENGER_IMMERSIVE_PROFILE", false);
                        } else {
                            Preconditions2.throwUninitializedProperty("user");
                            throw ThrowHelper.createAndThrow();
                        }
                    } else {
                        Preconditions2.throwUninitializedProperty("threadKey");
                        throw ThrowHelper.createAndThrow();
                    }
                } else {
                    Preconditions2.throwUninitializedProperty("user");
                    throw ThrowHelper.createAndThrow();
                }
            } else {
                Preconditions2.throwUninitializedProperty("entryPoint");
                throw ThrowHelper.createAndThrow();
            }
        }
        // Reached after any dispatch, or after none. When update is settled, the method stops
        // here, so the cached lists below are only patched while update is not settled.
        if (StateChecks.isSettled(update)) {
            return;
        }
        ImmersiveProfileBottomSheetFragment fragment5 = this.fragment;
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        // entryPoint is read again. A null value here, or a null user in either branch below,
        // reaches the shared throw at the end of the method.
        AudioSource2 entryPoint5 = fragment5.entryPoint;
        if (entryPoint5 != null) {
            int entryOrdinal = entryPoint5.ordinal();
            // Entry ordinals 72, 68, 71 and 67 patch the suggestion list, and ordinal 15 patches
            // the request list. Any other entry point returns with no list touched, even though
            // the friendship action was already sent.
            if (entryOrdinal != 72 && entryOrdinal != 68 && entryOrdinal != 71 && entryOrdinal != 67) {
                if (entryOrdinal != 15) {
                    return;
                }
                Object serviceFor2 = DrawableFactory.getServiceFor(fragment5, 163860);
                FriendRequestsRepository friendRequestsRepository = (FriendRequestsRepository) serviceFor2;
                User user10 = fragment5.user;
                if (user10 != null) {
                    // Takes the element at index 0 of the requests found for the user key. When
                    // that is null, the method returns without updating.
                    ActionTarget actionTarget = (ActionTarget) ListUtils2.getAt(friendRequestsRepository.findRequest(user10.userKey), 0);
                    if (actionTarget != null) {
                        // Every field of the found target is copied into a new ActionTarget
                        // together with IntConstants.defaultValue. Both the old and the new object
                        // go to updateRequest, so the entry is replaced by a new object.
                        Integer num = IntConstants.defaultValue;
                        String title = actionTarget.title;
                        String subtitle = actionTarget.subtitle;
                        String description = actionTarget.description;
                        boolean enabled = actionTarget.enabled;
                        int priority = actionTarget.priority;
                        String iconUrl = actionTarget.iconUrl;
                        List tags = actionTarget.tags;
                        List items = actionTarget.items;
                        long id = actionTarget.id;
                        String url = actionTarget.url;
                        Boolean badge = actionTarget.badge;
                        Long startTime = actionTarget.startTime;
                        Long endTime = actionTarget.endTime;
                        boolean visible = actionTarget.visible;
                        String deepLink = actionTarget.deepLink;
                        String trackingCode = actionTarget.trackingCode;
                        String actionLabel = actionTarget.actionLabel;
                        String category = actionTarget.category;
                        boolean selected = actionTarget.selected;
                        friendRequestsRepository.updateRequest(actionTarget, new ActionTarget(badge, num, startTime, endTime, title, subtitle, description, iconUrl, url, deepLink, trackingCode, actionLabel, category, tags, items, priority, id, enabled, visible, selected));
                        return;
                    }
                    return;
                }
                Preconditions2.throwUninitializedProperty("user");
            } else {
                // Status is read again from the same holder used for dispatch. This value is the
                // starting point for the mapping below.
                FriendshipStatus friendshipStatus = (FriendshipStatus) status.getValue();
                Object serviceFor3 = DrawableFactory.getServiceFor(fragment5, 163859);
                ContactSuggestionSource contactSuggestionSource = (ContactSuggestionSource) serviceFor3;
                User user12 = fragment5.user;
                if (user12 != null) {
                    // The suggestion is found by the user's display name, not by id, so users who
                    // share a display name resolve to whichever entry the source returns.
                    PymkListItem findSuggestion = contactSuggestionSource.findSuggestion(FragmentTransactionFactory.getDisplayName(user12));
                    if (findSuggestion != null) {
                        // Maps the current status to the one the row should show: 5 becomes
                        // OUTGOING_REQUEST, 3 becomes ARE_FRIENDS, and 4 or 2 become CAN_REQUEST.
                        // Any other ordinal keeps the status as read. For example, the add path
                        // (ordinal 5) leaves the suggestion row showing OUTGOING_REQUEST.
                        int ordinal2 = friendshipStatus.ordinal();
                        if (ordinal2 != 5) {
                            if (ordinal2 != 3) {
                                if (ordinal2 == 4 || ordinal2 == 2) {
                                    friendshipStatus = FriendshipStatus.CAN_REQUEST;
                                }
                            } else {
                                friendshipStatus = FriendshipStatus.ARE_FRIENDS;
                            }
                        } else {
                            friendshipStatus = FriendshipStatus.OUTGOING_REQUEST;
                        }
                        // The copied item gets the mapped status plus the fixed arguments null, 0,
                        // 131007 and false, and replaces findSuggestion in the source.
                        contactSuggestionSource.updateItem(findSuggestion, PymkListItem.withFriendshipStatus(findSuggestion, friendshipStatus, null, 0, 131007, false));
                        return;
                    }
                    return;
                }
                Preconditions2.throwUninitializedProperty("user");
            }
        } else {
            Preconditions2.throwUninitializedProperty("entryPoint");
        }
        // Shared exit for a null entryPoint, or a null user in either list-patching branch. Each
        // of those paths has already called its helper before landing here.
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public void onCancel() {
        // Message button. It logs the impression and the "message" action, records thread-open
        // analytics for the handler's threadKey, and then either records an open or shows a
        // profile action sheet.
        ImmersiveProfileBottomSheetFragment fragment = this.fragment;
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        LazyProvider4.checkOpen(fragment.stateGuard);
        FbUserSession fbUserSession = fragment.fbUserSession;
        AudioSource2 entryPoint = fragment.entryPoint;
        if (entryPoint != null) {
            ActionSurface userSource = ActionSurface.IMMERSIVE_PROFILE_VIEW_HEADER;
            LyricsLoader lyricsLoader = LyricsLoader.MESSAGE_BUTTON;
            User user = fragment.user;
            if (user != null) {
                long userId = AtomicFlags.getUserId(user);
                ThreadKey threadKey = fragment.threadKey;
                if (threadKey != null) {
                    ImpressionLogger3.logImpression(lyricsLoader, entryPoint, userSource, fbUserSession, threadKey.buildKeyString(), userId);
                    ImmersiveProfileBottomSheetFragment.logAction(fragment, "message");
                    // The handler's threadKey, not the fragment's, is the thread whose view params
                    // and analytics are built here.
                    ThreadKey threadKey2 = this.threadKey;
                    ThreadViewParamsBuilder threadViewParamsBuilder = new ThreadViewParamsBuilder();
                    threadViewParamsBuilder.setThreadKey(threadKey2);
                    // The surface must be set on the builder before ThreadViewParams is
                    // constructed, since the params are built from the builder's state.
                    threadViewParamsBuilder.surface = InboxSurface.IMMERSIVE_PROFILE;
                    ThreadViewParams params = new ThreadViewParams(threadViewParamsBuilder);
                    Context requireContext = fragment.requireContext();
                    // logOpen runs first. logShowThread follows with render params whose context,
                    // thread type string and "IMMERSIVE_PROFILE" source are filled in just before
                    // the call.
                    AnalyticsLogger4.logOpen(fragment.fbUserSession, requireContext);
                    int sourceType = ContextUtil.getSourceType(threadKey2);
                    // The source type derived from the thread key is passed alongside three null
                    // slots and two false flags.
                    ShowThread showThread = new ShowThread(params, null, null, null, sourceType, false, false);
                    MessageListRenderParams renderParams = MessageListRenderParams.create();
                    renderParams.context = fragment.requireContext();
                    renderParams.threadType = threadKey2.type.toString();
                    renderParams.source = "IMMERSIVE_PROFILE";
                    AnalyticsLogger4.logShowThread(renderParams, showThread);
                    // There are three outcomes. If loggingId is set, recordOpen runs. If it is
                    // null and the user is neither a messenger user nor a secure user, recordOpen
                    // also runs. If it is null and the user is either kind, the profile action
                    // sheet is shown by display name.
                    if (this.loggingId == null) {
                        User user2 = fragment.user;
                        if (user2 == null) {
                            Preconditions2.throwUninitializedProperty("user");
                            throw ThrowHelper.createAndThrow();
                        } else if (!user2.isMessengerUser && !user2.isSecureUser()) {
                            ((WatchPartyController) FragmentServices.getServiceFor(fragment, 115324)).recordOpen(fragment.fbUserSession, threadKey2, "immersive profile");
                            return;
                        } else {
                            Object serviceFor2 = DrawableFactory.getServiceFor(fragment, 163859);
                            ContactSuggestionSource contactSuggestionSource = (ContactSuggestionSource) serviceFor2;
                            // The sheet is built from requireFragmentContext with the given
                            // number, the parent fragment manager and the suggestion source. It is
                            // then shown with the session and the user's display name.
                            ProfileActionSheet profileActionSheet = ProfileActionSheetFactory.create(CommunityHelpers.requireFragmentContext(fragment, 164135), fragment.getParentFragmentManager(), contactSuggestionSource);
                            User user3 = fragment.user;
                            if (user3 != null) {
                                String displayName = FragmentTransactionFactory.getDisplayName(user3);
                                profileActionSheet.show(fragment.fbUserSession, displayName);
                                return;
                            }
                            Preconditions2.throwUninitializedProperty("user");
                            throw ThrowHelper.createAndThrow();
                        }
                    } else {
                        ((WatchPartyController) FragmentServices.getServiceFor(fragment, 115324)).recordOpen(fragment.fbUserSession, threadKey2, "immersive profile");
                        return;
                    }
                } else {
                    DrawableFactory.throwMissingKey();
                    throw ThrowHelper.createAndThrow();
                }
            } else {
                Preconditions2.throwUninitializedProperty("user");
                throw ThrowHelper.createAndThrow();
            }
        } else {
            FragmentTransactionFactory.throwMissingEntryPoint();
            throw ThrowHelper.createAndThrow();
        }
    }

    @Override
    public void onTitleChanged(String page) {
        ActionSurface userSource;
        LyricsLoader lyricsLoader;
        // See-more pages. The page string chooses which impression to log; every page then logs
        // "see_more_details" and pushes a see-more fragment inside the sheet.
        ImmersiveProfileBottomSheetFragment fragment = this.fragment;
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        // A null page throws here. "SEE_MORE_MUTUAL_FRIENDS_PAGE" logs MUTUAL_FRIENDS_BUTTON from
        // the mutual friends section. "SEE_MORE_MUTUAL_GROUP_CHATS_PAGE" logs GROUP_CHATS_BUTTON.
        // Any other string logs COMMUNITY_CHATS_BUTTON, and both chat cases use the common chats
        // section.
        if (page.equals("SEE_MORE_MUTUAL_FRIENDS_PAGE")) {
            LazyProvider4.checkOpen(fragment.stateGuard);
            FbUserSession fbUserSession = fragment.fbUserSession;
            AudioSource2 entryPoint = fragment.entryPoint;
            if (entryPoint != null) {
                ActionSurface userSource2 = ActionSurface.IMMERSIVE_PROFILE_VIEW_MUTUAL_FRIENDS_SECTION;
                LyricsLoader lyricsLoader2 = LyricsLoader.MUTUAL_FRIENDS_BUTTON;
                User user = fragment.user;
                if (user != null) {
                    long userId = AtomicFlags.getUserId(user);
                    ThreadKey threadKey = fragment.threadKey;
                    if (threadKey != null) {
                        ImpressionLogger3.logImpression(lyricsLoader2, entryPoint, userSource2, fbUserSession, threadKey.buildKeyString(), userId);
                    } else {
                        Preconditions2.throwUninitializedProperty("threadKey");
                        throw ThrowHelper.createAndThrow();
                    }
                } else {
                    Preconditions2.throwUninitializedProperty("user");
                    throw ThrowHelper.createAndThrow();
                }
            } else {
                Preconditions2.throwUninitializedProperty("entryPoint");
                throw ThrowHelper.createAndThrow();
            }
        } else {
            boolean equals = page.equals("SEE_MORE_MUTUAL_GROUP_CHATS_PAGE");
            // For both chat pages, the guard check and the session and entryPoint reads happen
            // before the page comparison result is used. The entryPoint null check is then
            // repeated in each branch.
            LazyProvider4.checkOpen(fragment.stateGuard);
            FbUserSession fbUserSession2 = fragment.fbUserSession;
            AudioSource2 entryPoint2 = fragment.entryPoint;
            if (equals) {
                if (entryPoint2 != null) {
                    userSource = ActionSurface.IMMERSIVE_PROFILE_VIEW_COMMON_CHATS_SECTION;
                    lyricsLoader = LyricsLoader.GROUP_CHATS_BUTTON;
                    User user2 = fragment.user;
                    if (user2 != null) {
                        long userId2 = AtomicFlags.getUserId(user2);
                        ThreadKey threadKey2 = fragment.threadKey;
                        if (threadKey2 != null) {
                            ImpressionLogger3.logImpression(lyricsLoader, entryPoint2, userSource, fbUserSession2, threadKey2.buildKeyString(), userId2);
                        } else {
                            Preconditions2.throwUninitializedProperty("threadKey");
                            throw ThrowHelper.createAndThrow();
                        }
                    } else {
                        Preconditions2.throwUninitializedProperty("user");
                        throw ThrowHelper.createAndThrow();
                    }
                } else {
                    Preconditions2.throwUninitializedProperty("entryPoint");
                    throw ThrowHelper.createAndThrow();
                }
            } else if (entryPoint2 != null) {
                userSource = ActionSurface.IMMERSIVE_PROFILE_VIEW_COMMON_CHATS_SECTION;
                lyricsLoader = LyricsLoader.COMMUNITY_CHATS_BUTTON;
                User user3 = fragment.user;
                if (user3 != null) {
                    long userId3 = AtomicFlags.getUserId(user3);
                    ThreadKey threadKey3 = fragment.threadKey;
                    if (threadKey3 != null) {
                        ImpressionLogger3.logImpression(lyricsLoader, entryPoint2, userSource, fbUserSession2, threadKey3.buildKeyString(), userId3);
                    } else {
                        Preconditions2.throwUninitializedProperty("threadKey");
                        throw ThrowHelper.createAndThrow();
                    }
                } else {
                    Preconditions2.throwUninitializedProperty("user");
                    throw ThrowHelper.createAndThrow();
                }
            } else {
                Preconditions2.throwUninitializedProperty("entryPoint");
                throw ThrowHelper.createAndThrow();
            }
        }
        ImmersiveProfileBottomSheetFragment.logAction(fragment, "see_more_details");
        Bundle bundle = CollectionUtils2.newBundle();
        // The raw page string is stored as "entry_point" and the user key as "userId". Both are
        // set before setArguments, so the new fragment receives them when it is attached.
        bundle.putString("entry_point", page);
        User user4 = fragment.user;
        if (user4 != null) {
            bundle.putString("userId", user4.userKey);
            Fragment seeMoreFragment = new ImmersiveProfileSeeMoreFragment();
            seeMoreFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = FragmentUtil.beginTransaction(fragment);
            View view = fragment.mView;
            // If the sheet has no view yet, the method returns silently after logging, with no
            // navigation. Otherwise the see-more fragment replaces content in the container whose
            // id is the sheet's own view id. The same tag names the back stack entry, so going
            // back pops it.
            if (view != null) {
                fragmentTransaction.replace(seeMoreFragment, "ImmersiveProfileSeeMoreFragment", view.getId());
                fragmentTransaction.addToBackStack("ImmersiveProfileSeeMoreFragment");
                fragmentTransaction.commit();
                return;
            }
            return;
        }
        Preconditions2.throwUninitializedProperty("user");
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public void onSubmitted() {
        ImmersiveProfileBottomSheetFragment fragment = this.fragment;
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        // Photo button on the user's own profile. It uses editGuard and logs PHOTO_BUTTON without
        // needing entryPoint or threadKey.
        LazyProvider4.checkOpen(fragment.editGuard);
        FbUserSession fbUserSession = fragment.fbUserSession;
        ProfileButtonLogger.log(LyricsLoader.PHOTO_BUTTON, fbUserSession);
        LazyProvider6.of(231858).get();
        // mFragmentManager is read twice: once to build the picker and once to show it. A null at
        // either read throws IllegalStateException with "Required value was null.".
        FragmentManager fragmentManager = fragment.mFragmentManager;
        if (fragmentManager != null) {
            PhotoPickerSheet photoPickerSheet = new PhotoPickerSheet(fragmentManager);
            // The listener is attached before show, so picker results reach the
            // PhotoPickerListener that wraps this fragment.
            photoPickerSheet.listener = new PhotoPickerListener(fragment);
            FragmentManager fragmentManager2 = fragment.mFragmentManager;
            if (fragmentManager2 != null) {
                photoPickerSheet.show(fragmentManager2);
                return;
            }
            throw CollectionUtils2.throwIllegalState("Required value was null.");
        }
        throw CollectionUtils2.throwIllegalState("Required value was null.");
    }

    @Override
    public void onDismissed() {
        ImmersiveProfileBottomSheetFragment fragment = this.fragment;
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        // Username action on the user's own profile. It uses editGuard and the USERNAME log, then
        // shows a UsernameActionTarget built from context, fragment manager, session and color
        // scheme.
        LazyProvider4.checkOpen(fragment.editGuard);
        FbUserSession fbUserSession = fragment.fbUserSession;
        ProfileButtonLogger.log(LyricsLoader.USERNAME, fbUserSession);
        FbUserSession fbUserSession2 = fragment.fbUserSession;
        Context requireContext = fragment.requireContext();
        FragmentManager fragmentManager = fragment.mFragmentManager;
        if (fragmentManager != null) {
            // Both the fragment manager and colorScheme must be set. A null manager throws through
            // throwNullIllegalState, and a null scheme throws through throwMissingScheme.
            MigColorScheme migColorScheme = fragment.colorScheme;
            if (migColorScheme != null) {
                UsernameActionTarget usernameActionTarget = new UsernameActionTarget(requireContext, fragmentManager, fbUserSession2, migColorScheme);
                usernameActionTarget.show(fragment.fbUserSession);
                return;
            }
            DrawableFactory.throwMissingScheme();
            throw ThrowHelper.createAndThrow();
        }
        throw CollectionUtils2.throwNullIllegalState();
    }

    @Override
    public void onAccepted() {
        // Video call button. It follows onOpen step for step, but logs VIDEO_CALL_BUTTON and
        // "video_call" and passes true as the tenth ThreadParams argument.
        ImmersiveProfileBottomSheetFragment fragment = this.fragment;
        BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        LazyProvider4.checkOpen(fragment.stateGuard);
        FbUserSession fbUserSession = fragment.fbUserSession;
        AudioSource2 entryPoint = fragment.entryPoint;
        if (entryPoint != null) {
            ActionSurface userSource = ActionSurface.IMMERSIVE_PROFILE_VIEW_HEADER;
            LyricsLoader lyricsLoader = LyricsLoader.VIDEO_CALL_BUTTON;
            User user = fragment.user;
            if (user != null) {
                long userId = AtomicFlags.getUserId(user);
                ThreadKey threadKey = fragment.threadKey;
                if (threadKey != null) {
                    ImpressionLogger3.logImpression(lyricsLoader, entryPoint, userSource, fbUserSession, threadKey.buildKeyString(), userId);
                    ImmersiveProfileBottomSheetFragment.logAction(fragment, "video_call");
                    User user2 = fragment.user;
                    if (user2 != null) {
                        ThreadKey fromOneToOneIds = ThreadKey.fromOneToOneIds(AtomicFlags.getUserId(user2), IteratorUtil.parseSessionUserId(fragment.fbUserSession));
                        long firstUserId = fromOneToOneIds.firstUserId;
                        // As in onOpen, a firstUserId of zero or below skips the send and returns
                        // normally after logging.
                        if (firstUserId > 0) {
                            Object service = ServiceLocator2.getService(115978);
                            String format = ((CallLabelFormatter) service).format(fragment.fbUserSession, fromOneToOneIds, NotchDetector.hasNotch(fragment.requireContext()) || BubbleLaunchDetector.isLaunchedFromBubble(fragment.requireContext()), false);
                            Object serviceFor = DrawableFactory.getServiceFor(fragment, 114707);
                            NotificationSender notificationSender = (NotificationSender) serviceFor;
                            String newSessionId = ProviderFactory.newSessionId();
                            // true in the tenth slot is what separates this request from the audio
                            // call request built in onOpen.
                            ThreadParams threadParams = new ThreadParams(fromOneToOneIds, null, newSessionId, format, null, "profile_in_messenger", null, null, firstUserId, true, true, false, false);
                            FbUserSession fbUserSession2 = fragment.fbUserSession;
                            Context requireContext = fragment.requireContext();
                            notificationSender.send(requireContext, fbUserSession2, threadParams);
                        }
                        return;
                    }
                    Preconditions2.throwUninitializedProperty("user");
                    throw ThrowHelper.createAndThrow();
                }
                DrawableFactory.throwMissingKey();
                throw ThrowHelper.createAndThrow();
            }
            Preconditions2.throwUninitializedProperty("user");
            throw ThrowHelper.createAndThrow();
        }
        FragmentTransactionFactory.throwMissingEntryPoint();
        throw ThrowHelper.createAndThrow();
    }
}
