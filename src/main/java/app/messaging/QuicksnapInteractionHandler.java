/*
 * A Function1 that dispatches on kind to one of fourteen unrelated handlers, and target, primary,
 * secondary and enabled mean different things in each branch. The branches clear a state holder
 * and run an action, relay picked items to a thread-list sink or a fallback callback, and register
 * codes on lifecycle events. Others build incoming and outgoing message rows, gate a dispatch on
 * confirmation, handle send-sheet actions with logging, and publish an archive. The rest open a
 * filter-details bottom sheet, build the sorted audience picker list, and report authentication
 * failures. Kinds 5 and 8 set a next function that the shared tail invokes with the same event,
 * kind 12 returns the built list, and every other path returns Unit.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.ui.Modifier;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.uicomponents.MsgrInstantsFilterDetailsSheet;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudiencePickerRow;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuicksnapInteractionHandler extends LambdaBase implements Function1 {
  public final int kind;
  public final Object target;
  public final Object primary;
  public final Object secondary;
  public final boolean enabled;

  /**
   * The parameter order (kind, primary, secondary, target, enabled) differs from the field order.
   * Kind 1 depends on this order when it rebuilds a kind-0 instance that keeps the same slots.
   */
  public QuicksnapInteractionHandler(int kind, Object primary,
      Object secondary, Object target, boolean enabled) {
    super(1);
    this.kind = kind;
    this.target = target;
    this.primary = primary;
    this.enabled = enabled;
    this.secondary = secondary;
  }

  /**
   * Fixes kind 10 with enabled true: the archive goes in primary, the component in target and the
   * scope in secondary.
   */
  public QuicksnapInteractionHandler(ComponentScope scope, QuicksnapArchiveComponent2 component,
      MsgrQuicksnapArchive archive) {
    super(1);
    this.kind = 10;
    this.target = component;
    this.secondary = scope;
    this.primary = archive;
    this.enabled = true;
  }

  @Override
  public Object invoke(Object event) {
    // Only kinds 5 and 8 assign this before breaking out of the switch. The tail invokes it with
    // the original event when it is non-null.
    Function1 next;
    switch (kind) {
      case 0: {
        // The state holder taken from the event is reset every time. The action then runs only
        // when it is present and enabled is false.
        DrawableFactory.getStateHolder(event).reset();
        if (((NativeTemplatesAction) primary) != null) {
          boolean flag = enabled;
          if (!flag) {
            ((NativeTemplatesAction) primary).performAction();
            return kotlin.Unit.INSTANCE;
          }
        }
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        Preconditions2.checkNotNull(event);
        Object recipient = (Object) target;
        Object excluded = (Object) secondary;
        Object cap = (Object) primary;
        boolean flag = enabled;
        // Repackages the same slots as a kind-0 handler and runs it on the event right away
        // through the function holder.
        StringResolver.createFunctionHolder(new QuicksnapInteractionHandler(0, cap, excluded, recipient, flag)).invoke(event);
        return kotlin.Unit.INSTANCE;
      }
      case 2: {
        SelectedItem arg = (SelectedItem) event;
        Preconditions2.checkNotNull(arg);
        // When enabled is true, the picked item is ignored.
        if (enabled) {
          return kotlin.Unit.INSTANCE;
        }
        ShareListController handler = (ShareListController) target;
        StateFlow placeholder = ShareListController.DEFAULT_CALLBACK;
        ThreadListSink sink = handler.sink;
        // With a sink, the item is bound to primary and submitted as a single entry carrying the
        // controller's label, which must be non-null. Without a sink, the item is recorded on the
        // dispatcher and handed to the controller's action along with a dismiss action.
        if (sink != null) {
          DrawableFactory.bindValue(primary, arg);
          String label = handler.info.label;
          Preconditions2.checkNotNull(label);
          ThreadListSink.submit(sink, Collections.singletonList(ThreadListSink.createEntry(arg, sink, label)));
        } else {
          MutableStateHolder2 dispatcher = (MutableStateHolder2) secondary;
          dispatcher.record(arg);
          handler.action.invoke(arg, MenuDismissAction.create(dispatcher, 117));
        }
        return kotlin.Unit.INSTANCE;
      }
      case 3: {
        SelectedItem arg = (SelectedItem) event;
        Preconditions2.checkNotNull(arg);
        if (enabled) {
          return kotlin.Unit.INSTANCE;
        }
        ShareGridController handler = (ShareGridController) target;
        CallbackHolder placeholder = ShareGridController.defaultCallback;
        // Follows the same path as kind 2, but for the grid controller: only the callback field
        // and the dismiss code differ.
        if (handler.sink != null) {
          DrawableFactory.bindValue(primary, arg);
          ThreadListSink sink = handler.sink;
          String label = handler.info.label;
          Preconditions2.checkNotNull(label);
          ThreadListSink.submit(sink, Collections.singletonList(ThreadListSink.createEntry(arg, sink, label)));
        } else {
          MutableStateHolder2 dispatcher = (MutableStateHolder2) secondary;
          dispatcher.record(arg);
          handler.callback.invoke(arg, MenuDismissAction.create(dispatcher, 118));
        }
        return kotlin.Unit.INSTANCE;
      }
      case 4: {
        SelectedItem arg = (SelectedItem) event;
        Preconditions2.checkNotNull(arg);
        if (enabled) {
          return kotlin.Unit.INSTANCE;
        }
        AccountPermissionList handler = (AccountPermissionList) target;
        StateFlow placeholder = AccountPermissionList.DEFAULT_CALLBACK;
        // With a selected account sink, account titles pass through a set before entries are made,
        // so a repeated title produces only one entry. For example, titles A, B and A submit
        // entries for A and B.
        if (handler.selectedAccount != null) {
          DrawableFactory.bindValue(primary, arg);
          ThreadListSink sink = handler.selectedAccount;
          List account = handler.accounts;
          List labels = ListCopier.copyOf(account);
          Iterator<HeaderState2> it = ((List<HeaderState2>) account).iterator();
          while (it.hasNext()) {
            labels.add(it.next().title);
          }
          Set titles = ListUtils2.toSet(labels);
          Preconditions2.checkNotNull(titles);
          List result = ListCopier.copyOf(titles);
          Iterator it2 = ((Set<String>) titles).iterator();
          while (it2.hasNext()) {
            result.add(new ThreadListEntry(arg, null, (String) it2.next()));
          }
          ThreadListSink.submit(sink, result);
        } else {
          MutableStateHolder2 dispatcher = (MutableStateHolder2) secondary;
          dispatcher.record(arg);
          handler.clickHandler.invoke(arg, MenuDismissAction.create(dispatcher, 126));
        }
        return kotlin.Unit.INSTANCE;
      }
      case 5: {
        Preconditions2.checkNotNull(event);
        ShareSheetState handler = (ShareSheetState) target;
        boolean flagA = handler.isActive;
        MutableStateHolder2 dispatcher = (MutableStateHolder2) primary;
        boolean flagB = BooleanUtils3.currentFlag(dispatcher);
        boolean flagC = ListUtils.isFinished((AnimationHandle) secondary);
        boolean flagD = enabled;
        TextStyle2 unusedStyle = StyleDefaults.DEFAULT_STYLE;
        // The dispatcher is flushed instead of running the callback only when the sheet is active,
        // the holder flag is clear, and either enabled is false or the animation has finished. For
        // example, an active sheet with a clear flag, enabled true and a running animation goes to
        // the callback.
        if (flagA && !flagB && (!flagD || flagC)) {
          dispatcher.flush();
          return kotlin.Unit.INSTANCE;
        }
        next = handler.callback;
        break;
      }
      case 6: {
        // Branches on the ordinal that IteratorUtil maps from the lifecycle event. Only ordinals 1
        // and 4 do anything, and each registers a different code on the dispatcher.
        switch (IteratorUtil.ordinalOf((Lifecycle.Event) event)) {
          case 1: {
            MutableStateHolder2 dispatcher = (MutableStateHolder2) primary;
            SwitchFunction3.register(dispatcher, 103);
            return kotlin.Unit.INSTANCE;
          }
          case 4: {
            boolean flag = enabled;
            // With enabled set, ordinal 4 also writes an audience log entry before registering.
            if (flag) {
              AudienceLogger holder = AudienceLogging.logger;
              AudienceScreenState screen = (AudienceScreenState) target;
              String label = screen.label;
              holder.write(secondary, label, AudienceListPayload.build(screen, 32));
            }
            MutableStateHolder2 dispatcher = (MutableStateHolder2) primary;
            SwitchFunction3.register(dispatcher, 102);
            return kotlin.Unit.INSTANCE;
          }
          default: {
            return kotlin.Unit.INSTANCE;
          }
        }
      }
      case 7: {
        ListSink d = (ListSink) event;
        BaseStyle token = DrawableFactory.getColorToken(d, 0);
        Modifier mod = ModifierFactory2.createModifier(token);
        boolean flag = enabled;
        ValueHolder4 holder = (ValueHolder4) secondary;
        // The incoming row gets the camera-rotation effect only when enabled, but the outgoing
        // row, when present, always gets it.
        if (flag) {
          MessageDirection dir = MessageDirection.INCOMING;
          ButtonDefaults unusedDefaults = CloseFriendsAttributionLoader.defaultPolicy;
          DependencyProvider incomingProvider = DependencyProvider.create(169);
          Object[] deps = new Object[] {holder, dir};
          CameraRotationEffect effect = new CameraRotationEffect(holder, dir);
          mod = ComposerEventChecks.withEffect(mod, effect, deps, incomingProvider);
        }
        MessageRowContent messaging = (MessageRowContent) target;
        ComponentContext2 ctx = d.context;
        ItemSourceD source = ComponentFactory2.create(ctx);
        Component mixRow = LayoutBuilders.buildLayoutWith(messaging.config, mod, source);
        // The incoming row is added with 1 as the last argument, and the outgoing row below is
        // added with 0.
        d.add(mixRow, "incoming", 1);
        Component outgoing = (Component) primary;
        // primary is optional; when it is null, only the incoming row is added.
        if (outgoing != null) {
          Modifier base = ModifierFactory2.createModifier(token);
          Modifier stretched = ButtonHelper.applyEnabled(base, false);
          Modifier bounded = BoundsWrapper.contentDescription(stretched);
          MessageDirection dir = MessageDirection.OUTGOING;
          ButtonDefaults unusedDefaults = CloseFriendsAttributionLoader.defaultPolicy;
          DependencyProvider outgoingProvider = DependencyProvider.create(169);
          Object[] deps = new Object[] {holder, dir};
          CameraRotationEffect effect = new CameraRotationEffect(holder, dir);
          bounded = ComposerEventChecks.withEffect(bounded, effect, deps, outgoingProvider);
          Component row = LayoutBuilders.buildLayoutWith(outgoing, bounded, ComponentFactory2.create(ctx));
          d.add(row, StringTable4.getStringByIndex(574), 0);
        }
        return kotlin.Unit.INSTANCE;
      }
      case 8: {
        Preconditions2.checkNotNull(event);
        boolean flag = BooleanUtils2.isTrue((Function0) secondary);
        // Only a true confirmation goes on. enabled then adds a dispatch to the state holder, and
        // target becomes the next function for the shared tail. This is the same gate as kind 1 of
        // PopupEditorHandler, with a different dispatch code.
        if (flag) {
          if (enabled) {
            CloseFriendsFeedLambda.dispatchTo((MutableStateHolder2) primary, event, 84);
          }
          next = (Function1) target;
          break;
        }
        return kotlin.Unit.INSTANCE;
      }
      case 9: {
        SendAction action = (SendAction) event;
        Preconditions2.checkNotNull(action);
        // Close consumes secondary and the ignored action does nothing. A thread selection may
        // log, then forwards its thread key to onSend. Any other action type throws.
        if (action.equals(CloseAction.INSTANCE)) {
          ResultWrapper.consume(secondary);
        } else if (!action.equals(IgnoredAction.INSTANCE)) {
          if (!(action instanceof ThreadSelectedAction)) {
            throw CoroutineErrors.unsupportedType();
          }
          // enabled controls only the footer-impression logging. onSend is called either way
          // whenever it is set.
          if (enabled) {
            SendSheetController handler = (SendSheetController) target;
            StateFlow placeholder = SendSheetController.DEFAULT_CALLBACK;
            NotesLogger logger = (NotesLogger) ServiceLocator.resolve(handler.context, 164152);
            String label = handler.draft.label;
            boolean flag = BooleanUtils2.isTrue((Function0) primary);
            ThreadKey threadKey = ((ThreadSelectedAction) action).threadKey;
            BooleanUtils2.validate(logger, label, threadKey);
            long idCanonical = threadKey.getCanonicalId();
            // The sign of the canonical id is computed as -1, 0 or 1 and passed along with the id;
            // for example, id 42 gives sign 1.
            long zero = ViewHelpers4.zeroIfNegative(idCanonical < 0L ? -1 : idCanonical == 0L ? 0 : 1, idCanonical);
            ActionSource2 source = ActionSource2.MESSAGE_THREAD;
            FriendsTabLogger.logFooterImpression(LyricsLoader.SEND_BUTTON, source, logger, null, label, zero, flag);
          }
          SendSheetController handler = (SendSheetController) target;
          StateFlow placeholder = SendSheetController.DEFAULT_CALLBACK;
          Function1 callback = handler.onSend;
          if (callback != null) {
            callback.invoke(((ThreadSelectedAction) action).threadKey);
          }
        }
        return kotlin.Unit.INSTANCE;
      }
      case 10: {
        Preconditions2.checkNotNull(event);
        QuicksnapArchiveComponent2 component = (QuicksnapArchiveComponent2) target;
        ComponentScope scope = (ComponentScope) secondary;
        MsgrQuicksnapArchive archive = (MsgrQuicksnapArchive) primary;
        SwitchLambda5 wrapper = SwitchLambda5.newWrapper(event, 161);
        // The wrapped event is published along with a new callback built from the scope, the
        // component and enabled, which the fixed constructor sets to true.
        QuicksnapArchiveCallback callback = new QuicksnapArchiveCallback(scope, component, 8, enabled);
        QuicksnapArchiveComponent2.publishArchive(scope, component, archive, wrapper, callback);
        return kotlin.Unit.INSTANCE;
      }
      case 11: {
        // The event is a boxed Boolean. It is forwarded to the sheet and, together with enabled,
        // decides whether the viewer also gets the sideways-fold setup.
        boolean flagE = CollectionUtils2.unboxBoolean(event);
        MsgrQuicksnapViewerFragment fragment = (MsgrQuicksnapViewerFragment) target;
        // A fragment that is no longer added has no viewer state to compare against.
        if (!fragment.isAdded()) {
          return kotlin.Unit.INSTANCE;
        }
        ViewerItem currentItem = HomebaseState.stateOf(fragment);
        String currentId = null;
        if (currentItem != null) {
          IdExtractor locator = currentItem.extractor;
          if (locator != null) {
            currentId = locator.id;
          }
        }
        ViewerItem selected = (ViewerItem) secondary;
        String selectedId = selected.extractor.id;
        // A callback for an item other than the one now shown is dropped. A null current id never
        // matches the selected id when that id is non-null.
        boolean match = Preconditions2.areEqual(currentId, selectedId);
        if (!match) {
          return kotlin.Unit.INSTANCE;
        }
        boolean replyActive = fragment.replyModeActive;
        if (replyActive) {
          return kotlin.Unit.INSTANCE;
        }
        ViewerTaskRunner controller = fragment.viewerController;
        if (controller != null) {
          // The viewer controller is stopped before the sheet opens.
          controller.stop();
        }
        MsgrQuicksnapMedia media = selected.extractor.media;
        SheetFragmentManager manager = fragment.getParentFragmentManager();
        IdExtractor locator = selected.extractor;
        String instantId = locator.id;
        SwipeDirection2 action = (SwipeDirection2) primary;
        String blurb = media.uri;
        // Falls back to the media's fallback uri when the main uri is null or blank.
        if (blurb == null || StringUtils.isBlank(blurb)) {
          blurb = media.fallbackUri;
        }
        // can_try stays true unless a composer camera session is active. If any link in the
        // host-to-session chain is null, it stays true.
        boolean visible = false;
        AudienceSheetHolder host = FragmentBinders.findHolder(fragment);
        if (host != null) {
          InstantsSingleStackComposerFragment composer = host.getComposer();
          if (composer != null) {
            MsgrQuicksnapComposerFragment child = composer.composerFragment;
            if (child != null) {
              SwipeSession session = child.cameraController;
              if (session != null) {
                visible = session.active;
              }
            }
          }
        }
        boolean canReply = !visible;
        boolean interactions = enabled;
        MigBottomSheetCompanion unusedConfig = MigBottomSheetDialogFragment.companion;
        Preconditions2.checkNotEmpty(instantId);
        Preconditions2.checkNotBlank(action.filterName);
        // The sheet is shown only when the manager can still commit (state not saved, not
        // destroyed) and no fragment with that tag exists, so repeated calls do not stack sheets.
        if (!manager.stateSaved && !manager.isDestroyed()) {
          if (manager.findFragmentByTag("instants_filter_details") == null) {
            MsgrInstantsFilterDetailsSheet sheet = new MsgrInstantsFilterDetailsSheet(0);
            Bundle bundle = CollectionUtils2.newBundle();
            bundle.putBoolean("can_try", canReply);
            bundle.putBoolean(BundleKeys.lookupString(373), interactions);
            bundle.putBoolean(BundleKeys.lookupString(314), flagE);
            bundle.putString("instant_id", instantId);
            bundle.putString("filter_name", action.filterName);
            bundle.putString("thumbnail_uri", blurb);
            bundle.putString("request_id", CollectionUtils2.generateRequestId());
            sheet.setArguments(bundle);
            sheet.show(manager, "instants_filter_details");
            // The sideways-fold setup runs after the sheet is shown, and only when both enabled
            // and the event flag are true.
            if (interactions) {
              if (flagE) {
                SidewaysFoldRegistrar.attach(fragment);
                SidewaysFoldRegistrar.applyViewer(fragment, selected);
              }
            }
          }
        }
        return kotlin.Unit.INSTANCE;
      }
      case 12: {
        AudienceListResult arg = (AudienceListResult) event;
        Preconditions2.checkNotNull(arg);
        AudienceSelector2 selector = (AudienceSelector2) target;
        List audiences = arg.audiences;
        LazyProvider4.ensureOpen(selector.sessionLazy);
        // This config check for the session decides whether hidden audiences survive the filtering
        // below.
        boolean flagF = CoroutineErrors.isEnabled(ProviderFactory.getConfigContext((FbUserSession) primary), 72343772003841938L);
        boolean flagG = enabled;
        boolean flagH = arg.flag;
        boolean selectionHint = secondary instanceof ArchiveSuccess;
        Preconditions2.checkNotNull(audiences);
        List publicEntry;
        // When enabled is set, a single public-audience row is appended at the very end of the
        // result.
        if (flagG) {
          Integer rank = IntConstants.rankDefault;
          AudienceType type = AudienceType.PUBLIC;
          AudienceSelection publicSelection = new AudienceSelection(type, null, "social_messenger_public", "", "", null);
          publicEntry = Collections.singletonList(new AudiencePickerRow(null, publicSelection, rank));
        } else {
          publicEntry = EmptyList2.EMPTY;
        }
        // Three filter passes drop excluded lists, then hidden lists unless flagF is set, then
        // required lists. The survivors become picker rows ranked selected or default by their own
        // selection.
        List copy = CollectionUtils2.newArrayList();
        for (Object item : audiences) {
          if (!AudienceFilters.isExcluded((MsgrQuicksnapAudienceList) item)) {
            copy.add(item);
          }
        }
        List filteredA = CollectionUtils2.newArrayList();
        Iterator srcIt = copy.iterator();
        while (srcIt.hasNext()) {
          Object item = srcIt.next();
          MsgrQuicksnapAudienceList audience = (MsgrQuicksnapAudienceList) item;
          if (!flagF && audience.hidden) {
            continue;
          }
          filteredA.add(item);
        }
        List filteredB = CollectionUtils2.newArrayList();
        srcIt = filteredA.iterator();
        while (srcIt.hasNext()) {
          Object item = srcIt.next();
          if (!((MsgrQuicksnapAudienceList) item).required) {
            filteredB.add(item);
          }
        }
        List built = ListCopier.copyOf(filteredB);
        srcIt = filteredB.iterator();
        while (srcIt.hasNext()) {
          MsgrQuicksnapAudienceList list = AudienceIterators.nextAudienceList(srcIt);
          AudienceSelection selection = AudienceSelector2.toSelection(list);
          boolean isSelected = selection.isSelected();
          Integer rank = isSelected ? IntConstants.rankSelected : IntConstants.rankDefault;
          built.add(new AudiencePickerRow(list, selection, rank));
        }
        // A default row is offered only when no eligible audience is available.
        AudiencePickerRow defaultEntry = null;
        // Checked only when secondary is an ArchiveSuccess or the result's flag is set. The scan
        // covers the unfiltered audiences, so an eligible list that is hidden or required still
        // suppresses the default row.
        if (selectionHint || flagH) {
          boolean anyEligible = false;
          srcIt = audiences.iterator();
          while (srcIt.hasNext()) {
            MsgrQuicksnapAudienceList candidate = AudienceIterators.nextAudienceList(srcIt);
            if (candidate.eligible && !AudienceFilters.isExcluded(candidate)) {
              anyEligible = true;
              break;
            }
          }
          if (!anyEligible) {
            MsgrQuicksnapAudienceList defaultEntity = DefaultAudiences.createDefault(flagH);
            Integer rank = IntConstants.rankSelected;
            AudienceSelection selection = AudienceSelector2.toSelection(defaultEntity);
            defaultEntry = new AudiencePickerRow(defaultEntity, selection, rank);
          }
        }
        // The optional default row is joined ahead of the built rows and the whole list is sorted
        // by the selector. A rank-none row with no list or selection is then put at the front, and
        // the public row, if any, at the end.
        List joined = ListUtils2.concat(IterationGuard.wrapSingle(defaultEntry), built);
        List sorted = ComparatorWrapper.sortWith(joined, selector, 12);
        Integer noneRank = IntConstants.rankNone;
        List withCancel = ListUtils2.prepend(new AudiencePickerRow(null, null, noneRank), sorted);
        return ListUtils2.concat(withCancel, publicEntry);
      }
      default: {
        // Any kind above 12 treats the event as an authentication failure. It logs under the
        // request's tag and builds a SecurityException from the reason. When a callback exists, it
        // logs again under that callback's tag, adding an offload suffix when enabled. Finally it
        // fails primary with the exception.
        AuthFailure failure = (AuthFailure) event;
        Preconditions2.checkNotNull(failure);
        ErrorLogger logger = ErrorLoggers.INSTANCE;
        logger.e(((AuthRequest) target).logTag, StringHelpers.concat("Constellation authentication failed: ", failure));
        String message = StringUtils2.join("Constellation authentication failed: ", failure.reason);
        SecurityException error = new SecurityException(message);
        AuthCallback callback = (AuthCallback) secondary;
        if (callback != null) {
          boolean offload = enabled;
          AuthCallbackImpl callbackImpl = (AuthCallbackImpl) callback;
          String suffix = offload ? " (offload)" : "";
          logger.e(callbackImpl.logTag,
              CollectionUtils2.concatStrings(suffix, CollectionUtils2.formatThrowable(error, MessageStrings.get(222))));
        }
        AlphaMath.fail(primary, error);
        return kotlin.Unit.INSTANCE;
      }
    }
    // Shared tail for kinds 5 and 8: the chosen function gets the same event the handler received.
    if (next != null) {
      next.invoke(event);
    }
    return kotlin.Unit.INSTANCE;
  }
}
