/*
 * Routes many one-argument callbacks through a single Function1 type: `caseIndex` picks a branch
 * of `invoke`, and `captured` is the object that branch works on. The callbacks serve the close
 * friends feed, its reactions and comments sheet, the tagged people sheet, the immersive viewer
 * and the immersive profile handler. The static helpers build instances and hand them to a
 * dispatcher, a component box or a component context. Several branches update the comments view
 * model's `uiState` with compare-and-set retry loops, and two branches build sibling instances
 * (cases 22 and 152) and pass them on. A `caseIndex` whose branch expects a different type in
 * `captured` or in the argument fails with a ClassCastException.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedReactionsCommentsSheetFragment;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedTaggedPeopleBottomSheetFragment;
import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedCommentsSheetViewModel;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;
import com.facebook.messaging.fullscreendialog.FullScreenDialogFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * One-argument callback whose behaviour is selected by {@code caseIndex}; {@code captured} holds the
 * object the selected callback works on.
 */
public final class CloseFriendsFeedLambda extends LambdaBase implements Function1 {
  /**
   * Receiver of the selected branch, cast to the type that branch expects each time it is read. It
   * can be null only for branches that check it, such as cases 43 and 63, or that cast it to a
   * nullable Uri (case 106).
   */
  public final Object captured;
  /**
   * Chosen once at construction and never changed. Values without a case label, such as 64, 69, 74
   * or 90, fall to the default branch, which treats `captured` as a Function0 and runs it.
   */
  public final int caseIndex;
  /**
   * Builds a new lambda for `the` and `impl` and gives it to `dispatcher.update` in one step, so
   * callers never hold the instance themselves.
   */
  @NeverInline public static void dispatchTo(MutableStateHolder2 dispatcher, Object the, int impl)
      { dispatcher.update(new CloseFriendsFeedLambda(the, impl)); }

  /**
   * Passes 1 to LambdaBase, matching the single parameter that `invoke` takes. Both fields are
   * final, so a built instance keeps its branch and receiver for life.
   */
  public CloseFriendsFeedLambda(Object captured, int  _idx)  {
    super(1);
    this.caseIndex = _idx;
    this.captured = captured;
  }
  /**
   * Wraps a new lambda around `instance` and attaches it to `ypbox` as a handler through
   * BackgroundBuilder.withHandler. It returns whatever box that call returns, not the original
   * `ypbox`.
   */
  public static ComponentBox wrapWithScope(ComponentBox ypbox, Object instance, int impl)
      { return BackgroundBuilder.withHandler(ypbox, new CloseFriendsFeedLambda(instance, impl)); }
  /**
   * Serves cases 150 and 151. It copies every field of the incoming ListItem6 into a fresh
   * instance, except that `newStatus` and `oldStatus` come from the FriendshipPair held in
   * `captured`. All checks run before the copy is built, so a failing check leaves no half-filled
   * model behind.
   */
  public static ListItem6 copyModel(Object instance, CloseFriendsFeedLambda lambda) {
    ListItem6 model = (ListItem6) instance;
    Preconditions2.checkNotNull(model);
    // Reads the two statuses from the captured pair and the rest of the fields from the model, so
    // the copy keeps the model's identity but carries the pair's friendship state.
    FriendshipPair it = (FriendshipPair) lambda.captured; FriendshipStatus newStatus = it.newStatus; FriendshipStatus oldStatus = it.oldStatus; String itemId = model.itemId; ItemType2 itemType = model.itemType; String notifId = model.notifId; String notifDate = model.notifDate; String notifText = model.notifText; String title = model.title;
    List actors = model.actors; ItemReference notifAction = model.notifAction; String iconResource = model.iconResource; ItemReference primaryAction = model.primaryAction; Integer badge = model.badge; String fundraiserId = model.fundraiserId;
    // These checks require a non-null item id, a non-empty actor list and both statuses, and they
    // pass the badge to checkIndex with 12. Any failure aborts before a copy exists.
    Preconditions2.checkNotNull(itemId); Preconditions2.checkNotEmpty(actors); Preconditions2.checkValueNotNull(newStatus); Preconditions2.checkArgumentNotNull(oldStatus); Preconditions2.checkIndex(badge, 12);
    ListItem6 copy = new ListItem6();
    copy.itemId = itemId; copy.itemType = itemType; copy.notifId = notifId; copy.notifDate = notifDate; copy.notifText = notifText; copy.title = title; copy.actors = actors; copy.notifAction = notifAction; copy.iconResource = iconResource; copy.primaryAction = primaryAction; copy.newStatus = newStatus; copy.oldStatus = oldStatus; copy.badge = badge; copy.fundraiserId = fundraiserId;
    // The volatile write comes after all the plain field stores, so under the Java memory model
    // those stores are ordered before the copy is handed to the caller.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return copy;
  }
  /**
   * Shared by cases 93, 96, 110, 119 and 120. It null-checks the tap and asks the captured
   * SwipeGate whether the tap's second element is allowed, returning that answer as a Boolean.
   */
  public static Boolean filterItem(Object instance, CloseFriendsFeedLambda lambda) {
    ButtonTap tap = (ButtonTap) instance;
    Preconditions2.checkNotNull(tap);
    return ((SwipeGate) lambda.captured).isAllowed(tap.second());
  }
  /**
   * The carrier is used only for its null check, which makes a branch fail on a null argument
   * before it touches the receiver. The captured object comes back uncast, and each caller casts
   * it itself.
   */
  public static Object unwrapCaptured(Object carrier, CloseFriendsFeedLambda lambda)
        { Preconditions2.checkNotNull(carrier); return lambda.captured; }

  /**
   * Binds a new lambda to the context and then calls releaseBinding. The release must come after
   * bind, because the bound function is what gets returned.
   */
  public static Function1 createFunction(ComponentContext4 c, Object the, int  __number)   {
    Function1 function = FunctionBinder.bind(c, new CloseFriendsFeedLambda(the, __number));
    c.releaseBinding();
    return function;
  }
  /**
   * Plain factory with no binding step. Case 23 uses it to build a case 22 submitter, and case 158
   * uses it to build a case 152 prefetch callback.
   */
  public static CloseFriendsFeedLambda create(Object the, int  __number)  {
    return new CloseFriendsFeedLambda(the, __number);
  }
  @Override
  public Object invoke(Object parameter0) {
    // Branches that end with break fall through to the shared `return Unit.INSTANCE`. Branches
    // that return early hand back a computed value instead, which may be null, a Boolean or a new
    // model object.
    switch (caseIndex) {
      case 0:  {
        // The argument is turned into a String by ResultWrapper.asString and passed to the
        // renderer's header state as the key whose media attribution should open.
        String threadKey = ResultWrapper.asString(parameter0);
        ((StatusItemRenderer) this.captured).headerState.openMediaAttribution(threadKey);
        break; }
      case 1:  {
        // Converts the argument to an int and sends it to the captured function as the third field
        // of a new IndexChangeEvent. The first two fields are null and the last is 0.
        int count2 = CollectionFactory.toInt(parameter0);
        ((Function1) this.captured).invoke(new IndexChangeEvent(null, null, count2, 0));
        break; }
      case 2:  {
        String threadKey = ResultWrapper.asString(parameter0);
        ((StatusItemRenderer) this.captured).headerState.openUserEntrypoint(threadKey);
        break; }
      case 3:  {
        String threadKey = ResultWrapper.asString(parameter0);
        StatusItemRenderer renderer1 = (StatusItemRenderer) this.captured;
        // The renderer's user callback receives the element model and key before the header state
        // opens the entry point, so listeners see the tap before any navigation starts.
        renderer1.onUserCallback.invoke(renderer1.elementModel, threadKey);
        renderer1.headerState.openUserEntrypoint(threadKey);
        break; }
      case 4:  {
        StatusItemRenderer renderer2 = (StatusItemRenderer) this.captured;
        Function3 fn2 = renderer2.onItemAction;
        // `onItemAction` is optional. When it is null the tap is dropped; otherwise it gets the
        // element model, a null second argument and the raw parameter.
        if (fn2 != null) { fn2.invoke(renderer2.elementModel, null, parameter0); }
        break; }
      case 5:  {
        StatusItemRenderer fr = (StatusItemRenderer) unwrapCaptured(parameter0, this);
        // The element model must be a PlaceholderRowItem, because its `rowKey` is passed first.
        // Any other model type fails with a ClassCastException. Case 6 follows the same path but
        // calls `onLayoutB`.
        fr.onLayoutA.invoke(((PlaceholderRowItem) fr.elementModel).rowKey, parameter0);
        break; }
      case 6:  {
        StatusItemRenderer fr = (StatusItemRenderer) unwrapCaptured(parameter0, this);
        fr.onLayoutB.invoke(((PlaceholderRowItem) fr.elementModel).rowKey, parameter0);
        break; }
      case 7:  {
        String threadKey = ResultWrapper.asString(parameter0);
        StatusItemRenderer renderer3 = (StatusItemRenderer) this.captured;
        FeedItem item = renderer3.elementModel;
        // The element model must be a FeedStoryModel to supply `sectionKey`. The section tap
        // callback fires before the header state opens the user thread.
        renderer3.onSectionTap.invoke(item, ((FeedStoryModel) item).sectionKey);
        renderer3.headerState.openUserThread(threadKey);
        break; }
      case 8:  {
        ThreadKey threadKey = (ThreadKey) parameter0;
        ((StatusItemRenderer) unwrapCaptured(threadKey, this)).headerState.openThread(threadKey);
        break; }
      case 9:  {
        StatusItemRenderer renderer4 = (StatusItemRenderer) unwrapCaptured(parameter0, this);
        // Passes the element model and the raw argument to `onPrimary`. Cases 12 and 14 follow the
        // same shape with the icon and reaction callbacks; case 14 inserts a null between the two
        // arguments.
        renderer4.onPrimary.invoke(renderer4.elementModel, parameter0);
        break; }
      case 10:  {
        ThreadKey threadKey = (ThreadKey) parameter0;
        ((StatusItemRenderer) unwrapCaptured(threadKey, this)).headerState.openThread(threadKey);
        break; }
      case 11:  {
        ThreadKey threadKey = (ThreadKey) parameter0;
        ((StatusItemRenderer) unwrapCaptured(threadKey, this)).headerState.openThread(threadKey);
        break; }
      case 12:  {
        StatusItemRenderer renderer5 = (StatusItemRenderer) unwrapCaptured(parameter0, this);
        renderer5.onIconTap.invoke(renderer5.elementModel, parameter0);
        break; }
      case 13:  {
        BiCallback fr3 = (BiCallback) unwrapCaptured(parameter0, this);
        // Forwards the argument to the captured two-argument callback with null as the second
        // value.
        fr3.invoke(parameter0, null);
        break; }
      case 14:  {
        StatusItemRenderer renderer6 = (StatusItemRenderer) unwrapCaptured(parameter0, this);
        renderer6.onReactionTap.invoke(renderer6.elementModel, null, parameter0);
        break; }
      case 15:  {
        OverflowMenuRequest parts = (OverflowMenuRequest) parameter0;
        Preconditions2.checkNotNull(parts);
        // The card id from the overflow request keys two new actions: one built by
        // ActionHelper.createAction with 8, and one ReplyActionDispatcher built with 10. Both are
        // handed to `showCardOverflowMenu` together with the request and a true flag.
        String threadKey = parts.card.cardId;
        StatusItemRenderer renderer7 = (StatusItemRenderer) this.captured;
        renderer7.headerState.showCardOverflowMenu(renderer7.elementModel, parts, ActionHelper.createAction(renderer7, threadKey, 8), new ReplyActionDispatcher(threadKey, renderer7, 10), true);
        break; }
      case 16:  {
        Function1 onValueChanged = ((ActionRow) unwrapCaptured(parameter0, this)).onValueChanged;
        // `onValueChanged` is optional on the captured row, so a null callback turns the event
        // into a no-op.
        if (onValueChanged != null) { onValueChanged.invoke(parameter0); }
        break; }
      case 17:  {
        // Builds a media controller from the captured parameters. The branch taken depends on
        // whether an attachment is present, and the new controller is returned in place of Unit.
        ImmersiveSectionParams p = (ImmersiveSectionParams) unwrapCaptured(parameter0, this);
        Attachment3 se = p.attachment;
        FbUserSession fbUserSession = p.session; String attachId = p.attachId; String attachUrl = p.attachUrl; String creatorId = p.creatorId; String eventName = p.eventName; double durationMs = p.durationMs; String flashId = p.flashId; MigColorScheme colorScheme = p.colorScheme; boolean seenFlash = p.seenFlash; MutableStateFlow onSeen = p.onSeen; ResettableFlag collapseFlag = p.collapseFlag; Tracker viewTracker = p.viewTracker; MediaSource mediaSource = p.mediaSource; Function3 onSubmitReaction = p.onSubmitReaction;
        boolean cacheHit = p.cacheHit; float aspectRatio = p.aspectRatio; AnimationSpec beaconPayload = p.beaconPayload; EventData2 beaconSampling = p.beaconSampling; boolean ringFrost = p.ringFrost; MutableStateFlow cfg;
        // With no attachment, the result is a PlaybackController4. When `onSubmitReaction` is
        // present it is wrapped in a ToggleCallback built with 22 before it is stored; when it is
        // null the controller gets null.
        if (se == null) {
          ToggleCallback subReaction = (onSubmitReaction != null) ? new ToggleCallback(onSubmitReaction, 22) : null;
          cfg = PlaybackController4.SEEN_FLOW;
          // Session, attachment id and event name are checked together, then the flash id, color
          // scheme, `onSeen` flow and collapse flag. A failure stops the build before any
          // controller exists.
          UiHelpers.checkThreeNotNull(fbUserSession, attachId, eventName);
          Preconditions2.checkNotEmpty(flashId); Preconditions2.checkFieldNotNull(colorScheme); Preconditions2.checkStateNotNull(onSeen); Preconditions2.checkValueNotNull(collapseFlag);
          PlaybackController4 d_ctrl = new PlaybackController4();
          d_ctrl.session = fbUserSession; d_ctrl.attachId = attachId; d_ctrl.attachUrl = attachUrl; d_ctrl.creatorId = creatorId; d_ctrl.eventName = eventName; d_ctrl.durationMs = durationMs; d_ctrl.flashId = flashId; d_ctrl.colorScheme = colorScheme; d_ctrl.seenFlash = seenFlash; d_ctrl.onSeen = onSeen; d_ctrl.collapseFlag = collapseFlag; d_ctrl.viewTracker = viewTracker; d_ctrl.mediaSource = mediaSource; d_ctrl.onSubmitReaction = subReaction; d_ctrl.cacheHit = cacheHit; d_ctrl.aspectRatio = aspectRatio; d_ctrl.beaconPayload = beaconPayload; d_ctrl.beaconSampling = beaconSampling; d_ctrl.ringFrost = ringFrost;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return d_ctrl;
        } else {
          // With an attachment, the result is an ImmersiveSectionA that stores the attachment and
          // the original `onSubmitReaction` without wrapping. Apart from that it carries the same
          // fields as the other branch.
          cfg = ImmersiveSectionA.SEEN_FLOW;
          UiHelpers.checkThreeNotNull(fbUserSession, attachId, eventName);
          Preconditions2.checkNotEmpty(flashId); Preconditions2.checkFieldNotNull(colorScheme); Preconditions2.checkValueNotNull(onSeen); Preconditions2.checkArgumentNotNull(collapseFlag);
          ImmersiveSectionA d_ctrl2 = new ImmersiveSectionA();
          d_ctrl2.session = fbUserSession; d_ctrl2.attachId = attachId; d_ctrl2.attachUrl = attachUrl; d_ctrl2.creatorId = creatorId; d_ctrl2.eventName = eventName; d_ctrl2.durationMs = durationMs; d_ctrl2.flashId = flashId; d_ctrl2.colorScheme = colorScheme; d_ctrl2.seenFlash = seenFlash; d_ctrl2.attachment = se; d_ctrl2.onSeen = onSeen; d_ctrl2.collapseFlag = collapseFlag; d_ctrl2.viewTracker = viewTracker; d_ctrl2.mediaSource = mediaSource; d_ctrl2.onSubmitReaction = onSubmitReaction; d_ctrl2.cacheHit = cacheHit; d_ctrl2.aspectRatio = aspectRatio; d_ctrl2.beaconPayload = beaconPayload; d_ctrl2.beaconSampling = beaconSampling; d_ctrl2.ringFrost = ringFrost;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return d_ctrl2;
        }
      }
      case 18:  {
        DismissActionSpec kVar = (DismissActionSpec) this.captured;
        // Runs the captured spec's dismiss callback with no null check, so `onDismiss` must be set
        // on any spec given to this case.
        kVar.onDismiss.invoke();
        break; }
      case 19:  {
        OptionalSlotComponent component = (OptionalSlotComponent) this.captured;
        Function4 quadFunction = component.onSelected;
        int i2 = component.index;
        if (quadFunction != null) {
          // `onSelected` is optional and receives the component's own index, then 0 and two nulls.
          // The incoming argument is ignored.
          quadFunction.invoke(i2, 0, null, null);
        }
        break; }
      case 20:  {
        // Handles a tapped link in the reactions and comments sheet. AltLinkEvent opens the user
        // profile and ExternalLinkEvent opens a URL; any other subtype throws.
        Marker312 event = (Marker312) parameter0;
        Preconditions2.checkNotNull(event);
        if (event instanceof AltLinkEvent) { CloseFriendsFeedReactionsCommentsSheetFragment.openUserProfile((CloseFriendsFeedReactionsCommentsSheetFragment) this.captured, ((AltLinkEvent) event).userId); break; }
        else if (event instanceof ExternalLinkEvent) {
          CloseFriendsFeedReactionsCommentsSheetFragment cfrf = (CloseFriendsFeedReactionsCommentsSheetFragment) this.captured;
          Context ctx = cfrf.getContext();
          // A null context means the fragment is no longer attached, so the link is dropped
          // without logging.
          if (ctx != null) {
            FbUserSession ufsess = cfrf.fbUserSession; String rawUrl = ((ExternalLinkEvent) event).url; MigBottomSheetCompanion sheetCls = MigBottomSheetDialogFragment.companion; DialogLauncher3 navigator = (DialogLauncher3) LazyProvider4.resolve(cfrf.linkHandler);
            StringUtils.requireAsymmetric(ufsess, rawUrl, navigator);
            Uri uri = null;
            // Parse failures that throw SecurityException or UnsupportedOperationException leave
            // `uri` null. That reaches the warning below, and nothing is opened.
            try { uri = UriParser.parse(rawUrl); } catch (SecurityException e) {} catch (UnsupportedOperationException e2) {}
            if (uri == null) Logger4.warn("CloseFriendsFeedExternalLink", "Skipping malformed external-link URL");
            else navigator.openUri(ctx, uri, ufsess, EntryPoint7.UNKNOWN);
          }
          break;
        } else throw CoroutineUtils.noWhenBranchMatched();
      }
      case 21:  {
        // Handles a profile tap from the sheet: it logs an interaction when it can, then opens the
        // profile whether or not logging happened.
        String str2 = (String) parameter0;
        Preconditions2.checkIndex(str2, 0);
        CloseFriendsFeedReactionsCommentsSheetFragment core = (CloseFriendsFeedReactionsCommentsSheetFragment) this.captured;
        MigBottomSheetCompanion unused_bsc = MigBottomSheetDialogFragment.companion;
        Number ownerId = core.ownerId;
        if (ownerId != null) {
          long j = ownerId.longValue();
          // Logging needs both a known owner id and a target id that parses as a Long. A
          // non-numeric id skips only the log, not the navigation.
          Long parsedInt = LongParser.toLongOrNull(str2);
          if (parsedInt != null) {
            InteractionLogger logger2 = (InteractionLogger) LazyProvider4.resolve(core.interactionLogger);
            Integer U_EVENT = LazyMode.DEFAULT;
            ReactionSurface tabEnum = core.currentTab;
            // `currentTab` must have been set, normally by case 24, before a profile tap is
            // logged. Otherwise this fails with the field name.
            if (tabEnum == null) { Preconditions2.failWithMessage("currentTab"); throw ExceptionFactory.createAndThrow(); }
            int tabOrdinal = tabEnum.ordinal();
            long l;
            // Tab ordinal 0 maps to 14 and ordinal 1 to 15 in the logged key. Any further ordinal
            // throws rather than logging a wrong value.
            if (tabOrdinal == 0) l = 14L; else if (tabOrdinal == 1) l = 15L;
            else throw CoroutineUtils.noWhenBranchMatched();
            Long l2 = j; String devId = core.sessionId; Long l3 = parsedInt; Long page = 8L;
            // The key combines 8, the owner id, the tapped user id, the session id and the
            // tab-derived value, in that order.
            CardKey ck = new CardKey(page, l2, l3, devId, l);
            logger2.log(ck, U_EVENT, ViewUtils2.callbackFor(core, 8));
          }
        }
        CloseFriendsFeedReactionsCommentsSheetFragment.openUserProfile(core, str2);
        break; }
      case 22:  {
        // Submits a reaction or comment through the sheet's reaction handler together with the
        // comments callback. It returns null when no handler is set, and case 23 counts that null
        // as a failed post.
        ReactionEvent rawReaction = (ReactionEvent) parameter0;
        CloseFriendsFeedReactionsCommentsSheetFragment core_1 = (CloseFriendsFeedReactionsCommentsSheetFragment) unwrapCaptured(rawReaction, this);
        MigBottomSheetCompanion unused_bsc_1 = MigBottomSheetDialogFragment.companion;
        ReactionHandler rh = core_1.reactionHandler;
        return rh != null ? rh.submit(core_1.commentsCallback, rawReaction) : null;
      }
      case 23:  {
        // Submits text typed in the comment composer. It first tries to post a reply to the
        // selected reply target and falls back to a top-level comment. Nothing happens unless the
        // sheet's `commentsEnabled` flag reads true.
        Preconditions2.checkIndex(parameter0, 0);
        CloseFriendsFeedReactionsCommentsSheetFragment sheet = (CloseFriendsFeedReactionsCommentsSheetFragment) this.captured;
        MigBottomSheetCompanion unused_bsc_2 = MigBottomSheetDialogFragment.companion;
        if (BooleanUtils2.readFlag(sheet.commentsEnabled)) {
          String str3 = (String) parameter0;
          CloseFriendsFeedCommentsSheetViewModel commentsVm = CloseFriendsFeedReactionsCommentsSheetFragment.getCommentsViewModel(sheet);
          StateFlow opt_cb = sheet.commentsCallback;
          // Text is trimmed before use, so input made only of whitespace counts as empty and posts
          // nothing in either path.
          String trimmed = StringUtils.trimToString(str3);
          MutableStateFlow rbox = commentsVm.uiState;
          CommentAuthor author = ((CommentsState) rbox.getValue()).replyTarget;
          boolean posted;
          // A reply to a comment is posted into that comment's thread.
          if (author != null) {
            // In this branch `userId` holds the parent comment's id and `timestamp` holds its
            // author id. Both are passed on under those names.
            String userId = author.commentId; String timestamp = author.authorId;
            if (trimmed.length() != 0) {
              // A fresh id is registered with the pending tracker before the local comment is
              // built from it, so the optimistic reply and its tracker entry share one id.
              String pendingId = ProviderFactory.generateId();
              commentsVm.pendingTracker.track(pendingId);
              CloseFriendsFeedComment pendingComment = CloseFriendsFeedCommentsSheetViewModel.buildLocalComment(commentsVm, trimmed, pendingId);
              // When the parent's replies have not been loaded, its `expandedState` entry is set
              // to false.
              if (!((CommentsState) rbox.getValue()).loadedReplyParents.contains(userId))
                commentsVm.expandedState.put(userId, false);
              // Computed before the state update below: true only when the parent's replies are
              // neither loaded nor currently loading.
              boolean bumpCount = !((CommentsState) rbox.getValue()).loadedReplyParents.contains(userId) && !((CommentsState) rbox.getValue()).loadingReplyParents.contains(userId);
              CloseFriendsFeedCommentsSheetViewModel.onReplyStarted(commentsVm);
              Object o;
              CommentsState old;
              Map m3;
              LinkedHashSet s2;
              // Compare-and-set loop: it rebuilds the state from the latest value, adds the
              // pending reply to the parent's list (an empty list if none exists yet) and marks
              // the parent expanded. If another writer changed `uiState` meanwhile, it retries on
              // the new value. `commentCount` is carried over unchanged.
              do {
                o = rbox.getValue(); old = (CommentsState) o;
                Map m1 = old.repliesByParent;
                Collection coll = (Collection) m1.get(userId);
                if (coll == null) coll = EmptyList.INSTANCE;
                m3 = HatchChatUtils.withEntry(userId, ListUtils.plus(pendingComment, coll), m1);
                s2 = ListUtils.plus(userId, old.expandedParents);
              } while (!rbox.compareAndSet(o, CommentsState.copyReplies(old, CollectionFactory.boxInt(TraceUtils.toInt(old.commentCount)), null, m3, s2, 126587)));
              // Only when replies were neither loaded nor loading is the parent's count raised and
              // a load started. For example, a stored count of 2 becomes 3, and loadReplies is
              // asked for 3.
              if (bumpCount) {
                Map fm = commentsVm.replyCounts;
                int n1 = TraceUtils.toInt(CoroutineUtils.mapGet(userId, fm)) + 1;
                ProviderFactory.putCount(userId, fm, n1);
                CloseFriendsFeedCommentsSheetViewModel.loadReplies(commentsVm, userId, timestamp, n1);
              }
              ViewModelScope scope1 = ViewModelKt.getViewModelScope(commentsVm);
              // The network send runs in a coroutine on the view model scope, so this callback
              // returns as soon as the optimistic state is in place.
              CoroutineLauncher2.launch(new MultiActionContinuation(opt_cb, commentsVm, timestamp, userId, trimmed, pendingId, null, 0), scope1);
              posted = true;
            } else {
              posted = false;
            }
          } else {
            posted = false;
          }
          // Reached when there is no reply target or when the trimmed reply text was empty. In the
          // empty case the length check below stops the top-level path too, so nothing is posted.
          if (!ProviderFactory.isTrue(posted)) {
            CloseFriendsFeedCommentsSheetViewModel commentsVm_2 = CloseFriendsFeedReactionsCommentsSheetFragment.getCommentsViewModel(sheet);
            String threadId_1 = sheet.feedbackId;
            // A top-level comment needs the sheet's `feedbackId`, and a missing one fails with
            // that field name.
            if (threadId_1 == null) { Preconditions2.failWithMessage("feedbackId"); throw ExceptionFactory.createAndThrow(); }
            // Builds a case 22 lambda on the same sheet and calls it directly, so submission goes
            // through the same reaction handler used for reactions.
            CloseFriendsFeedLambda onPosted = create(sheet, 22);
            String trimmed_1 = StringUtils.trimToString(str3);
            if (trimmed_1.length() != 0) {
              String pendingId_1 = ProviderFactory.generateId();
              commentsVm_2.pendingTracker.track(pendingId_1);
              CloseFriendsFeedComment pendingComment_1 = CloseFriendsFeedCommentsSheetViewModel.buildLocalComment(commentsVm_2, trimmed_1, pendingId_1);
              MutableStateFlow rbox_1 = commentsVm_2.uiState;
              Object o_2;
              CommentsState old_2;
              ArrayList s6;
              // Compare-and-set loop that appends the pending comment to the comment list and
              // raises `postedCount` by one. It retries if `uiState` changed underneath it.
              do {
                o_2 = rbox_1.getValue(); old_2 = (CommentsState) o_2;
                List s5 = Collections.singletonList(pendingComment_1);
                s6 = ListUtils.plusAll(old_2.comments, s5);
              } while (!rbox_1.compareAndSet(o_2, CommentsState.copyAll(null, old_2, CollectionFactory.boxInt(TraceUtils.toInt(old_2.commentCount)), null, s6, null, null, null, null, null, null, null, null, 0, old_2.postedCount + 1, 65530, false, false, false)));
              ReactionEvent request = new ReactionEvent();
              request.feedbackId = threadId_1; request.pendingId = pendingId_1; request.comment = pendingComment_1; $StoreFenceHelper.DUMMY_VOLATILE = 0;
              Object res1 = onPosted.invoke(request);
              // A null result from the case 22 submitter means no handler accepted the post, so
              // the pending comment is marked failed by feedback id and pending id. Any other
              // result is handed to a ReplyContinuation on the view model scope.
              if (res1 == null) {
                CloseFriendsFeedCommentsSheetViewModel.markFailed(new ThreadUpdate(threadId_1, pendingId_1), commentsVm_2);
              } else {
                ViewModelScope scope2 = ViewModelKt.getViewModelScope(commentsVm_2);
                CoroutineLauncher2.launch(new ReplyContinuation(commentsVm_2, null, res1, 7), scope2);
              }
            }
          }
        }
        break; }
      case 24:  {
        // Switching tabs records the new tab (case 21 logging reads it), logs the switch when the
        // owner is known and sets the sheet to skip its collapsed state. Reactions are loaded only
        // when the Reactions tab is chosen.
        ReactionSurface tab = (ReactionSurface) parameter0;
        CloseFriendsFeedReactionsCommentsSheetFragment cfrs_1 = (CloseFriendsFeedReactionsCommentsSheetFragment) unwrapCaptured(tab, this);
        cfrs_1.currentTab = tab;
        Number ownerId_1 = cfrs_1.ownerId;
        if (ownerId_1 != null) { CloseFriendsFeedReactionsCommentsSheetFragment.logTabSelected(cfrs_1, tab, ownerId_1.longValue()); }
        cfrs_1.getSheetBehavior().skipCollapsed = true;
        if (tab == ReactionSurface.Reactions) { CloseFriendsFeedReactionsCommentsSheetFragment.loadReactions(cfrs_1); }
        break; }
      case 25:  {
        // Toggles the replies under a comment. A comment without an id is ignored.
        CloseFriendsFeedComment comment = (CloseFriendsFeedComment) parameter0;
        Preconditions2.checkIndex(comment, 0);
        CloseFriendsFeedCommentsSheetViewModel comments = CloseFriendsFeedReactionsCommentsSheetFragment.getCommentsViewModel((CloseFriendsFeedReactionsCommentsSheetFragment) this.captured);
        String pendingId = comment.id;
        if (pendingId != null) {
          MutableStateFlow rbox_2 = comments.uiState;
          // Collapsing an expanded comment: its reply count is still raised by one, its
          // `expandedState` entry is removed and its id is taken out of `expandedParents` through
          // a compare-and-set loop.
          if (((CommentsState) rbox_2.getValue()).expandedParents.contains(pendingId)) {
            Map fm_1 = comments.replyCounts;
            ContextUtil.putCount(pendingId, fm_1, TraceUtils.toInt(CoroutineUtils.mapGet(pendingId, fm_1)) + 1);
            comments.expandedState.remove(pendingId);
            Object o3;
            CommentsState old_3;
            do {
              o3 = rbox_2.getValue(); old_3 = (CommentsState) o3;
            } while (!rbox_2.compareAndSet(o3, CommentsState.copyReplies(old_3, null, null, null, ListUtils.subtract(pendingId, old_3.expandedParents), 130815)));
          } else {
            // Expanding needs the comment's author id, because loadReplies takes it. A comment
            // with no author id stays collapsed.
            String userId_1 = comment.authorId;
            if (userId_1 != null) {
              Map fm_2 = comments.replyCounts;
              int reportCnt_1 = TraceUtils.toInt(CoroutineUtils.mapGet(pendingId, fm_2)) + 1;
              ProviderFactory.putCount(pendingId, fm_2, reportCnt_1);
              // Only comments whose replies are not loaded get `expandedState` set to true; the id
              // is then added to `expandedParents` by compare-and-set.
              if (!((CommentsState) rbox_2.getValue()).loadedReplyParents.contains(pendingId)) {
                comments.expandedState.put(pendingId, CollectionFactory.trueBoolean());
              }
              Object o4;
              CommentsState old_4;
              do {
                o4 = rbox_2.getValue(); old_4 = (CommentsState) o4;
              } while (!rbox_2.compareAndSet(o4, CommentsState.copyReplies(old_4, null, null, null, ListUtils.plus(pendingId, old_4.expandedParents), 130815)));
              // A load starts only if replies are neither loaded nor loading, so tapping again
              // while a load runs does not start a second one.
              if (!((CommentsState) rbox_2.getValue()).loadedReplyParents.contains(pendingId) && !((CommentsState) rbox_2.getValue()).loadingReplyParents.contains(pendingId)) {
                CloseFriendsFeedCommentsSheetViewModel.loadReplies(comments, pendingId, userId_1, reportCnt_1);
              }
            }
          }
        }
        break; }
      case 26:  {
        CoroutineScope cs = (CoroutineScope) this.captured;
        // Sends false into the captured scope's channel; case 42 and case 130 forward the argument
        // itself instead.
        ChannelUtils.send(cs, CollectionFactory.falseBoolean());
        break; }
      case 27:  {
        // Handles a friend request action by its ordinal: 0 sends a request, 1 resets the person
        // to requestable and 2 marks the request as sent. Any other ordinal throws.
        FriendRequestEvent fre = (FriendRequestEvent) parameter0;
        Preconditions2.checkIndex(fre, 0);
        int ordinal = fre.action.ordinal();
        CloseFriendsFeedTaggedPeopleBottomSheetFragment cfrll_1; Number cohortKey;
        if (ordinal != 0) {
          if (ordinal == 1) {
            // Ordinal 1 updates the state and stops here, so it is the one action that is never
            // logged.
            CloseFriendsFeedTaggedPeopleBottomSheetFragment.updateFriendshipState((CloseFriendsFeedTaggedPeopleBottomSheetFragment) this.captured, FriendshipUiState.REQUESTABLE, fre);
            break;
          }
          if (ordinal != 2) throw CoroutineUtils.noWhenBranchMatched();
          cfrll_1 = (CloseFriendsFeedTaggedPeopleBottomSheetFragment) this.captured;
          // Ordinal 2 is logged only when updateFriendshipState returns true.
          if (!CloseFriendsFeedTaggedPeopleBottomSheetFragment.updateFriendshipState(cfrll_1, FriendshipUiState.REQUEST_SENT, fre)) break;
          cohortKey = LazyMode.ALTERNATE;
        } else {
          cfrll_1 = (CloseFriendsFeedTaggedPeopleBottomSheetFragment) this.captured;
          String targetId = fre.userId;
          MigBottomSheetCompanion unused_bsc = MigBottomSheetDialogFragment.companion;
          Context c_1 = cfrll_1.getContext();
          // Sending needs an attached context and a user id that parses as a Long; without either
          // the action is dropped, with no log.
          if (c_1 == null || LongParser.toLongOrNull(targetId) == null) break;
          BusinessDisclosureManager disclosureManager = (BusinessDisclosureManager) LazyProvider4.resolve(cfrll_1.friendRequestSender);
          UserKey parsedKey = ProviderFactory.userKeyOf(targetId);
          // The request is sent asynchronously, and its result goes to a FriendRequestCallback
          // built with 1 on this sheet.
          disclosureManager.sendRequest(c_1, cfrll_1.fbUserSession, parsedKey).addListener(new FriendRequestCallback(cfrll_1, 1));
          cohortKey = LazyMode.DEFAULT;
        }
        String targetUserId = fre.userId;
        Number cohortId = cfrll_1.ownerId;
        if (cohortId != null) { long cohortId_1 = cohortId.longValue();
          Long reactedId = LongParser.toLongOrNull(targetUserId);
          if (reactedId != null) {
            // The logged kind is 10 when the chosen LazyMode value is non-zero and 9 otherwise.
            // Ordinal 0 uses LazyMode.DEFAULT and ordinal 2 uses LazyMode.ALTERNATE.
            long kind = cohortKey.intValue() != 0 ? 10L : 9L;
            InteractionLogger logger5 = (InteractionLogger) LazyProvider4.resolve(cfrll_1.interactionLogger);
            Integer U_EVENT = LazyMode.DEFAULT;
            String surface = cfrll_1.sessionId;
            Long kindValue = kind; Long owner = cohortId_1;
            logger5.log(new CardKey(kindValue, owner, reactedId, surface, 13L), U_EVENT, ViewUtils2.callbackFor(cfrll_1, 10));
          }
        }
        break; }
      case 28:  {
        // Handles a tap on a tagged person: it logs the tap when owner and id are known, then
        // tries to open that person's profile.
        String targetUserId_1 = ResultWrapper.asString(parameter0);
        CloseFriendsFeedTaggedPeopleBottomSheetFragment cfrf_1 = (CloseFriendsFeedTaggedPeopleBottomSheetFragment) this.captured;
        MigBottomSheetCompanion unused_bsc_3 = MigBottomSheetDialogFragment.companion;
        Number cohortId_3 = cfrf_1.ownerId;
        if (cohortId_3 != null) { long cohortId_4 = cohortId_3.longValue();
          Long reactedId_1 = LongParser.toLongOrNull(targetUserId_1);
          if (reactedId_1 != null) {
            InteractionLogger logger6 = (InteractionLogger) LazyProvider4.resolve(cfrf_1.interactionLogger);
            Integer U_EVENT_1 = LazyMode.DEFAULT;
            String surface_1 = cfrf_1.sessionId;
            Long kind_1 = 8L; Long owner_1 = cohortId_4;
            logger6.log(new CardKey(kind_1, owner_1, reactedId_1, surface_1, 13L), U_EVENT_1, ViewUtils2.callbackFor(cfrf_1, 12));
          }
        }
        // Navigation needs the fragment to be added and the tapped id to parse as a Long, even
        // when the log above was written.
        if (!(cfrf_1.isAdded() && (LongParser.toLongOrNull(targetUserId_1) != null))) break;
        Fragment parentFrag = cfrf_1.getParentFragment(); View target_view; DialogFragmentBase fullScroll;
        // When the sheet sits inside a FullScreenDialogFragment, that dialog is kept for dismissal
        // and the lookup moves one level up to find the host view.
        if (parentFrag instanceof FullScreenDialogFragment) { fullScroll = (DialogFragmentBase) parentFrag; parentFrag = parentFrag.getParentFragment(); }
        else { fullScroll = null; }
        if (parentFrag != null) { target_view = parentFrag.getView(); }
        else {
          // With no parent fragment, the activity's content view is used instead; no activity or
          // no view ends the tap.
          FragmentActivity host1 = cfrf_1.getActivity();
          if (host1 == null) break;
          target_view = FragmentHostFinder.contentView(host1);
        }
        if (target_view == null) break;
        ActionsMenuConfig actCtrl;
        // findHost throwing IllegalStateException is logged and ends the tap, so a missing content
        // view manager never reaches the launcher.
        try { actCtrl = ControllerFactory2.findHost(target_view); } catch (IllegalStateException e3) { Logger4.error("CloseFriendsFeedTaggedPeopleBottomSheetFragment", e3, "Failed to find ContentViewManager for profile"); break; }
        if (actCtrl.canNavigate()) {
          Context context = cfrf_1.getContext();
          if (context == null) break;
          // With a full-screen dialog in the chain, or a notch on the screen, the sheets are
          // dismissed before the profile opens. canNavigate is then checked again, and a false
          // answer ends the tap.
          if ((fullScroll != null) || NotchDetector.hasNotch(context)) {
            cfrf_1.dismissSheet();
            if (fullScroll != null) fullScroll.dismissSheet();
            if (!actCtrl.canNavigate()) break;
          }
          ProfileLauncher nav = (ProfileLauncher) LazyProvider4.resolve(cfrf_1.profileLauncher);
          FbUserSession session_1 = cfrf_1.fbUserSession;
          nav.launch(context, EntryPoint7.UNIMPLEMENTED_ENTRYPOINT, SurfaceLocation.CLOSE_FRIENDS_FEED, session_1, actCtrl, targetUserId_1);
        }
        break; }
      case 29:  {
        // Reports whether a story has been read locally: true when its id is in the optimistic
        // read cache, false when it has no id. The cache must exist, or this fails with the field
        // name.
        VideoStory post = (VideoStory) parameter0;
        Preconditions2.checkNotNull(post);
        String postId_2 = post.storyId;
        if (postId_2 != null) {
          OptimisticReadCache readCache = ((CloseFriendsFeedController) this.captured).optimisticReadCache;
          if (readCache == null) { Preconditions2.failWithMessage("optimisticReadCache"); throw ExceptionFactory.createAndThrow(); }
          return readCache.readIds.contains(postId_2);
        }
        return false;
      }
      case 30:  {
        VideoStory vs = (VideoStory) parameter0;
        CloseFriendsFeedController wd = (CloseFriendsFeedController) unwrapCaptured(vs, this);
        String postId_3 = vs.storyId;
        // Unlike case 29, a story with no id counts as read here, and so does one already flagged
        // as seen. Only the remaining stories are checked against the cache.
        if (postId_3 == null || vs.isSeen) return true;
        OptimisticReadCache readCache_2 = wd.optimisticReadCache;
        if (readCache_2 == null) { Preconditions2.failWithMessage("optimisticReadCache"); throw ExceptionFactory.createAndThrow(); }
        return readCache_2.readIds.contains(postId_3);
      }
      case 31:  {
        String storyId = ResultWrapper.asString(parameter0);
        CloseFriendsFeedController view_holder = (CloseFriendsFeedController) this.captured;
        // A story is marked seen only when the fragment is added, the id is numeric and the id is
        // new to `markedIds`. Set.add returns false for an id already present, so each id is sent
        // at most once per controller.
        if (view_holder.isAdded() && LongParser.toLongOrNull(storyId) != null && view_holder.markedIds.add(storyId)) {
          LazyProvider4.ensureOpen(view_holder.seenMutationLazy);
          FbUserSession _fbUserSession = SessionHelpers.sessionFrom(view_holder.sessionHolder);
          Preconditions2.checkNotNull(_fbUserSession);
          IoScope scope3 = DispatcherProvider.ioScope();
          // The seen mutation runs on the IO scope with the current session, which must be
          // non-null.
          CoroutineLauncher2.launch(new TaskCoroutine(_fbUserSession, storyId, null, 8), scope3);
        }
        break; }
      case 32:  {
        int sz = CollectionFactory.toInt(parameter0);
        ((CloseFriendsFeedController) this.captured).visibleIndex = sz;
        break; }
      case 33:  {
        boolean isVisible2 = CollectionFactory.toBoolean(parameter0);
        CloseFriendsFeedController view_holder_1 = (CloseFriendsFeedController) this.captured;
        // A counter of secure views: +1 when one appears, -1 when one goes away, passed through
        // CommonHelpers.nonNegative. For example, a count of 1 that gets a false argument drops to
        // 0 and the flag is cleared.
        view_holder_1.secureViewCount = CommonHelpers.nonNegative(view_holder_1.secureViewCount + (isVisible2 ? 1 : -1));
        Activity host2 = view_holder_1.getActivity();
        if (host2 == null) break;
        Window w = host2.getWindow();
        if (w == null) break;
        // FLAG_SECURE while any secure view is shown
        if (view_holder_1.secureViewCount > 0 && BooleanUtils2.readFlag(view_holder_1.secureFlagLazy)) {
          w.addFlags(8192);
          view_holder_1.isSecure = true;
        } else { CloseFriendsFeedController.clearSecureFlag(view_holder_1); }
        break; }
      case 34:  {
        CloseFriendsFeedController stm = (CloseFriendsFeedController) this.captured;
        WeakStateHolder wp = (WeakStateHolder) LazyProvider4.resolve(stm.stateHolderLazy);
        Preconditions2.checkNotNull(stm);
        Reference strongRef = wp.ownerRef;
        // Writes the value only while the holder's owner reference points to this exact
        // controller, so a holder taken over by another owner is left untouched.
        if (strongRef != null && strongRef.get() == stm) { wp.state.setValue(parameter0); }
        break; }
      case 35:  {
        Function0 onScrollToTop = (Function0) parameter0;
        ((CloseFriendsFeedController) this.captured).onScrollToTop = onScrollToTop;
        break; }
      case 36:  {
        Function0 onDismiss = (Function0) parameter0;
        ((CloseFriendsFeedController) this.captured).onDismiss = onDismiss;
        break; }
      case 37:  {
        BindingConfig bindingConfig = (BindingConfig) parameter0;
        ((CloseFriendsFeedController) this.captured).bindingConfig = bindingConfig;
        break; }
      case 38:  {
        View frag_view = ((Fragment) this.captured).getView();
        // Hides the keyboard using the captured fragment's view, whatever getView returns at that
        // moment.
        KeyboardUtils.hide(frag_view);
        break; }
      case 39:  {
        int size = CollectionFactory.toInt(parameter0);
        PageSizeTracker tracker = (PageSizeTracker) this.captured;
        // Sizes of zero or less are ignored and the last positive size is kept. For example, 0
        // with 20 stored reapplies 20, while 0 with nothing stored applies nothing.
        if (size > 0) { tracker.size = size; }
        int current = tracker.size;
        if (current > 0) { PageSizeTracker.applySize(tracker, current); }
        break; }
      case 40:  {
        long scalar7 = CollectionFactory.toLong(parameter0);
        CloseFriendsFeedViewModel vm = CloseFriendsFeedController.getViewModel((CloseFriendsFeedController) this.captured);
        String scalar7_str = String.valueOf(scalar7);
        RevisionSet seenIds = vm.seenIds;
        if (!StringUtils.isBlank(scalar7_str)) {
          Set ids = seenIds.ids;
          // The seen-id set stops growing at `maxSize`, and new ids past that point are dropped
          // rather than replacing old ones.
          if (ids.size() < seenIds.maxSize) { ids.add(scalar7_str); }
        }
        break; }
      case 41:  {
        UserKey user_c = (UserKey) parameter0;
        // Opens the profile of the user key's id through the controller's navigation; the id must
        // be non-null.
        CloseFriendsFeedFragmentNavigation navCtrl = FeedHelpers.navigationOf((CloseFriendsFeedController) unwrapCaptured(user_c, this));
        String userId3 = user_c.id;
        Preconditions2.checkIdNotNull(userId3);
        CloseFriendsFeedFragmentNavigation.openProfile(navCtrl, userId3);
        break; }
      case 42: case 130:  {
        CoroutineScope cs2 = (CoroutineScope) this.captured;
        // Forwards the argument unchanged into the captured scope's channel.
        ChannelUtils.send(cs2, parameter0);
        break; }
      case 43: case 63:  {
        Function0 kVar2 = (Function0) this.captured;
        // The captured function may be null, in which case nothing runs.
        if (kVar2 != null) kVar2.invoke();
        break; }
      case 44:  {
        ToggleRowSpec item = (ToggleRowSpec) this.captured;
        item.onValue.invoke(parameter0);
        break; }
      case 45:  {
        ToggleRowSpec item2 = (ToggleRowSpec) this.captured;
        Function3 onToggle = item2.onToggle;
        // Passes the inverse of the row's current checked state to the toggle, so each tap flips
        // the value.
        boolean flag3 = !item2.checked;
        ContextUtil.setFlagAndNotify(flag3, onToggle);
        break; }
      case 46:  {
        Function1 onLongPress = ((ToggleRowSpec) unwrapCaptured(parameter0, this)).onLongPress;
        if (onLongPress != null) { onLongPress.invoke(parameter0); }
        break; }
      case 47:  {
        Function0 onClick = ((CardActionSpec) this.captured).onClick;
        if (onClick != null) { onClick.invoke(); }
        break; }
      case 48:  {
        ActionChipSpec chip = (ActionChipSpec) this.captured;
        chip.onClick.invoke();
        break; }
      case 49:  {
        HasEventDispatcher mcur_cb_1 = (HasEventDispatcher) parameter0;
        Function1 handler1 = (Function1) unwrapCaptured(mcur_cb_1, this);
        handler1.invoke(mcur_cb_1.event());
        // Forwards the event held by the argument to the captured handler and reports true
        // whatever the handler returned.
        return CollectionFactory.trueBoolean();
      }
      case 50:  {
        ButtonTap tap2 = (ButtonTap) parameter0;
        BiCallback bridge = (BiCallback) unwrapCaptured(tap2, this);
        // Splits the tap into its two parts and returns the bridge's own result.
        return bridge.invoke(tap2.first(), tap2.second());
      }
      case 51:  {
        int index = CollectionFactory.toInt(parameter0);
        ((VisibleIndexTracker) this.captured).indices.add(index);
        break; }
      case 52:  {
        Runnable kt_runnable = (Runnable) parameter0;
        View dv_rt = (View) unwrapCaptured(kt_runnable, this);
        // Cancels a Runnable that was posted to the captured view, taking it off that view's
        // queue.
        dv_rt.removeCallbacks(kt_runnable);
        break; }
      case 53:  {
        ResettableFlag fl2 = ((MediaRowSpec) this.captured).resetFlag;
        // The row's reset flag is optional; when present, its state takes the incoming value.
        if (fl2 != null) { fl2.state.setValue(parameter0); }
        break; }
      case 54:  {
        Marker312 link = (Marker312) parameter0;
        Preconditions2.checkNotNull(link);
        // Same link routing as case 20, for the immersive viewer: AltLinkEvent opens a profile,
        // ExternalLinkEvent goes to the viewer controller, and other subtypes throw.
        if (link instanceof AltLinkEvent) { CloseFriendsFeedImmersiveViewerFragment.openUserProfile((CloseFriendsFeedImmersiveViewerFragment) this.captured, ((AltLinkEvent) link).userId); break; }
        else if (link instanceof ExternalLinkEvent) {
          ImmersiveViewerController mrp = CloseFriendsFeedImmersiveViewerFragment.controllerOf((CloseFriendsFeedImmersiveViewerFragment) this.captured);
          // With no controller, the external link is ignored.
          if (mrp != null) mrp.openLink(((ExternalLinkEvent) link).url);
          break;
        } else throw CoroutineUtils.noWhenBranchMatched();
      }
      case 55:  {
        boolean isVisible = CollectionFactory.toBoolean(parameter0);
        CloseFriendsFeedImmersiveViewerFragment fld = (CloseFriendsFeedImmersiveViewerFragment) this.captured;
        // When overlays are disabled the overlay stays hidden whatever the argument says, and
        // updateOverlay runs in both cases.
        boolean flag2 = fld.overlaysEnabled ? isVisible : false;
        fld.overlayVisible = flag2;
        CloseFriendsFeedImmersiveViewerFragment.updateOverlay(fld);
        break; }
      case 56:  {
        String reason = ResultWrapper.asString(parameter0);
        ImmersiveViewerController mrp_1 = CloseFriendsFeedImmersiveViewerFragment.controllerOf((CloseFriendsFeedImmersiveViewerFragment) this.captured);
        // The text link goes to the viewer controller only when one exists.
        if (mrp_1 != null) mrp_1.handleTextLink(reason);
        break; }
      case 57:  {
        StatusItemRendererB kfunc = (StatusItemRendererB) this.captured;
        RendererCompanion buttableIcon = StatusItemRendererB.Companion;
        Function0 onDismiss_1 = kfunc.onDismiss;
        onDismiss_1.invoke();
        break; }
      case 58:  {
        ButtonTap taps = (ButtonTap) parameter0;
        StatusItemRendererB block2 = (StatusItemRendererB) unwrapCaptured(taps, this);
        RendererCompanion buttableIcon_1 = StatusItemRendererB.Companion;
        Function1 onTouch = block2.onTouch;
        // Returns false, meaning the touch is not consumed, when there is no touch handler;
        // otherwise the MotionEvent part of the tap is dispatched to it and that result is
        // returned.
        return (onTouch == null) ? false : TouchHelpers.dispatch(taps.second(), onTouch);
      }
      case 59:  {
        Function0 callback = (Function0) parameter0;
        Handler handler2 = (Handler) unwrapCaptured(callback, this);
        // Wraps the callback in a CloseFriendsFeedScrollRunnable and posts it to the captured
        // Handler instead of running it at once.
        handler2.post(new CloseFriendsFeedScrollRunnable(callback));
        break; }
      case 60:  {
        Map.Entry rule = (Map.Entry) parameter0;
        Preconditions2.checkNotNull(rule);
        // true for entries older than seven days
        return CommonHelpers.entryLong(rule) < (TraceUtils.nowMillis(((CloseFriendsSeenCache) this.captured).clock) - 604800000L);
      }
      case 61:  {
        SessionHelpers.checkUnit(parameter0);
        Function0 onSelect = ((MenuItemSpec) this.captured).item.onSelect;
        onSelect.invoke();
        break; }
      case 62:  {
        RetryButtonSpec pvk = (RetryButtonSpec) this.captured;
        pvk.onClick.invoke();
        break; }
      case 65:  {
        Collection newCategories = (Collection) parameter0;
        // Joins the captured items with the new ones, captured first, and passes the result to
        // ListUtils.limit with 12. Case 87 does the same for models.
        return ListUtils.limit(ListUtils.plus(unwrapCaptured(newCategories, this), newCategories), 12);
      }
      case 66:  {
        List categories = (List) parameter0;
        BannerModel removedBanner1 = (BannerModel) unwrapCaptured(categories, this);
        ArrayList filtered_segments = CollectionFactory.newArrayList();
        // Keeps, in their original order, the banners whose id differs from the captured banner's
        // id. Case 88 does the same for segments.
        for (Object element : categories) {
          if (((BannerModel) element).id != removedBanner1.id) {
            filtered_segments.add(element);
          }
        }
        return filtered_segments;
      }
      case 67: case 91: case 116: case 133: case 137:  {
        // These cases ignore the argument and return the captured object, acting as a constant
        // supplier.
        return this.captured;
      }
      case 68:  {
        ReactionBarSpec slIn = (ReactionBarSpec) this.captured;
        ReactionBarCompanion unused_acc = ReactionBarSpec.Companion;
        Function0 callback3 = slIn.onDismiss;
        // The dismiss callback is called without a null check, so it must be set on any spec used
        // with this case.
        callback3.invoke();
        break; }
      case 70:  {
        ReactionPulse rq = (ReactionPulse) parameter0;
        ReactionBarSpec adf = (ReactionBarSpec) this.captured;
        ReactionBarCompanion unused_acc_1 = ReactionBarSpec.Companion;
        // The new count is the previous count plus one, starting from 1 when there is no previous
        // pulse; for example, 3 becomes 4.
        Reaction explicitEmoji2 = adf.selectedReaction; boolean enableAnimation_1 = adf.defaultThumbsUp; int scalar8 = ((rq != null) ? rq.count : 0) + 1;
        // With no selected reaction, `defaultThumbsUp` chooses between a fixed emoji reaction and
        // DefaultReaction.INSTANCE, so the pulse always carries some reaction.
        if (explicitEmoji2 == null) { Object reaction_source;
          if (enableAnimation_1) { EmojiReaction r3 = new EmojiReaction();
            r3.emoji = "\ud83d\udc4d"; $StoreFenceHelper.DUMMY_VOLATILE = 0; reaction_source = r3; } else { reaction_source = DefaultReaction.INSTANCE; }
          explicitEmoji2 = (Reaction) reaction_source;
        }
        Preconditions2.checkResultNotNull(explicitEmoji2);
        ReactionPulse newValue = new ReactionPulse();
        newValue.count = scalar8;
        newValue.reaction = explicitEmoji2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return newValue;
      }
      case 71:  {
        ReactionBarSpec redf = (ReactionBarSpec) this.captured;
        ReactionBarCompanion unused_acc_2 = ReactionBarSpec.Companion;
        Function0 onMoreClick = redf.onMoreClick;
        // The "more" callback is optional on the reaction bar.
        if (onMoreClick != null) { onMoreClick.invoke(); }
        break; }
      case 72:  {
        ReactionBarSpec slGate = (ReactionBarSpec) this.captured;
        ReactionBarCompanion unused_acc_3 = ReactionBarSpec.Companion;
        Function3 onToggle_1 = slGate.onToggle;
        if (onToggle_1 != null) { boolean flag4 = false;
          // Case 72 sends false to the toggle and case 73 sends true; both skip when no toggle is
          // set.
          ContextUtil.setFlagAndNotify(flag4, onToggle_1);
        }
        break; }
      case 73:  {
        ReactionBarSpec frt = (ReactionBarSpec) this.captured;
        ReactionBarCompanion unused_acc_4 = ReactionBarSpec.Companion;
        Function3 onItemClick3 = frt.onToggle;
        if (onItemClick3 != null) { boolean flag5 = true;
          ContextUtil.setFlagAndNotify(flag5, onItemClick3);
        }
        break; }
      case 75: case 76:  {
        OverlaySpec r002 = (OverlaySpec) this.captured;
        OverlayCompanion cc = OverlaySpec.Companion;
        Function0 frame = r002.onClose;
        // Cases 75 and 76 both close the overlay through the captured spec.
        frame.invoke();
        break; }
      case 77:  {
        ComposerBarSpec rbm = (ComposerBarSpec) this.captured;
        // Cases 77 to 79 run one composer callback each, with no null check.
        rbm.onSend.invoke();
        break; }
      case 78:  {
        ComposerBarSpec rbl = (ComposerBarSpec) this.captured;
        rbl.onAttach.invoke();
        break; }
      case 79:  {
        ComposerBarSpec rbl_3 = (ComposerBarSpec) this.captured;
        rbl_3.onCamera.invoke();
        break; }
      case 80:  {
        ComposerBarSpec rbf_1 = (ComposerBarSpec) this.captured;
        Function3 kbl2 = rbf_1.onFocusChanged;
        boolean flag = false;
        // Case 80 reports focus lost and case 81 reports focus gained through the same callback.
        ContextUtil.setFlagAndNotify(flag, kbl2);
        break; }
      case 81:  {
        ComposerBarSpec rbf_2 = (ComposerBarSpec) this.captured;
        Function3 onFocusChanged = rbf_2.onFocusChanged;
        boolean flag2 = true;
        ContextUtil.setFlagAndNotify(flag2, onFocusChanged);
        break; }
      case 82:  {
        // Handles a raw touch on a child view: it records whether a touch is under way and passes
        // the event to the drag handler.
        ChildRequest z_dispatch = (ChildRequest) parameter0;
        Preconditions2.checkIndex(z_dispatch, 0);
        DragHandler dragHandler2 = (DragHandler) this.captured;
        MotionEvent evt2 = z_dispatch.event();
        View target2 = z_dispatch.view();
        int actionMasked = evt2.getActionMasked();
        // ACTION_DOWN starts a touch, ACTION_UP or ACTION_CANCEL ends it
        if (actionMasked == 0) { dragHandler2.isTouching = true; }
        else if ((actionMasked == 1) || (actionMasked == 3)) { dragHandler2.isTouching = false; }
        DragHandler.handle(evt2, target2, dragHandler2);
        // Returns false, so the touch is not consumed and later handlers still get it.
        return false;
      }
      case 83:  {
        ButtonTap tap_ic2 = (ButtonTap) parameter0;
        DragHandler dragHandler3 = (DragHandler) unwrapCaptured(tap_ic2, this);
        MotionEvent ptrEvt2 = tap_ic2.second();
        View target3 = tap_ic2.first();
        // A down event that arrives while `isTouching` is already set, which case 82 does on every
        // down, only clears the flag and is not passed on. Every other event goes to
        // DragHandler.handle. This path reports the event consumed.
        if ((ptrEvt2.getActionMasked() == 0) && dragHandler3.isTouching) { dragHandler3.isTouching = false; }
        else { DragHandler.handle(ptrEvt2, target3, dragHandler3); }
        return CollectionFactory.trueBoolean();
      }
      case 84: case 85:  {
        PanOffset frame_float = (PanOffset) parameter0;
        // The new version is one more than the previous offset's version, starting at 1 for null,
        // and the coordinates come from the captured pan source.
        int stale_idx = ((frame_float != null) ? frame_float.version : 0) + 1;
        PanSource blockVm2 = (PanSource) this.captured;
        float distFromHome = blockVm2.x; float scrollToSec = blockVm2.y;
        PanOffset newState_OC = new PanOffset();
        newState_OC.version = stale_idx; newState_OC.x = distFromHome; newState_OC.y = scrollToSec;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return newState_OC;
      }
      case 86:  {
        // Builds the component for one header item: a facepile, a title, a one-line subtitle or an
        // attribution. Any other item type throws.
        HeaderItem mod3 = (HeaderItem) parameter0;
        Preconditions2.checkIndex(mod3, 0);
        if (mod3 instanceof HeaderFacepileItem) { FacepileModel facepile = ((HeaderFacepileItem) mod3).facepile;
          HeaderSpec header = (HeaderSpec) this.captured; MigColorScheme multiplier2 = header.colorScheme; Function1 cb4 = header.onFacepileClick;
          ComponentBoxStyle style = ComponentBox.DEFAULT;
          return new FacepileComponent(style, facepile, multiplier2, cb4, false);
        } else if (mod3 instanceof HeaderTitleItem) { String title = ((HeaderTitleItem) mod3).title;
          MigColorScheme multiplier_OC_4 = ((HeaderSpec) this.captured).colorScheme;
          ComponentBoxStyle builder1 = ComponentBox.DEFAULT;
          Preconditions2.checkIndex(title, 0); Preconditions2.checkResultNotNull(multiplier_OC_4);
          TitleComponent d_obj = new TitleComponent();
          d_obj.title = title; d_obj.colorScheme = multiplier_OC_4;
          d_obj.style = builder1;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return d_obj;
        } else if (mod3 instanceof HeaderSubtitleItem) { String str4 = ((HeaderSubtitleItem) mod3).text;
          TextStyle2 style_OC = TextStyle2.BODY_2;
          TextColor color3_OC = TextColor.SECONDARY;
          MigColorScheme multiplier_OC_5 = ((HeaderSpec) this.captured).colorScheme;
          TextUtils.TruncateAt limit_OC = TextUtils.TruncateAt.END;
          Layout.Alignment invalidate_OC = Layout.Alignment.ALIGN_NORMAL;
          ClickableSpanProvider e0_OC = Typography.REGULAR;
          VerticalAlignment timeReturn = VerticalAlignment.TOP;
          // The subtitle is a single line cut at the end, drawn in the secondary color with the
          // BODY_2 style.
          return new TextComponent(invalidate_OC, limit_OC, e0_OC, null, null, null, timeReturn, color3_OC, null, style_OC, multiplier_OC_5, null, null, str4, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false);
        } else if (!(mod3 instanceof HeaderAttributionItem)) { throw CoroutineUtils.noWhenBranchMatched(); }
        { MigColorScheme slot_sl = ((HeaderSpec) this.captured).colorScheme;
          // The attribution component's box carries a fixed tag string, set through
          // BackgroundBuilder.withTag.
          ComponentBox r0_tmp_OC = BackgroundBuilder.withTag(ComponentBox.DEFAULT, "close_friends_feed_header_facebook_attribution");
          Preconditions2.checkNotNull(slot_sl);
          AttributionComponent d_obj_again = new AttributionComponent();
          d_obj_again.colorScheme = slot_sl; d_obj_again.compact = false; d_obj_again.box = r0_tmp_OC;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return d_obj_again;
        }
      }
      case 87:  {
        Collection newModels_OC = (Collection) parameter0;
        return ListUtils.limit(ListUtils.plus(unwrapCaptured(newModels_OC, this), newModels_OC), 12);
      }
      case 88:  {
        List bundle_ds = (List) parameter0;
        SegmentModel slot_key = (SegmentModel) unwrapCaptured(bundle_ds, this);
        ArrayList filtered_segments_1 = CollectionFactory.newArrayList();
        for (Object element : bundle_ds) {
          if (((SegmentModel) element).id != slot_key.id) {
            filtered_segments_1.add(element);
          }
        }
        return filtered_segments_1;
      }
      case 89:  {
        int enum_val = CollectionFactory.toInt(parameter0);
        PagerController rfs_1 = (PagerController) this.captured;
        // Converts the argument to an int and makes it the selected page of the captured pager.
        PagerController.selectPage(rfs_1, enum_val);
        break; }
      case 92:  {
        ListSink kbl = (ListSink) parameter0;
        Component2 component_t = (Component2) unwrapCaptured(kbl, this);
        // Adds the captured component to the given list sink as a child.
        CommonHelpers.addChild(component_t, kbl, null);
        break; }
      case 93:  {
        return filterItem(parameter0, this);
      }
      case 94:  {
        BadgeSlot badgeSlot = (BadgeSlot) this.captured;
        // Converts the captured slot's badges to a list.
        return ListUtils.toList(badgeSlot.badges);
      }
      case 96:  {
        return filterItem(parameter0, this);
      }
      case 97:  {
        Function1 ex = (Function1) unwrapCaptured(parameter0, this);
        // The captured function may be null, in which case the argument is dropped.
        if (ex != null) { ex.invoke(parameter0); }
        break; }
      case 98:  {
        boolean flag6 = CollectionFactory.toBoolean(parameter0);
        // Cases 98 and 101 store a boolean in the captured state under keys 11 and 12; case 105
        // stores a string under 10.
        StateUpdates.setFlag((ServiceLocator7) this.captured, 11, flag6);
        break; }
      case 99:  {
        int motionLevel_OC = CollectionFactory.toInt(parameter0);
        ((ServiceLocator7) this.captured).update(new IntUpdate(motionLevel_OC, 2));
        break; }
      case 100:  {
        Function1 onItemClick = ((SectionRenderer) unwrapCaptured(parameter0, this)).onItemClick;
        // Cases 100, 102 and 103 run optional section callbacks; the header and footer ones
        // receive the section id.
        if (onItemClick != null) { onItemClick.invoke(parameter0); }
        break; }
      case 101:  {
        boolean flag7 = CollectionFactory.toBoolean(parameter0);
        StateUpdates.setFlag((ServiceLocator7) this.captured, 12, flag7);
        break; }
      case 102:  {
        SectionRenderer renderer_evt = (SectionRenderer) this.captured;
        Function1 onHeaderClick = renderer_evt.onHeaderClick;
        if (onHeaderClick != null) { Object sectionId = renderer_evt.section.sectionId; onHeaderClick.invoke(sectionId); }
        break; }
      case 103:  {
        SectionRenderer renderer_2 = (SectionRenderer) this.captured;
        Function1 onFooterClick = renderer_2.onFooterClick;
        if (onFooterClick != null) { Object sectionId_1 = renderer_2.section.sectionId; onFooterClick.invoke(sectionId_1); }
        break; }
      case 105:  {
        String color10 = ResultWrapper.asString(parameter0);
        ServiceLocator7 binder2 = (ServiceLocator7) this.captured;
        StringUpdates.setText(binder2, color10, 10);
        break; }
      case 106:  {
        ListSink lcont = (ListSink) parameter0;
        Uri uri3 = (Uri) unwrapCaptured(lcont, this);
        // The thumbnail is built only when a Uri is present: a fixed size, rounded and clipped,
        // center-cropped, with zero margin on every side.
        if (uri3 != null) { IconBuilder3 icon_comp = ComponentFactory4.imageBuilder(lcont.context);
          ImageHelpers.setImageUri(uri3, icon_comp, null);
          icon_comp.width(VideoThumbnailComponent.WIDTH);
          icon_comp.height(VideoThumbnailComponent.HEIGHT);
          icon_comp.cornerRadius(VideoThumbnailComponent.CORNER_RADIUS);
          icon_comp.clipToOutline(true);
          icon_comp.centerCrop();
          icon_comp.margin(BorderPosition.ALL, 0.0f);
          CommonHelpers.addChild(ViewHelpers.build(icon_comp), lcont, null);
        }
        break; }
      case 107:  {
        ScrollMetrics scroll2 = (ScrollMetrics) parameter0;
        Preconditions2.checkNotNull(scroll2);
        PlayerEventTracker vsm = Singletons.playerRegistry();
        String surface_name = ((VideoThumbnailComponent) this.captured).videoId;
        // With no player registered for this video id, nothing happens.
        PlayerController ctrl_OC = FeedHelpers.findPlayer(VideoThumbnailComponent.PLAYER_KEY, vsm, surface_name);
        if (ctrl_OC != null) {
          // play while at least 60% of the video is visible in both directions
          boolean visibleEnough = scroll2.visibleHeightPercent >= 60.0f && scroll2.visibleWidthPercent >= 60.0f;
          boolean playing = ctrl_OC.getPlaybackState().isPlaying();
          // Only a change in visibility produces a call: play happens only when the video is not
          // already playing, and pause only when it is.
          if (visibleEnough) { if (!playing) { ctrl_OC.play(PlayerStopReason.BY_AUTOPLAY); } }
          else if (playing) { ctrl_OC.pause(PlayerStopReason.BY_AUTOPLAY); }
        }
        break; }
      case 108:  {
        Function0 onClose = ((CloseButtonSpec) this.captured).onClose;
        if (onClose != null) { onClose.invoke(); }
        break; }
      case 110:  {
        return filterItem(parameter0, this);
      }
      case 111:  {
        PanSource blockVm_E = (PanSource) parameter0;
        // Same versioning as cases 84 and 85, but the new offset is written into the captured flow
        // instead of being returned.
        MutableStateFlow r3 = (MutableStateFlow) unwrapCaptured(blockVm_E, this);
        PanOffset current = (PanOffset) r3.getValue();
        int scalar8_1 = (current != null ? current.version : 0) + 1;
        float distFromHome_1 = blockVm_E.x; float scrollToSec_1 = blockVm_E.y;
        PanOffset _objB = new PanOffset();
        _objB.version = scalar8_1;
        _objB.x = distFromHome_1;
        _objB.y = scrollToSec_1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ViewHelpers.setState(r3, _objB);
        break; }
      case 112:  {
        CarouselState c_c = (CarouselState) this.captured;
        MutableStateFlow carouselFlow = CarouselState.DEFAULT_FLOW;
        Function1 onPageClick = c_c.onPageClick;
        // Cases 112, 113 and 117 run optional callbacks with the captured page's or story's id.
        if (onPageClick != null) { Object pageId = c_c.page.pageId; onPageClick.invoke(pageId); }
        break; }
      case 113:  {
        CarouselState carousel_state = (CarouselState) this.captured;
        MutableStateFlow carouselFlow_1 = CarouselState.DEFAULT_FLOW;
        Function1 onPageLongClick = carousel_state.onPageLongClick;
        if (onPageLongClick != null) { Object pageId_1 = carousel_state.page.pageId; onPageLongClick.invoke(pageId_1); }
        break; }
      case 117:  {
        CloseFriendsStoryCard component7 = (CloseFriendsStoryCard) this.captured;
        ConcurrentHashMap clk_data_cond = CloseFriendsStoryCard.CACHE;
        Function1 onOpen = component7.onOpen;
        if (onOpen != null) { Object storyId_1 = component7.story.storyId; onOpen.invoke(storyId_1); }
        break; }
      case 119:  {
        return filterItem(parameter0, this);
      }
      case 120:  {
        return filterItem(parameter0, this);
      }
      case 121:  {
        StoryActionsSpec rdg = (StoryActionsSpec) this.captured;
        // Cases 121 to 123 run one story action each, with no null check.
        rdg.onReply.invoke();
        break; }
      case 122:  {
        StoryActionsSpec jg = (StoryActionsSpec) this.captured;
        jg.onReact.invoke();
        break; }
      case 123:  {
        StoryActionsSpec rdg_2 = (StoryActionsSpec) this.captured;
        rdg_2.onShare.invoke();
        break; }
      case 124:  {
        ComponentBoxHolder wh6 = (ComponentBoxHolder) parameter0;
        Function1 cm_enter_obj = (Function1) unwrapCaptured(wh6, this);
        // Passes the author of the holder's StoryHeaderModel to the captured function and returns
        // its result.
        return cm_enter_obj.invoke(((StoryHeaderModel) wh6.model).author);
      }
      case 125:  {
        FeedItem item_component = (FeedItem) parameter0;
        Preconditions2.checkNotNull(item_component);
        // Only visible items that are not placeholders pass. Items with a key pass when that key
        // is not in the captured set, and visible items without a key always pass.
        if (item_component.isVisible() && !(item_component instanceof PlaceholderRowItem)) {
          String itemKey = FeedItemKeys.keyOf(item_component);
          if (itemKey != null) return !((Set) this.captured).contains(itemKey);
          return true;
        }
        return false;
      }
      case 126:  {
        // Adds the captured comment to a post's preview comments, or returns null when the comment
        // is already there.
        PostCommentsState seen_bind_obj = (PostCommentsState) parameter0;
        Preconditions2.checkIndex(seen_bind_obj, 0);
        CloseFriendsFeedComment raw_item_OC = (CloseFriendsFeedComment) this.captured;
        // a comment is matched by its server id, falling back to its client id
        String itemKey = raw_item_OC.id;
        if (itemKey == null) { itemKey = raw_item_OC.clientId; }
        List coll_tmp = seen_bind_obj.previewComments;
        if (itemKey != null) {
          // Any existing preview comment with the same key, server id first and client id if none,
          // counts as a duplicate.
          if (!coll_tmp.isEmpty()) {
            Iterator iterator = coll_tmp.iterator();
            while (iterator.hasNext()) {
              CloseFriendsFeedComment existing = ViewUtils2.nextComment(iterator);
              String existingKey = existing.id;
              if (existingKey == null) { existingKey = existing.clientId; }
              if (itemKey.equals(existingKey)) return null;
            }
          }
        } else if (coll_tmp.contains(raw_item_OC)) {
          return null;
        }
        Integer commentCount = CollectionFactory.boxInt(TraceUtils.toInt(seen_bind_obj.commentCount));
        // The preview is cut to 6 comments. `hasMore` stays true once set, and otherwise turns
        // true when the old list already held 6 or more; for example, 6 existing plus the new one
        // gives 7, which is cut to 6 with `hasMore` true.
        List limited = ListUtils.take(FeedHelpers.plus(coll_tmp, raw_item_OC), 6);
        boolean hasMore;
        if (!seen_bind_obj.hasMoreComments) {
          hasMore = coll_tmp.size() >= 6;
        } else {
          hasMore = true;
        }
        return PostCommentsState.copy(null, seen_bind_obj, null, commentCount, limited, -409601, hasMore, false);
      }
      case 127:  {
        FeedItem toggle_item = (FeedItem) parameter0;
        Set filter_in_flight_id = (Set) unwrapCaptured(toggle_item, this);
        return FeedItem.filterBy(toggle_item, filter_in_flight_id);
      }
      case 128:  {
        FeedItem grid_rec = (FeedItem) parameter0;
        Set included_items = (Set) unwrapCaptured(grid_rec, this);
        return FeedItem.filterBy(grid_rec, included_items);
      }
      case 129:  {
        // Merges server reaction summaries, keyed by id, into the view model's count and
        // own-reaction maps. It works on mutable snapshots under the view model lock and publishes
        // both maps at the end, so readers never see one updated without the other.
        Map result_map = (Map) parameter0;
        Preconditions2.checkIndex(result_map, 0);
        CloseFriendsFeedViewModel _rcver = (CloseFriendsFeedViewModel) this.captured;
        synchronized (_rcver.lock) {
          MutableStateFlow counts = _rcver.countsState;
          AbstractMap otherOff = MapFactory2.toMutableMap(StateUtils.snapshot(counts));
          MutableStateFlow mentions_off = _rcver.reactionsState;
          AbstractMap selfOff = MapFactory2.toMutableMap(StateUtils.snapshot(mentions_off));
          Iterator entryIter2 = CollectionFactory.entryIterator(result_map);
          while (entryIter2.hasNext()) {
            Map.Entry raw_result_entry = CollectionFactory.nextEntry(entryIter2);
            String messageBoxId_key_s = CollectionFactory.keyOf(raw_result_entry);
            ReactionSummary queryResult_OC = (ReactionSummary) raw_result_entry.getValue();
            Integer totalCount2_OC = queryResult_OC.count;
            // A null count in a summary keeps the old count for that id; ids absent from the
            // result keep both their old values.
            if (totalCount2_OC != null) {
              otherOff.put(messageBoxId_key_s, totalCount2_OC);
            }
            Map isOptimistic_bl_OC = _rcver.pendingReactions;
            PendingReaction unsentInfo2 = (PendingReaction) isOptimistic_bl_OC.get(messageBoxId_key_s);
            Reaction sourceOfAdd_OC;
            if (!(unsentInfo2 instanceof PendingAdd)) {
              // A pending removal stays pending while the server still reports a reaction. Once
              // the server reports none, the pending entry is dropped, provided it is no newer
              // than the last sync, and the own reaction is cleared.
              if (unsentInfo2 instanceof PendingRemove) {
                if (!BooleanUtils2.matchesBoolean(queryResult_OC.hasReacted, false)) { continue; }
                Number qid_OC = _rcver.lastSyncTime;
                if (qid_OC != null) {
                  if (((PendingRemove) unsentInfo2).timestamp <= qid_OC.longValue()) {
                    isOptimistic_bl_OC.remove(messageBoxId_key_s);
                  }
                } else { isOptimistic_bl_OC.remove(messageBoxId_key_s); }
                selfOff.remove(messageBoxId_key_s);
                continue;
              }
              // Any pending type other than add or remove throws; from here on only ids with
              // nothing pending remain.
              if (unsentInfo2 != null) { throw CoroutineUtils.noWhenBranchMatched(); }
              // Ids removed locally are skipped, so a server summary cannot bring them back.
              if (_rcver.removedIds.contains(messageBoxId_key_s)) { continue; }
              String at2_OC_1 = queryResult_OC.emoji;
              // With nothing pending, a server report of no reaction clears the own reaction, and
              // a missing emoji leaves the entry untouched.
              if (BooleanUtils2.matchesBoolean(queryResult_OC.hasReacted, false)) {
                selfOff.remove(messageBoxId_key_s); continue; }
              if (at2_OC_1 == null) { continue; }
              sourceOfAdd_OC = Reaction.from(at2_OC_1);
            } else {
              String at1_OC = queryResult_OC.emoji;
              Reaction serverReaction = (at1_OC != null) ? Reaction.from(at1_OC) : null;
              PendingAdd pendingAdd = (PendingAdd) unsentInfo2;
              sourceOfAdd_OC = pendingAdd.reaction;
              // A pending add is confirmed only when the server reports the same reaction and does
              // not report it as absent; otherwise the id is left as it was. On a match, the
              // pending entry goes if it is no newer than the last sync time, or if there is none.
              if (!Preconditions2.areEqual(serverReaction, sourceOfAdd_OC) || BooleanUtils2.matchesBoolean(queryResult_OC.hasReacted, false)) { continue; }
              Number currentLock_OC2 = _rcver.lastSyncTime;
              if (currentLock_OC2 != null) {
                if (pendingAdd.timestamp <= currentLock_OC2.longValue()) {
                  isOptimistic_bl_OC.remove(messageBoxId_key_s);
                }
              } else { isOptimistic_bl_OC.remove(messageBoxId_key_s); }
            }
            // Shared by both add paths: the own reaction for the id becomes the server's emoji or
            // the confirmed pending reaction.
            selfOff.put(messageBoxId_key_s, sourceOfAdd_OC);
          }
          counts.setValue(otherOff);
          mentions_off.setValue(selfOff);
        }
        break; }
      case 131:  {
        PostCommentsState comment_tap_rec_obj = (PostCommentsState) parameter0;
        Preconditions2.checkIndex(comment_tap_rec_obj, 0);
        PendingInsert seen_item_obj = (PendingInsert) this.captured;
        List _f1_apply_OC;
        // Inserts a pending comment into the preview only when it has no server id yet and a
        // position is known.
        if ((seen_item_obj.serverId == null) && (seen_item_obj.position != null)) {
          List current = comment_tap_rec_obj.previewComments;
          if (!current.isEmpty()) {
            Iterator iter_OC_1 = current.iterator();
            while (iter_OC_1.hasNext()) {
              // When the preview already holds the pending comment's id, the list is returned cut
              // to 6 without inserting.
              if (Preconditions2.areEqual(CloseFriendsFeedComment.nextId(iter_OC_1), seen_item_obj.commentId)) {
                _f1_apply_OC = comment_tap_rec_obj.previewComments;
                Number count = comment_tap_rec_obj.commentCount;
                return PostCommentsState.copy(null, comment_tap_rec_obj, null, count != null ? CollectionFactory.boxInt(count.intValue()) : null, ListUtils.take(_f1_apply_OC, 6), -147457, false, false);
              }
            }
          }
          ArrayList withInsert = new ArrayList<>(current);
          _f1_apply_OC = withInsert;
          Number position = seen_item_obj.position;
          Preconditions2.checkNumberNotNull(position);
          // The position is clamped into the list's range; for example, position 10 in a list of 3
          // becomes 3 and the comment is appended. In every path of this case the result holds at
          // most 6 comments and `hasMore` is false.
          withInsert.add(RangeUtils.clamp(position.intValue(), 0, withInsert.size()), seen_item_obj.comment);
        } else {
          _f1_apply_OC = comment_tap_rec_obj.previewComments;
        }
        Number count = comment_tap_rec_obj.commentCount;
        return PostCommentsState.copy(null, comment_tap_rec_obj, null, count != null ? CollectionFactory.boxInt(count.intValue()) : null, ListUtils.take(_f1_apply_OC, 6), -147457, false, false);
      }
      case 132:  {
        RefreshSpec rc9 = (RefreshSpec) this.captured;
        // Cases 132 and 134 hand the tap to the captured spec's refresh listener or retry
        // callback.
        rc9.listener.refresh();
        break; }
      case 134:  {
        ProfileFooterSpec pad_service = (ProfileFooterSpec) this.captured;
        pad_service.host.actions.callbacks.onRetry();
        break; }
      case 135:  {
        PlaybackState vd = (PlaybackState) parameter0;
        Preconditions2.checkIndex(vd, 0);
        PlaybackModeSpec clickHandler = (PlaybackModeSpec) this.captured;
        PlaybackMode runneract_tok = clickHandler.mode;
        // Mode ordinal 2 adds one to the loop count and keeps the current source, ordinal 1
        // switches to the spec's target and keeps the count, and ordinal 0 keeps both. Any other
        // ordinal throws.
        int ordinal2 = runneract_tok.ordinal();
        int loopCount;
        if (ordinal2 != 2) {
          if (ordinal2 == 1) { return PlaybackState.create(runneract_tok, clickHandler.target, vd.loopCount); }
          if (ordinal2 != 0) { throw CoroutineUtils.noWhenBranchMatched(); }
          loopCount = vd.loopCount;
        } else { loopCount = vd.loopCount + 1; }
        return PlaybackState.create(runneract_tok, vd.source, loopCount);
      }
      case 136:  {
        CoplayEntrySpec aoc_liveroom2 = (CoplayEntrySpec) this.captured;
        // Builds a coplay request for the captured game, marks it as coming from the start-game
        // dialog with the default origin, and launches it on the captured host.
        CoplayRequest bundleBuilder_err2 = CommonHelpers.coplayFactory().requestFor(aoc_liveroom2.game);
        bundleBuilder_err2.source = CoplaySource.COPLAY_START_GAME_DIALOG;
        bundleBuilder_err2.origin = CoplayOrigin.DEFAULT;
        CoplayLauncher.launch(bundleBuilder_err2, aoc_liveroom2.host);
        break; }
      case 138:  {
        GameCardSpec cayasso = (GameCardSpec) this.captured;
        cayasso.onPlay.invoke();
        break; }
      case 139:  {
        boolean flag_or_OC = CollectionFactory.toBoolean(parameter0);
        MessageRowSpec fld_inst = (MessageRowSpec) this.captured;
        // Sets the muted state of the row's thread for its session to the incoming flag.
        MessageActions.setMuted(fld_inst.session, flag_or_OC, fld_inst.threadId);
        break; }
      case 141:  {
        MessageRowSpec blob = (MessageRowSpec) this.captured;
        // Cases 141 and 144 forward the tap to the row's opener or listener.
        blob.opener.open(blob.surface);
        break; }
      case 144:  {
        SearchRowSpec jb7 = (SearchRowSpec) this.captured;
        jb7.listener.onSelect(jb7.item);
        break; }
      case 145:  {
        ClickEvent rcs_model3 = SessionHelpers.asClickEvent(parameter0);
        ContactRowSpec row = (ContactRowSpec) this.captured;
        boolean bitStart_c = row.isBlocked;
        ContactActions remoteAdapter2 = row.actions;
        // The click is consumed first; the row's blocked flag then decides between unblock and
        // block, and both paths require a non-null user id.
        rcs_model3.consume();
        String contactId = row.user.id;
        if (bitStart_c) {
          Preconditions2.checkIdNotNull(contactId);
          remoteAdapter2.unblock();
          break;
        }
        Preconditions2.checkIdNotNull(contactId);
        remoteAdapter2.block();
        break; }
      case 142: case 140: case 143:  {
        // Cases 140, 142 and 143 deliberately do nothing and return Unit.
        break;
      }
      case 146:  {
        Function0 cb5 = ((ContactRowSpec) this.captured).onClick;
        // Cases 146 to 148 route contact row taps: an optional click callback, then message and
        // call, both of which require a user id.
        if (cb5 != null) cb5.invoke();
        break; }
      case 147:  {
        ContactRowSpec btn_mapping = (ContactRowSpec) unwrapCaptured(parameter0, this);
        ContactActions capReq = btn_mapping.actions;
        Preconditions2.checkIdNotNull(btn_mapping.user.id);
        capReq.message();
        break; }
      case 148:  {
        ContactRowSpec proc = (ContactRowSpec) unwrapCaptured(parameter0, this);
        ContactActions clk_data = proc.actions;
        Preconditions2.checkIdNotNull(proc.user.id);
        clk_data.call();
        break; }
      case 149:  {
        Preconditions2.checkIndex(parameter0, 0);
        MessageListSpec bounded_model_obj = (MessageListSpec) this.captured;
        ComponentBoxStyle start_s = ComponentBox.DEFAULT;
        // Wraps the list spec's data in a column that holds one MessageRowSpec. That row has its
        // header and footer turned off and no long-press or dismiss callbacks.
        ArrayList dismiss_arg = CollectionFactory.newArrayList();
        FbUserSession ufsess = bounded_model_obj.session;
        ThreadOpener seg_obj = bounded_model_obj.opener; ImmutableList C_1 = bounded_model_obj.items;
        MigColorScheme multiplier3 = bounded_model_obj.colorScheme; RowStyle swr = bounded_model_obj.rowStyle;
        ThreadSurface e9 = bounded_model_obj.surface;
        String filter_in_ic_OC = bounded_model_obj.threadId; boolean f__ic_OC = bounded_model_obj.compact;
        boolean model_extr_field_4 = bounded_model_obj.muted;
        // Session, opener, items, color scheme, surface and thread id are checked before the row
        // is built.
        BooleanUtils2.checkTripleNotNull(ufsess, seg_obj, C_1);
        CommonHelpers.checkAllNotNull(multiplier3, e9, filter_in_ic_OC);
        MessageRowSpec ri_interop_OC = new MessageRowSpec();
        ri_interop_OC.session = ufsess;
        ri_interop_OC.opener = seg_obj; ri_interop_OC.items = C_1;
        ri_interop_OC.showHeader = false; ri_interop_OC.showFooter = false;
        ri_interop_OC.colorScheme = multiplier3; ri_interop_OC.rowStyle = swr; ri_interop_OC.surface = e9; ri_interop_OC.threadId = filter_in_ic_OC;
        ri_interop_OC.onLongPress = null; ri_interop_OC.onDismiss = null;
        ri_interop_OC.compact = f__ic_OC; ri_interop_OC.muted = model_extr_field_4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dismiss_arg.add(ri_interop_OC);
        return new ColumnSpec(start_s, null, null, null, null, null, null, null, dismiss_arg, false);
      }
      case 150:  {
        // Cases 150 and 151 return a copy of the incoming model that carries the captured
        // friendship statuses.
        return copyModel(parameter0, this);
      }
      case 151:  {
        return copyModel(parameter0, this);
      }
      case 152:  {
        List result_list2 = (List) parameter0;
        Preconditions2.checkNotNull(result_list2);
        // Only the first bucket of the prefetch result is used. An empty result logs a warning and
        // opens nothing.
        MontageBucketInfo firstBucket = (MontageBucketInfo) ListUtils.firstOrNull(result_list2);
        if (firstBucket == null) {
          Logger4.warn("ImmersiveProfileV2ActionHandler", "GQL story pre-fetch returned no buckets for the tapped user");
          break;
        }
        Dispatcher eh2 = Singletons.uiExecutor();
        ImmersiveProfileV2ActionHandler sle2 = (ImmersiveProfileV2ActionHandler) this.captured;
        // Opening the story is posted to the UI executor instead of running on the thread that
        // delivered the prefetch result.
        eh2.post(new OpenStoryRunnable(sle2, firstBucket));
        break; }
      case 153:  {
        ProfileSectionSpec bs1 = (ProfileSectionSpec) this.captured;
        ImmersiveProfileV2ActionHandler handler2 = bs1.handler;
        ProfileStateLogger s2y = handler2.stateLogger;
        ProfileSection ra = ImmersiveProfileV2ActionHandler.DEFAULT_SECTION;
        // Cases 153, 155 and 158 to 160 log the click before they navigate, so the log is written
        // even when navigation is skipped.
        s2y.logClick(ProfileAction.SEE_ALL, ra, null, null);
        ActionsMenuConfig actCtrl_1 = ImmersiveProfileV2ActionHandler.contentViewManagerOf(handler2);
        // The see-all screen is pushed full screen, with the user id and an entry point in its
        // arguments, only when a content view manager exists.
        if (actCtrl_1 != null) {
          Fragment frag = new SeeAllFragment();
          Bundle bundle3 = CollectionFactory.newBundle();
          bundle3.putString("userId", handler2.userId);
          bundle3.putString("entry_point", ProfileStrings.get(321));
          frag.setArguments(bundle3);
          String tag_OC2 = ProfileStrings.get(268);
          actCtrl_1.pushFragment(frag, LazyMode.FULL_SCREEN, tag_OC2);
        }
        break; }
      case 154:  {
        ActivitySectionSpec proc_nav_wrapper = (ActivitySectionSpec) this.captured;
        MutableStateFlow unused_c26 = ActivitySectionSpec.FLOW;
        ImmersiveProfileV2ActionHandler handler_44_OC3 = proc_nav_wrapper.handler;
        ProfileStateLogger map_obj = handler_44_OC3.stateLogger;
        ProfileSection activitySection = ProfileSection.ACTIVITY_SECTION;
        map_obj.logClick(ProfileAction.SEE_MORE_ON_FACEBOOK, activitySection, null, null);
        String profileUserId = handler_44_OC3.userId;
        // Builds the profile URI from a string table entry followed by the user id and opens it
        // through the external intent launcher.
        Uri profileUri = StringUtils.parseUri(StringUtils2.concat(StringTable.get(141), profileUserId));
        IntentLauncher launcher = IntentLaunchers.from(handler_44_OC3.intentLauncherSource).externalLauncher();
        Intent viewIntent = Intents.viewIntent(profileUri);
        launcher.launch(handler_44_OC3.context, viewIntent);
        break; }
      case 155:  {
        FriendsSectionSpec clk_2_wrapper = (FriendsSectionSpec) this.captured;
        ImmersiveProfileV2ActionHandler handler_40_OC = clk_2_wrapper.handler;
        ProfileStateLogger map_obj_1 = handler_40_OC.stateLogger;
        ProfileSection friendsSection = ProfileSection.FRIENDS_SECTION;
        map_obj_1.logClick(ProfileAction.SEE_ALL, friendsSection, null, null);
        ActionsMenuConfig actCtrl_2 = ImmersiveProfileV2ActionHandler.contentViewManagerOf(handler_40_OC);
        if (actCtrl_2 != null) {
          ServiceLocator2.ensureModule(230266);
          String friendsUserId = handler_40_OC.userId;
          Preconditions2.checkStringNotNull(friendsUserId);
          // The friends list is pushed only when the content view manager can navigate, and only
          // after its module has been loaded.
          if (actCtrl_2.canNavigate()) {
            Fragment friendsFragment = new FriendsListFragment();
            Bundle bundle4 = CollectionFactory.newBundle();
            bundle4.putString("user_id", friendsUserId);
            friendsFragment.setArguments(bundle4);
            String friendsTag = ProfileStrings.get(254);
            actCtrl_2.pushFragment(friendsFragment, LazyMode.FULL_SCREEN, friendsTag);
          }
        }
        break; }
      case 156:  {
        ProfileHeaderSpec clk_g_wrapper2 = (ProfileHeaderSpec) this.captured;
        HeaderCompanion unused_e_2 = ProfileHeaderSpec.Companion;
        Function3 onFollowToggle = clk_g_wrapper2.onFollowToggle;
        boolean flag_context_OC = true;
        // Case 156 sends true to the follow toggle and case 157 sends false.
        ContextUtil.setFlagAndNotify(flag_context_OC, onFollowToggle);
        break; }
      case 157:  {
        ProfileHeaderSpec clk_g_wrapper3 = (ProfileHeaderSpec) this.captured;
        HeaderCompanion unused_e_3 = ProfileHeaderSpec.Companion;
        Function3 onFollowToggle_1 = clk_g_wrapper3.onFollowToggle;
        boolean flag_context_OC_1 = false;
        ContextUtil.setFlagAndNotify(flag_context_OC_1, onFollowToggle_1);
        break; }
      case 158:  {
        ProfileHeaderSpec post_wrapper = (ProfileHeaderSpec) this.captured;
        HeaderCompanion headerCompanion = ProfileHeaderSpec.Companion;
        ImmersiveProfileV2ActionHandler handler_54_OC = post_wrapper.handler;
        ProfileStateLogger map_obj_2 = handler_54_OC.stateLogger;
        ProfileSection defaultSection = ImmersiveProfileV2ActionHandler.DEFAULT_SECTION;
        map_obj_2.logClick(ProfileAction.STORY_RING, defaultSection, null, null);
        StoryState storyState = StoryStates.stateOf(handler_54_OC);
        // The story ring opens only when the story state is loaded and carries a preview with a
        // bucket id.
        if (storyState instanceof StoryLoaded) {
          StoryData storyData = (StoryData) ((StoryLoaded) storyState).data;
          if (storyData != null) {
            StoryPreview preview = storyData.preview;
            if (preview != null) {
              String bucketId = preview.bucketId;
              if (bucketId != null) {
                // A mobile config check decides the route: prefetch the owner's stories and let
                // case 152 open the first bucket, or open the bucket id directly.
                if (CoroutineUtils.isEnabled(ContextUtil.mobileConfigOf(handler_54_OC.injector), 72344433428872627L)) {
                  String bucketOwnerId = handler_54_OC.userId;
                  StoryPrefetcher prefetcher = (StoryPrefetcher) ServiceLocator.getInstance(handler_54_OC.injector, 149226);
                  prefetcher.reset();
                  prefetcher.fetch(Collections.singletonList(bucketOwnerId), create(handler_54_OC, 152));
                } else {
                  ImmersiveProfileV2ActionHandler.openStory(handler_54_OC, bucketId);
                }
              }
            }
          }
        }
        break; }
      case 159: case 160:  {
        ProfileHeaderSpec click_handler3 = (ProfileHeaderSpec) this.captured;
        HeaderCompanion unused_aba = ProfileHeaderSpec.Companion;
        ImmersiveProfileV2ActionHandler handler__ = click_handler3.handler;
        ProfileStateLogger photoLogger = handler__.stateLogger;
        ProfileSection photoSection = ImmersiveProfileV2ActionHandler.DEFAULT_SECTION;
        photoLogger.logClick(ProfileAction.EDIT_PROFILE_PHOTO, photoSection, null, null);
        ProfileFragmentManager fm2_OC = (ProfileFragmentManager) handler__.fragmentManagerProvider.invoke();
        // The photo picker opens only when both the fragment manager and the host fragment are
        // available, and the picked photo goes to a listener bound to both the fragment and the
        // handler.
        if (fm2_OC != null) {
          Fragment hostFragment = (Fragment) handler__.fragmentProvider.invoke();
          if (hostFragment != null) {
            ServiceLocator2.ensureModule(231858);
            PhotoPickerLauncher restCtx_app_derma_OC = new PhotoPickerLauncher(fm2_OC);
            restCtx_app_derma_OC.listener = new PhotoPickedListener(hostFragment, handler__);
            restCtx_app_derma_OC.show(fm2_OC);
          }
        }
        break; }
      case 161:  {
        ProfileHeaderSpec participants_cb = (ProfileHeaderSpec) this.captured;
        HeaderCompanion unused = ProfileHeaderSpec.Companion;
        // Closes the profile through the captured header's handler.
        participants_cb.handler.close();
        break; }
      case 162:  {
        FriendshipPair pair_lt = (FriendshipPair) parameter0;
        Preconditions2.checkIndex(pair_lt, 0);
        ImmersiveProfileV2ActionHandler _w_dissoc_lam_ic_OC = ((PymkRowSpec) this.captured).handler;
        // The friend request is logged only when the pair's user id parses as a Long. The request
        // state update and the view model update run either way.
        Number _w_kt_h = LongParser.toLongOrNull(pair_lt.userId);
        if (_w_kt_h != null) {
          long id10_ic_OC = _w_kt_h.longValue();
          LazyProvider4.ensureOpen(_w_dissoc_lam_ic_OC.logLazy);
          PymkLogger.logFriendRequest(_w_dissoc_lam_ic_OC.injector, "PYMK_MESSENGER_PEOPLE_TAB_ALL", ((FriendshipService) LazyProvider4.resolve(_w_dissoc_lam_ic_OC.pymkViewModel.serviceLazy)).sessionId, id10_ic_OC);
        }
        PymkViewModel vm = _w_dissoc_lam_ic_OC.pymkViewModel;
        ((FriendshipService) LazyProvider4.resolve(vm.serviceLazy)).updateRequestState(pair_lt, false);
        PymkActions.launchUpdate(vm, pair_lt, ViewModelKt.getViewModelScope(vm), 17);
        break; }
      case 163:  {
        ProfileSectionsSpec wab = (ProfileSectionsSpec) this.captured;
        // Cases 163 to 169 differ only in the section type they report to `onSectionVisible`.
        Function1 enabled = wab.onSectionVisible;
        ProfileSectionType type_c0 = ProfileSectionType.HEADER;
        enabled.invoke(type_c0);
        break; }
      case 164:  {
        ProfileSectionsSpec nb4 = (ProfileSectionsSpec) this.captured;
        Function1 ri_ = nb4.onSectionVisible;
        ProfileSectionType type_about = ProfileSectionType.ABOUT;
        ri_.invoke(type_about);
        break; }
      case 165:  {
        ProfileSectionsSpec slCtx = (ProfileSectionsSpec) this.captured;
        Function1 cs1 = slCtx.onSectionVisible;
        ProfileSectionType type_in_blob = ProfileSectionType.FRIENDS;
        cs1.invoke(type_in_blob);
        break; }
      case 166:  {
        ProfileSectionsSpec det = (ProfileSectionsSpec) this.captured;
        Function1 cb_OC = det.onSectionVisible;
        ProfileSectionType type_bypass3_OC = ProfileSectionType.RECENT_CONVERSATIONS;
        cb_OC.invoke(type_bypass3_OC);
        break; }
      case 167:  {
        ProfileSectionsSpec restrictReturn2 = (ProfileSectionsSpec) this.captured;
        Function1 data_obj = restrictReturn2.onSectionVisible;
        ProfileSectionType type_cap = ProfileSectionType.SHARED_IN_CHAT;
        data_obj.invoke(type_cap);
        break; }
      case 168:  {
        ProfileSectionsSpec dse_2 = (ProfileSectionsSpec) this.captured;
        Function1 F_obj_OC_2 = dse_2.onSectionVisible;
        ProfileSectionType type_cls = ProfileSectionType.ACTIVITY;
        F_obj_OC_2.invoke(type_cls);
        break; }
      case 169:  {
        ProfileSectionsSpec fvk = (ProfileSectionsSpec) this.captured;
        Function1 af_mid_not = fvk.onSectionVisible;
        ProfileSectionType type_bounded = ProfileSectionType.PYMK;
        af_mid_not.invoke(type_bounded);
        break; }
      default: {
        // Any index without its own label ends up here, so `captured` must then be a Function0.
        Function0 selfDesc_idx = (Function0) this.captured;
        selfDesc_idx.invoke();
        break; }
    }
    // Shared result for branches that finish with break.
    return Unit.INSTANCE;
  }
}
