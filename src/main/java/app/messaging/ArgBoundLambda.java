/*
 * Bundles many small one-argument callbacks into a single Function1 class: each instance keeps a
 * case number and up to three captured values, and invoke switches on that number to run one body.
 * The body casts the captured values and the call argument to the types it needs, then calls into
 * views, view models, loggers, loaders or other services. Most bodies return Unit, but some return
 * a result (a search future, a rewritten Message, a logging config, an item kind, a state object,
 * an intent launch result, or false for a touch handler). Cases 14 and 16 build a new instance for
 * cases 13 and 15, passing their argument on as the captured User. Any caseId without its own
 * label, such as 63 or 66, runs the default branch.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.aiagent.groupchat.omnipicker.plugins.entrypoint.MuseGroupCreationEntryProviderImplementation;
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController;
import com.facebook.messaging.encryptedbackups.hsm.ui.viewdata.viewstate.ViewState$NoError;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.ViewState$Error;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.ViewState$Init;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.ViewState$Loading;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;
import com.facebook.messaging.integrity.frx.model.FeedbackTag;
import com.facebook.messaging.integrity.frx.model.MarketplaceFeedbackPage;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.viewer.MontageViewerActivity;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.facebook.messaging.montage.viewer.MontageViewerIntenHandler;
import com.facebook.messaging.msys.thread.customization.emoji.fragment.EmojiCustomizationPickerFragment;
import com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.messaging.pinnedmessages.plugins.production.contextmenu.PinMessageV2ContextMenuItemPluginImplementation;
import com.facebook.messaging.rtc.incall.impl.active.lobby.views.LobbyRootView;
import com.facebook.messaging.rtc.links.join.JoinVideoChatActivity;
import com.facebook.messaging.rtc.links.join.ui.JoinVideoChatData;
import com.facebook.messaging.rtc.links.ui.dialog.RoomDialogFragment;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.rsys.callcontext.gen.CallContext;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.composer.audio.recordcontrols.AIVoiceNoteFeedbackMenuFragment;
import com.facebook.xapp.messaging.composer.hotlike.model.LikeIconCustomizationPickerParams;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.HashBiMap$Inverse;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Function1 whose body is selected by {@code caseId}; {@code first}, {@code second} and
 * {@code third} hold the values captured for that body.
 */
public final class ArgBoundLambda extends LambdaBase implements Function1 {
  /**
   * Selects which switch branch invoke runs; it is fixed at construction, so one instance always
   * runs the same body.
   */
  public final int caseId;
  /**
   * First captured value; its type depends on caseId (a StateHolder, a lazily resolved service, a
   * User, a ThreadKey and so on). Some branches unwrap it through ArgUtils or LazyService before
   * use.
   */
  public final Object first;
  /**
   * Second captured value; as with first, each branch casts it to its own type and some branches
   * leave it unused.
   */
  public final Object second;
  /**
   * Third captured value, often the owning component, fragment, binder or state object whose
   * fields the branch reads.
   */
  public final Object third;

  /**
   * Only stores its arguments. Every type check is postponed to invoke, so a wrong value for the
   * chosen caseId shows up later as a ClassCastException when the callback fires.
   */
  public ArgBoundLambda(final int caseId, final Object first, final Object second,
                        final Object third) {
    super(1);
    this.caseId = caseId;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Builds an instance and hands it to BackgroundBuilder.attachLambda on the given container,
   * returning that call's result. The caseId is the last parameter here, unlike in the
   * constructor.
   */
  public static ComponentBox attachTo(ComponentBox container, Object first, Object second,
                                      Object third, int caseId) {
    return BackgroundBuilder.attachLambda(container, new ArgBoundLambda(caseId, first, second,
        third));
  }

  /**
   * Factory with the same argument order as attachTo. Cases 14 and 16 use it to chain into cases
   * 13 and 15.
   */
  public static ArgBoundLambda create(Object first, Object second, Object third, int caseId) {
    return new ArgBoundLambda(caseId, first, second, third);
  }

  /**
   * Casts the argument o and the captured fields according to caseId. A value of the wrong type
   * for that case fails with a ClassCastException, not with a null result.
   */
  @Override
  public Object invoke(Object o) {
    switch (caseId) {
      case 0: {
        // Case 0 unwraps the captured item and publishes it with the session key read from the
        // application service registry.
        PublishedItem item = (PublishedItem) ArgUtils.unwrap(first);
        RuntimeHelpers.instance().publish(item, ((SessionService) ApplicationServices.getService(132942)).getSessionKey());
        return Unit.INSTANCE;
      }
      case 1: {
        // Case 1 clears the support back stack of the activity that hosts the referenced fragment.
        // Each link (reference, activity, manager) may be null, and any null makes the call a
        // no-op.
        FragmentReference reference = ((FragmentHolder) ContextServiceLocator.get((TitleProvider) first, 147617)).fragmentRef;
        if (reference != null) {
          FragmentActivity activity = reference.host.getActivity();
          if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
              manager.clearBackStack();
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 2: {
        ((ActionDispatcher) ContextServiceLocator.get((TitleProvider) first, 147697)).dispatch();
        return Unit.INSTANCE;
      }
      case 3: {
        // Case 3 launches the target in the captured component scope. The session is second and
        // the scope is first, which is the reverse of how they are stored.
        ComponentLauncher.launch((FbUserSession) second, (ComponentScope) first,
            ((LaunchArgs) third).launchTarget);
        return Unit.INSTANCE;
      }
      case 4: {
        // Cases 4 and 5 step the shared counter up or down by one. Nothing bounds the value, so
        // Java int arithmetic wraps it at the int limits.
        Counter counter = (Counter) LazyService.resolveValue(second);
        int value = counter.value + 1;
        counter.value = value;
        return Unit.INSTANCE;
      }
      case 5: {
        Counter counter = (Counter) LazyService.resolveValue(second);
        int value = counter.value - 1;
        counter.value = value;
        return Unit.INSTANCE;
      }
      case 6: {
        // Case 6 takes a nullable ThreadKey. When it is null the captured callback gets null at
        // once (see the end of this branch); otherwise a user fetch is submitted.
        ThreadKey threadKey = (ThreadKey) o;
        if (threadKey != null) {
          // Makes a user key from the thread key's string form, so the fetch targets the user tied
          // to this thread.
          UserKey userKey = ProviderFactory.createUserKey(ThreadViewHelper.threadKeyToString(threadKey));
          MuseGroupCreationEntryProviderImplementation implementation = (MuseGroupCreationEntryProviderImplementation) second;
          // Builds a provider request for that single user key. The result reaches the caller
          // later, through the listener passed to submit.
          ProviderRequest request = ((ProviderLookup) LazyService.resolve(implementation.providerLookup)).create(ImmutableList.of(userKey));
          EntryPoint outer = (EntryPoint) LazyService.resolve(implementation.entryPoint);
          // The entry-point service is resolved a second time here. The request config is the
          // first resolution combined with the second's default lookup.
          EntryPoint inner = (EntryPoint) LazyService.resolve(implementation.entryPoint);
          // Warms up the prefetch service before the request is submitted.
          LazyService.warmUp(implementation.prefetchService);
          request.config = outer.combine(inner.lookup(EntryKeys.DEFAULT));
          FbUserSession session = implementation.session;
          ResultCallback callback = (ResultCallback) first;
          UserFetchHandle handle = (UserFetchHandle) third;
          // The listener holds the handle, the callback and the user key, so it can report the
          // fetched user to the callback.
          request.submit(session, new UserFetchListener(handle, callback, userKey));
          return Unit.INSTANCE;
        }
        ((ResultCallback) first).onResult(null);
        return Unit.INSTANCE;
      }
      case 7: {
        // Cases 7 and 8 forward the unwrapped selection to the holder's listener as selected or
        // deselected. The item must be non-null.
        ActionHolder holder = (ActionHolder) third;
        SelectedItem item = (SelectedItem) ArgUtils.unwrap(first);
        NullChecks.checkNotNullRef(item);
        holder.listener.onSelected(item);
        return Unit.INSTANCE;
      }
      case 8: {
        ActionHolder holder = (ActionHolder) third;
        SelectedItem item = (SelectedItem) ArgUtils.unwrap(first);
        NullChecks.checkNotNullRef(item);
        holder.listener.onDeselected(item);
        return Unit.INSTANCE;
      }
      case 9: {
        // Case 9 registers an effect on the runner passed in, using five component values as its
        // key array.
        EffectRunner runner = (EffectRunner) o;
        NullChecks.checkNotNullAt(runner, 0);
        Object[] keys = new Object[5];
        TypefaceTextComponent component = (TypefaceTextComponent) third;
        keys[0] = component.text;
        // The duration is wrapped through Dimension2.of rather than stored as a raw number, so the
        // key compares the wrapped value.
        keys[1] = Dimension2.of(component.durationMs);
        keys[2] = component.typeface;
        keys[3] = component.textStyle;
        keys[4] = component.isEnabled;
        // The effect body captures second, first and the component, in that order, for
        // BindingFunction's own case 0.
        EffectBody body = new BindingFunction(0, second, first, component);
        runner.run(body, keys);
        return Unit.INSTANCE;
      }
      case 10:
      case 11: {
        ((ListenerHolder) third).listener.attach((ListenerTarget) first);
        return Unit.INSTANCE;
      }
      case 12: {
        // Case 12 sends the captured payload on its channel. The view event only has to convert;
        // its view is not used.
        final ViewEvent event = ArgUtils.asViewEvent(o);
        final ShareInfo shareInfo = (ShareInfo) first;
        event.getView();
        shareInfo.channel.send(shareInfo.payload);
        return Unit.INSTANCE;
      }
      case 13: {
        // Case 13 is reached through case 14, which passes its argument in as first. The query
        // must be non-null, and the final false is the only difference from case 15.
        final String query = (String) o;
        NullChecks.checkNotNullAt(query, 0);
        return SearchHelper.search(ArgUtils.resolveSession(second), ((CallSearchComponent) third).scope,
            (User) first, query, false);
      }
      case 14: {
        NullChecks.checkNotNull(o);
        CallSearchState state = (CallSearchState) first;
        // Case 14 captures its own argument as the User for case 13 and hands that lambda to the
        // search API under the "call_tab_search_contact" key, returning the API's result.
        ArgBoundLambda lambda = create(o, second, third, 13);
        return state.searchApi.search("call_tab_search_contact", new SearchCallback(lambda));
      }
      case 15: {
        // Case 15 matches case 13 except that the search is called with true as its final flag.
        final String query = (String) o;
        NullChecks.checkNotNull(query);
        return SearchHelper.search(ArgUtils.resolveSession(second), ((CallSearchComponent) third).scope,
            (User) first, query, true);
      }
      case 16: {
        NullChecks.checkNotNull(o);
        CallSearchState state = (CallSearchState) first;
        // Case 16 chains into case 15 exactly as case 14 chains into case 13.
        ArgBoundLambda lambda = create(o, second, third, 15);
        return state.searchApi.search("call_tab_search_contact", new SearchCallback(lambda));
      }
      case 17: {
        // Case 17 rewrites an outgoing message when a reply target exists. With no target the
        // message is returned unchanged.
        final Message message = (Message) o;
        NullChecks.checkNotNull(message);
        final ReplyTarget target = ReplySender.find((ReactionContext) second);
        if (target != null) {
          final AbstractMap map = ViewSupport.createMessageMap(message);
          // The "xmsg_post_reply" marker is added in cases 17 and 19 but not in case 18, which is
          // otherwise the same.
          map.put("xmsg_post_reply", "true");
          ReplyHelper.attach(target, map);
          // A new Message is built from the original plus the edited map, and that new message is
          // what gets returned.
          return MessageSupport.buildMessage(message, map);
        }
        return message;
      }
      case 18: {
        // Case 18 attaches the reply target to the message map but adds no post-reply marker.
        final Message message = (Message) o;
        NullChecks.checkNotNull(message);
        final ReplyTarget target = ReplySender.find((ReactionContext) second);
        if (target != null) {
          final HashMap map = ViewSupport.createMessageMap(message);
          ReplyHelper.attach(target, map);
          return MessageSupport.buildMessage(message, map);
        }
        return message;
      }
      case 19: {
        // Case 19 has the same body as case 17: it adds the post-reply marker and attaches the
        // reply target.
        final Message message = (Message) o;
        NullChecks.checkNotNull(message);
        final ReplyTarget target = ReplySender.find((ReactionContext) second);
        if (target != null) {
          final AbstractMap map = ViewSupport.createMessageMap(message);
          map.put("xmsg_post_reply", "true");
          ReplyHelper.attach(target, map);
          return MessageSupport.buildMessage(message, map);
        }
        return message;
      }
      case 20: {
        // Case 20 sorts an item into the avatar kind when the classifier's avatar-section test
        // passes, and into the emoji kind otherwise.
        SectionClassifier classifier = (SectionClassifier) third;
        ItemRef itemRef = (ItemRef) first;
        return SectionClassifier.isAvatarSection((StateHolder) second, itemRef, classifier)
            ? ItemKind.AVATAR : ItemKind.EMOJI;
      }
      case 21: {
        // Case 21 assumes the emoji is a BasicEmoji and filters its value against the two captured
        // sets.
        final Emoji emoji = (Emoji) o;
        NullChecks.checkNotNull(emoji);
        return EmojiFilter.filterEmoji(((BasicEmoji) emoji).value, (java.util.Set) first, (java.util.Set) second);
      }
      case 22: {
        // Case 22 handles text changes in the backup PIN field. While the captured AtomicBoolean
        // is true, every change is ignored, including the state update.
        final TextChange change = (TextChange) o;
        NullChecks.checkNotNull(change);
        final SearchController searchController = (SearchController) third;
        String pin = change.value;
        final StateHolder holder = (StateHolder) second;
        if (!((AtomicBoolean) first).get()) {
          if (pin == null) {
            // A null value counts as an empty PIN, so the length check below never sees null.
            pin = "";
          }
          holder.setValue(pin);
          PinEntryHost host = searchController.pinEntryHost;
          HsmPinViewModel viewModel = host.owner.getViewModel();
          // Any earlier error is cleared to NoError on each edit, before the new PIN is stored in
          // the view model.
          ServiceCasts.asStateUpdater(viewModel.stateUpdater).update(viewModel.viewState, ViewState$NoError.INSTANCE);
          viewModel.pin = pin;
          // The submit starts only when exactly six characters have been typed. A five- or
          // seven-character PIN just updates the state.
          if (pin.length() == 6) {
            Object value = viewModel.viewState.getValue();
            com.facebook.messaging.encryptedbackups.hsm.ui.viewdata.viewstate.ViewState$Loading loading = com.facebook.messaging.encryptedbackups.hsm.ui.viewdata.viewstate.ViewState$Loading.INSTANCE;
            // The Loading check stops a second submit while the first is running: typing the sixth
            // digit again after an edit only relaunches once the state has left Loading.
            if (!value.equals(loading)) {
              ServiceCasts.asStateUpdater(viewModel.stateUpdater).update(viewModel.viewState, loading);
              DispatcherHandle dispatcher = CoroutineDispatchers.getDefault();
              // The submit task runs on the default coroutine dispatcher with the PIN captured at
              // this moment.
              CoroutineLauncher.launch(new PinSubmitTask(viewModel, pin, null, 1), dispatcher);
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 23: {
        // Case 23 repeats case 22, except that the PIN entry host comes from a search tap handler.
        final TextChange change = (TextChange) o;
        NullChecks.checkNotNull(change);
        final SearchTapHandler searchTapHandler = (SearchTapHandler) third;
        String pin = change.value;
        final StateHolder holder = (StateHolder) second;
        if (!((AtomicBoolean) first).get()) {
          if (pin == null) {
            pin = "";
          }
          holder.setValue(pin);
          PinEntryHost host = searchTapHandler.pinEntryHost;
          HsmPinViewModel viewModel = host.owner.getViewModel();
          ServiceCasts.asStateUpdater(viewModel.stateUpdater).update(viewModel.viewState, ViewState$NoError.INSTANCE);
          viewModel.pin = pin;
          if (pin.length() == 6) {
            Object value = viewModel.viewState.getValue();
            com.facebook.messaging.encryptedbackups.hsm.ui.viewdata.viewstate.ViewState$Loading loading = com.facebook.messaging.encryptedbackups.hsm.ui.viewdata.viewstate.ViewState$Loading.INSTANCE;
            if (!value.equals(loading)) {
              ServiceCasts.asStateUpdater(viewModel.stateUpdater).update(viewModel.viewState, loading);
              DispatcherHandle dispatcher = CoroutineDispatchers.getDefault();
              CoroutineLauncher.launch(new PinSubmitTask(viewModel, pin, null, 1), dispatcher);
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 24: {
        // Case 24 stores the text (null becomes empty) and passes it to the suggestion listener,
        // unless the captured flag is set.
        final TextChange change = (TextChange) o;
        NullChecks.checkNotNull(change);
        final SuggestionHandler suggestionHandler = (SuggestionHandler) third;
        String text = change.value;
        final StateHolder holder = (StateHolder) second;
        if (!((AtomicBoolean) first).get()) {
          if (text == null) {
            text = "";
          }
          holder.setValue(text);
          suggestionHandler.listener.onTextChanged(suggestionHandler.target, text);
        }
        return Unit.INSTANCE;
      }
      case 25: {
        // Case 25 handles the one-time restore code. Here the StateHolder is first and the
        // AtomicBoolean gate is second, the reverse of cases 22 to 24.
        final TextChange change = (TextChange) o;
        NullChecks.checkNotNull(change);
        final RestoreCodeInput input = (RestoreCodeInput) third;
        String code = change.value;
        final StateHolder holder = (StateHolder) first;
        if (!((AtomicBoolean) second).get()) {
          if (code == null) {
            code = "";
          }
          holder.setValue(code);
          EbOneTimeCodeRestoreViewModel model = input.host.viewModel;
          MutableFlowState viewState = model.viewState;
          // A new edit resets an Error state to Init, so the user can retype after a failed
          // attempt.
          if (viewState.getValue() instanceof ViewState$Error) {
            viewState.setValue(ViewState$Init.INSTANCE);
          }
          model.enteredCode.setValue(code);
          // With six characters the code is submitted only from Init or Error. Being in Loading
          // blocks a duplicate submit.
          if (code.length() == 6) {
            MutableFlowState state = model.viewState;
            if (NullChecks.areEqual(state.getValue(), ViewState$Init.INSTANCE)
                || state.getValue() instanceof ViewState$Error) {
              // The submit event is logged before the state changes to Loading and the restore
              // task starts in the view model's scope.
              ServiceCasts.asFlowLogger(model.flowLogger).logEvent(model.loggingContext, "OTC_RESTORE_SUBMIT");
              state.setValue(ViewState$Loading.INSTANCE);
              EbOneTimeCodeRestoreViewModel.launchInScope(model, new RestoreSubmitTask(model, null));
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 26: {
        final MigColorScheme colorScheme = ((ScopeHolder) third).colorScheme;
        final List list = (List) first;
        // Case 26 replaces a null list with the empty NoItems list. hasItems is still computed
        // from the original list, so a null list reports no items.
        final List items = list == null ? NoItems.INSTANCE : list;
        final boolean hasItems = CollectionFactory.isNotEmptyList(list);
        final FbUserSession session = (FbUserSession) second;
        return new SearchResultsState(session, null, colorScheme, null, null, null, items, hasItems);
      }
      case 27: {
        // Case 27 attaches the captured primary and secondary targets to the logging config and
        // returns the same config object.
        final AnalyticsEvent3 config = (AnalyticsEvent3) o;
        NullChecks.checkNotNull(config);
        StoryLogger.attachPrimary(config, (PrimaryTarget) second, null, null, null);
        StoryLogger.attachSecondary(config, (SecondaryTarget) first, null, null, null);
        return config;
      }
      case 28: {
        final AnalyticsEvent3 config = (AnalyticsEvent3) o;
        NullChecks.checkNotNullAt(config, 0);
        final PageState pageState = (PageState) first;
        // Case 28 logs the story page index as a string. For example, pageIndex 2 is logged as
        // "2".
        final String pageIndex = String.valueOf(pageState.pageIndex);
        final AbstractMap map = (AbstractMap) second;
        // absolute_position is read from the captured map and converted by toIntValue, with no
        // fallback value.
        final int absolutePosition = MessageSupport.toIntValue(CoroutineUtils.getValueOf("absolute_position", map));
        final Number relative = CoroutineUtils.getValueOf("relative_position", map);
        // relative_position falls back to the page's default position when the map has no value.
        // For example, with no entry and defaultPosition 4, relativePosition is 4.
        final int relativePosition = relative != null ? relative.intValue() : pageState.defaultPosition;
        StoryLogger.attachPosition(config, (Integer) map.get("story_page_index"), pageIndex, absolutePosition, relativePosition, false);
        return config;
      }
      case 29: {
        // Case 29 turns a chosen rating index into a feedback tag and reports it.
        final FeedbackEvent feedbackEvent = (FeedbackEvent) o;
        NullChecks.checkNotNull(feedbackEvent);
        final MarketplaceFeedbackPage page = (MarketplaceFeedbackPage) third;
        final FeedbackListener listener = (FeedbackListener) second;
        final int rating = feedbackEvent.index;
        NullChecks.checkNotNullRef(page);
        final ImmutableList tags = page.tags;
        NullChecks.checkNotNullElements(tags);
        final HashBiMap ratings = MarketplaceRatingMap.RATINGS;
        // The bimap's inverse view is built the first time it is needed and stored back in the
        // map, so later calls reuse the same inverse.
        InverseMap inverse = ratings.inverse;
        if (inverse == null) {
          inverse = new HashBiMap$Inverse<>(ratings);
          ratings.inverse = inverse;
        }
        // Looks up the tag key mapped to this rating. An unmapped rating gives "", and a key of ""
        // matches only a tag whose key is that string.
        Object tagKey = CollectionFactory.getByInt(inverse, rating);
        if (tagKey == null) {
          tagKey = "";
        }
        final Iterator iterator = tags.iterator();
        Object match;
        // Linear search for the first tag whose key equals tagKey. If the iterator runs out, match
        // is null and the listener is not called.
        do {
          if (!iterator.hasNext()) {
            match = null;
            break;
          }
          match = iterator.next();
        } while (!((FeedbackTag) match).tagKey.equals(tagKey));
        final FeedbackTag tag = (FeedbackTag) match;
        // The listener is optional. A matching tag with no listener is dropped silently.
        if (tag != null && listener != null) {
          listener.onFeedbackSelected(tag, tags);
        }
        return Unit.INSTANCE;
      }
      case 30: {
        final TextInputEvent event = (TextInputEvent) o;
        NullChecks.checkNotNull(event);
        // Cases 30 and 31 pass the event text to updateText. The only difference between them is
        // the action code, 9 or 10.
        SearchActions.updateText((StateHolder) first, event.getText(), 9);
        return Unit.INSTANCE;
      }
      case 31: {
        final TextInputEvent event = (TextInputEvent) o;
        NullChecks.checkNotNull(event);
        SearchActions.updateText((StateHolder) first, event.getText(), 10);
        return Unit.INSTANCE;
      }
      case 32: {
        // Case 32 uploads the media with the JPEG type. Case 33 is the same but uses a video type.
        final Map map = (Map) o;
        NullChecks.checkNotNull(map);
        final MediaContext mediaContext = (MediaContext) third;
        final FbUserSession session = mediaContext.session;
        final Context context = mediaContext.context;
        final Message message = ((MediaMessageItem) first).getMessage();
        final String aiMetadataId;
        AIGeneratedMetadata metadata;
        // The AI-metadata id is sent only when both the message and its AI-generated metadata
        // exist; otherwise null is passed.
        if (message != null && (metadata = message.aiGeneratedMetadata) != null) {
          aiMetadataId = metadata.getId();
        } else {
          aiMetadataId = null;
        }
        MediaUploader.uploadMedia(context, session, (Integer) second, "image/jpeg", aiMetadataId, map);
        return Unit.INSTANCE;
      }
      case 33: {
        final Map map = (Map) o;
        NullChecks.checkNotNull(map);
        final MediaContext mediaContext = (MediaContext) third;
        final FbUserSession session = mediaContext.session;
        final Context context = mediaContext.context;
        final Message message = ((MediaMessageItem) first).getMessage();
        final String aiMetadataId;
        AIGeneratedMetadata metadata;
        if (message != null && (metadata = message.aiGeneratedMetadata) != null) {
          aiMetadataId = metadata.getId();
        } else {
          aiMetadataId = null;
        }
        MediaUploader.uploadMedia(context, session, (Integer) second, "video/*", aiMetadataId, map);
        return Unit.INSTANCE;
      }
      case 34: {
        // Cases 34 and 35 bind the room tree with the unwrapped field listener. They differ only
        // in the fourth argument, a bubble wrapper or a render context.
        final RoomBinder roomBinder = (RoomBinder) third;
        final BubbleWrapper bubbleWrapper = (BubbleWrapper) first;
        RoomBinder.bindAll(roomBinder.session, roomBinder.tree, (FieldListener) ArgUtils.unwrap(second), bubbleWrapper, roomBinder.sheet, roomBinder.imageBinding);
        return Unit.INSTANCE;
      }
      case 35: {
        final RoomBinder roomBinder = (RoomBinder) third;
        final RenderContext renderContext = (RenderContext) first;
        RoomBinder.bindAll(roomBinder.session, roomBinder.tree, (FieldListener) ArgUtils.unwrap(second), renderContext, roomBinder.sheet, roomBinder.imageBinding);
        return Unit.INSTANCE;
      }
      case 36: {
        // Case 36 fetches an archived story by node key, but only when the fragment has archive
        // fetching turned on; otherwise it does nothing.
        final String nodeKey = (String) o;
        NullChecks.checkNotNullAt(nodeKey, 0);
        final MontageViewerFragment fragment = (MontageViewerFragment) third;
        if (fragment.archiveFetchEnabled) {
          final ArchivedStoryFetcher fetcher = (ArchivedStoryFetcher) LazyService.resolveValue(first);
          final Object captured = second;
          final CallbackProvider callback = CallbackProvider.create(fragment, 151);
          final Object threadState = LazyService.resolve(fragment.threadKeyProvider);
          NullChecks.checkNotNullAt(captured, 1);
          NullChecks.checkNotNullObject(threadState);
          // The node id is the prefix "S:_ISC:" joined to the key, then Base64-encoded with flag
          // 2, which is Android's NO_WRAP, so the result has no line breaks.
          final String nodeId = Base64.encodeToString(StringBytes.toBytes(CollectionFactory.concat("S:_ISC:", nodeKey)), 2);
          final GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
          NullChecks.checkNotNullString(nodeId);
          params.putString("node_id", nodeId);
          final QueryExecutor executor = GraphQlUtil.getQueryExecutor(fetcher.queryContext, 65630);
          final Class<ArchivedStoryQueryModel> modelClass = ArchivedStoryQueryModel.class;
          final DefaultQueryFields fields = DefaultQueryFields.INSTANCE;
          // Describes the archived-story query and its result model class. The request is sent
          // through the executor below.
          final GraphQlRequestFactory descriptor = new GraphQlRequestFactory(modelClass, "FetchArchivedStoryByNodeIdQuery", null, "fbandroid", fields,
              703785578, 0, 3532074011L, 3532074011L, false, true);
          EventSupport.attachParams(params, descriptor);
          final SettableFuture future = QueryRunner.run(executor, GraphQlRequests.of(descriptor));
          // The callback keeps the thread state, the captured value, the fetcher and the node key,
          // so it can handle the future's result on the fetcher's callback executor.
          final ArchiveCallback archiveCallback = new ArchiveCallback(threadState, captured, fetcher, callback, nodeKey, 2);
          FutureCallbacks.add(fetcher.callbackExecutor, archiveCallback, future);
        }
        return Unit.INSTANCE;
      }
      case 37: {
        // Case 37 opens the viewer for the first card only. If getItemAt yields no card, nothing
        // is launched.
        final ImmutableList cards = (ImmutableList) o;
        NullChecks.checkNotNullAt(cards, 0);
        final MontageCard card = (MontageCard) ListUtils.getItemAt(cards, 0);
        if (card != null) {
          final MontageBucketPreview preview = MontageViewerIntenHandler.buildPreview(card);
          final Function1 startIntent = (Function1) second;
          final Context context = (Context) first;
          final StoryRingSurface surface = StoryRingSurface.NOTIFICATION;
          final ViewerParamsBuilder builder = new ViewerParamsBuilder();
          builder.setThreadKey(card.threadKey);
          builder.cardSource = card.cardSource;
          // The intent is given to the captured function instead of being started here, so the
          // caller decides how to launch it.
          startIntent.invoke(MontageViewerActivity.createIntent(context, ParamsSupport.build(builder), preview, surface, ""));
        }
        return Unit.INSTANCE;
      }
      case 38: {
        // Case 38 opens the thread in montage-viewer mode and returns the opener's result. A null
        // session fails instead of opening the thread.
        final ThreadOpener threadOpener = (ThreadOpener) LazyService.resolveValue(second);
        final FbUserSession session = ((ThreadLaunchState) third).session;
        if (session == null) {
          CoroutineUtils.fail();
          throw ExceptionFactory.createAndThrow();
        }
        return threadOpener.openThread(session, (ThreadKey) first, null, ThreadViewMode.MONTAGE_VIEWER,
            "UnreadMessagesMidCardFragment", false);
      }
      case 39: {
        // Case 39 builds thread-view params from the boolean argument and starts the thread
        // activity. The session must be non-null.
        final boolean value = CollectionFactory.asBoolean(o);
        final ThreadLaunchState launchState = (ThreadLaunchState) third;
        final ThreadKey threadKey = (ThreadKey) second;
        final ThreadViewParams params = ThreadLaunchState.buildParams(threadKey, launchState, value);
        final Context context = (Context) first;
        final FbUserSession session = launchState.session;
        if (session == null) {
          CoroutineUtils.fail();
          throw ExceptionFactory.createAndThrow();
        }
        final Intent intent = MsysThreadViewActivity.createIntent(context, session, threadKey,
            ThreadSourceHolder.INSTANCE.resolve(session, params));
        // The thread-view mode is put on the intent as an extra, in addition to the source
        // resolved from the same params.
        intent.putExtra("extra_thread_view_source", params.threadViewMode);
        return AppUtils.getRouter().getResolver().startIntent(context, intent);
      }
      case 40: {
        // Case 40 marks the tracker as cancelled before calling finish, so the tracker is already
        // flagged when it finishes.
        final TransferProgressTracker tracker = ((ProgressHolder) third).wrapper.tracker;
        tracker.cancelled = true;
        tracker.finish();
        return Unit.INSTANCE;
      }
      case 41: {
        // Case 41 binds the message view with the binder's fields and the unwrapped linkage cache.
        final ViewEvent event = ArgUtils.asViewEvent(o);
        final MessageBinder binder = (MessageBinder) third;
        final RenderContext renderContext = (RenderContext) second;
        final FbUserSession session = binder.session;
        final Message message = binder.message;
        final MessageSink sink = binder.sink;
        final ThreadKey threadKey = binder.threadKey;
        final MessageListener listener = binder.listener;
        final BindingSpec spec = binder.spec;
        final boolean flag = binder.flag;
        final LinkageCacheHolder cacheHolder = (LinkageCacheHolder) ArgUtils.unwrap(first);
        MessageBinder.bindAll(event.getView(), spec, session, renderContext, message, threadKey, sink, listener, cacheHolder, flag);
        return Unit.INSTANCE;
      }
      case 42: {
        // Case 42 wraps a snapshot of the holder's current value. Later changes to the holder are
        // not seen by the wrapper, except through the callback made for it.
        final ResultHolder resultHolder = (ResultHolder) third;
        final StateHolder stateHolder = (StateHolder) first;
        final ResultState value = (ResultState) stateHolder.getValue();
        final Function1 function = (Function1) second;
        final CallbackFactory callback = CallbackFactory.createFor(stateHolder, 7);
        return new ResultWrapper(value, resultHolder, function, callback);
      }
      case 43: {
        final PickerInput input = (PickerInput) o;
        final EmojiCustomizationPickerFragment fragment = (EmojiCustomizationPickerFragment) third;
        if (fragment.isAdded()) {
          final PickerResources currentResources = fragment.pickerResources;
          final PickerResources pickerResources = (PickerResources) first;
          if (currentResources == pickerResources) {
            final LikeIconCustomizationPickerParams params = (LikeIconCustomizationPickerParams) second;
            final java.util.Set selected = EmojiSelectionHelper.extractSet(params);
            final List items = EmojiCustomizationPickerFragment.buildItems(input, fragment, params);
            final QuickEmojiPickerController controller = pickerResources.quickEmojiController;
            pickerResources.updateItems(items, controller.firstSection, controller.secondSection, selected);
          }
        }
        return Unit.INSTANCE;
      }
      case 44: {
        final PickerInput input = (PickerInput) o;
        final EmojiCustomizationPickerFragment fragment = (EmojiCustomizationPickerFragment) third;
        if (fragment.isAdded()) {
          final EmojiPickerState currentState = fragment.pickerState;
          final EmojiPickerState pickerState = (EmojiPickerState) first;
          if (currentState == pickerState) {
            final LikeIconCustomizationPickerParams params = (LikeIconCustomizationPickerParams) second;
            final java.util.Set selected = EmojiSelectionHelper.extractSet(params);
            final NoItems extras = NoItems.INSTANCE;
            final List items = EmojiCustomizationPickerFragment.buildItems(input, fragment, params);
            final PickerUpdater updater = (PickerUpdater) pickerState;
            NullChecks.checkNotNull(selected);
            NullChecks.checkNotNullValue(items);
            if (!NullChecks.areEqual(updater.selectedEmoji, selected) || !NullChecks.areEqual(updater.extras, extras)
                || !NullChecks.areEqual(updater.items, items)) {
              updater.selectedEmoji = selected;
              updater.extras = extras;
              updater.items = items;
              final UpdateAction action = new UpdateAction(10, items, extras, selected);
              final QuickEmojiPickerController controller = (QuickEmojiPickerController) updater.controllerRef.get();
              if (controller != null) {
                if (RuntimeChecks.isMainThread()) {
                  action.invoke(controller);
                } else {
                  updater.handler.post(new PostUpdate(updater, controller, action));
                }
              }
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 45: {
        // Case 45 needs a non-null first value but never reads it further; it passes the holder's
        // message to the session's message handler.
        final MessageHolder3 messageHolder = (MessageHolder3) third;
        final FbUserSession session = messageHolder.session;
        final Message message = messageHolder.message;
        if (first == null) {
          throw CollectionFactory.throwNullIllegalState();
        }
        ((MessageHandler) LazyService.resolve(SessionServices.getLazyService(session, 148957))).handle(message);
        return Unit.INSTANCE;
      }
      case 46: {
        final MessageHolder3 messageHolder = (MessageHolder3) third;
        final FbUserSession session = messageHolder.session;
        final Message message = messageHolder.message;
        // Case 46 also requires the node holder. It handles the message only when the node's card
        // type passes the comparison below.
        final NodeHolder nodeHolder = (NodeHolder) first;
        if (nodeHolder == null) {
          throw CollectionFactory.throwNullIllegalState();
        }
        final LazyService handlerService = SessionServices.getLazyService(session, 148957);
        final GraphQLTreeNode treeNode = (GraphQLTreeNode) nodeHolder;
        final String cachedNullableString = treeNode.getCachedNullableString(1997908585);
        if (cachedNullableString != null) {
          final int intValue = treeNode.getIntValue(351608024);
          // Retail items count as 1 and every other card type counts as 0, and the handler runs
          // only if that count exceeds the node's int value. For example, a retail item with value
          // 0 runs it (1 > 0), but a non-retail item with value 0 does not.
          if ((EnumHelper.fromString(cachedNullableString, CardType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
              == CardType.RETAIL_ITEM ? 1 : 0) > intValue) {
            ((MessageHandler) LazyService.resolve(handlerService)).handle(message);
          }
        }
        return Unit.INSTANCE;
      }
      case 47: {
        // Case 47 acts only when the holder is not busy: it dispatches action 85 and then runs the
        // optional dismiss callback.
        final Runnable onDismiss = ((SuggestionsListComponent) third).onDismiss;
        final StateHolder stateHolder = (StateHolder) first;
        if (!AppUtils.isHolderBusy(stateHolder)) {
          stateHolder.dispatch(StateActions.create(85));
          if (onDismiss != null) {
            onDismiss.run();
          }
        }
        return Unit.INSTANCE;
      }
      case 48: {
        // Case 48 starts a thread load with a new session id and logs either item impressions or
        // button impressions.
        final ThreadLoader loader = (ThreadLoader) second;
        final LoadRequest loadRequest = (LoadRequest) third;
        final FbUserSession session = loadRequest.session;
        final String threadId = loadRequest.threadId;
        final long timestamp = loadRequest.timestamp;
        final boolean logButtons = CollectionFactory.isTrueValue(first);
        final List recipients = loadRequest.recipients;
        // The call button state is 1 when the session and thread count as the same session,
        // otherwise 0. It is used only when the buttons are logged.
        final int callButtonState = RuntimeHelpers.isSameSession(session, threadId) ? 1 : 0;
        NullChecks.checkNotNullCollection(recipients);
        // The loader is reset before the new session id and thread id are stored, so nothing from
        // the previous load stays behind.
        loader.reset();
        final String sessionId = ProviderFactory.newSessionId();
        loader.sessionId = sessionId;
        loader.threadId = threadId;
        final EventDispatcher dispatcher = loader.dispatcher;
        final EventSource source = ThreadLoader.SOURCE;
        // Sign of the timestamp: -1, 0 or 1.
        final int sign = timestamp < 0L ? -1 : timestamp == 0L ? 0 : 1;
        dispatcher.dispatchLoad(session, source, sessionId, 0L, RuntimeHelpers.signToFlag(sign));
        // When the captured flag is false, each recipient is logged as an impression; when it is
        // true, only the message and call buttons are logged.
        if (!logButtons) {
          final boolean flag = RuntimeHelpers.signToFlag(sign);
          if (!recipients.isEmpty()) {
            int index = 0;
            for (Object recipient : recipients) {
              final int next = index + 1;
              // index can only go negative after int overflow, which would need more than
              // Integer.MAX_VALUE recipients; the guard then throws.
              if (index < 0) {
                IterationGuard.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
              }
              final ItemEvent itemEvent = RecipientMapper.mapRecipient((XmaPayload) recipient);
              // Recipients that do not map to an item event are skipped, but they still use up an
              // index, so positions stay aligned with the list.
              if (itemEvent != null) {
                final EventDispatcher itemDispatcher = loader.dispatcher;
                final ImpressionType impressionType = ImpressionType.ONE_PX_IMPRESSION;
                final EventSource itemSource = EventSource.XMA;
                // The friend state comes from the timestamp's sign flag: one state when the flag
                // is set, the other when it is not.
                EventDispatcher.logImpression(itemEvent, flag ? PhoneState.PHONE_NUMBER_FRIEND : PhoneState.PHONE_NUMBER_NOT_FRIEND,
                    impressionType, session, itemDispatcher, itemSource, sessionId, index, 0L);
              }
              index = next;
            }
            final RecipientMapper recipientMapper = loader.recipientMapper;
            final ListFlagHolder listFlagHolder = new ListFlagHolder();
            listFlagHolder.title = sessionId;
            listFlagHolder.enabled = flag;
            listFlagHolder.items = recipients;
            // The volatile write orders the holder's field stores before the cache put under the
            // Java memory model, so a reader of the cache sees a fully filled holder.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The recipient list is cached under the thread id, but only for a non-empty list.
            recipientMapper.cache.put(threadId, listFlagHolder);
          }
          return Unit.INSTANCE;
        }
        dispatcher.dispatchAll(ItemEvent.MESSAGE_BUTTON, session, source, sessionId, 0, timestamp);
        dispatcher.dispatchAll(ItemEvent.CALL_BUTTON, session, source, sessionId, callButtonState, timestamp);
        return Unit.INSTANCE;
      }
      case 49: {
        NullChecks.checkNotNull(o);
        // Case 49 asks for confirmation before pinning a message when a target is captured. For a
        // pinnable header it sets the header title instead; any other type does nothing.
        if (o instanceof PinnableMessage) {
          final PinMessageV2ContextMenuItemPluginImplementation implementation = (PinMessageV2ContextMenuItemPluginImplementation) third;
          final Object captured = second;
          final Object target = first;
          if (target != null) {
            final DialogBuilder builder = ((AlertDialogFactory) LazyService.resolve(implementation.dialogFactory)).create(implementation.context);
            builder.setTitle(2132021564);
            builder.setMessage(2132021563);
            // The confirm listener captures the target and the captured value, so the action runs
            // only when the positive button is pressed.
            builder.setPositiveButton(new ConfirmListener(target, captured, 6), 2132021562);
            builder.setOnCancelListener(DismissListener.INSTANCE);
            ViewHelpers.showDialog(builder);
          }
          return Unit.INSTANCE;
        }
        if (o instanceof PinnableHeader) {
          ViewSupport.setIntContent(MessageSupport.getTitleView(((PinMessageV2ContextMenuItemPluginImplementation) third).headerView),
              2132024408);
        }
        return Unit.INSTANCE;
      }
      case 50: {
        // Case 50 flags the reaction state as opened, then builds and shows a themed popup menu.
        final ViewEvent event = (ViewEvent) o;
        NullChecks.checkNotNullAt(event, 0);
        final ThreadActionState actionState = (ThreadActionState) third;
        final ReactionHost reactionHost = ((PromptHandler) actionState.host).reactionHost;
        final LiveData liveData = reactionHost.liveData;
        final ReactionState reactionState = ReactionHost.getReactionState(reactionHost);
        final String text = reactionState.text;
        final boolean flag = reactionState.flag;
        final boolean pinned = reactionState.pinned;
        // A new ReactionState copies text, flag and pinned, with the last field set to true. The
        // old object is not changed.
        liveData.setValue(new ReactionState(text, flag, pinned, true));
        final View contentView = event.getView();
        final MigColorScheme colorScheme = actionState.colorScheme;
        final boolean showMute = actionState.showMute;
        final boolean showPin = actionState.showPin;
        final boolean showUnpin = actionState.showUnpin;
        final Integer mode = actionState.mode;
        final Object resolved = LazyService.resolveValue(first);
        final MenuAction action22 = MenuAction.create(actionState, 22);
        final MenuAction action23 = MenuAction.create(actionState, 23);
        final MenuAction action24 = MenuAction.create(actionState, 24);
        final MenuAction action25 = MenuAction.create(actionState, 25);
        final MenuAction action26 = MenuAction.create(actionState, 26);
        // The color scheme, mode and resolved value are checked after the actions are built but
        // before the menu is built.
        NullChecks.checkNotNullValue(colorScheme);
        NullChecks.checkNotNullInt(mode);
        NullChecks.checkNotNullFor(resolved);
        final ThemedPopupMenu popupMenu = ThemedViewFactory.createThemedHolder(contentView, colorScheme, 5);
        // Items are added in the order mute, unpin, mode, pin, with item ids 2, 0, 1 and 3. Each
        // one appears only when its condition holds.
        if (showMute) {
          popupMenu.items.add(0, 2, 0, 2132036974);
        }
        if (showUnpin) {
          popupMenu.items.add(0, 0, 0, 2132035733);
        }
        // The default mode adds no mode item. The alternate mode and every other mode each get
        // their own title.
        if (mode != LazyMode.DEFAULT) {
          final int titleRes = mode == LazyMode.ALTERNATE ? 2132035724 : 2132035735;
          popupMenu.items.add(0, 1, 0, titleRes);
        }
        if (showPin) {
          popupMenu.items.add(0, 3, 0, 2132036973);
        }
        // Actions 22, 23, 25 and 26 handle menu selection, and action 24 runs on dismiss.
        popupMenu.actions = new MenuActions(action22, action23, action25, action26);
        popupMenu.dismissListener = new MenuDismissHandler(action24, 1);
        popupMenu.show();
        return Unit.INSTANCE;
      }
      case 51: {
        // Case 51 passes the content view to the click handler when one is captured.
        final View contentView = ViewSupport.getContentView(o);
        final ClickHandler clickHandler = (ClickHandler) first;
        if (clickHandler != null) {
          clickHandler.onClick(contentView);
        }
        return Unit.INSTANCE;
      }
      case 52: {
        // Case 52 does nothing unless the argument is true. It then branches on whether the answer
        // is a join.
        if (Preconditions2.isTrue(o)) {
          final JoinAnswer answer = (JoinAnswer) first;
          final boolean joining = ((JoinAnswerBase) answer).isJoining;
          final LobbyRootView lobbyView = (LobbyRootView) third;
          if (joining) {
            final CallContext callContext = (CallContext) LazyService.resolve(lobbyView.callService);
            final HashSet fieldSet = CollectionFactory.newHashSet();
            final ShareSource shareSource = ShareSource.SHARE_EXTERNAL;
            CallEntry entry = CallEntry.EMPTY_LOBBY;
            // The analytics fields set is built with a "creationVersion" entry and exposed
            // read-only as presentFields.
            final HashSet versionedSet = SetHelpers.withEntry("creationVersion", fieldSet, fieldSet);
            final CallSheetType sheetType = CallSheetType.LOBBY_CALL_SHEET;
            final String roomUrl = answer.getRoomUrl();
            final java.util.Set presentFields = Collections.unmodifiableSet(versionedSet);
            final AnalyticsEvent2 analytics = MessageSupport.getAnalytics(callContext);
            // Call analytics are sent only when the gate allows it. onJoined runs either way.
            if (AnalyticsGate.isEnabled(analytics)) {
              final CallParams callParams = new CallParams(0);
              final String callId = CallIdProvider.getCallId(callContext);
              // A join with analytics enabled but no call id throws, and onJoined is skipped.
              if (callId == null) {
                throw CollectionFactory.throwWithMessage("Required value was null.");
              }
              EventSupport.logCall(shareSource, sheetType, analytics, callParams, EventSupport.buildCallParams(callParams, callContext, callId));
              // The entry stays EMPTY_LOBBY when creationVersion is present. Otherwise the entry
              // source is set up once and reused.
              if (!presentFields.contains("creationVersion")) {
                if (EntrySourceHolder.entrySource == null) {
                  try {
                    EntrySourceHolder.init();
                  } catch (Throwable e) {
                    throw e;
                  }
                }
                entry = EntrySourceHolder.entrySource;
              }
              EventSupport.setCallType(entry, analytics);
              AppSource appSource;
              if (EventSupport.isConsumerApp(analytics)) {
                appSource = AppSource.CONSUMER;
                analytics.putParam(appSource, "source_app");
              } else if ("whatsappsmb".equalsIgnoreCase(null)) {
                appSource = AppSource.SMB;
                analytics.putParam(appSource, "source_app");
              }
              if (roomUrl != null) {
                analytics.putString("room_url", roomUrl);
              }
              analytics.send();
            }
            ((JoinFlow) second).onJoined(lobbyView.state, lobbyView, answer);
          } else {
            // A declined answer logs the answer milestone and calls onDeclined instead of joining.
            LinksLogger.logEvent(MessageSupport.getLogger(lobbyView.logger), "milestone_join_session_answer");
            ((JoinFlow) second).onDeclined();
          }
        }
        return Unit.INSTANCE;
      }
      case 53: {
        final TouchEvent touchEvent = (TouchEvent) o;
        NullChecks.checkNotNullAt(touchEvent, 0);
        final View targetView = touchEvent.getView();
        final MotionEvent motionEvent = touchEvent.getMotionEvent();
        final GestureDetector gestureDetector = (GestureDetector) ArgUtils.unwrap(first);
        // Case 53 feeds touches to the gesture detector only while the view cannot scroll up, so
        // scrolling content keeps its own gestures. It always returns false.
        if (!ViewSupport.canScrollUp(targetView)) {
          gestureDetector.onTouchEvent(motionEvent);
        }
        return false;
      }
      case 54: {
        final TouchEvent touchEvent = (TouchEvent) o;
        NullChecks.checkNotNull(touchEvent);
        final MotionEvent motionEvent = touchEvent.getMotionEvent();
        ((GestureDetector) ArgUtils.unwrap(first)).onTouchEvent(motionEvent);
        return CollectionFactory.emptyResult();
      }
      case 55: {
        // Case 55 closes the room dialog and resets the fragment. It then retries the join or
        // finishes the activity, depending on which button was pressed.
        final ViewEvent event = ArgUtils.asViewEvent(o);
        final RoomFragmentBinder roomFragmentBinder = (RoomFragmentBinder) third;
        final float defaultDelay = RoomFragmentBinder.DEFAULT_DELAY;
        final RoomDialogFragment fragment = roomFragmentBinder.fragment;
        final Object button = first;
        event.getView();
        NullChecks.checkNotNullAt(button, 0);
        final DialogHandle dialogHandle = fragment.dialogHandle;
        if (dialogHandle != null) {
          dialogHandle.dismiss();
        }
        fragment.resetState();
        final ActivityHolder activityHolder = fragment.activityHolder;
        if (activityHolder != null) {
          final RoomButton buttonTryAgain = RoomButton.ButtonTryAgain;
          final JoinVideoChatActivity activity = activityHolder.activity;
          // Buttons are compared by identity with ButtonTryAgain. Any other button finishes the
          // activity.
          if (button == buttonTryAgain) {
            // The pending flag is cleared before the retry, so the restarted join starts fresh.
            activity.isJoinPending = false;
            final LinksLogger analyticsLogger = activity.analyticsLogger;
            // Each field the retry needs (the logger, the join data and the wakeup delegate) must
            // be set, or the branch fails with that field's name.
            if (analyticsLogger == null) {
              NullChecks.failWithMessage("analyticsLogger");
              throw ExceptionFactory.createAndThrow();
            }
            final JoinVideoChatData joinVideoChatData = activity.joinVideoChatData;
            if (joinVideoChatData == null) {
              NullChecks.failWithMessage("joinVideoChatData");
              throw ExceptionFactory.createAndThrow();
            }
            final String roomCode = joinVideoChatData.roomCode;
            final WakeupDelegate wakeupDelegate = activity.wakeupInfraDelegate;
            if (wakeupDelegate == null) {
              NullChecks.failWithMessage("wakeupInfraDelegate");
              throw ExceptionFactory.createAndThrow();
            }
            final String wakeupToken = wakeupDelegate.getWakeupToken();
            final AnalyticsEvent3 loggingConfig = LinksLogger.createEvent(analyticsLogger, "room_join_retry");
            // Room parameters are attached only when the logger returns an event, while the debug
            // log line below is written either way.
            if (loggingConfig != null) {
              LoggingParams.attachRoom(loggingConfig, roomCode, wakeupToken);
            }
            final Object[] args = {"room_join_retry", roomCode, wakeupToken};
            DebugLog.logf("VideoChatLinksAnalyticsLogger", StringTable.lookupString(526), args);
            JoinVideoChatActivity.restart(activity);
          } else {
            activity.finish();
          }
        }
        return Unit.INSTANCE;
      }
      case 56: {
        final boolean force = CollectionFactory.asBoolean(o);
        final UnreadRefresher unreadRefresher = (UnreadRefresher) third;
        // Case 56 refreshes only when no refresh is running and either the call forces it or the
        // unread count differs from the last value seen.
        if (!unreadRefresher.isRefreshing && (force || ((UnreadState) LazyService.resolveValue(second)).count != unreadRefresher.lastValue)) {
          ((UnreadView) first).refresh();
        }
        return Unit.INSTANCE;
      }
      case 57: {
        final SearchBarHolder searchBarHolder = (SearchBarHolder) third;
        final BubbleWrapper bubbleWrapper = (BubbleWrapper) second;
        final KeyboardListener searchSuggestionsListener = searchBarHolder.target;
        // Case 57 clears the search: it registers action 125, sends an empty query event through
        // the search bar trigger if one exists, and then tells the listener the query is "".
        StateActions.register((StateHolder) first, 125);
        final ComponentScope scope = bubbleWrapper.getComponentContext();
        final String query = "";
        final TriggerHandle eventTrigger = TriggerLookup.getEventTrigger(scope, 270236861, "search_bar");
        if (eventTrigger != null) {
          final SearchQueryEvent queryEvent = new SearchQueryEvent(0);
          queryEvent.text = "";
          queryEvent.flag = true;
          TriggerDispatch.dispatch(eventTrigger, queryEvent);
        }
        searchSuggestionsListener.onQueryChanged(query);
        return Unit.INSTANCE;
      }
      case 58: {
        final TextEvent textEvent = (TextEvent) o;
        NullChecks.checkNotNull(textEvent);
        final KeyboardListener searchSuggestionsListener = ((SearchBarHolder) third).target;
        // Case 58 passes the raw text, which may be null, to updateText, but gives the listener ""
        // in place of null.
        String text = textEvent.text;
        SearchActions.updateText((StateHolder) first, text, 14);
        if (text == null) {
          text = "";
        }
        searchSuggestionsListener.onQueryChanged(text);
        return Unit.INSTANCE;
      }
      case 59: {
        // Case 59 cancels the timer if there is one. It marks the handle done only when the state
        // was cancelled and the handle is still active.
        final Timer timer = (Timer) DrawableFactory.unwrap(second);
        if (timer != null) {
          timer.cancel();
        }
        if (((CancelState) third).cancelled) {
          final CancelHandle cancelHandle = (CancelHandle) first;
          if (cancelHandle != null && cancelHandle.active) {
            cancelHandle.done = true;
          }
        }
        return Unit.INSTANCE;
      }
      case 60: {
        // Case 60 merges the captured map with the incoming values and dispatches the result as a
        // signaling-state event with the captured id.
        final Map values = (Map) o;
        NullChecks.checkNotNull(values);
        ((SignalingSink) LazyService.resolve(((SignalingState) third).sink))
            .dispatch(ImpressionEvent.MQTT_SIGNALING_RECEIVED_DGW_STATE, null, (Long) second, null,
                MapFactory.mergeMaps((Map) first, values));
        return Unit.INSTANCE;
      }
      case 61: {
        // Case 61 opens the feedback menu only when both a host and a response id exist.
        final FeedbackState feedbackState = (FeedbackState) third;
        if (feedbackState.host != null) {
          final String responseId = feedbackState.responseId;
          if (responseId != null) {
            final ThreadKey threadKey = feedbackState.threadKey;
            final AIVoiceNoteFeedbackMenuFragment menuFragment = new AIVoiceNoteFeedbackMenuFragment();
            final Bundle bundle = CollectionFactory.newBundle();
            bundle.putString("AiVoiceNoteFeedbackMenuFragment.arg_response_id", responseId);
            bundle.putParcelable("AiVoiceNoteFeedbackMenuFragment.arg_thread_key", threadKey);
            menuFragment.setArguments(bundle);
            // The two boxed ints give the anchor arguments passed to showAnchored.
            final Integer firstElement = ((IntBox) first).element;
            final int secondElement = ((IntBox) second).element;
            menuFragment.showAnchored(feedbackState.host, firstElement, "AiVoiceNoteFeedbackMenuFragment", secondElement);
          }
        }
        return Unit.INSTANCE;
      }
      case 62: {
        final TouchEvent touchEvent = (TouchEvent) o;
        NullChecks.checkNotNull(touchEvent);
        final IntBox rawY = (IntBox) third;
        final RenderContext renderContext = (RenderContext) first;
        final IntBox left = (IntBox) second;
        // Case 62 saves the touch's raw Y coordinate and a left edge that centers a 180 dp wide
        // box on the touch. For example, rawX 500 with a width of 540 px gives 500 - 270 = 230.
        rawY.element = (int) touchEvent.getMotionEvent().getRawY();
        final int width = renderContext.toPx(Component2.dp(180));
        left.element = (int) touchEvent.getMotionEvent().getRawX() - width / 2;
        return Unit.INSTANCE;
      }
      case 64: {
        final StateHolder stateHolder = (StateHolder) first;
        // Case 64 registers action 161 only when the holder is not busy, which is the opposite
        // test from the default branch.
        if (!AppUtils.isHolderBusy(stateHolder)) {
          StateActions.register(stateHolder, 161);
        }
        return Unit.INSTANCE;
      }
      case 65: {
        final MediaViewerState viewerState = (MediaViewerState) third;
        final RenderContext renderContext = (RenderContext) second;
        final FbUserSession session = viewerState.session;
        final String primaryId = viewerState.primaryId;
        final String secondaryId = viewerState.secondaryId;
        final String tertiaryId = viewerState.tertiaryId;
        final Fragment fragment = viewerState.fragment;
        final MediaCallback callback = viewerState.callback;
        // Case 65 registers action 163 and then opens the media fullscreen with the three ids and
        // the entry point looked up for photo fullscreen view.
        final StateHolder stateHolder = (StateHolder) first;
        final FullscreenLauncher launcher = (FullscreenLauncher) ApplicationServices.getService(132464);
        final EntryPointRegistry registry = (EntryPointRegistry) ApplicationServices.getService(116184);
        StateActions.register(stateHolder, 163);
        final MediaIds mediaIds = new MediaIds(primaryId, secondaryId, tertiaryId, false);
        final int entryPointId = registry.getEntryPointId(session, "photo", "fullscreen_view", null);
        FullscreenLauncher.launch(renderContext.hostContext.androidContext, fragment, session, mediaIds, launcher, entryPointId,
            new CallbackLambda(callback, null, 43));
        return Unit.INSTANCE;
      }
      case 67: {
        // Case 67 binds the path to the runner and then runs an image effect keyed by the image
        // request and the component's caller context.
        final EffectRunner runner = ViewSupport.checkViewHolder(o);
        final Object[] pathKeys = new Object[1];
        PathBinder.bindPath(runner, pathKeys[0] = (Path) first, pathKeys, 70);
        final Object[] keys = new Object[2];
        final ImageRequest imageRequest = (ImageRequest) (keys[0] = (ImageRequest) second);
        final PathImageComponent component = (PathImageComponent) third;
        keys[1] = component.callerContext;
        final EffectBody body = new PathLambda(imageRequest, component, 23);
        runner.run(body, keys);
        return Unit.INSTANCE;
      }
      // Case ids with no label of their own arrive here. Action 162 is registered only while the
      // holder is busy.
      default: {
        final StateHolder stateHolder = (StateHolder) first;
        if (AppUtils.isHolderBusy(stateHolder)) {
          StateActions.register(stateHolder, 162);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
