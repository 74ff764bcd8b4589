/*
 * Packs many small callbacks into one Function1 class: each instance holds a captured payload and
 * an integer kind, and invoke runs the branch that kind selects against the call's argument.
 * Instances come from create, from wrapLambda, which installs one as a click handler on a
 * component modifier, or from attachLambda, which remembers one in a component scope. Most
 * branches forward to a callback read off the payload, log an event, build a key or derive data.
 * Several build a confirmation dialog or a pending load and leave the switch to shared code that
 * shows the dialog or attaches a listener.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat;
import com.facebook.messaging.aibot.threading.search.data.SearchResultItem;
import com.facebook.messaging.business.ads.orderhistory.plugins.threadorderhistory.threadsettingssecondarydata.ThreadSettingsPlacedOrdersInfoData;
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams;
import com.facebook.messaging.business.common.calltoaction.CallToActionInvoker;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.communitymessaging.adminactions.banmemberfromchat.BanMemberFromChatBottomSheet;
import com.facebook.messaging.communitymessaging.adminactions.blockmemberoptions.BlockMemberOptionsBottomSheetFragment;
import com.facebook.messaging.communitymessaging.adminactions.logging.AdminActionsLoggingExtras;
import com.facebook.messaging.communitymessaging.adminactions.mutememberoptions.MuteMemberOptionsFragment;
import com.facebook.messaging.communitymessaging.adminactions.removememberoptions.RemoveMemberOptionsBottomSheetFragment;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.categorycreation.CreateOrRenameCategoryDialogFragment;
import com.facebook.messaging.communitymessaging.channelcreation.channelcreationmodel.ChannelCreationViewState;
import com.facebook.messaging.communitymessaging.directadd.disclosurebottomsheet.DirectAddDisclosureBottomSheetFragment;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.communitymessaging.model.Member;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.cancelchatcaptaininvite.CancelChatCaptainInviteImplementation;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.invitechatcaptain.InviteChatCaptainImplementation;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.removechatcaptain.RemoveChatCaptainImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetoline.ShareToLineHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetotelegram.ShareToTelegramHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.addmoderatormenuitem.AddModeratorMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.banmemberfromchat.BanMemberFromChatImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.blockmemberfromgroupmenuitem.BlockMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.canceladmininvitemenuitem.CancelAdminInviteMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.cancelmoderatorinvitemenuitem.CancelModeratorInviteMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.mutememberfromgroupmenuitem.MuteMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.promotemembertoadminmenuitem.PromoteMemberToAdminMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removeadminmenuitem.RemoveAdminMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removememberfromchatmenuitem.RemoveMemberFromChatMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removememberfromgroupmenuitem.RemoveMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removemoderatormenuitem.RemoveModeratorMenuItemImplementation;
import com.facebook.messaging.communitymessaging.threadbans.data.ThreadBansModel;
import com.facebook.messaging.crossappsaves.ui.BrireNexSavesBottomSheet;
import com.facebook.messaging.cutover.plugins.secretconversations.e2eethreadviewbannerctahandler.PostCutoverThreadViewBannerCtaHandlerImplementation;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.data.viewdata.threadsettings.groupmembers.GroupMembersViewData;
import com.facebook.messaging.dogfooding.ui.bottomsheet.DogfoodingAssistantBottomSheetActivity;
import com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.bottomsheet.fragment.EbIrbProgressBottomSheetFragment;
import com.facebook.messaging.encryptedbackups.setting.infiniteretroactivebackups.activity.EbIrbSettingsActivity;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.profile.bottomsheet.model.ProfileSheet;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.feature.communitymessaging.category.model.CommunityCategory;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.requesttojoin.PendingJoinRequestsCountMetadata;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Both fields are final, so a dispatcher's behavior is fixed once it is handed to a component; a
 * different behavior needs a new instance with another kind. Side-effect-only branches return
 * Unit, branches that compute something return that value, and kinds with no case of their own
 * return the payload.
 */
public final class LambdaDispatcher6 extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke. The numbers have gaps: a kind without its own case, such as
     * 107, which case 108 creates, reaches default and just returns payload. A mistyped kind
     * therefore does nothing visible instead of throwing.
     */
    public final int kind;
    /**
     * Captured object whose type depends on kind and is cast inside each branch. Pairing a payload
     * with the wrong kind surfaces only as a ClassCastException when invoke runs, not when the
     * dispatcher is built. Some branches ignore it, others read callbacks or state from it, and
     * unwrapPayload returns it after checking the argument.
     */
    public final Object payload;

    @NeverInline
    public LambdaDispatcher6(Object payload, int kind) {
        // The value passed to LambdaBase does not depend on kind; every instance is built the same
        // way and differs only in the two fields set next.
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds a dispatcher and passes it to ButtonHelper.withClickHandler together with the given
     * modifier, returning whatever modifier that call produces. The dispatcher's invoke then
     * receives whatever that handler passes when it fires.
     */
    public static ComponentBox wrapLambda(ComponentBox modifier, Object payload, int kind) {
        return ButtonHelper.withClickHandler(modifier, new LambdaDispatcher6(payload, kind));
    }

    /**
     * Used by branches that need both a non-null argument and the payload: callers pass the invoke
     * argument as outerPayload, so a null argument fails in NullChecks.checkNotNull before the
     * payload is cast. The value of outerPayload itself is not used beyond that check; the
     * dispatcher's own payload is returned.
     */
    public static Object unwrapPayload(Object outerPayload, LambdaDispatcher6 dispatcher) {
        NullChecks.checkNotNull(outerPayload);
        return dispatcher.payload;
    }

    /**
     * Hands a new dispatcher to ScopedLambdas.remember in the given scope, then calls
     * finishRemember on the same scope before returning. The function returned is the one remember
     * gives back, so callers should use that result rather than keeping their own reference to a
     * freshly built instance.
     */
    public static Function1 attachLambda(ComponentScope context, Object payload, int kind) {
        Function1 function = ScopedLambdas.remember(context, new LambdaDispatcher6(payload, kind));
        context.finishRemember();
        return function;
    }

    /**
     * Branches use this to build follow-up dispatchers: case 27 creates kind 26 over the same row,
     * case 38 creates a kind-37 predicate, case 46 creates kind 45 around its argument, and case
     * 108 creates kind 107.
     */
    public static LambdaDispatcher6 create(Object payload, int kind) {
        return new LambdaDispatcher6(payload, kind);
    }

    /**
     * Control leaves the switch in three ways: a return with a branch-specific value; break done,
     * which ends in returning Unit; or a plain break from cases 84 to 86, 90, 94, 95, 97, 98 and
     * 101 into the shared dialog tail after the switch. Cases 65 and 66 instead break listen so
     * that a callback is attached to their pending result. Any throwable raised inside is rethrown
     * unchanged.
     */
    @Override
    public Object invoke(Object argument) {
        // The catch below only rethrows. Function1.invoke declares no checked exceptions, so
        // sneakyThrow lets a checked throwable, such as one case 114 may rethrow, leave invoke
        // with its original type instead of being wrapped.
        try {
            // Breaking out of done skips both the dialog tail and the listener attachment and
            // lands on the return of Unit.
            done: {
                PendingResult pendingResult;
                Runnable callback;
                Object executor;
                listen: {
                    Function0 action;
                    Function1 listener1;
                    Function1 itemAction;
                    Function1 callbackFunction;
                    // dialog, negativeButtonText and negativeListener are filled in by the
                    // confirmation-dialog cases and read after the switch. A new case that ends
                    // with a plain break without assigning all three will not compile, because the
                    // tail reads them unconditionally.
                    AlertDialogBuilder dialog;
                    int negativeButtonText;
                    DialogInterface.OnClickListener negativeListener;
                    switch (kind) {
                        case 0:
                            // Kind 0 wraps another function: it passes the argument through and
                            // returns that function's result untouched.
                            return ((Function1) payload).invoke(argument);
                        case 1:
                            // Builds a two-element key from the argument followed by the payload's
                            // cacheKey; for an argument a and cacheKey k the result is the array
                            // {a, k}. The argument is checked for null before the array is built,
                            // so a null argument throws instead of producing {null, k}.
                            NullChecks.checkNotNullParameter(argument, 0);
                            return new Object[]{argument, ((ThreadsListKey) payload).cacheKey};
                        case 2:
                            {
                                // The argument is the friends picker state; it must be non-null,
                                // and the payload is the fragment that will host the sheet.
                                FriendsPickerState state = (FriendsPickerState) argument;
                                NullChecks.checkNotNullParameter(state, 0);
                                AiDigestFriendsPickerFragment fragment = (AiDigestFriendsPickerFragment) payload;
                                LithoView view = ((LithoFragment) fragment).lithoView;
                                // Nothing is shown when the fragment has no view or no context;
                                // the branch then just returns Unit, so a late state update after
                                // the view is gone is dropped quietly.
                                if (view != null && fragment.getContext() != null) {
                                    // The keyboard is closed before the sheet opens, so the sheet
                                    // is not laid out under an open keyboard.
                                    fragment.closeKeyboard();
                                    RenderContext renderContext = view.A0B;
                                    DefaultSheetPresentation presentation = DefaultSheetPresentation.INSTANCE;
                                    FragmentCallbackFactory callbacks = FragmentCallbackFactory.create(fragment, 4);
                                    // Sheet options carry the default presentation and fragment
                                    // callbacks; the remaining numeric and boolean arguments are
                                    // passed as they stand.
                                    SheetOptions options = new SheetOptions(null, null, presentation, callbacks, null,
                                            null, 2132029005, 0, false, true, false);
                                    FriendsPickerHelper helper = fragment.friendsPickerHelper;
                                    // An unset helper is reported as uninitialized.
                                    // throwUninitialized is followed by throw
                                    // ThrowHelper.createAndThrow() so the compiler sees this path
                                    // end even though the first call is an ordinary method; the
                                    // same pair guards every late-set field read below.
                                    if (helper == null) {
                                        NullChecks.throwUninitialized("baseAiDigestFriendsPickerHelper");
                                        throw ThrowHelper.createAndThrow();
                                    }
                                    MigColorScheme scheme = FragmentOutlines.colorSchemeOf(fragment);
                                    FbUserSession session = ComponentOutlines.sessionOf(helper.sessionProvider);
                                    // Copies the picker's current state into the component:
                                    // suggested and selected lists, the selection mode, and
                                    // whether several friends may be picked. Selection mode must
                                    // be non-null, and the session is checked just before the
                                    // component is built.
                                    List suggestedFriends = state.suggestedFriends;
                                    List selectedFriends = state.selectedFriends;
                                    SelectionMode selectionMode = state.selectionMode;
                                    boolean multiSelect = state.multiSelect;
                                    // The selection, action and search callbacks are all bound to
                                    // the same helper, so picking, acting and searching inside the
                                    // sheet report back to one object.
                                    FriendSelectionListener selectionListener = ThreadOutlines.newSelectionListener(helper, 0);
                                    PickerActionCallback actionCallback = new PickerActionCallback(helper, 1);
                                    FriendSearchListener searchListener = ThreadOutlines.newSearchListener(helper, 0);
                                    NullChecks.checkNotNullParameter(session, 0);
                                    NullChecks.checkNotNullArgument(selectionMode);
                                    FriendsPickerComponent component = new FriendsPickerComponent();
                                    component.session = session;
                                    component.colorScheme = scheme;
                                    component.suggestedFriends = suggestedFriends;
                                    component.selectedFriends = selectedFriends;
                                    component.selectionMode = selectionMode;
                                    component.multiSelect = multiSelect;
                                    component.selectionListener = selectionListener;
                                    component.actionCallback = actionCallback;
                                    component.searchListener = searchListener;
                                    // The component is shown in a sheet tied to the fragment's
                                    // view and render context; a new state produces a new
                                    // component each time this branch runs.
                                    SheetOutlines.showComponentInSheet(component, renderContext, view, fragment, options);
                                }
                                break done;
                            }
                        case 3:
                            {
                                // A chip with no click listener does nothing; otherwise the
                                // listener receives the chip's item.
                                PromptChipState chip = (PromptChipState) payload;
                                ItemClickListener clickListener = chip.clickListener;
                                if (clickListener != null) {
                                    clickListener.onItemClicked(chip.item);
                                }
                                break done;
                            }
                        case 4:
                            {
                                // Forwards a button press to the onClick action held by the props;
                                // the argument is ignored.
                                action = ((ActionButtonProps) payload).onClick;
                                action.invoke();
                                break done;
                            }
                        case 5:
                            {
                                // Passes both the chat and its position from the props, so the
                                // shared callback can tell which row fired it.
                                ChatActionProps props = (ChatActionProps) payload;
                                props.onAction.invoke(props.chat, props.position);
                                break done;
                            }
                        case 6:
                            {
                                // Forwards the dismiss press of a banner to its onDismiss action;
                                // the argument is not read.
                                action = ((DismissableBannerProps) payload).onDismiss;
                                action.invoke();
                                break done;
                            }
                        case 7:
                            {
                                // The argument is read as a string permalink and the payload is
                                // the fragment whose context opens it.
                                String permalink = ValueOutlines.asString(argument);
                                Fragment fragment = (Fragment) payload;
                                try {
                                    Context context = fragment.getContext();
                                    // Fragment.getContext returns null when the fragment is not
                                    // attached, and in that case nothing opens.
                                    if (context != null) {
                                        Uri uri = null;
                                        try {
                                            // A SecurityException or UnsupportedOperationException
                                            // from parsing leaves uri null and skips the launch
                                            // without logging.
                                            uri = UriParser.parse(permalink);
                                        } catch (SecurityException | UnsupportedOperationException ignored) {
                                            // An unparsable permalink is simply not opened.
                                        }
                                        if (uri != null) {
                                            // A view intent for the parsed URI is passed to the
                                            // launch helper in SheetOutlines together with the
                                            // fragment's context.
                                            SheetOutlines.startActivitySafely(context, IntentOutlines.viewIntentFor(uri));
                                        }
                                    }
                                    break done;
                                } catch (Exception e) {
                                    ErrorReporter.softReport("AIGeneratedPhotosFragment",
                                            StringConcat.concat("Failed to open permalink: ", permalink), e);
                                    break done;
                                }
                            }
                        case 8:
                            {
                                // Passes both the result and its index, so one callback serves
                                // every result row.
                                ResultActionProps props = (ResultActionProps) payload;
                                props.onAction.invoke(props.result, props.index);
                                break done;
                            }
                        case 9:
                            {
                                // Forwards a footer press to the props' onClick action.
                                action = ((FooterButtonProps) payload).onClick;
                                action.invoke();
                                break done;
                            }
                        // Kinds 10, 11, 44 and 60 all capture a bare Function0 and call it,
                        // ignoring the argument.
                        case 10:
                        case 11:
                        case 44:
                        case 60:
                            {
                                action = (Function0) payload;
                                action.invoke();
                                break done;
                            }
                        case 12:
                            {
                                // Forwards a header press to the header props' onClick action.
                                action = ((HeaderProps) payload).onClick;
                                action.invoke();
                                break done;
                            }
                        case 13:
                            {
                                ThreadingChatRow row = (ThreadingChatRow) payload;
                                long token = ThreadingChatRow.CLASS_TOKEN;
                                // Forwards the row's more-options press; selection mode does not
                                // change this.
                                action = row.onMoreClick;
                                action.invoke();
                                break done;
                            }
                        case 14:
                            {
                                ThreadingChatRow row = (ThreadingChatRow) payload;
                                long token = ThreadingChatRow.CLASS_TOKEN;
                                Function1 clickAction;
                                Object clickArgument;
                                // In selection mode a tap toggles the row's selection by chat id;
                                // otherwise it opens the item. For example, with inSelectionMode
                                // true and chatId "c1", onToggleSelection receives "c1" and
                                // onItemClick is not called; with it false, onItemClick receives
                                // the whole item.
                                if (row.inSelectionMode) {
                                    clickAction = row.onToggleSelection;
                                    clickArgument = row.item.chatId;
                                } else {
                                    clickAction = row.onItemClick;
                                    clickArgument = row.item;
                                }
                                clickAction.invoke(clickArgument);
                                break done;
                            }
                        case 15:
                            {
                                ThreadingChatRow row = (ThreadingChatRow) payload;
                                long token = ThreadingChatRow.CLASS_TOKEN;
                                // A long press reaches onItemLongClick only outside selection
                                // mode, and whatever invokeForBoolean returns goes back to the
                                // caller. In selection mode the branch returns false without
                                // calling anything.
                                if (!row.inSelectionMode) {
                                    listener1 = row.onItemLongClick;
                                    MetaAiThreadingChat.MetaAiThreadingChatItem item = row.item;
                                    return InvokeOutlines.invokeForBoolean(item, listener1);
                                }
                                return false;
                            }
                        case 16:
                            {
                                ThreadingChatRow row = (ThreadingChatRow) payload;
                                long token = ThreadingChatRow.CLASS_TOKEN;
                                // Toggles the row's selection by chat id whatever the current
                                // mode, unlike case 14, which only toggles while in selection
                                // mode.
                                itemAction = row.onToggleSelection;
                                MetaAiThreadingChat.MetaAiThreadingChatItem item = row.item;
                                itemAction.invoke(item.chatId);
                                break done;
                            }
                        case 17:
                            {
                                // Cases 17 to 21 read one of five callbacks off the payload after
                                // the argument is checked for null. Cases 17, 19 and 20 discard
                                // the callback's result and return Unit, while 18 and 21 return
                                // the callback's result directly.
                                callbackFunction = ((ChatListCallbacks) unwrapPayload(argument, this)).onItemOpened;
                                callbackFunction.invoke(argument);
                                break done;
                            }
                        case 18:
                            // Returns the selected-state answer of the payload's isItemSelected
                            // callback for this argument.
                            return ((ChatListCallbacks) unwrapPayload(argument, this)).isItemSelected.invoke(argument);
                        case 19:
                            {
                                callbackFunction = ((ChatListCallbacks) unwrapPayload(argument, this)).onItemRenamed;
                                callbackFunction.invoke(argument);
                                break done;
                            }
                        case 20:
                            {
                                callbackFunction = ((ChatListCallbacks) unwrapPayload(argument, this)).onItemDeleted;
                                callbackFunction.invoke(argument);
                                break done;
                            }
                        case 21:
                            // Returns the payload's canItemBeSelected answer for this argument.
                            return ((ChatListCallbacks) unwrapPayload(argument, this)).canItemBeSelected.invoke(argument);
                        case 22:
                            {
                                SearchChatRow row = (SearchChatRow) payload;
                                long token = SearchChatRow.CLASS_TOKEN;
                                // Cases 22 to 25 mirror cases 13 to 16 for search result rows:
                                // same selection-mode rules, with the same callbacks read from the
                                // search row.
                                action = row.onMoreClick;
                                action.invoke();
                                break done;
                            }
                        case 23:
                            {
                                SearchChatRow row = (SearchChatRow) payload;
                                long token = SearchChatRow.CLASS_TOKEN;
                                itemAction = row.onToggleSelection;
                                MetaAiThreadingChat.MetaAiThreadingChatItem item = row.item;
                                // Toggles by chat id regardless of selection mode, like case 16.
                                itemAction.invoke(item.chatId);
                                break done;
                            }
                        case 24:
                            {
                                SearchChatRow row = (SearchChatRow) payload;
                                long token = SearchChatRow.CLASS_TOKEN;
                                Function1 clickAction;
                                Object clickArgument;
                                // Same rule as case 14: toggle in selection mode, open the item
                                // otherwise.
                                if (row.inSelectionMode) {
                                    clickAction = row.onToggleSelection;
                                    clickArgument = row.item.chatId;
                                } else {
                                    clickAction = row.onItemClick;
                                    clickArgument = row.item;
                                }
                                clickAction.invoke(clickArgument);
                                break done;
                            }
                        case 25:
                            {
                                SearchChatRow row = (SearchChatRow) payload;
                                long token = SearchChatRow.CLASS_TOKEN;
                                // Same rule as case 15: outside selection mode the long-click
                                // listener decides the result, inside it the answer is false.
                                if (!row.inSelectionMode) {
                                    listener1 = row.onItemLongClick;
                                    MetaAiThreadingChat.MetaAiThreadingChatItem item = row.item;
                                    return InvokeOutlines.invokeForBoolean(item, listener1);
                                }
                                return false;
                            }
                        case 26:
                            {
                                // Appends the row title to the builder passed in. Case 27 gives a
                                // kind-26 dispatcher to SpanHelpers.withSpan as the span's body,
                                // so the title is appended inside that span.
                                SpannableStringBuilder builder = (SpannableStringBuilder) argument;
                                SearchChatRow row = (SearchChatRow) unwrapPayload(builder, this);
                                long token = SearchChatRow.CLASS_TOKEN;
                                builder.append(row.item.title);
                                break done;
                            }
                        case 27:
                            {
                                StyledTextBuilder textBuilder = (StyledTextBuilder) argument;
                                SearchChatRow row = (SearchChatRow) unwrapPayload(textBuilder, this);
                                long token = SearchChatRow.CLASS_TOKEN;
                                MetaAiThreadingChat.MetaAiThreadingChatItem item = row.item;
                                // Unread chats get their title wrapped in a StyleSpan by
                                // SpanHelpers.withSpan, whose body is a kind-26 dispatcher over
                                // the same row; read chats get the plain title through a direct
                                // append.
                                if (item.isUnread) {
                                    LambdaDispatcher6 appendTitle = create(row, 26);
                                    SpanHelpers.withSpan(textBuilder, new StyleSpan(1), appendTitle);
                                    break done;
                                }
                                textBuilder.append(item.title);
                                break done;
                            }
                        case 28:
                        case 35:
                            ((Job) payload).cancel();
                            break done;
                        case 29:
                            {
                                // The query string is submitted on the view model's own
                                // viewModelScope, so the search work is cancelled when that view
                                // model is cleared.
                                String query = ValueOutlines.asString(argument);
                                ViewModel model = ThreadOutlines.viewModelOf(((AiSearchFragment) payload).viewModelProvider);
                                SearchQueries.submit(model, query, ViewModelKt.getViewModelScope(model), 4);
                                break done;
                            }
                        case 30:
                            {
                                // Forwards query text changes to the payload's callback after the
                                // null check; cases 30 and 31 share the same payload type.
                                callbackFunction = ((SearchCallbacks) unwrapPayload(argument, this)).onQueryChanged;
                                callbackFunction.invoke(argument);
                                break done;
                            }
                        case 31:
                            // Unlike case 30, the submit callback's result is returned to the
                            // caller.
                            return ((SearchCallbacks) unwrapPayload(argument, this)).onQuerySubmitted.invoke(argument);
                        case 32:
                            {
                                // Cases 32 to 34 forward the empty-state primary, secondary and
                                // dismiss presses to the matching actions on the props.
                                action = ((EmptyStateProps) payload).onPrimary;
                                action.invoke();
                                break done;
                            }
                        case 33:
                            {
                                action = ((EmptyStateProps) payload).onSecondary;
                                action.invoke();
                                break done;
                            }
                        case 34:
                            {
                                action = ((EmptyStateProps) payload).onDismiss;
                                action.invoke();
                                break done;
                            }
                        case 36:
                            {
                                // Forwards a retry press to the props' onRetry action.
                                action = ((RetryProps) payload).onRetry;
                                action.invoke();
                                break done;
                            }
                        case 37:
                            {
                                // Predicate used by case 38: true when the item's id is in the
                                // captured set, false otherwise.
                                SearchResultItem item = (SearchResultItem) argument;
                                return ((Set) unwrapPayload(item, this)).contains(item.id);
                            }
                        case 38:
                            {
                                // Computes which ids in the incoming list were not seen before and
                                // filters the list with that set. For example, previous ids {a, b}
                                // and list ids [a, c, d] give the new set {c, d}; the kind-37
                                // predicate then answers true for c and d and false for a, and
                                // filterInPlace applies it to the list with true as its third
                                // argument.
                                List list = (List) argument;
                                Set previousIds = SetHelpers.toSet((Iterable) unwrapPayload(list, this));
                                // The id buffer is sized to the incoming list, one id per item;
                                // duplicate ids collapse when the buffer becomes a set just below.
                                AbstractCollection ids = ListFactories.withCapacityOf(list);
                                for (SearchResultItem item : (List<SearchResultItem>) list) {
                                    ids.add(item.id);
                                }
                                ListFilters.filterInPlace(list,
                                        create(SetHelpers.subtract(SetHelpers.toSet(ids), previousIds), 37), true);
                                break done;
                            }
                        case 39:
                            {
                                List list = (List) argument;
                                // List.remove(Object) drops only the first element equal to the
                                // payload and leaves the list unchanged when none matches.
                                list.remove(unwrapPayload(list, this));
                                break done;
                            }
                        case 40:
                            {
                                ((ResultSink) unwrapPayload(argument, this)).target.post(argument);
                                break done;
                            }
                        case 41:
                            {
                                // Reads the thread key from the hosting activity's intent.
                                // requireActivity throws IllegalStateException when the fragment
                                // is not attached, so this branch needs an attached fragment.
                                BubblesInboxFragment fragment = (BubblesInboxFragment) payload;
                                ThreadKey threadKey = (ThreadKey) fragment.requireActivity().getIntent()
                                        .getParcelableExtra("thread_key");
                                // Navigation to the thread happens only when the intent carries a
                                // thread_key extra; the activity launch below runs either way.
                                if (threadKey != null) {
                                    InboxNavigator navigator = (InboxNavigator) LazyProvider4.get(fragment.navigatorProvider);
                                    FbUserSession session = fragment.fbUserSession;
                                    // A missing session is reported as uninitialized and ends the
                                    // branch with an exception before navigation.
                                    if (session == null) {
                                        MiscHelpers.throwSessionUninitialized();
                                        throw ThrowHelper.createAndThrow();
                                    }
                                    navigator.navigateToThread(session, threadKey, "navigate_to_app_inbox_from_bubbles_inbox");
                                }
                                // Launches a view intent for a URI taken from UriStrings through
                                // the launcher's internal scope, using the fragment's context;
                                // this runs whether or not a thread key was found.
                                SecureContextLauncher launcher = LauncherOutlines.secureLauncher();
                                Intent intent = IntentOutlines.viewIntentFor(CoreOutlines.parseUri(UriStrings.get(6)));
                                launcher.internalScope().launchActivity(fragment.getContext(), intent);
                                break done;
                            }
                        case 42:
                            {
                                // Wraps the orders in a new PlacedOrdersData and passes it to the
                                // change notifier. An IllegalArgumentException from building the
                                // data or from notifyChanged is caught and soft-reported with the
                                // business message; any other exception propagates. Case 43 is
                                // identical except for its consumer message.
                                ImmutableList orders = (ImmutableList) argument;
                                NullChecks.checkNotNull(orders);
                                IllegalArgumentException error;
                                // The notify block collects the exception from either try;
                                // breaking out of it leads to the soft report, while a successful
                                // notify breaks done instead.
                                notify: {
                                    SecondaryDataNotifier notifier;
                                    PlacedOrdersData data;
                                    try {
                                        notifier = ((ThreadSettingsPlacedOrdersInfoData) payload).changeNotifier;
                                        data = new PlacedOrdersData();
                                        data.orders = orders;
                                    } catch (IllegalArgumentException e) {
                                        error = e;
                                        break notify;
                                    }
                                    // This write follows the last store into data and precedes the
                                    // hand-off to the notifier; the same write follows object
                                    // construction in cases 43, 66, 67, 69, 70, 103, 119, 125 and
                                    // 127, so new field stores belong above it.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    try {
                                        notifier.notifyChanged(data, null);
                                        break done;
                                    } catch (IllegalArgumentException e) {
                                        error = e;
                                    }
                                }
                                // Only reached after an IllegalArgumentException; the message
                                // names the business order history.
                                String message = "Error calling change notifier for business order history";
                                ErrorReporter.softReport("ThreadSettingsPlacedOrdersInfoData", message, error);
                                break done;
                            }
                        case 43:
                            {
                                // Same flow as case 42, reported under the consumer order history
                                // message instead.
                                ImmutableList orders = (ImmutableList) argument;
                                NullChecks.checkNotNull(orders);
                                IllegalArgumentException error;
                                notify: {
                                    SecondaryDataNotifier notifier;
                                    PlacedOrdersData data;
                                    try {
                                        notifier = ((ThreadSettingsPlacedOrdersInfoData) payload).changeNotifier;
                                        data = new PlacedOrdersData();
                                        data.orders = orders;
                                    } catch (IllegalArgumentException e) {
                                        error = e;
                                        break notify;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    try {
                                        notifier.notifyChanged(data, null);
                                        break done;
                                    } catch (IllegalArgumentException e) {
                                        error = e;
                                    }
                                }
                                // Only reached after an IllegalArgumentException from building or
                                // notifying, as in case 42.
                                String message = "Error calling change notifier for consumer order history";
                                ErrorReporter.softReport("ThreadSettingsPlacedOrdersInfoData", message, error);
                                break done;
                            }
                        case 45:
                            {
                                // Maps an opt-in state to a boolean for the callback in payload:
                                // ordinals 1 and 2 give true, ordinals 0 and 3 give false, and any
                                // other ordinal throws a no-branch-matched error. For example, a
                                // state with ordinal 3 calls the callback with false.
                                OptInState state = (OptInState) argument;
                                NullChecks.checkNotNullParameter(state, 0);
                                Function1 onResult = (Function1) payload;
                                int ordinal = state.ordinal();
                                boolean enabled = true;
                                // enabled starts true, so only ordinals 0 and 3 reach the
                                // assignment to false; other values outside 1 and 2 never get that
                                // far because of the throw.
                                if (ordinal != 1 && ordinal != 2) {
                                    if (ordinal != 0 && ordinal != 3) {
                                        throw MiscHelpers.noWhenBranchMatched();
                                    }
                                    enabled = false;
                                }
                                // The boolean is boxed and passed to the callback through
                                // ValueHelpers.invokeWithBoolean; the branch itself returns Unit.
                                ValueHelpers.invokeWithBoolean(enabled, onResult);
                                break done;
                            }
                        case 46:
                            // Registers a kind-45 dispatcher, wrapping the non-null argument as
                            // its result callback, with the shared opt-in store for the payload
                            // key; each state the store reports is mapped to a boolean by case 45.
                            NullChecks.checkNotNull(argument);
                            OptInStateStore.INSTANCE.observe((OptInKey) payload, create(argument, 45));
                            break done;
                        case 47:
                            {
                                // Handles a tap on a one-click message item: the payload carries
                                // both the handler and the tapped item, and the item must be
                                // non-null.
                                IceBreakerClick click = (IceBreakerClick) payload;
                                OneClickMessageHandler handler = click.handler;
                                IceBreakerItem item = click.item;
                                NullChecks.checkNotNullParameter(item, 0);
                                HandlerLazies lazies = handler.lazies;
                                FbUserSession session = handler.fbUserSession;
                                ClickListenerHost host = handler.host;
                                Context context = ValueHelpers.contextOf(handler.contextSource);
                                ThreadContext threadContext = item.threadContext;
                                NavigationTrigger trigger = threadContext.navigationTrigger;
                                // Nothing happens without a navigation trigger on the item's
                                // thread context, not even logging or the host's onHandled.
                                if (trigger != null) {
                                    ThreadKey threadKey = threadContext.threadKey;
                                    LazyProvider4.ensureLoaded(lazies.first);
                                    ContextScopedLazy messageFactory = new ContextScopedLazy(context, 147902);
                                    LazyInstance loggerLazy = LazyInstance.of(115929);
                                    String text = item.text;
                                    int position = item.position;
                                    String itemId = item.id;
                                    CallToAction callToAction = item.callToAction;
                                    // Text and item id must be non-null before they are logged or
                                    // sent; the position is logged as it stands.
                                    NullChecks.checkNotNullParameter(text, 1);
                                    NullChecks.checkNotNullField(itemId);
                                    ContextScopedLazy ctaInvoker = new ContextScopedLazy(context, 133200);
                                    IceBreakerLogger logger = (IceBreakerLogger) loggerLazy.get();
                                    // The page id used in every log below is the first user id of
                                    // the thread key, turned into a string once per branch.
                                    long pageId = threadKey.firstUserId;
                                    String pageIdString;
                                    // Without a call to action the item's text is sent as a plain
                                    // text message; with one, the call to action is invoked
                                    // instead. Both paths log the click, with the boolean telling
                                    // which path ran, and log the sent event first.
                                    if (callToAction == null) {
                                        logger.logClick(pageId, position, false, itemId);
                                        loggerLazy.get();
                                        pageIdString = String.valueOf(pageId);
                                        IceBreakerLogger.logSent(session, pageIdString, text, itemId);
                                        // The message is built for this thread and sent with the
                                        // welcome-page ice breaker source and the navigation
                                        // trigger from the item.
                                        Message message = ((MessageFactory) messageFactory.get())
                                                .createTextMessage(session, threadKey, text);
                                        ((MessageSender) SessionScope.get(session, 147901))
                                                .send(SendSource.WELCOME_PAGE_ICE_BREAKER, message, trigger,
                                                "OneClickMessageClickHandler");
                                    } else {
                                        logger.logClick(pageId, position, true, itemId);
                                        loggerLazy.get();
                                        pageIdString = String.valueOf(pageId);
                                        IceBreakerLogger.logSent(session, pageIdString, text, itemId);
                                        // An empty extras map builder is passed with the
                                        // call-to-action parameters; most other parameter slots
                                        // stay null.
                                        ImmutableMap.Builder extras = new ImmutableMap.Builder();
                                        CtaSource source = CtaSource.THREAD_VIEW_NULL_STATE;
                                        ((CallToActionInvoker) ctaInvoker.get())
                                                .invoke(session,
                                                new CallToActionContextParams(null, null, null, source, null, null,
                                                threadKey, null, trigger, null, null, extras, null, null, null, null),
                                                callToAction);
                                    }
                                    LazyProvider4.ensureLoaded(lazies.third);
                                    LoggableEvent event = EventLoggerFactory.forSession(session)
                                            .newEvent(SharedStrings.get(715));
                                    // The event is filled and logged only when it is sampled;
                                    // otherwise the page and quick-reply structs are never built.
                                    if (event.isSampled()) {
                                        EventStruct page = new PageStruct(0);
                                        page.put("id", pageIdString);
                                        event.putStruct(page, "page");
                                        EventStruct quickReply = new QuickReplyStruct(0);
                                        quickReply.put("id", itemId);
                                        ValueOutlines.putPooledString(quickReply, "type", 76);
                                        event.putStruct(quickReply, "quick_reply");
                                        event.log();
                                    }
                                    // The host is told the tap was handled after sending and
                                    // logging, whichever path ran.
                                    host.onHandled();
                                }
                                break done;
                            }
                        case 48:
                            {
                                action = ((BottomBarProps) payload).onDismiss;
                                action.invoke();
                                break done;
                            }
                        case 49:
                            {
                                // The argument is a click event whose view anchors the popup menu.
                                ClickEvent event = ComponentOutlines.asClickEvent(argument);
                                LazyInstance.of(83541).get();
                                View view = event.getView();
                                ThreadOptionsButton button = (ThreadOptionsButton) payload;
                                // The popup is built on the clicked view with the button's popup
                                // context, filled from the menu resource, given a listener bound
                                // to the button, then shown; the listener must be set before show
                                // so early selections reach it.
                                OverflowPopupMenu popupMenu = PopupMenus.create(view, button.popupContext, 5);
                                popupMenu.getMenuInflater().inflate(R.menu.menu_0x7f0f000c, popupMenu.menu);
                                popupMenu.menuItemClickListener = new OptionsMenuListener(button, 0);
                                popupMenu.show();
                                break done;
                            }
                        case 50:
                            ((ThreadOptionsButton) payload).listener.onOptionsClicked();
                            break done;
                        case 52:
                            {
                                // Builds one thread preview row from its data: a glyph icon and a
                                // single-line title inside a row component.
                                ThreadPreviewRowData rowData = (ThreadPreviewRowData) argument;
                                RowStyle rowStyle = ComponentOutlines.newRowStyle(rowData, 0);
                                Dp spacing = DataOutlines.zeroDp();
                                String threadId = rowData.threadId;
                                Function1 onClick;
                                ComponentBox iconStyle;
                                ComponentBox rowModifier;
                                // The row becomes clickable only when it has a thread id and the
                                // component has an onClick; the click handler passes the thread id
                                // to that callback, and padding, a ripple and a content
                                // description from the title are added around it.
                                if (threadId != null && (onClick = ((ThreadPreviewRowComponent) payload).onClick) != null) {
                                    iconStyle = ComponentBox.EMPTY;
                                    rowModifier = AccessibilityStyles.contentDescription(ComponentOutlines.withRipple(
                                            ButtonHelper.withPadding(ButtonHelper.withClickHandler(iconStyle,
                                            new ClickLambda(threadId, onClick, 5)), Dp.of(Spacing.small()))),
                                            rowData.title.toString());
                                } else {
                                    // Without a click, both the row modifier and the shared icon
                                    // style are the empty box.
                                    rowModifier = ComponentBox.EMPTY;
                                    iconStyle = rowModifier;
                                }
                                ThreadPreviewRowComponent component = (ThreadPreviewRowComponent) payload;
                                ArrayList children = BasicFactories.newArrayList();
                                GlyphIcon glyph = rowData.glyph;
                                MigColorScheme scheme = component.colorScheme;
                                IconTint tint = IconTint.ALWAYS_WHITE;
                                // The glyph's style clears clickability, so taps on the icon go to
                                // the row rather than the icon.
                                ComponentBox glyphStyle = AccessibilityStyles.clearClickable(iconStyle);
                                children.add(new GlyphIconComponent(glyphStyle, tint, glyph, scheme));
                                CharSequence title = rowData.title;
                                TypeScale typeScale = TypeScale.META_1;
                                TextColor textColor = TextColor.SECONDARY_ON_MEDIA;
                                MigColorScheme textScheme = component.colorScheme;
                                // The text style adds a flex value of 1.0F to the shared style;
                                // the title is truncated at the end and aligned normally.
                                ComponentBox textStyle = LayoutStyles.flex(iconStyle, null, null, 1.0F, null);
                                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                FontFamily font = Typefaces.REGULAR;
                                VerticalAlignment gravity = VerticalAlignment.TOP;
                                children.add(new TextComponent(alignment, truncateAt, font, null, textStyle, null,
                                        gravity, textColor, null, typeScale, textScheme, null, null, title, null, null,
                                        1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false,
                                        false));
                                // The row uses zero spacing and the row style derived from the row
                                // data, with the glyph first and the title second.
                                return new RowComponent(rowModifier, spacing, null, null, null, rowStyle, null, null,
                                        null, children, false);
                            }
                        case 53:
                            {
                                // Draws a glyph icon into the render scope, mirrored for
                                // right-to-left layouts; the layout direction comes from the
                                // scope's Android resources configuration.
                                ComponentRenderScope scope = (ComponentRenderScope) argument;
                                NullChecks.checkNotNull(scope);
                                boolean rtl = ViewHelpers.isRtl(scope.renderContext.androidContext.getResources()
                                        .getConfiguration().getLayoutDirection());
                                GlyphIconComponent component = (GlyphIconComponent) payload;
                                GlyphIcon glyph = component.glyph;
                                IconType icon = glyph.icon;
                                IconSize size = IconSize.SIZE_32;
                                MigColorScheme scheme = component.colorScheme;
                                IconColor color = component.color;
                                // The icon box is scale × 16 wide and high, each given as the raw
                                // bit pattern of that value widened to a double, and is not
                                // clipped, so the offset icon can extend past it.
                                ComponentBox style = LayoutStyles.noClip(SizeStyles.height(SizeStyles.width(
                                        ComponentBox.EMPTY, Double.doubleToRawLongBits(glyph.scale * 16.0F)),
                                        Double.doubleToRawLongBits(glyph.scale * 16.0F)));
                                float glyphStartPx = glyph.glyphStartPx;
                                // Coordinates are in a 32-unit space: in right-to-left layouts the
                                // glyph's start is measured from the other edge, 32 − start −
                                // width. With scale 1, start 4 and width 8, left-to-right gives 4
                                // and an x offset of −16 × 4 / 32 = −2, while right-to-left gives
                                // 20 and an offset of −10; the y offset (16 − 16) / 2 is 0.
                                float startPx = rtl ? 32.0F - glyphStartPx - glyph.glyphWidthPx : glyphStartPx;
                                float scaledSize = glyph.scale * 16.0F;
                                // The icon is built at the size-32 icon size and placed in the
                                // scope's slot with the computed offsets.
                                FragmentOutlines.renderInto(LoggingOutlines.newIcon(icon, size,
                                        LayoutStyles.offset(style, Dp.fromFloat(-scaledSize * startPx / 32.0F),
                                        Dp.fromFloat((16.0F - scaledSize) / 2.0F)), color, scheme), scope, null,
                                        scope.slot);
                                break done;
                            }
                        case 54:
                            {
                                // Returns the payload after a non-null check with a message from
                                // SharedStrings; the argument is not read.
                                Object value = payload;
                                NullChecks.checkNotNullWithMessage(value, SharedStrings.get(0));
                                return value;
                            }
                        case 55:
                            {
                                // Stores the thread summary on the view model even when it is
                                // null, so a later read sees the latest value.
                                ThreadSummary summary = ((ThreadSummaryDataModel) argument).threadSummary;
                                CommunityInfoViewModel viewModel = (CommunityInfoViewModel) payload;
                                viewModel.threadSummary = summary;
                                // With a summary and a thread key, builds community extra data
                                // from the canonical thread id and the summary's group id and sets
                                // it on the view model's live data.
                                if (summary != null) {
                                    ThreadKey threadKey = summary.threadKey;
                                    if (threadKey != null) {
                                        long threadId = threadKey.getCanonicalId();
                                        String groupId = ThreadOutlines.groupIdOf(summary);
                                        Boolean falseValue = BasicFactories.falseValue();
                                        CommunityExtraData data = new CommunityExtraData(null, null, falseValue, null,
                                                null, null, groupId, null, threadId);
                                        LiveDataSetter setter = DataOutlines.liveDataSetterOf(viewModel.setterProvider);
                                        MutableLiveData liveData = viewModel.extraData;
                                        setter.set(liveData, data);
                                        // Each call wraps the same live data in a new
                                        // distinctUntilChanged view, which emits only when the
                                        // value differs from the previous one.
                                        return Transformations.distinctUntilChanged(liveData);
                                    }
                                }
                                // Null is returned when there is no summary or no thread key,
                                // after the summary field has already been updated.
                                return null;
                            }
                        case 56:
                            {
                                // Stores the trimmed text of the input as the category name and
                                // lets the fragment refresh its save button from it.
                                CategoryInput input = (CategoryInput) argument;
                                CreateOrRenameCategoryDialogFragment fragment = (CreateOrRenameCategoryDialogFragment) unwrapPayload(input,
                                        this);
                                fragment.categoryName = CoreOutlines.trimmedText(input.getText());
                                CreateOrRenameCategoryDialogFragment.updateSaveButton(fragment);
                                break done;
                            }
                        case 57:
                            {
                                // Logs an impression of the announcement chat selector on the chat
                                // creation sheet; nothing else changes.
                                ChatCreationSheetProps props = (ChatCreationSheetProps) payload;
                                LoggingOutlines.communityLogger()
                                        .logImpression(props.fbUserSession,
                                        new CommunityMessagingLoggerModel(null, null, null, null, null, null,
                                        "announcement_chat_selector", "chat_creation_sheet",
                                        "render_announcement_chat_selector", null, null, null));
                                break done;
                            }
                        case 58:
                            {
                                // Opens the category picker, but only when the creation fragment
                                // says a category is required; otherwise the press does nothing.
                                ChannelCreationFragment fragment = ((ChatCreationSheetProps) payload).categoryFieldHost.fragment;
                                if (ChannelCreationFragment.isCategoryRequired(fragment)) {
                                    ChannelCreationFragment.logEvent(fragment, "category_selection_field_clicked",
                                            "create_new_chat_cta", null);
                                    // Focus is cleared from the root view before the picker
                                    // replaces the content; an unset root view throws first.
                                    View view = fragment.rootView;
                                    if (view == null) {
                                        ComponentOutlines.throwViewUninitialized();
                                        throw ThrowHelper.createAndThrow();
                                    }
                                    view.clearFocus();
                                    ChannelCreationViewState state = ChannelCreationStore.stateOf(fragment);
                                    // A missing community id throws before any fragment change, so
                                    // no picker opens without a folder key.
                                    Number communityId = state.communityId;
                                    if (communityId == null) {
                                        throw BasicFactories.requiredValueWasNull();
                                    }
                                    ThreadKey folderKey = ThreadKey.fromId(communityId.longValue());
                                    CommunityCategory category = fragment.selectedCategory;
                                    String groupId = String.valueOf(state.groupId);
                                    // The picker gets the folder key built from the community id,
                                    // the current category, the group id as text, and
                                    // hide_add_category_button false.
                                    Bundle bundle = BasicFactories.newBundle();
                                    bundle.putParcelable("folder_thread_key", folderKey);
                                    bundle.putParcelable("selected_category", category);
                                    bundle.putString("group_id", groupId);
                                    bundle.putBoolean("hide_add_category_button", false);
                                    Fragment picker = new CategoryPickerFragment();
                                    picker.setArguments(bundle);
                                    // The picker replaces the fragment's container and is added to
                                    // the back stack, so back returns to the creation form.
                                    PendingFragmentChange transaction = ViewHelpers.beginTransaction(fragment);
                                    transaction.replaceInto(picker, ChannelCreationFragment.CONTAINER_ID);
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                }
                                break done;
                            }
                        case 59:
                            {
                                // Copies the typed category name into whichever state holder the
                                // fragment uses. When a category is required, the store's current
                                // state is copied with the new name and written back; the other
                                // copy arguments are passed as they stand.
                                CategoryInput input = (CategoryInput) argument;
                                NullChecks.checkNotNullParameter(input, 0);
                                CategoryFieldHost fieldHost = ((ChatCreationSheetProps) payload).categoryFieldHost;
                                String categoryName = input.getText();
                                ChannelCreationFragment fragment = fieldHost.fragment;
                                if (ChannelCreationFragment.isCategoryRequired(fragment)) {
                                    ChannelCreationStore store = ChannelCreationFragment.storeOf(fragment);
                                    ChannelCreationStore.update(ChannelCreationViewState.copy(null, store.currentState(),
                                            null, null, null, null, null, null, categoryName, null, null, null, null,
                                            null, null, 262142, false, false), store);
                                    break done;
                                }
                                // When no category is required, the name is set on the view
                                // model's categoryName live data instead; an unset view model
                                // throws.
                                ChannelCreationViewModel viewModel = fragment.channelCreationViewModel;
                                if (viewModel == null) {
                                    NullChecks.throwUninitialized("channelCreationViewModel");
                                    throw ThrowHelper.createAndThrow();
                                }
                                DataOutlines.liveDataSetterOf(viewModel.setterProvider).set(viewModel.categoryName,
                                        categoryName);
                                break done;
                            }
                        case 61:
                            {
                                // Opens the category picker from the chat editing screen after
                                // logging the field click.
                                ChannelEditingFragment fragment = ((ChannelEditingCategoryHandler) (CategoryFieldListener) payload).fragment;
                                int containerId = ChannelEditingFragment.CONTAINER_ID;
                                CommunityLogger logger = DataOutlines.loggerOf(fragment.loggerProvider);
                                FbUserSession session = fragment.fbUserSession;
                                if (session == null) {
                                    MiscHelpers.throwSessionUninitialized();
                                    throw ThrowHelper.createAndThrow();
                                }
                                String communityId = String.valueOf(fragment.communityId);
                                String groupId = fragment.groupId;
                                String editingVersion = fragment.channelEditingVersion;
                                if (editingVersion == null) {
                                    NullChecks.throwUninitialized("channelEditingVersion");
                                    throw ThrowHelper.createAndThrow();
                                }
                                String surface;
                                String target;
                                // The CHAT_SUGGESTION editing version logs as the suggest-chat
                                // sheet with a target from SharedStrings; every other version logs
                                // as the chat editing sheet with the edit button as target.
                                if (editingVersion.equals("CHAT_SUGGESTION")) {
                                    surface = "suggest_chat_sheet";
                                    target = SharedStrings.get(1409);
                                } else {
                                    surface = "chat_editing_sheet";
                                    target = "chat_edit_button";
                                }
                                String entryPoint = fragment.entryPoint;
                                logger.logAction(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId, null, null,
                                        target, surface, "category_selection_field_clicked", entryPoint, null, null));
                                // An unset root view throws before focus is cleared, so the picker
                                // never opens over an uninitialized screen.
                                View view = fragment.rootView;
                                if (view == null) {
                                    ComponentOutlines.throwViewUninitialized();
                                    throw ThrowHelper.createAndThrow();
                                }
                                view.clearFocus();
                                ThreadSummary summary = fragment.threadSummary;
                                ThreadKey folderKey;
                                // The folder key is the summary's thread key when both exist;
                                // otherwise it is built from the community id, or stays null when
                                // that is also missing. For example, a summary with a null key and
                                // community id 42 gives ThreadKey.fromId(42).
                                resolveKey: {
                                    if (summary != null) {
                                        folderKey = summary.threadKey;
                                        if (folderKey != null) {
                                            break resolveKey;
                                        }
                                    } else {
                                        folderKey = null;
                                    }
                                    Number communityNumber = fragment.communityId;
                                    if (communityNumber != null) {
                                        folderKey = ThreadKey.fromId(communityNumber.longValue());
                                    }
                                }
                                String currentGroupId = fragment.groupId;
                                // The picker opens only with both a folder key and a group id;
                                // whether the add-category button is hidden comes from the
                                // fragment.
                                if (folderKey != null && currentGroupId != null) {
                                    boolean hideAddCategory = ChannelEditingFragment.shouldHideAddCategory(fragment);
                                    CommunityCategory category = fragment.selectedCategory;
                                    Bundle bundle = BasicFactories.newBundle();
                                    bundle.putParcelable("folder_thread_key", folderKey);
                                    bundle.putParcelable("selected_category", category);
                                    bundle.putString("group_id", currentGroupId);
                                    bundle.putBoolean("hide_add_category_button", hideAddCategory);
                                    Fragment picker = new CategoryPickerFragment();
                                    picker.setArguments(bundle);
                                    PendingFragmentChange transaction = ViewHelpers.beginTransaction(fragment);
                                    transaction.replaceInto(picker, ChannelEditingFragment.CONTAINER_ID);
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                    break done;
                                }
                                // Without a folder key or group id, an error naming the community
                                // id and group id is reported and the press does nothing else.
                                ErrorReporter.report("ChannelEditingFragment",
                                        StringJoins.join(fragment.communityId, " / ",
                                        BasicFactories.concat("groupId or communityId was not set ", currentGroupId)));
                                break done;
                            }
                        case 62:
                            {
                                ((ValueConsumer) unwrapPayload(argument, this)).consume(argument);
                                break done;
                            }
                        case 63:
                        case 64:
                            {
                                // Kinds 63 and 64 log the invite sheet row as rendered, but only
                                // when the props hold a thread summary.
                                InviteSheetHscrollProps props = (InviteSheetHscrollProps) payload;
                                FbUserSession session = props.fbUserSession;
                                ThreadSummary summary = props.threadSummary;
                                if (summary != null) {
                                    String entryPoint = props.entryPoint;
                                    ShareLogger.logEvent(props.context, session, summary, entryPoint,
                                            "invite_sheet_h_scroll_rendered");
                                }
                                break done;
                            }
                        case 65:
                            {
                                // Starts loading the thread summary for the invite screen; the
                                // result is delivered later to an invite-link callback on an
                                // executor.
                                ThreadSummary summary = (ThreadSummary) argument;
                                CommunityInviteFragment fragment = (CommunityInviteFragment) unwrapPayload(summary, this);
                                int tagId = CommunityInviteFragment.TAG_ID;
                                FbUserSession session = fragment.fbUserSession;
                                if (session == null) {
                                    MiscHelpers.throwSessionUninitialized();
                                    throw ThrowHelper.createAndThrow();
                                }
                                // requireContext throws IllegalStateException when the fragment is
                                // not attached, so the load starts only for an attached fragment;
                                // its return value is not used.
                                fragment.requireContext();
                                pendingResult = ThreadSummaryLoader.load(session, summary);
                                // The callback gets the fragment, the summary and the pending
                                // result; pendingResult.addListener after the switch attaches it
                                // on the executor from InstanceLookup.
                                callback = new InviteLinkLoadedCallback(fragment, summary, pendingResult);
                                executor = InstanceLookup.get(16430);
                                break listen;
                            }
                        case 66:
                            {
                                // Rebuilds the search query parameters when a new thread summary
                                // arrives, then starts loading that summary for the controller.
                                ThreadSummaryDataModel model = (ThreadSummaryDataModel) argument;
                                CommunitySearchFragment fragment = (CommunitySearchFragment) unwrapPayload(model, this);
                                fragment.threadSummary = model.threadSummary;
                                Integer surfaceType = fragment.searchSurfaceType;
                                Long searchThreadId = null;
                                if (surfaceType == null) {
                                    NullChecks.throwUninitialized("searchSurfaceType");
                                    throw ThrowHelper.createAndThrow();
                                }
                                // The thread id to search in depends on the surface: thread search
                                // uses the fragment key's second user id; community search and the
                                // default surface use the fragment key's canonical id; any other
                                // surface uses the summary key's canonical id, or leaves the id
                                // null when the summary or its key is missing.
                                resolveId: {
                                    long id;
                                    if (surfaceType == IntConstants.THREAD_SEARCH) {
                                        ThreadKey threadKey = fragment.threadKey;
                                        if (threadKey == null) {
                                            NullChecks.throwUninitialized("threadKey");
                                            throw ThrowHelper.createAndThrow();
                                        }
                                        id = threadKey.secondUserId;
                                    } else {
                                        ThreadKey threadKey;
                                        resolveKey: {
                                            if (!CommunitySearchFragment.isCommunitySearch(fragment)) {
                                                Integer currentSurface = fragment.searchSurfaceType;
                                                if (currentSurface == null) {
                                                    NullChecks.throwUninitialized("searchSurfaceType");
                                                    throw ThrowHelper.createAndThrow();
                                                }
                                                if (currentSurface != IntConstants.DEFAULT_TYPE) {
                                                    ThreadSummary summary = fragment.threadSummary;
                                                    if (summary != null) {
                                                        threadKey = summary.threadKey;
                                                        if (threadKey != null) {
                                                            break resolveKey;
                                                        }
                                                    }
                                                    break resolveId;
                                                }
                                            }
                                            threadKey = fragment.threadKey;
                                            if (threadKey == null) {
                                                NullChecks.throwUninitialized("threadKey");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                        }
                                        id = threadKey.getCanonicalId();
                                    }
                                    searchThreadId = id;
                                }
                                fragment.searchThreadId = searchThreadId;
                                SearchViewModelController controller = fragment.viewModelController;
                                if (controller == null) {
                                    NullChecks.throwUninitialized("viewModelController");
                                    throw ThrowHelper.createAndThrow();
                                }
                                String groupId = fragment.groupId;
                                if (groupId == null) {
                                    NullChecks.throwUninitialized("groupId");
                                    throw ThrowHelper.createAndThrow();
                                }
                                // Long.parseLong throws NumberFormatException when the stored
                                // group id is not a decimal number, before any parameters are
                                // built.
                                long parsedGroupId = Long.parseLong(groupId);
                                ThreadKey threadKey = fragment.threadKey;
                                if (threadKey == null) {
                                    NullChecks.throwUninitialized("threadKey");
                                    throw ThrowHelper.createAndThrow();
                                }
                                LazyProvider4.ensureLoaded(controller.dependencyLazy);
                                FbUserSession session = controller.fbUserSession;
                                Integer controllerSurface = controller.surfaceType;
                                NullChecks.checkNotNull(session);
                                NullChecks.checkNotNullArgument(controllerSurface);
                                // The parameters combine the controller's session and surface with
                                // the parsed group id, the resolved thread id and the fragment's
                                // thread key, and replace the controller's previous parameters in
                                // one assignment.
                                SearchQueryParams params = new SearchQueryParams();
                                params.fbUserSession = session;
                                params.groupId = parsedGroupId;
                                params.threadId = searchThreadId;
                                params.threadKey = threadKey;
                                params.surfaceType = controllerSurface;
                                params.resultsProvider = LazyProviders.lazy(114889);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                controller.queryParams = params;
                                SearchViewModelController currentController = fragment.viewModelController;
                                if (currentController == null) {
                                    NullChecks.throwUninitialized("viewModelController");
                                    throw ThrowHelper.createAndThrow();
                                }
                                // A new summary load starts only when the fragment has a summary;
                                // the loaded result goes to a callback bound to the current
                                // controller.
                                ThreadSummary summary = fragment.threadSummary;
                                fragment.requireContext();
                                if (summary != null) {
                                    pendingResult = ThreadSummaryLoader.load(currentController.fbUserSession, summary);
                                    callback = new ThreadLoadedCallback(currentController, pendingResult);
                                    executor = InstanceLookup.get(16446);
                                    break listen;
                                }
                                break done;
                            }
                        case 67:
                            {
                                // Splits inbox items into threads before the first section header
                                // and a map from each header to the number of threads after it.
                                // For example, [T1, H1, T2, T3, H2, T4] gives ungrouped [T1's
                                // summary] and sizes {H1: 2, H2: 1}.
                                InboxItemsResult result = (InboxItemsResult) argument;
                                LazyProvider4.ensureLoaded(((CommunityChannelsFragment) unwrapPayload(result, this)).dependencyLazy);
                                ImmutableList.Builder ungrouped = ImmutableList.builder();
                                ImmutableMap.Builder sectionSizes = new ImmutableMap.Builder();
                                Iterator iterator = result.getItems().iterator();
                                InboxItem header = null;
                                // Counts the threads that follow each section header.
                                sections: while (true) {
                                    // count starts at zero for each section because continue
                                    // sections re-enters the outer loop whenever a header is met.
                                    int count = 0;
                                    while (iterator.hasNext()) {
                                        InboxItem item = (InboxItem) iterator.next();
                                        if (item instanceof SectionHeaderItem) {
                                            // A header closes the previous section, so its count
                                            // is recorded only when the next header or the end of
                                            // the items arrives.
                                            if (header != null) {
                                                sectionSizes.put(header, Integer.valueOf(count));
                                            }
                                            header = item;
                                            continue sections;
                                        }
                                        // Items that are neither headers nor threads throw a
                                        // no-branch-matched error instead of being skipped.
                                        if (!(item instanceof ThreadItem)) {
                                            throw MiscHelpers.noWhenBranchMatched();
                                        }
                                        if (header == null) {
                                            ungrouped.add(((ThreadItem) item).threadSummary);
                                            continue;
                                        }
                                        // Threads inside a section are only counted; their
                                        // summaries are not added to any list here.
                                        count++;
                                    }
                                    if (header != null) {
                                        sectionSizes.put(header, Integer.valueOf(count));
                                    }
                                    ImmutableList list = ImmutableListOutlines.build(ungrouped);
                                    // ImmutableMap.Builder.build throws IllegalArgumentException
                                    // if the same header appears twice.
                                    ImmutableMap map = sectionSizes.build();
                                    NullChecks.checkNotNullMap(map);
                                    SectionedChannels channels = new SectionedChannels(0);
                                    channels.ungroupedThreads = list;
                                    channels.sectionSizes = map;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    return channels;
                                }
                            }
                        case 68:
                            {
                                // Sets the non-null argument as the new value of the view model's
                                // chats live data.
                                ChatsListViewModel viewModel = (ChatsListViewModel) unwrapPayload(argument, this);
                                DataOutlines.liveDataSetterOf(viewModel.setterProvider).set(viewModel.chats, argument);
                                break done;
                            }
                        case 69:
                            {
                                // Cases 69 and 70 wrap the non-null payload in a new key object;
                                // each call returns a new key even for the same payload.
                                Member member = (Member) payload;
                                NullChecks.checkNotNullValue(member);
                                MemberRowKey key = new MemberRowKey();
                                key.member = member;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return key;
                            }
                        case 70:
                            {
                                ProfileSheet sheet = (ProfileSheet) payload;
                                NullChecks.checkNotNullValue(sheet);
                                ProfileSheetKey key = new ProfileSheetKey();
                                key.profileSheet = sheet;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return key;
                            }
                        case 71:
                            {
                                // Marks the disclosure sheet as loaded, stores the disclosure,
                                // then rebuilds the sheet content from it; the flag and data are
                                // set before building so the new content reflects them.
                                DirectAddDisclosure disclosure = (DirectAddDisclosure) argument;
                                DirectAddDisclosureBottomSheetFragment fragment = (DirectAddDisclosureBottomSheetFragment) payload;
                                fragment.isLoading = false;
                                fragment.disclosure = disclosure;
                                fragment.getSheetLithoView().A14(fragment.buildContent(fragment.getSheetLithoView().A0B));
                                break done;
                            }
                        case 72:
                            {
                                // Cases 72 and 73 forward the copy and share presses of an invite
                                // link to the matching actions.
                                action = ((InviteLinkProps) payload).onCopy;
                                action.invoke();
                                break done;
                            }
                        case 73:
                            {
                                action = ((InviteLinkProps) payload).onShare;
                                action.invoke();
                                break done;
                            }
                        case 74:
                            {
                                // Cases 74 and 75 forward to the primary and secondary actions
                                // nested in the sheet props.
                                action = ((BottomSheetProps) payload).actions.onPrimary;
                                action.invoke();
                                break done;
                            }
                        case 75:
                            {
                                action = ((BottomSheetProps) payload).actions.onSecondary;
                                action.invoke();
                                break done;
                            }
                        case 76:
                            {
                                // Forwards confirmation of a notice to its onConfirm action.
                                action = ((NoticeProps) payload).actions.onConfirm;
                                action.invoke();
                                break done;
                            }
                        case 77:
                            {
                                // Runs the captured task only when it is not done yet, so a
                                // repeated call after completion has no effect.
                                DisposableTask task = (DisposableTask) payload;
                                if (!TaskOutlines.isDone(task)) {
                                    task.run();
                                }
                                break done;
                            }
                        case 78:
                            {
                                String query = (String) argument;
                                CommunitySearchController controller = (CommunitySearchController) payload;
                                // The query is run on the controller's executor rather than the
                                // calling thread.
                                Lazies.getExecutor(controller.executorProvider).execute(new SearchQueryRunnable(controller, query));
                                break done;
                            }
                        case 79:
                            {
                                // Returns the channels for the summary's canonical thread id, or
                                // null when the summary has no thread key.
                                ThreadSummary summary = (ThreadSummary) argument;
                                NullChecks.checkNotNull(summary);
                                ThreadKey threadKey = summary.threadKey;
                                if (threadKey != null) {
                                    long threadId = threadKey.getCanonicalId();
                                    return ((ChannelsRepository) LazyProvider4.get(((CommunityChatsViewModel) payload).repositoryLazy))
                                            .channelsFor(threadId);
                                }
                                return null;
                            }
                        case 80:
                            {
                                // Keeps the threads with pending join requests the current user
                                // can approve: thread items whose join approval mode needs admin
                                // approval, whose pending-request count metadata is present and
                                // above zero, and which the permission check accepts. Non-thread
                                // items are skipped.
                                InboxItemsResult result = (InboxItemsResult) argument;
                                NullChecks.checkNotNull(result);
                                JoinRequestPermissions permissions = (JoinRequestPermissions) SessionScope
                                        .get(((JoinRequestsViewModel) payload).fbUserSession, 115152);
                                List items = result.getItems();
                                AbstractCollection pending = BasicFactories.newArrayList();
                                for (InboxItem item : (List<InboxItem>) items) {
                                    if (item instanceof ThreadItem) {
                                        ThreadSummary summary = ((ThreadItem) item).threadSummary;
                                        if (summary.getJoinSettings().approvalMode == JoinApprovalMode.NEEDS_ADMIN_APPROVAL) {
                                            PendingJoinRequestsCountMetadata metadata = (PendingJoinRequestsCountMetadata) summary.getMetadata()
                                                    .get(PendingJoinRequestsCountMetadata.KEY);
                                            if (metadata != null && metadata.count > 0L && permissions.canApprove(summary)) {
                                                pending.add(summary);
                                            }
                                        }
                                    }
                                }
                                // Each call returns a new MutableLiveData holding the filtered
                                // list.
                                return new MutableLiveData(pending);
                            }
                        case 81:
                            {
                                // Builds a three-element key: the argument, then the row's section
                                // key, then its item key.
                                NullChecks.checkNotNullParameter(argument, 0);
                                Object[] keys = new Object[3];
                                keys[0] = argument;
                                ChannelRowKey rowKey = (ChannelRowKey) payload;
                                keys[1] = rowKey.sectionKey;
                                keys[2] = rowKey.itemKey;
                                return keys;
                            }
                        case 82:
                            ((RetryBannerProps) payload).callback.onRetry();
                            break done;
                        case 83:
                            ((ErrorBannerProps) payload).callback.onClose();
                            break done;
                        case 84:
                            {
                                // Builds the cancel-invite confirmation for a chat member after
                                // logging its impression; the negative button and display are set
                                // after the switch.
                                CancelChatCaptainInviteImplementation implementation = (CancelChatCaptainInviteImplementation) payload;
                                FbUserSession session = implementation.fbUserSession;
                                CommunityLogger logger = DataOutlines.loggerOf(implementation.loggerProvider);
                                FbUserSession loggingSession = implementation.fbUserSession;
                                MemberActionParams params = implementation.params;
                                ThreadSummary summary = params.threadSummary;
                                String parentThreadId = null;
                                ThreadKey threadKey;
                                String threadId;
                                Long communityId;
                                // threadId is null without a summary or a thread key; the
                                // community id is read whenever a summary exists, even if its key
                                // is missing.
                                if (summary != null && (threadKey = summary.threadKey) != null) {
                                    threadId = ThreadKey.threadIdString(threadKey);
                                    communityId = ThreadOutlines.communityIdOf(summary);
                                } else {
                                    threadId = null;
                                    if (summary == null) {
                                        communityId = null;
                                    } else {
                                        communityId = ThreadOutlines.communityIdOf(summary);
                                    }
                                }
                                // String.valueOf turns a null community id into the text "null",
                                // so the log then carries "null" rather than an absent field.
                                String communityIdString = String.valueOf(communityId);
                                if (summary != null) {
                                    ThreadKey parentKey = summary.parentThreadKey;
                                    if (parentKey != null) {
                                        parentThreadId = ThreadKey.threadIdString(parentKey);
                                    }
                                }
                                String userId = implementation.user.id;
                                Map extras = LoggingExtrasMapper.toMap(params.secondaryData);
                                logger.logImpression(loggingSession,
                                        new CommunityMessagingLoggerModel(null, null, threadId, communityIdString,
                                        parentThreadId, userId, null, "cancel_chat_host_invite_popup",
                                        "cancel_chat_host_invite_popup_rendered", "profile_bottom_sheet", null, extras));
                                ServiceLocator8.get(82820);
                                Context context = implementation.context;
                                dialog = DialogBuilders.create(context, implementation.colorScheme);
                                User user = implementation.user;
                                // Title and message are formatted with the member's first name;
                                // the message also takes the chat's name, or null when there is no
                                // summary.
                                dialog.setTitle(UiHelpers.getString(context, user.name.firstName, 2132020245));
                                String firstName = user.name.firstName;
                                ThreadSummary currentSummary = implementation.params.threadSummary;
                                dialog.setMessage(ResourceOutlines.formatWithGroupName(context, firstName,
                                        currentSummary != null ? currentSummary.name : null, 2132020243));
                                // The positive button is bound to the session and the
                                // implementation with its own number; the negative text and
                                // listener are stored for the shared tail.
                                DialogButtons.addPositive(dialog, session, implementation, 3, 2132020242);
                                negativeButtonText = 2132020244;
                                negativeListener = CancelChatCaptainDismissListener.INSTANCE;
                                break;
                            }
                        case 85:
                            {
                                // Same steps as case 84 for the invite-chat-host popup, with its
                                // own log names, strings, positive button number and dismiss
                                // listener.
                                InviteChatCaptainImplementation implementation = (InviteChatCaptainImplementation) payload;
                                FbUserSession session = implementation.fbUserSession;
                                CommunityLogger logger = DataOutlines.loggerOf(implementation.loggerProvider);
                                FbUserSession loggingSession = implementation.fbUserSession;
                                MemberActionParams params = implementation.params;
                                ThreadSummary summary = params.threadSummary;
                                String parentThreadId = null;
                                ThreadKey threadKey;
                                String threadId;
                                Long communityId;
                                if (summary != null && (threadKey = summary.threadKey) != null) {
                                    threadId = ThreadKey.threadIdString(threadKey);
                                    communityId = ThreadOutlines.communityIdOf(summary);
                                } else {
                                    threadId = null;
                                    if (summary == null) {
                                        communityId = null;
                                    } else {
                                        communityId = ThreadOutlines.communityIdOf(summary);
                                    }
                                }
                                String communityIdString = String.valueOf(communityId);
                                if (summary != null) {
                                    ThreadKey parentKey = summary.parentThreadKey;
                                    if (parentKey != null) {
                                        parentThreadId = ThreadKey.threadIdString(parentKey);
                                    }
                                }
                                String userId = implementation.user.id;
                                Map extras = LoggingExtrasMapper.toMap(params.secondaryData);
                                logger.logImpression(loggingSession,
                                        new CommunityMessagingLoggerModel(null, null, threadId, communityIdString,
                                        parentThreadId, userId, null, "invite_chat_host_popup",
                                        "invite_chat_host_popup_rendered", "profile_bottom_sheet", null, extras));
                                ServiceLocator8.get(82820);
                                Context context = implementation.context;
                                dialog = DialogBuilders.create(context, implementation.colorScheme);
                                User user = implementation.user;
                                dialog.setTitle(UiHelpers.getString(context, user.name.firstName, 2132026563));
                                String firstName = user.name.firstName;
                                ThreadSummary currentSummary = implementation.params.threadSummary;
                                dialog.setMessage(ResourceOutlines.formatWithGroupName(context, firstName,
                                        currentSummary != null ? currentSummary.name : null, 2132026561));
                                DialogButtons.addPositive(dialog, session, implementation, 4, 2132026562);
                                negativeButtonText = 2132026560;
                                negativeListener = InviteChatCaptainDismissListener.INSTANCE;
                                break;
                            }
                        case 86:
                            {
                                // Same steps as case 84 for the remove-chat-host popup, with its
                                // own log names, strings, positive button number and dismiss
                                // listener.
                                RemoveChatCaptainImplementation implementation = (RemoveChatCaptainImplementation) payload;
                                FbUserSession session = implementation.fbUserSession;
                                CommunityLogger logger = DataOutlines.loggerOf(implementation.loggerProvider);
                                FbUserSession loggingSession = implementation.fbUserSession;
                                MemberActionParams params = implementation.params;
                                ThreadSummary summary = params.threadSummary;
                                String parentThreadId = null;
                                ThreadKey threadKey;
                                String threadId;
                                Long communityId;
                                if (summary != null && (threadKey = summary.threadKey) != null) {
                                    threadId = ThreadKey.threadIdString(threadKey);
                                    communityId = ThreadOutlines.communityIdOf(summary);
                                } else {
                                    threadId = null;
                                    if (summary == null) {
                                        communityId = null;
                                    } else {
                                        communityId = ThreadOutlines.communityIdOf(summary);
                                    }
                                }
                                String communityIdString = String.valueOf(communityId);
                                if (summary != null) {
                                    ThreadKey parentKey = summary.parentThreadKey;
                                    if (parentKey != null) {
                                        parentThreadId = ThreadKey.threadIdString(parentKey);
                                    }
                                }
                                String userId = implementation.user.id;
                                Map extras = LoggingExtrasMapper.toMap(params.secondaryData);
                                logger.logImpression(loggingSession,
                                        new CommunityMessagingLoggerModel(null, null, threadId, communityIdString,
                                        parentThreadId, userId, null, "remove_chat_host_popup",
                                        "remove_chat_host_popup_rendered", "profile_bottom_sheet", null, extras));
                                ServiceLocator8.get(82820);
                                Context context = implementation.context;
                                dialog = DialogBuilders.create(context, implementation.colorScheme);
                                User user = implementation.user;
                                dialog.setTitle(UiHelpers.getString(context, user.name.firstName, 2132035408));
                                String firstName = user.name.firstName;
                                ThreadSummary currentSummary = implementation.params.threadSummary;
                                dialog.setMessage(ResourceOutlines.formatWithGroupName(context, firstName,
                                        currentSummary != null ? currentSummary.name : null, 2132035406));
                                DialogButtons.addPositive(dialog, session, implementation, 5, 2132035407);
                                negativeButtonText = 2132035405;
                                negativeListener = RemoveChatCaptainDismissListener.INSTANCE;
                                break;
                            }
                        case 87:
                            {
                                // Cases 87 and 88 log that an external share button was rendered;
                                // a missing thread summary throws instead of logging.
                                ShareToLineHscrollButtonImplementation implementation = (ShareToLineHscrollButtonImplementation) payload;
                                FbUserSession session = implementation.fbUserSession;
                                ThreadSummary summary = implementation.threadSummary;
                                if (summary == null) {
                                    throw BasicFactories.requiredValueWasNull();
                                }
                                String entryPoint = implementation.entryPoint;
                                ShareLogger.logEvent(implementation.context, session, summary, entryPoint,
                                        "share_to_line_rendered");
                                break done;
                            }
                        case 88:
                            {
                                ShareToTelegramHscrollButtonImplementation implementation = (ShareToTelegramHscrollButtonImplementation) payload;
                                FbUserSession session = implementation.fbUserSession;
                                ThreadSummary summary = implementation.threadSummary;
                                if (summary == null) {
                                    throw BasicFactories.requiredValueWasNull();
                                }
                                String entryPoint = implementation.entryPoint;
                                ShareLogger.logEvent(implementation.context, session, summary, entryPoint,
                                        "share_to_telegram_rendered");
                                break done;
                            }
                        case 89:
                            {
                                // Logs that a chat suggestion badge was rendered for the community
                                // and group ids in the props; the argument must be non-null.
                                NullChecks.checkNotNull(argument);
                                CommunityLogger logger = LoggingOutlines.communityLogger();
                                ChatSuggestionBadgeProps props = (ChatSuggestionBadgeProps) payload;
                                FbUserSession session = props.fbUserSession;
                                ChatSuggestionIds ids = props.ids;
                                String communityId = String.valueOf(ids.communityId);
                                String groupId = String.valueOf(ids.groupId);
                                logger.logImpression(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId, null, null,
                                        "highlighted_insights", "channel_list", "chat_suggestion_badge_rendered", null,
                                        null, null));
                                break done;
                            }
                        case 90:
                            {
                                // Computes the member's community and group ids from the params
                                // and stores them on the implementation before logging, so the log
                                // and the dialog's positive button see the same values.
                                AddModeratorMenuItemImplementation implementation = (AddModeratorMenuItemImplementation) payload;
                                MemberActionsHelper helper = SheetOutlines.memberActionsHelper();
                                MemberActionParams params = implementation.params;
                                implementation.communityId = helper.communityIdOf(params);
                                implementation.groupId = helper.groupIdOf(params);
                                // A thread id is stored only for community channel threads, and
                                // such a thread must have a key; other thread types keep the
                                // stored thread id unchanged.
                                if (params.threadType == ThreadFolder.COMMUNITY_CHANNELS) {
                                    ThreadKey threadKey = MemberActionsHelper.threadKeyOf(params);
                                    if (threadKey == null) {
                                        throw BasicFactories.requiredValueWasNull();
                                    }
                                    implementation.threadId = ValueOutlines.threadIdOf(threadKey);
                                }
                                CommunityLogger logger = DataOutlines.loggerOf(implementation.loggerProvider);
                                FbUserSession session = implementation.fbUserSession;
                                String communityId = String.valueOf(implementation.communityId);
                                String groupId = String.valueOf(implementation.groupId);
                                Long threadId = implementation.threadId;
                                String clickTarget = null;
                                // A null thread id is logged as null rather than as text; the
                                // click target comes from the admin logging extras when present.
                                String threadIdString = SheetOutlines.longToStringOr(threadId, null);
                                String userId = implementation.user.id;
                                ParcelableSecondaryData data = implementation.params.secondaryData;
                                if (data != null) {
                                    AdminActionsLoggingExtras extras = AdminOutlines.adminLoggingExtrasOf(data);
                                    if (extras != null) {
                                        clickTarget = extras.clickTarget;
                                    }
                                }
                                logger.logAction(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId,
                                        threadIdString, userId, "add_as_moderator_button", "profile_popup",
                                        "add_member_as_moderator_initiated", clickTarget, null, null));
                                // The confirmation context is built before the host is told the
                                // dialog action started, and both happen before the dialog is
                                // built.
                                ConfirmationContext confirmation = ConfirmationContext.of(implementation.confirmationSource);
                                MemberActionHost.startAction(implementation.host, "promote_to_moderator_user_dialog");
                                dialog = DialogBuilders.create(implementation.context, implementation.colorScheme);
                                dialog.setTitle(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132018168));
                                dialog.setMessage(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132018167));
                                // Title and message both format the member's name; the negative
                                // button and display follow after the switch.
                                DialogButtons.addPositive(dialog, confirmation, implementation, 6, 2132018166);
                                negativeButtonText = 2132018165;
                                negativeListener = AddModeratorDismissListener.INSTANCE;
                                break;
                            }
                        case 91:
                            {
                                // Opens the ban-from-chat sheet for the member: the host is told
                                // first, and a missing summary throws before the sheet is built.
                                BanMemberFromChatImplementation implementation = (BanMemberFromChatImplementation) payload;
                                implementation.host.onActionStarted("ban_member_from_chat");
                                SheetFragmentManager fragmentManager = implementation.fragmentManager;
                                User user = implementation.user;
                                ThreadSummary summary = implementation.params.threadSummary;
                                if (summary == null) {
                                    throw BasicFactories.requiredValueWasNull();
                                }
                                ThreadKey threadKey = ArgChecker.threadKeyOf(summary);
                                MigSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                                BoxingHelpers.checkArguments(fragmentManager, user);
                                SheetDialog sheet = new BanMemberFromChatBottomSheet();
                                // The sheet's arguments carry the thread key under threadKey and
                                // the user under user; it is shown with its own tag.
                                FragmentOutlines.setArguments(sheet,
                                        ViewHelpers.bundleOf("threadKey", threadKey, Pair2.of("user", user)));
                                sheet.show(fragmentManager, "BanMemberFromChatBottomSheet");
                                break done;
                            }
                        case 92:
                            ((MemberActionHost) payload).dispatch(new HostAction(0));
                            break done;
                        case 93:
                            {
                                // Logs and opens the block-member options sheet. Logging fields
                                // fall back step by step: surface to profile_popup, click target
                                // to remove_from_group_button, entry point to the extras' click
                                // target, and extra fields to an empty map.
                                BlockMemberFromGroupMenuItemImplementation implementation = (BlockMemberFromGroupMenuItemImplementation) payload;
                                FbUserSession session = implementation.fbUserSession;
                                CommunityLogger logger = LoggingOutlines.communityLogger();
                                ParcelableSecondaryData data = implementation.params.secondaryData;
                                String noThreadId = null;
                                AdminActionsLoggingExtras extras;
                                String surface;
                                // When extras exist but have no surface, the default is still
                                // applied, so surface is never null below.
                                if (data != null) {
                                    extras = AdminOutlines.adminLoggingExtrasOf(data);
                                    if (extras != null) {
                                        surface = extras.surface;
                                        if (surface == null) {
                                            surface = "profile_popup";
                                        }
                                    } else {
                                        surface = "profile_popup";
                                    }
                                } else {
                                    extras = null;
                                    surface = "profile_popup";
                                }
                                String clickTarget;
                                if (extras == null || (clickTarget = extras.clickTarget) == null) {
                                    clickTarget = "remove_from_group_button";
                                }
                                String entryPoint;
                                // With no entry point on the extras, the extras are looked up
                                // again and their click target is used; for extras with entryPoint
                                // null and clickTarget "x", the entry point logged is "x".
                                if (extras == null || (entryPoint = extras.entryPoint) == null) {
                                    if (data != null) {
                                        AdminActionsLoggingExtras fallbackExtras = AdminOutlines.adminLoggingExtrasOf(data);
                                        if (fallbackExtras != null) {
                                            entryPoint = fallbackExtras.clickTarget;
                                        } else {
                                            entryPoint = null;
                                        }
                                    } else {
                                        entryPoint = null;
                                    }
                                }
                                Map extraFields;
                                if (extras == null || (extraFields = extras.extraFields) == null) {
                                    extraFields = MapOutlines.emptyMap();
                                }
                                // The community id is read through its property delegate at index
                                // 0 of the class's property table, once as text for the log and
                                // once as a long for the sheet.
                                LongPropertyDelegate communityIdDelegate = implementation.communityIdDelegate;
                                PropertyRef[] properties = BlockMemberFromGroupMenuItemImplementation.PROPERTIES;
                                String communityId = LongPropertyDelegate.getAsString(communityIdDelegate, properties, 0);
                                String groupId = String.valueOf(implementation.groupId);
                                Long threadId = implementation.threadId;
                                String threadIdString = threadId != null ? ValueHelpers.longToString(threadId) : noThreadId;
                                String userId = implementation.user.id;
                                logger.logAction(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId,
                                        threadIdString, userId, clickTarget, surface,
                                        "group_admin_block_participant_initiated", entryPoint, null, extraFields));
                                implementation.host.onActionStarted("block_from_group_user_dialog");
                                SheetFragmentManager fragmentManager = implementation.fragmentManager;
                                User user = implementation.user;
                                long communityIdValue = LongPropertyDelegate.getLong(implementation.communityIdDelegate, properties, 0);
                                long groupIdValue = implementation.groupId;
                                // The thread id is unboxed for the sheet, so it must be set by the
                                // time this runs.
                                long threadIdValue = BoxingHelpers.unboxLong(implementation.threadId);
                                BlockMemberOptionsBottomSheetFragment.show(fragmentManager, user,
                                        implementation.params.secondaryData, communityIdValue, groupIdValue, threadIdValue);
                                break done;
                            }
                        case 94:
                            {
                                // Same flow as case 90 for cancelling an admin invite, except the
                                // ids are written through property delegates at indexes 1 and 2
                                // and read back through them for the log.
                                CancelAdminInviteMenuItemImplementation implementation = (CancelAdminInviteMenuItemImplementation) payload;
                                MemberActionsHelper helper = SheetOutlines.memberActionsHelper();
                                MemberActionParams params = implementation.params;
                                long communityIdValue = helper.communityIdOf(params);
                                LongPropertyDelegate communityIdDelegate = implementation.communityIdDelegate;
                                PropertyRef[] properties = CancelAdminInviteMenuItemImplementation.PROPERTIES;
                                LongPropertyDelegate.setLong(communityIdDelegate, properties, 1, communityIdValue);
                                long groupIdValue = helper.groupIdOf(params);
                                LongPropertyDelegate.setLong(implementation.groupIdDelegate, properties, 2, groupIdValue);
                                if (params.threadType == ThreadFolder.COMMUNITY_CHANNELS) {
                                    ThreadKey threadKey = MemberActionsHelper.threadKeyOf(params);
                                    if (threadKey == null) {
                                        throw BasicFactories.requiredValueWasNull();
                                    }
                                    implementation.threadId = ValueOutlines.threadIdOf(threadKey);
                                }
                                CommunityLogger logger = DataOutlines.loggerOf(implementation.loggerProvider);
                                FbUserSession session = implementation.fbUserSession;
                                String communityId = LongPropertyDelegate.getAsString(implementation.communityIdDelegate, properties, 1);
                                String groupId = LongPropertyDelegate.getAsString(implementation.groupIdDelegate, properties, 2);
                                Long threadId = implementation.threadId;
                                String clickTarget = null;
                                String threadIdString = SheetOutlines.longToStringOr(threadId, null);
                                String userId = implementation.user.id;
                                ParcelableSecondaryData data = implementation.params.secondaryData;
                                if (data != null) {
                                    AdminActionsLoggingExtras extras = AdminOutlines.adminLoggingExtrasOf(data);
                                    if (extras != null) {
                                        clickTarget = extras.clickTarget;
                                    }
                                }
                                logger.logAction(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId,
                                        threadIdString, userId, "cnacel_admin_invite_button", "profile_popup",
                                        "cancel_admin_invite_initiated", clickTarget, null, null));
                                // The host is told the dialog action started before the dialog is
                                // built; title and message format the member's name.
                                ConfirmationContext confirmation = ConfirmationContext.of(implementation.confirmationSource);
                                MemberActionHost.startAction(implementation.host, "cancel_admin_invite_user_dialog");
                                dialog = DialogBuilders.create(implementation.context, implementation.colorScheme);
                                dialog.setTitle(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132020227));
                                dialog.setMessage(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132020226));
                                DialogButtons.addPositive(dialog, confirmation, implementation, 7, 2132020224);
                                negativeButtonText = 2132020223;
                                negativeListener = CancelAdminInviteDismissListener.INSTANCE;
                                break;
                            }
                        case 95:
                            {
                                // Same flow as case 94 for cancelling a moderator invite, with its
                                // own log names, strings, positive button number and dismiss
                                // listener.
                                CancelModeratorInviteMenuItemImplementation implementation = (CancelModeratorInviteMenuItemImplementation) payload;
                                MemberActionsHelper helper = SheetOutlines.memberActionsHelper();
                                MemberActionParams params = implementation.params;
                                long communityIdValue = helper.communityIdOf(params);
                                LongPropertyDelegate communityIdDelegate = implementation.communityIdDelegate;
                                PropertyRef[] properties = CancelModeratorInviteMenuItemImplementation.PROPERTIES;
                                LongPropertyDelegate.setLong(communityIdDelegate, properties, 1, communityIdValue);
                                long groupIdValue = helper.groupIdOf(params);
                                LongPropertyDelegate.setLong(implementation.groupIdDelegate, properties, 2, groupIdValue);
                                if (params.threadType == ThreadFolder.COMMUNITY_CHANNELS) {
                                    ThreadKey threadKey = MemberActionsHelper.threadKeyOf(params);
                                    if (threadKey == null) {
                                        throw BasicFactories.requiredValueWasNull();
                                    }
                                    implementation.threadId = ValueOutlines.threadIdOf(threadKey);
                                }
                                CommunityLogger logger = DataOutlines.loggerOf(implementation.loggerProvider);
                                FbUserSession session = implementation.fbUserSession;
                                String communityId = LongPropertyDelegate.getAsString(implementation.communityIdDelegate, properties, 1);
                                String groupId = LongPropertyDelegate.getAsString(implementation.groupIdDelegate, properties, 2);
                                Long threadId = implementation.threadId;
                                String clickTarget = null;
                                String threadIdString = SheetOutlines.longToStringOr(threadId, null);
                                String userId = implementation.user.id;
                                ParcelableSecondaryData data = implementation.params.secondaryData;
                                if (data != null) {
                                    AdminActionsLoggingExtras extras = AdminOutlines.adminLoggingExtrasOf(data);
                                    if (extras != null) {
                                        clickTarget = extras.clickTarget;
                                    }
                                }
                                logger.logAction(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId,
                                        threadIdString, userId, "cancel_moderator_invite_button", "profile_popup",
                                        "cancel_moderator_invite_initiated", clickTarget, null, null));
                                ConfirmationContext confirmation = ConfirmationContext.of(implementation.confirmationSource);
                                MemberActionHost.startAction(implementation.host, "cancel_moderator_invite_user_dialog");
                                dialog = DialogBuilders.create(implementation.context, implementation.colorScheme);
                                dialog.setTitle(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132020264));
                                dialog.setMessage(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132020263));
                                DialogButtons.addPositive(dialog, confirmation, implementation, 8, 2132020261);
                                negativeButtonText = 2132020260;
                                negativeListener = CancelModeratorInviteDismissListener.INSTANCE;
                                break;
                            }
                        case 96:
                            {
                                // Same logging fallbacks as case 93, then opens the mute options
                                // sheet with the thread id, community id and group id in that
                                // order.
                                MuteMemberFromGroupMenuItemImplementation implementation = (MuteMemberFromGroupMenuItemImplementation) payload;
                                FbUserSession session = implementation.fbUserSession;
                                CommunityLogger logger = LoggingOutlines.communityLogger();
                                ParcelableSecondaryData data = implementation.params.secondaryData;
                                String noThreadId = null;
                                AdminActionsLoggingExtras extras;
                                String surface;
                                if (data != null) {
                                    extras = AdminOutlines.adminLoggingExtrasOf(data);
                                    if (extras != null) {
                                        surface = extras.surface;
                                        if (surface == null) {
                                            surface = "profile_popup";
                                        }
                                    } else {
                                        surface = "profile_popup";
                                    }
                                } else {
                                    extras = null;
                                    surface = "profile_popup";
                                }
                                String clickTarget;
                                if (extras == null || (clickTarget = extras.clickTarget) == null) {
                                    clickTarget = "remove_from_group_button";
                                }
                                String entryPoint;
                                if (extras == null || (entryPoint = extras.entryPoint) == null) {
                                    if (data != null) {
                                        AdminActionsLoggingExtras fallbackExtras = AdminOutlines.adminLoggingExtrasOf(data);
                                        if (fallbackExtras != null) {
                                            entryPoint = fallbackExtras.clickTarget;
                                        } else {
                                            entryPoint = null;
                                        }
                                    } else {
                                        entryPoint = null;
                                    }
                                }
                                Map extraFields;
                                if (extras == null || (extraFields = extras.extraFields) == null) {
                                    extraFields = MapOutlines.emptyMap();
                                }
                                LongPropertyDelegate communityIdDelegate = implementation.communityIdDelegate;
                                PropertyRef[] properties = MuteMemberFromGroupMenuItemImplementation.PROPERTIES;
                                String communityId = LongPropertyDelegate.getAsString(communityIdDelegate, properties, 0);
                                Long threadId = implementation.threadId;
                                String threadIdString = threadId != null ? ValueHelpers.longToString(threadId) : noThreadId;
                                String groupId = String.valueOf(implementation.groupId);
                                String userId = implementation.user.id;
                                logger.logAction(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId,
                                        threadIdString, userId, clickTarget, surface,
                                        "suspend_member_in_group_initiated", entryPoint, null, extraFields));
                                implementation.host.onActionStarted("mute_from_group_user_dialog");
                                SheetFragmentManager fragmentManager = implementation.fragmentManager;
                                User user = implementation.user;
                                long communityIdValue = LongPropertyDelegate.getLong(implementation.communityIdDelegate, properties, 0);
                                long groupIdValue = implementation.groupId;
                                Long threadIdValue = BoxingHelpers.unboxLong(implementation.threadId);
                                MuteMemberOptionsFragment.show(fragmentManager, user, implementation.params.secondaryData,
                                        threadIdValue, communityIdValue, groupIdValue);
                                break done;
                            }
                        case 97:
                            {
                                // Same flow as case 94 for promoting a member to admin; the dialog
                                // message depends on the group type.
                                PromoteMemberToAdminMenuItemImplementation implementation = (PromoteMemberToAdminMenuItemImplementation) payload;
                                MemberActionsHelper helper = SheetOutlines.memberActionsHelper();
                                MemberActionParams params = implementation.params;
                                long communityIdValue = helper.communityIdOf(params);
                                LongPropertyDelegate communityIdDelegate = implementation.communityIdDelegate;
                                PropertyRef[] properties = PromoteMemberToAdminMenuItemImplementation.PROPERTIES;
                                LongPropertyDelegate.setLong(communityIdDelegate, properties, 1, communityIdValue);
                                long groupIdValue = helper.groupIdOf(params);
                                LongPropertyDelegate.setLong(implementation.groupIdDelegate, properties, 2, groupIdValue);
                                if (params.threadType == ThreadFolder.COMMUNITY_CHANNELS) {
                                    ThreadKey threadKey = MemberActionsHelper.threadKeyOf(params);
                                    if (threadKey == null) {
                                        throw BasicFactories.requiredValueWasNull();
                                    }
                                    implementation.threadId = ValueOutlines.threadIdOf(threadKey);
                                }
                                CommunityLogger logger = DataOutlines.loggerOf(implementation.loggerProvider);
                                FbUserSession session = implementation.fbUserSession;
                                String communityId = LongPropertyDelegate.getAsString(implementation.communityIdDelegate, properties, 1);
                                String groupId = LongPropertyDelegate.getAsString(implementation.groupIdDelegate, properties, 2);
                                Long threadId = implementation.threadId;
                                String clickTarget = null;
                                String threadIdString = SheetOutlines.longToStringOr(threadId, null);
                                String userId = implementation.user.id;
                                ParcelableSecondaryData data = implementation.params.secondaryData;
                                if (data != null) {
                                    AdminActionsLoggingExtras extras = AdminOutlines.adminLoggingExtrasOf(data);
                                    if (extras != null) {
                                        clickTarget = extras.clickTarget;
                                    }
                                }
                                logger.logAction(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId,
                                        threadIdString, userId, "add_as_moderator_button", "profile_popup",
                                        "add_member_as_admin_initiated", clickTarget, null, null));
                                ConfirmationContext confirmation = ConfirmationContext.of(implementation.confirmationSource);
                                MemberActionHost.startAction(implementation.host, "promote_to_admin_user_dialog");
                                dialog = DialogBuilders.create(implementation.context, implementation.colorScheme);
                                dialog.setTitle(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132034750));
                                Resources resources = implementation.context.getResources();
                                // Restricted groups, judged from the group id read back through
                                // its delegate, get a different message string than other groups.
                                int messageText = CommunityTypes.INSTANCE.isRestrictedGroup(
                                        LongPropertyDelegate.getLong(implementation.groupIdDelegate, properties, 2))
                                        ? 2132034749 : 2132034748;
                                dialog.setMessage(SheetOutlines.formatWithUserName(resources, implementation.user, messageText));
                                DialogButtons.addPositive(dialog, confirmation, implementation, 9, 2132034752);
                                negativeButtonText = 2132034746;
                                negativeListener = PromoteToAdminDismissListener.INSTANCE;
                                break;
                            }
                        case 98:
                            {
                                // Same flow as case 94 for removing an admin, with its own log
                                // names, strings, positive button number and dismiss listener.
                                RemoveAdminMenuItemImplementation implementation = (RemoveAdminMenuItemImplementation) payload;
                                MemberActionsHelper helper = SheetOutlines.memberActionsHelper();
                                MemberActionParams params = implementation.params;
                                long communityIdValue = helper.communityIdOf(params);
                                LongPropertyDelegate communityIdDelegate = implementation.communityIdDelegate;
                                PropertyRef[] properties = RemoveAdminMenuItemImplementation.PROPERTIES;
                                LongPropertyDelegate.setLong(communityIdDelegate, properties, 1, communityIdValue);
                                long groupIdValue = helper.groupIdOf(params);
                                LongPropertyDelegate.setLong(implementation.groupIdDelegate, properties, 2, groupIdValue);
                                if (params.threadType == ThreadFolder.COMMUNITY_CHANNELS) {
                                    ThreadKey threadKey = MemberActionsHelper.threadKeyOf(params);
                                    if (threadKey == null) {
                                        throw BasicFactories.requiredValueWasNull();
                                    }
                                    implementation.threadId = ValueOutlines.threadIdOf(threadKey);
                                }
                                CommunityLogger logger = DataOutlines.loggerOf(implementation.loggerProvider);
                                FbUserSession session = implementation.fbUserSession;
                                String communityId = LongPropertyDelegate.getAsString(implementation.communityIdDelegate, properties, 1);
                                String groupId = LongPropertyDelegate.getAsString(implementation.groupIdDelegate, properties, 2);
                                Long threadId = implementation.threadId;
                                String clickTarget = null;
                                String threadIdString = SheetOutlines.longToStringOr(threadId, null);
                                String userId = implementation.user.id;
                                ParcelableSecondaryData data = implementation.params.secondaryData;
                                if (data != null) {
                                    AdminActionsLoggingExtras extras = AdminOutlines.adminLoggingExtrasOf(data);
                                    if (extras != null) {
                                        clickTarget = extras.clickTarget;
                                    }
                                }
                                logger.logAction(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId,
                                        threadIdString, userId, "remove_admin_button", "profile_popup",
                                        "remove_as_admin_initiated", clickTarget, null, null));
                                ConfirmationContext confirmation = ConfirmationContext.of(implementation.confirmationSource);
                                MemberActionHost.startAction(implementation.host, "remove_admin_user_dialog");
                                dialog = DialogBuilders.create(implementation.context, implementation.colorScheme);
                                dialog.setTitle(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132035393));
                                dialog.setMessage(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132035392));
                                DialogButtons.addPositive(dialog, confirmation, implementation, 10, 2132035390);
                                negativeButtonText = 2132035389;
                                negativeListener = RemoveAdminDismissListener.INSTANCE;
                                break;
                            }
                        case 99:
                            {
                                // Removes a member from a chat directly, without a confirmation
                                // dialog: ids are computed as in case 90, the action is logged
                                // with the same fallbacks as case 93, and a removal flow is
                                // started.
                                RemoveMemberFromChatMenuItemImplementation implementation = (RemoveMemberFromChatMenuItemImplementation) payload;
                                FbUserSession session = implementation.fbUserSession;
                                MemberActionsHelper helper = SheetOutlines.memberActionsHelper();
                                MemberActionParams params = implementation.params;
                                implementation.communityId = helper.communityIdOf(params);
                                implementation.groupId = helper.groupIdOf(params);
                                if (params.threadType == ThreadFolder.COMMUNITY_CHANNELS) {
                                    ThreadKey threadKey = MemberActionsHelper.threadKeyOf(params);
                                    if (threadKey == null) {
                                        throw BasicFactories.requiredValueWasNull();
                                    }
                                    implementation.threadId = ValueOutlines.threadIdOf(threadKey);
                                }
                                CommunityLogger logger = LoggingOutlines.communityLogger();
                                ParcelableSecondaryData data = implementation.params.secondaryData;
                                String noThreadId = null;
                                AdminActionsLoggingExtras extras;
                                String surface;
                                if (data != null) {
                                    extras = AdminOutlines.adminLoggingExtrasOf(data);
                                    if (extras != null) {
                                        surface = extras.surface;
                                        if (surface == null) {
                                            surface = "profile_popup";
                                        }
                                    } else {
                                        surface = "profile_popup";
                                    }
                                } else {
                                    extras = null;
                                    surface = "profile_popup";
                                }
                                String clickTarget;
                                if (extras == null || (clickTarget = extras.clickTarget) == null) {
                                    clickTarget = "remove_from_chat_button";
                                }
                                String entryPoint;
                                if (extras == null || (entryPoint = extras.entryPoint) == null) {
                                    if (data != null) {
                                        AdminActionsLoggingExtras fallbackExtras = AdminOutlines.adminLoggingExtrasOf(data);
                                        if (fallbackExtras != null) {
                                            entryPoint = fallbackExtras.clickTarget;
                                        } else {
                                            entryPoint = null;
                                        }
                                    } else {
                                        entryPoint = null;
                                    }
                                }
                                Map extraFields;
                                if (extras == null || (extraFields = extras.extraFields) == null) {
                                    extraFields = MapOutlines.emptyMap();
                                }
                                FbUserSession loggingSession = implementation.fbUserSession;
                                String communityId = String.valueOf(implementation.communityId);
                                String groupId = String.valueOf(implementation.groupId);
                                Long threadId = implementation.threadId;
                                String threadIdString = threadId != null ? ValueHelpers.longToString(threadId) : noThreadId;
                                String userId = implementation.user.id;
                                logger.logAction(loggingSession,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId,
                                        threadIdString, userId, clickTarget, surface,
                                        "remove_member_from_group_initiated", entryPoint, null, extraFields));
                                // A new flow id is created and started under profile_popup; the
                                // same id is passed to the removal call or to the failure end
                                // below.
                                UserFlowLogger flowLogger = (UserFlowLogger) InstanceLookup.get(131105);
                                long generateNewFlowId = flowLogger.generateNewFlowId(57147394);
                                AdminOutlines.startFlow(flowLogger, "profile_popup", generateNewFlowId, false);
                                RemoveParticipantHelper removeHelper = (RemoveParticipantHelper) ServiceLocator8.get(115043);
                                // The removal listener is set on the helper before any removal
                                // starts, so results reach this implementation.
                                removeHelper.listener = new RemovalListener(implementation);
                                MemberActionParams currentParams = implementation.params;
                                ThreadSummary summary = currentParams.threadSummary;
                                RenderContext renderContext = implementation.renderContext;
                                // With a summary the member is removed from that thread; without
                                // one, the params must carry a thread key.
                                if (summary != null) {
                                    removeHelper.removeFromThread(renderContext.androidContext, session, summary,
                                            implementation.user, generateNewFlowId);
                                    break done;
                                }
                                Context context = renderContext.androidContext;
                                User user = implementation.user;
                                ThreadKey threadKey = currentParams.threadKey;
                                if (threadKey == null) {
                                    throw BasicFactories.requiredValueWasNull();
                                }
                                CoreOutlines.checkParameters(0, session, context, user);
                                // A key that is not a group key ends the flow as failed and
                                // removes nothing.
                                if (!ThreadKey.isGroupKey(threadKey)) {
                                    InvokeOutlines.userFlowLoggerOf(removeHelper.flowLoggerProvider)
                                            .flowEndFail(generateNewFlowId, ErrorStrings.get(1510), null);
                                    break done;
                                }
                                // Group removal uses the member's user id and the same flow id.
                                RemoveParticipantHelper.removeFromGroup(context, session, threadKey, removeHelper, user,
                                        ThreadOutlines.userIdOf(user), generateNewFlowId);
                                break done;
                            }
                        case 100:
                            {
                                // Same logging fallbacks as case 93, then opens the remove-member
                                // options sheet with community, group and thread ids.
                                RemoveMemberFromGroupMenuItemImplementation implementation = (RemoveMemberFromGroupMenuItemImplementation) payload;
                                CommunityLogger logger = LoggingOutlines.communityLogger();
                                ParcelableSecondaryData data = implementation.params.secondaryData;
                                String noThreadId = null;
                                AdminActionsLoggingExtras extras;
                                String surface;
                                if (data != null) {
                                    extras = AdminOutlines.adminLoggingExtrasOf(data);
                                    if (extras != null) {
                                        surface = extras.surface;
                                        if (surface == null) {
                                            surface = "profile_popup";
                                        }
                                    } else {
                                        surface = "profile_popup";
                                    }
                                } else {
                                    extras = null;
                                    surface = "profile_popup";
                                }
                                String clickTarget;
                                if (extras == null || (clickTarget = extras.clickTarget) == null) {
                                    clickTarget = "remove_from_group_button";
                                }
                                String entryPoint;
                                if (extras == null || (entryPoint = extras.entryPoint) == null) {
                                    if (data != null) {
                                        AdminActionsLoggingExtras fallbackExtras = AdminOutlines.adminLoggingExtrasOf(data);
                                        if (fallbackExtras != null) {
                                            entryPoint = fallbackExtras.clickTarget;
                                        } else {
                                            entryPoint = null;
                                        }
                                    } else {
                                        entryPoint = null;
                                    }
                                }
                                Map extraFields;
                                if (extras == null || (extraFields = extras.extraFields) == null) {
                                    extraFields = MapOutlines.emptyMap();
                                }
                                FbUserSession session = implementation.fbUserSession;
                                LongPropertyDelegate communityIdDelegate = implementation.communityIdDelegate;
                                PropertyRef[] properties = RemoveMemberFromGroupMenuItemImplementation.PROPERTIES;
                                String communityId = LongPropertyDelegate.getAsString(communityIdDelegate, properties, 0);
                                String groupId = String.valueOf(implementation.groupId);
                                Long threadId = implementation.threadId;
                                String threadIdString = threadId != null ? ValueHelpers.longToString(threadId) : noThreadId;
                                String userId = implementation.user.id;
                                logger.logAction(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId,
                                        threadIdString, userId, clickTarget, surface,
                                        "remove_member_from_group_initiated", entryPoint, null, extraFields));
                                implementation.host.onActionStarted("remove_from_group_user_dialog");
                                SheetFragmentManager fragmentManager = implementation.fragmentManager;
                                User user = implementation.user;
                                long communityIdValue = LongPropertyDelegate.getLong(implementation.communityIdDelegate, properties, 0);
                                long groupIdValue = implementation.groupId;
                                long threadIdValue = BoxingHelpers.unboxLong(implementation.threadId);
                                RemoveMemberOptionsBottomSheetFragment.show(fragmentManager, user,
                                        implementation.params.secondaryData, communityIdValue, groupIdValue, threadIdValue);
                                break done;
                            }
                        case 101:
                            {
                                // Same flow as case 94 for removing a moderator, with its own log
                                // names, strings, positive button number and dismiss listener.
                                RemoveModeratorMenuItemImplementation implementation = (RemoveModeratorMenuItemImplementation) payload;
                                MemberActionsHelper helper = SheetOutlines.memberActionsHelper();
                                MemberActionParams params = implementation.params;
                                long communityIdValue = helper.communityIdOf(params);
                                LongPropertyDelegate communityIdDelegate = implementation.communityIdDelegate;
                                PropertyRef[] properties = RemoveModeratorMenuItemImplementation.PROPERTIES;
                                LongPropertyDelegate.setLong(communityIdDelegate, properties, 1, communityIdValue);
                                long groupIdValue = helper.groupIdOf(params);
                                LongPropertyDelegate.setLong(implementation.groupIdDelegate, properties, 2, groupIdValue);
                                if (params.threadType == ThreadFolder.COMMUNITY_CHANNELS) {
                                    ThreadKey threadKey = MemberActionsHelper.threadKeyOf(params);
                                    if (threadKey == null) {
                                        throw BasicFactories.requiredValueWasNull();
                                    }
                                    implementation.threadId = ValueOutlines.threadIdOf(threadKey);
                                }
                                CommunityLogger logger = DataOutlines.loggerOf(implementation.loggerProvider);
                                FbUserSession session = implementation.fbUserSession;
                                String communityId = LongPropertyDelegate.getAsString(implementation.communityIdDelegate, properties, 1);
                                String groupId = LongPropertyDelegate.getAsString(implementation.groupIdDelegate, properties, 2);
                                Long threadId = implementation.threadId;
                                String clickTarget = null;
                                String threadIdString = SheetOutlines.longToStringOr(threadId, null);
                                String userId = implementation.user.id;
                                ParcelableSecondaryData data = implementation.params.secondaryData;
                                if (data != null) {
                                    AdminActionsLoggingExtras extras = AdminOutlines.adminLoggingExtrasOf(data);
                                    if (extras != null) {
                                        clickTarget = extras.clickTarget;
                                    }
                                }
                                logger.logAction(session,
                                        new CommunityMessagingLoggerModel(null, null, communityId, groupId,
                                        threadIdString, userId, "remove_mod_button", "profile_popup",
                                        "remove_moderator_initiated", clickTarget, null, null));
                                ConfirmationContext confirmation = ConfirmationContext.of(implementation.confirmationSource);
                                MemberActionHost.startAction(implementation.host, "remove_as_moderator_user_dialog");
                                dialog = DialogBuilders.create(implementation.context, implementation.colorScheme);
                                dialog.setTitle(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132035437));
                                dialog.setMessage(SheetOutlines.formatWithUserName(implementation.context.getResources(),
                                        implementation.user, 2132035436));
                                DialogButtons.addPositive(dialog, confirmation, implementation, 11, 2132035435);
                                negativeButtonText = 2132035434;
                                negativeListener = RemoveModeratorDismissListener.INSTANCE;
                                break;
                            }
                        case 102:
                            {
                                // Forwards the confirm press of a row to its onConfirm action.
                                action = ((ConfirmRowProps) payload).onConfirm;
                                action.invoke();
                                break done;
                            }
                        case 103:
                            {
                                // Builds the thread bans model from a query result, reading the
                                // integer at (0, 0) of its result set; a null result gives a
                                // banned count of 0.
                                QueryResult result = ThreadOutlines.queryResultOf(argument);
                                int bannedCount = result != null ? result.resultSet.getInteger(0, 0) : 0;
                                ThreadBansModel model = new ThreadBansModel(0);
                                model.bannedCount = bannedCount;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return model;
                            }
                        case 104:
                            {
                                // Adds the page id of the captured thread key to the event and
                                // returns the same builder for chaining; a null key still writes
                                // the field, with an empty value.
                                EventBuilder event = (EventBuilder) argument;
                                ThreadKey threadKey = (ThreadKey) payload;
                                event.putString("page_id", threadKey != null ? IntentOutlines.threadIdString(threadKey) : "");
                                return event;
                            }
                        case 105:
                            // Only a CancellationException marks the tracker cancelled; other
                            // throwables and null are ignored.
                            if (argument instanceof CancellationException) {
                                ((LoadingTracker) payload).onCancelled();
                            }
                            break done;
                        case 106:
                            {
                                // Returns a new list holding the captured collection followed by
                                // the added items; neither input is changed.
                                ImmutableCollection added = (ImmutableCollection) argument;
                                NullChecks.checkNotNull(added);
                                ImmutableList.Builder builder = ImmutableList.builder();
                                builder.addAll((ImmutableCollection) payload);
                                return SheetOutlines.buildWithAll(builder, added);
                            }
                        case 108:
                            ((StateHolder) unwrapPayload(argument, this)).update(create(argument, 107));
                            break done;
                        case 109:
                            {
                                // Unboxes the argument and applies it to the state holder with
                                // update number 4.
                                boolean value = BasicFactories.unboxBoolean(argument);
                                StateUpdates.apply((StateHolder) payload, 4, value);
                                break done;
                            }
                        case 111:
                            {
                                ((ValueConsumer) unwrapPayload(argument, this)).consume(argument);
                                break done;
                            }
                        case 112:
                            {
                                ((ValueConsumer) unwrapPayload(argument, this)).consume(argument);
                                break done;
                            }
                        case 113:
                            // Applies state action 65 to the holder; the argument is not read.
                            StateActions.apply((StateHolder) payload, 65);
                            break done;
                        case 114:
                            {
                                // Records the user's SMS opt-in choice for the contact in the
                                // fragment arguments and then presses back. The contact id
                                // defaults to −1 and the initial choice to false when the
                                // arguments lack them.
                                boolean optedIn = BasicFactories.unboxBoolean(argument);
                                Fragment fragment;
                                finish: {
                                    try {
                                        fragment = (SmsOptInFragment) payload;
                                        FbUserSession session = SessionOutlines.sessionOf(fragment);
                                        long contactId = fragment.requireArguments().getLong("other_party_contact_id", -1L);
                                        boolean initialOptedIn = fragment.requireArguments().getBoolean("initial_opted_in", false);
                                        OptInListener optInListener = OptInListener.INSTANCE;
                                        NullChecks.checkNotNullParameter(session, 0);
                                        // A request starts only when the choice differs from the
                                        // initial one and the contact id is newly added to the
                                        // pending set; an unchanged choice or a contact already
                                        // pending sends nothing but still presses back.
                                        if (optedIn != initialOptedIn && OptInRequests.PENDING.add(contactId)) {
                                            Iterator iterator = OptInRequests.LISTENERS.iterator();
                                            Throwable error;
                                            if (iterator.hasNext()) {
                                                iterator.next();
                                                error = new NullPointerException("onProcessingChanged");
                                            } else {
                                                try {
                                                    ContactOptInApi api = (ContactOptInApi) SessionScope.get(session, 66268);
                                                    FuturePair futures;
                                                    // A user who was opted in is opted out through two
                                                    // mailbox futures scheduled with one task; otherwise
                                                    // opt-in is requested through the API.
                                                    if (initialOptedIn) {
                                                        Mailbox mailbox = MiscHelpers.mailboxOf(api, 0);
                                                        MailboxFutureImpl first = CancellableTask.create(mailbox);
                                                        MailboxFutureImpl second = CancellableTask.create(mailbox);
                                                        MailboxOutlines.scheduleTask(first, second, mailbox,
                                                                new OptOutTask(8, contactId, second, api, first));
                                                        futures = new FuturePair(first, second);
                                                    } else {
                                                        futures = api.optIn(null, null, null, null, contactId);
                                                    }
                                                    // The result listener gets the contact id and the
                                                    // initial choice, so the later outcome can be
                                                    // matched to this request.
                                                    futures.addListener(new OptInResultListener(optInListener, contactId,
                                                            initialOptedIn));
                                                    break finish;
                                                } catch (Throwable e) {
                                                    error = e;
                                                    OptInNotifier.notify(optInListener, contactId, false, initialOptedIn);
                                                }
                                            }
                                            throw error;
                                        }
                                    } catch (Throwable e) {
                                        ((Fragment) payload).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                                        throw e;
                                    }
                                }
                                // Reached after a started request or when nothing needed sending;
                                // back is pressed once on this path.
                                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                                break done;
                            }
                        case 115:
                            {
                                // Applies a saves filter: switching from a specific filter to all
                                // logs a deselection with the previous filter id, then the new
                                // filter is stored, its application is logged and the list
                                // reloads. For example, going from "photos" to "all" logs a
                                // deselection of "photos", then the application of "all".
                                SaveFilter filter = (SaveFilter) argument;
                                BrireNexSavesBottomSheet sheet = (BrireNexSavesBottomSheet) unwrapPayload(filter, this);
                                BaseSheetCompanion companion = BaseMigBottomSheetDialogFragment.COMPANION;
                                BrireNexSavesViewModel viewModel = (BrireNexSavesViewModel) sheet.viewModel.getValue();
                                SaveFilter previous = viewModel.selectedFilter;
                                if (previous != null) {
                                    String previousId = previous.id;
                                    // No deselection is logged when there was no previous filter,
                                    // when the previous filter was already all, or when the new
                                    // filter is not all.
                                    if (!"all".equals(previousId) && "all".equals(filter.id)) {
                                        SavesLogger logger = viewModel.logger;
                                        NullChecks.checkNotNull(previousId);
                                        SavesLogger.log(SavesEvent.FILTER_DESELECTED, logger, new FilterExtras(previousId, 6));
                                    }
                                }
                                viewModel.selectedFilter = filter;
                                SavesLogger logger = viewModel.logger;
                                String filterId = filter.id;
                                NullChecks.checkNotNull(filterId);
                                SavesLogger.log(SavesEvent.FILTER_APPLIED, logger, new FilterExtras(filterId, 8));
                                // Reload runs after the new filter is stored so it uses that
                                // filter.
                                viewModel.reload();
                                break done;
                            }
                        case 116:
                            {
                                // A null callback is skipped; otherwise it receives true.
                                Function1 onResult = (Function1) payload;
                                if (onResult != null) {
                                    ValueHelpers.invokeWithBoolean(true, onResult);
                                }
                                break done;
                            }
                        case 117:
                            // Only a true argument posts a reload to the main thread handler;
                            // false does nothing.
                            if (BasicFactories.unboxBoolean(argument)) {
                                Handler handler = BasicFactories.mainHandler();
                                BrireNexSavesViewModel viewModel = (BrireNexSavesViewModel) payload;
                                handler.post(new ReloadRunnable(viewModel));
                            }
                            break done;
                        case 118:
                            {
                                // Logs the archived-chat button click on the post-cutover banner
                                // and opens the archived chat for the user.
                                User user = (User) argument;
                                PostCutoverThreadViewBannerCtaHandlerImplementation implementation = (PostCutoverThreadViewBannerCtaHandlerImplementation) unwrapPayload(user,
                                        this);
                                FbUserSession session = implementation.fbUserSession;
                                ThreadKey threadKey = implementation.threadKey;
                                String userId = ThreadOutlines.userIdOf(user);
                                boolean cutover = ViewHelpers.isCutover(session, threadKey);
                                String otherUserId = ThreadIds.otherUserIdOf(threadKey);
                                // The event is logged only when the thread key yields another user
                                // id and the event is enabled; it carries the thread key and
                                // whether the thread is cut over.
                                if (otherUserId != null) {
                                    EventBuilder event = ValueOutlines.newEventBuilder(session);
                                    if (LoggableEvent.isEnabled(event)) {
                                        EventFieldOutlines.setActionFields(event,
                                                "secret_conversation_post_cutover_thread_banner_v2_view_archived_chat_cta_click_event",
                                                userId, otherUserId);
                                        EventOutlines.addThreadKey(event, threadKey);
                                        event.putBoolean("is_cutover", cutover);
                                        event.log();
                                    }
                                }
                                // The archived chat opens whether or not the event was logged.
                                ArchivedChatLauncher.open(implementation.context, user, "SECRET_CONVERSATION_E2EE_THREAD_BANNER");
                                break done;
                            }
                        case 119:
                            {
                                // Rebuilds the current inbox items with fresh unread counts and
                                // publishes them when anything changed.
                                InboxUnreadViewModel viewModel = (InboxUnreadViewModel) payload;
                                InboxItemsStore store = (InboxItemsStore) MiscHelpers.resolve(viewModel.storeLazy);
                                List items = (List) viewModel.itemsRef.get();
                                // A missing list counts as empty, and an empty list publishes
                                // nothing.
                                if (items == null) {
                                    items = EmptyLists.EMPTY;
                                }
                                if (!items.isEmpty()) {
                                    ImmutableList.Builder builder = ImmutableList.builder();
                                    for (InboxItem item : (List<InboxItem>) items) {
                                        // Headers are kept as they are; thread items are rebuilt
                                        // from their summary with the unread count looked up by
                                        // thread id, and items of any other type throw.
                                        if (!(item instanceof SectionHeaderItem)) {
                                            if (!(item instanceof ThreadItem)) {
                                                throw MiscHelpers.noWhenBranchMatched();
                                            }
                                            ThreadSummary summary = ((ThreadItem) item).threadSummary;
                                            ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder(summary);
                                            UnreadCounts counts = (UnreadCounts) LazyProvider4.get(viewModel.countsLazy);
                                            long threadId = ThreadOutlines.threadIdOf(summary);
                                            Map countMap = counts.counts;
                                            // The unread count is unboxed from the lookup, so
                                            // every listed thread needs an entry in the counts
                                            // map.
                                            summaryBuilder.unreadCount = BoxingHelpers.unboxLong(MiscHelpers.lookup(threadId, countMap));
                                            ThreadSummary updated = new ThreadSummary(summaryBuilder);
                                            ThreadItem threadItem = new ThreadItem();
                                            item = threadItem;
                                            threadItem.threadSummary = updated;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }
                                        NullChecks.checkNotNullValue(item);
                                        builder.add(item);
                                    }
                                    ImmutableList updatedItems = ImmutableListOutlines.build(builder);
                                    // Publishing only on inequality avoids pushing an identical
                                    // list back to observers.
                                    if (!updatedItems.equals(items)) {
                                        store.items.publish(updatedItems);
                                    }
                                }
                                break done;
                            }
                        case 120:
                            {
                                ThreadKey threadKey = (ThreadKey) argument;
                                // Cases 120 and 121 pin and unpin the canonical id of the non-null
                                // thread key.
                                ThreadPinController.pin((ThreadPinController) unwrapPayload(threadKey, this),
                                        threadKey.getCanonicalId());
                                break done;
                            }
                        case 121:
                            {
                                ThreadKey threadKey = (ThreadKey) argument;
                                ThreadPinController.unpin((ThreadPinController) unwrapPayload(threadKey, this),
                                        threadKey.getCanonicalId());
                                break done;
                            }
                        case 122:
                            {
                                // Cases 122 and 126 return the repository's observation of the
                                // summary for the non-null key, using the query's session.
                                ThreadKey threadKey = (ThreadKey) argument;
                                ThreadSummaryQuery query = (ThreadSummaryQuery) payload;
                                ThreadSummaryRepository repository = AdminOutlines.threadSummaryRepositoryOf(query.repositoryLazy);
                                NullChecks.checkNotNullValue(threadKey);
                                return repository.observe(query.fbUserSession, threadKey);
                            }
                        case 123:
                            {
                                // Indexes group members by user key and pairs that map with the
                                // thread summary; both the result and the summary must be
                                // non-null.
                                GroupMembersResult result = (GroupMembersResult) argument;
                                NullChecks.checkNotNull(result);
                                ThreadSummary summary = result.threadSummary;
                                ImmutableList users = result.users;
                                ImmutableMap.Builder builder = new ImmutableMap.Builder();
                                Iterator iterator = ValueHelpers.iteratorOf(users);
                                while (iterator.hasNext()) {
                                    User user = ThreadOutlines.nextUser(iterator);
                                    builder.put(user.userKey, user);
                                }
                                // ImmutableMap.Builder.build throws IllegalArgumentException if
                                // two users share a key.
                                ImmutableMap usersByKey = builder.build();
                                NullChecks.checkNotNullMap(usersByKey);
                                NullChecks.checkNotNull(summary);
                                GroupMembersData data = new GroupMembersData();
                                data.threadSummary = summary;
                                data.usersByKey = usersByKey;
                                return data;
                            }
                        case 124:
                            {
                                // Loads the group members of the result's summary, passing its
                                // parent thread key along with the summary; the summary must be
                                // non-null.
                                GroupMembersResult result = (GroupMembersResult) argument;
                                NullChecks.checkNotNull(result);
                                ThreadSummary summary = result.threadSummary;
                                GroupMembersViewData viewData = (GroupMembersViewData) payload;
                                return ((GroupMembersLoader) LazyProvider4.get(viewData.loaderLazy))
                                        .load(viewData.context, viewData.fbUserSession, summary.parentThreadKey, summary,
                                        null, null);
                            }
                        case 125:
                            {
                                // Builds a members live data for the thread key: it starts with
                                // empty member and admin maps and is fed by the participants
                                // source's observation of that key.
                                ThreadKey threadKey = (ThreadKey) argument;
                                GroupMembersViewData viewData = (GroupMembersViewData) unwrapPayload(threadKey, this);
                                GroupMembersDeps deps = viewData.deps;
                                FbUserSession session = viewData.fbUserSession;
                                NullChecks.checkNotNull(session);
                                ThreadParticipantsSource source = (ThreadParticipantsSource) SessionScope.get(session, 49337);
                                AdminStatusResolver resolver = (AdminStatusResolver) LazyProvider4.get(deps.resolverLazy);
                                NullChecks.checkNotNullDependency(source);
                                NullChecks.checkNotNullField(resolver);
                                GroupMembersLiveData liveData = new GroupMembersLiveData();
                                liveData.fbUserSession = session;
                                liveData.threadKey = threadKey;
                                liveData.participantsSource = source;
                                liveData.adminResolver = resolver;
                                liveData.members = BasicFactories.newHashMap();
                                liveData.admins = BasicFactories.newHashMap();
                                // The source observation is turned into a live data and added as a
                                // source with an observer bound to the new live data, so member
                                // updates flow into it.
                                liveData.addSource(SheetOutlines.asLiveData(source.observe(threadKey,
                                        MembersCallbacks.create(liveData, 89))), MembersObservers.create(liveData, 63));
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return liveData;
                            }
                        case 126:
                            {
                                ThreadKey threadKey = (ThreadKey) argument;
                                OtherThreadSummaryQuery query = (OtherThreadSummaryQuery) payload;
                                ThreadSummaryRepository repository = AdminOutlines.threadSummaryRepositoryOf(query.repositoryLazy);
                                NullChecks.checkNotNullValue(threadKey);
                                return repository.observe(query.fbUserSession, threadKey);
                            }
                        case 127:
                            {
                                // Creates the thread state view model for the argument key and
                                // stores it in the session's cache under that key; Map.put
                                // replaces any model already cached for the key.
                                NullChecks.checkNotNull(argument);
                                ThreadViewModelsStore store = (ThreadViewModelsStore) payload;
                                ViewModelCache cache = (ViewModelCache) SessionScope.get(store.fbUserSession, 115409);
                                FbUserSession session = store.fbUserSession;
                                NullChecks.checkNotNull(session);
                                ServiceLocator8.get(115408);
                                LiveDataSetter setter = SheetOutlines.newLiveDataSetter();
                                Application application = AppContextProvider.get();
                                NullChecks.checkNotNullDependency(setter);
                                NullChecks.checkNotNull(setter);
                                // Setter and key are assigned before the session and application,
                                // and the dependencies object is fully filled before it is
                                // attached.
                                ThreadStateViewModel viewModel = new ThreadStateViewModel();
                                ((KeyedViewModel) viewModel).setter = setter;
                                ((KeyedViewModel) viewModel).key = argument;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                viewModel.fbUserSession = session;
                                viewModel.application = application;
                                ServiceLocator8.get(115908);
                                ThreadStateDeps deps = new ThreadStateDeps();
                                deps.application = application;
                                deps.provider = ProviderFactory.of(115552);
                                deps.executorHolder = ThreadOutlines.newExecutorHolder();
                                deps.pendingUpdates = IntentOutlines.newConcurrentMap();
                                deps.appliedUpdates = IntentOutlines.newConcurrentMap();
                                // The draft starts empty and the pending and applied update maps
                                // start as new concurrent maps.
                                deps.draft = "";
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                viewModel.dependencies = deps;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                Map viewModels = cache.viewModels;
                                NullChecks.checkNotNullMutableMap(viewModels);
                                viewModels.put(argument, viewModel);
                                return viewModel;
                            }
                        case 128:
                            {
                                // Observes the summary for the non-null thread key through the
                                // store's repository and session.
                                ThreadKey threadKey = (ThreadKey) argument;
                                ThreadViewModelsStore store = (ThreadViewModelsStore) unwrapPayload(threadKey, this);
                                return AdminOutlines.threadSummaryRepositoryOf(store.repositoryLazy)
                                        .observe(store.fbUserSession, threadKey);
                            }
                        case 129:
                            {
                                // Passes the non-null error to the captured error sink's handler.
                                Throwable error = (Throwable) argument;
                                ErrorHandlers.handle(error, (ErrorSink) unwrapPayload(error, this));
                                break done;
                            }
                        case 130:
                            ((DogfoodingAssistantBottomSheetActivity) payload).finish();
                            break done;
                        case 131:
                            ((SheetCloseProps) payload).closer.close();
                            break done;
                        case 132:
                            {
                                // Marks the call-to-action click in the flow, opens the backup
                                // settings screen with the bottom-sheet entry point, then
                                // dismisses the sheet.
                                EbIrbProgressBottomSheetFragment fragment = ((IrbCtaClick) payload).host.fragment;
                                MigSheetCompanion companion = MigBottomSheetDialogFragment.COMPANION;
                                IrbFlowLogger flowLogger = (IrbFlowLogger) LazyProvider4.get(fragment.flowLoggerLazy);
                                InvokeOutlines.userFlowLoggerOf(flowLogger.loggerProvider)
                                        .flowMarkPoint(flowLogger.flowId, "IRB_STATUS_BOTTOMSHEET_CTA_CLICK");
                                IrbHost host = fragment.irbHost;
                                // An unset host throws before the activity launch, so the sheet
                                // stays open in that case.
                                if (host == null) {
                                    ThreadOutlines.throwHostUninitialized();
                                    throw ThrowHelper.createAndThrow();
                                }
                                Context baseContext = host.contextWrapper.getBaseContext();
                                NullChecks.checkNotNullValue(baseContext);
                                String entryPoint = IrbEntryPoint.IRB_BOTTOMSHEET.toString();
                                NullChecks.checkNotNullString(entryPoint);
                                Intent intent = MiscHelpers.newIntent(baseContext, EbIrbSettingsActivity.class);
                                intent.putExtra("entry_point_key", entryPoint);
                                // The settings activity is launched from the host's base context
                                // with the host's launcher before the sheet is dismissed.
                                LaunchOutlines.launchActivity(baseContext, intent, host.launcher);
                                fragment.dismissSheet();
                                break done;
                            }
                        case 133:
                            {
                                // Forwards the prompt's accept press to its onAccept action.
                                action = ((PromptProps) payload).onAccept;
                                action.invoke();
                                break done;
                            }
                        case 134:
                            {
                                // Keeps the broadcasts still active now: a broadcast stays while
                                // the later of its expiry and extension is after the clock's time.
                                // For example, expiry 100 with extension 150 at time 120 stays;
                                // expiry 100 with no extension at 120 is dropped.
                                List list = (List) argument;
                                NullChecks.checkNotNull(list);
                                AbstractCollection active = BasicFactories.newArrayList();
                                for (Object element : list) {
                                    ActiveBroadcast broadcast = (ActiveBroadcast) element;
                                    Long expiresAt = broadcast.expiresAt;
                                    Long extendedUntil = broadcast.extendedUntil;
                                    Clock clock = InvokeOutlines.clock();
                                    // A null extension counts as 0, so only the expiry decides in
                                    // that case.
                                    if (Math.max(BoxingHelpers.unboxLong(expiresAt), NumberOutlines.unboxOr(extendedUntil, 0L))
                                            > clock.now()) {
                                        active.add(element);
                                    }
                                }
                                return active;
                            }
                        case 135:
                            {
                                // Starts a report flow for the report id from the settings
                                // surface, but only when the helper supplies a target.
                                String reportId = ValueOutlines.asString(argument);
                                SettingsReportHelper helper = ((SettingsReportProps) payload).helper;
                                ReportTarget target = (ReportTarget) helper.targetSupplier.invoke();
                                if (target != null) {
                                    ReportFlowLauncher launcher = (ReportFlowLauncher) ServiceLocator8.get(114709);
                                    FbUserSession session = helper.fbUserSession;
                                    launcher.launch(helper.context, ReportSurface.MSGR_SETTINGS, ReportEntry.UNKNOWN,
                                            session, target, reportId);
                                }
                                break done;
                            }
                        case 137:
                            {
                                // A null result callback is skipped; otherwise it receives false,
                                // false, the default long and two zeros.
                                BannerResultCallback resultCallback = ((BannerProps) payload).resultCallback;
                                if (resultCallback != null) {
                                    Boolean no = false;
                                    Long defaultLong = BooleanUtils2.defaultLong();
                                    Integer zero = 0;
                                    resultCallback.invoke(no, no, defaultLong, zero, zero);
                                }
                                break done;
                            }
                        case 138:
                            {
                                ThreadKey threadKey = (ThreadKey) argument;
                                // Unpins the thread by its canonical id; the key must be non-null.
                                NullChecks.checkNotNullParameter(threadKey, 0);
                                ((ThreadPinController) payload).setPinned(threadKey.getCanonicalId(), false);
                                break done;
                            }
                        case 139:
                            {
                                // Cases 139 to 141 hand the preview and the captured payload to
                                // the same dispatch helper.
                                MontageBucketPreview preview = (MontageBucketPreview) argument;
                                LaunchOutlines.dispatchPreview(preview, unwrapPayload(preview, this));
                                break done;
                            }
                        case 140:
                            {
                                MontageBucketPreview preview = (MontageBucketPreview) argument;
                                LaunchOutlines.dispatchPreview(preview, unwrapPayload(preview, this));
                                break done;
                            }
                        case 141:
                            {
                                MontageBucketPreview preview = (MontageBucketPreview) argument;
                                LaunchOutlines.dispatchPreview(preview, unwrapPayload(preview, this));
                                break done;
                            }
                        case 142:
                            {
                                // Logs the notification prompt with the default type twice, then
                                // runs the dismiss action.
                                NotificationPromptProps props = (NotificationPromptProps) payload;
                                PromptLogger logger = (PromptLogger) ServiceLocator8.get(116187);
                                FbUserSession session = props.fbUserSession;
                                Integer type = IntConstants.DEFAULT_TYPE;
                                logger.log(session, type, type);
                                action = props.onDismiss;
                                action.invoke();
                                break done;
                            }
                        case 143:
                            {
                                // Logs the default and dismiss types without running any action.
                                NotificationPromptProps props = (NotificationPromptProps) payload;
                                ((PromptLogger) ServiceLocator8.get(116187)).log(props.fbUserSession,
                                        IntConstants.DEFAULT_TYPE, IntConstants.DISMISS_TYPE);
                                break done;
                            }
                        case 144:
                            {
                                // Shows the story menu anchored on the clicked view.
                                View view = (View) argument;
                                StoryViewerActions actions = (StoryViewerActions) unwrapPayload(view, this);
                                actions.handler.showMenu(view, actions.story);
                                break done;
                            }
                        case 145:
                            {
                                // Cases 145 to 148 forward reply, close, mute and report to the
                                // story handler; close takes no story.
                                StoryViewerActions actions = (StoryViewerActions) payload;
                                actions.handler.onReply(actions.story);
                                break done;
                            }
                        case 146:
                            ((StoryViewerActions) payload).handler.onClose();
                            break done;
                        case 147:
                            {
                                StoryViewerActions actions = (StoryViewerActions) payload;
                                actions.handler.onMute(actions.story);
                                break done;
                            }
                        case 148:
                            {
                                StoryViewerActions actions = (StoryViewerActions) payload;
                                actions.handler.onReport(actions.story);
                                break done;
                            }
                        default:
                            // Every kind without its own case returns the payload unchanged.
                            return payload;
                    }
                    // The member action confirmation dialogs share their negative button and display.
                    dialog.setNegativeButton(negativeListener, negativeButtonText);
                    // The dialog is shown only after the case's positive button and the negative
                    // button set just above are both in place.
                    FragmentOutlines.showDialog(dialog);
                    break done;
                }
                // Reached only from cases 65 and 66; their callback runs on the executor they
                // looked up once the pending result completes.
                pendingResult.addListener(callback, (Executor) executor);
            }
            // Every break done, and the dialog and listener paths, end here with Unit.
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // The caught throwable is rethrown as is, not wrapped, so callers see the original
            // exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Casting to the type variable is unchecked, so the throw compiles without a throws clause for
     * checked types; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
