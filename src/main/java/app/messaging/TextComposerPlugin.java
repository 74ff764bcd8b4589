/*
 * Routes composer events to the text input. The constructor checks the required props and creates
 * per-instance ValueHolder12 holders; onInitialize passes those holders to
 * FormatDefaults.handleInitialize once; onEvent sends each subscribed event type to a
 * FormatDefaults helper or acts on the text input proxy directly. The holders (handler, pending
 * runnable, draft text, resumed, typed-text and focus flags, draft and pending text) are shared
 * across event branches, so one event's effect reaches later ones. For example,
 * ResumeActivityEvent sets isResumed, which the data-source and text-field-showing branches then
 * read. A holder read while its value is null is filled through createValue at that point.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.activity.event.PauseActivityEvent;
import com.facebook.xapp.messaging.composer.activity.event.ResumeActivityEvent;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.ExternalMessageSentEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;
import com.facebook.xapp.messaging.composer.text.event.ActivateText;
import com.facebook.xapp.messaging.composer.text.event.AllowFocusOnTextFieldShowingEvent;
import com.facebook.xapp.messaging.composer.text.event.ClearTextEvent;
import com.facebook.xapp.messaging.composer.text.event.ComposerSendKeyEvent;
import com.facebook.xapp.messaging.composer.text.event.ConsumeComposerDraftEvent;
import com.facebook.xapp.messaging.composer.text.event.ContentChangedEvent;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.composer.text.event.FocusTextWithoutKeyboardEvent;
import com.facebook.xapp.messaging.composer.text.event.InsertTextEvent;
import com.facebook.xapp.messaging.composer.text.event.PersistComposerTextEvent;
import com.facebook.xapp.messaging.composer.text.event.RenderComposerTooltipEvent;
import com.facebook.xapp.messaging.composer.text.event.ReplaceTextEvent;
import com.facebook.xapp.messaging.composer.text.event.RestoreComposerDraftEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.facebook.xapp.messaging.composer.text.event.TextChangedEventInternal;
import com.facebook.xapp.messaging.composer.text.event.TextFieldCollapseEvent;
import com.facebook.xapp.messaging.composer.text.event.TextFieldExpandEvent;
import com.facebook.xapp.messaging.composer.text.event.TextFieldHiding;
import com.facebook.xapp.messaging.composer.text.event.TextFieldShowing;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class TextComposerPlugin implements ComposerPlugin {

  public final FbUserSession userSession;
  public final Function0 onActivate;
  public final DraftMessageWriter draftMessageWriter;
  public final LegacyUserCompat composerListener;
  public final LegacyUserCompat richTextListener;
  public final ThreadKey threadKey;
  public final AiTypeaheadInputModel textInputProxy;
  public final boolean enableRichText;
  public final Map options;
  public final boolean shouldFocusOnShow;
  public final boolean shouldShowSoftInput;
  public final boolean shouldGetDraftFromDataFetch;
  /**
   * Holder passed to handleSendText along with the other send-related holders; it starts FALSE.
   */
  public final ValueHolder12 sendPending;
  public final boolean shouldNotAddPageInfo;

  /**
   * Unboxed from the required Integer prop and passed unchanged to handleSendText.
   */
  public final int traceType;
  public final boolean fixFocusOnShow;
  public final int tertiaryTextColor;
  public final boolean shouldIgnoreBackPress;
  public final boolean isSilentSend;
  public final boolean useSmoothKeyboard;
  public final LegacyUserCompat richTextWatcher;
  public final boolean shouldFocusComposerOnShow;
  public final boolean shouldUpdateOnSoftInput;

  /**
   * Holds the android Handler used to cancel removeRunnable; it starts null and is read through
   * createValue when still unset.
   */
  public final ValueHolder12 handler;
  public final ValueHolder12 isDraftSaved;
  public final ValueHolder12 hasTypedText;
  /**
   * Runnable that ActivateEvent and a consumed back press cancel through removeCallbacks; it is
   * also passed to the activate, content-changed and pause helpers.
   */
  public final ValueHolder12 removeRunnable;
  public final ValueHolder12 draftText;
  /**
   * Starts FALSE and is set true by ResumeActivityEvent. The data-source and text-field-showing
   * branches read its current value, while pause and initialize get the holder itself.
   */
  public final ValueHolder12 isResumed;
  /**
   * Cast to TextChangedState when read, and given only to handleTextChanged and handleInitialize.
   */
  public final ValueHolder12 textChangedState;
  /**
   * Shared by the send, clear, consume, replace and initialize paths, always passed as a holder so
   * those helpers see one common value.
   */
  public final ValueHolder12 draftState;
  public final ComposerSessionState messageSender;
  /**
   * Starts as an empty string and travels with draftState through the same helpers.
   */
  public final ValueHolder12 pendingText;
  /**
   * Starts FALSE and is set true by AllowFocusOnTextFieldShowingEvent; handleTextFieldShowing
   * receives the holder, so it sees that change.
   */
  public final ValueHolder12 allowFocusOnShow;
  /**
   * Built on the first getSubscribedEventTypes call and then reused.
   */
  public HashSet subscribedEventTypes;
  /**
   * Set only after handleInitialize returns, so onInitialize does its setup at most once per
   * instance.
   */
  public boolean initialized;

  public TextComposerPlugin(
      FbUserSession userSession,
      ThreadKey threadKey,
      AiTypeaheadInputModel textInputProxy,
      LegacyUserCompat composerListener,
      LegacyUserCompat richTextListener,
      LegacyUserCompat richTextWatcher,
      DraftMessageWriter draftMessageWriter,
      ComposerSessionState messageSender,
      Boolean enableRichText,
      Boolean fixFocusOnShow,
      Boolean shouldIgnoreBackPress,
      Boolean shouldFocusComposerOnShow,
      Boolean shouldFocusOnShow,
      Boolean shouldGetDraftFromDataFetch,
      Boolean shouldUpdateOnSoftInput,
      Boolean isSilentSend,
      Boolean shouldNotAddPageInfo,
      Boolean shouldShowSoftInput,
      Boolean useSmoothKeyboard,
      Integer tertiaryTextColor,
      Integer traceType,
      Map options,
      Function0 onActivate) {
    // The options map and the composer listener, rich text listener, rich text watcher, message
    // sender and onActivate are stored without a null check.
    this.options = options;
    this.removeRunnable = new ValueHolder12(null);
    this.isResumed = new ValueHolder12(Boolean.FALSE);
    this.draftText = new ValueHolder12("");
    this.composerListener = composerListener;
    this.pendingText = new ValueHolder12("");
    this.textChangedState = new ValueHolder12(null);
    this.messageSender = messageSender;
    this.richTextListener = richTextListener;
    // Each required prop is checked before it is stored; a missing one stops construction with an
    // exception naming the prop as callers supply it.
    if (enableRichText == null) {
      throw ExceptionHelper.newException("Required prop enableRichText must be set");
    }
    this.enableRichText = enableRichText;
    this.handler = new ValueHolder12(null);
    if (useSmoothKeyboard == null) {
      throw ExceptionHelper.newException("Required prop useSmoothKeyboard must be set");
    }
    this.useSmoothKeyboard = useSmoothKeyboard;
    // shouldFocusOnShow, shouldShowSoftInput, isSilentSend, shouldIgnoreBackPress and
    // shouldUpdateOnSoftInput are unboxed with no check, so a null for any of them throws
    // NullPointerException here.
    this.shouldFocusOnShow = shouldFocusOnShow;
    this.shouldShowSoftInput = shouldShowSoftInput;
    // A null thread key or user session gets a dedicated PropErrors exception instead of the
    // generic message.
    if (threadKey == null) {
      throw PropErrors.missingThreadKey();
    }
    this.threadKey = threadKey;
    if (shouldGetDraftFromDataFetch == null) {
      throw ExceptionHelper.newException(
          "Required prop shouldGetDraftMessageFromDataFetch must be set");
    }
    this.shouldGetDraftFromDataFetch = shouldGetDraftFromDataFetch;
    this.allowFocusOnShow = new ValueHolder12(Boolean.FALSE);
    this.sendPending = new ValueHolder12(Boolean.FALSE);
    if (shouldNotAddPageInfo == null) {
      throw ExceptionHelper.newException(
          "Required prop shouldNotAddPageInfoToMessages must be set");
    }
    this.shouldNotAddPageInfo = shouldNotAddPageInfo;
    if (userSession == null) {
      throw PropErrors.missingUserSession();
    }
    this.userSession = userSession;
    this.draftState = new ValueHolder12(null);
    if (fixFocusOnShow == null) {
      throw ExceptionHelper.newException("Required prop fixFocusOnTextFieldShowing must be set");
    }
    this.fixFocusOnShow = fixFocusOnShow;
    this.isSilentSend = isSilentSend;
    this.hasTypedText = new ValueHolder12(Boolean.FALSE);
    if (tertiaryTextColor == null) {
      throw ExceptionHelper.newException("Required prop tertiaryTextColor must be set");
    }
    // Unboxed once here, so later reads never touch the Integer.
    this.tertiaryTextColor = tertiaryTextColor.intValue();
    this.shouldIgnoreBackPress = shouldIgnoreBackPress;
    if (draftMessageWriter == null) {
      throw ExceptionHelper.newException("Required prop draftMessageWriter must be set");
    }
    this.draftMessageWriter = draftMessageWriter;
    if (textInputProxy == null) {
      throw ExceptionHelper.newException("Required prop textInputProxy must be set");
    }
    this.textInputProxy = textInputProxy;
    this.isDraftSaved = new ValueHolder12(Boolean.FALSE);
    if (traceType == null) {
      throw ExceptionHelper.newException("Required prop traceType must be set");
    }
    this.traceType = traceType.intValue();
    this.onActivate = onActivate;
    if (shouldFocusComposerOnShow == null) {
      throw ExceptionHelper.newException(
          "Required prop shouldFocusComposerOnTextFieldShowing must be set");
    }
    this.shouldFocusComposerOnShow = shouldFocusComposerOnShow;
    this.richTextWatcher = richTextWatcher;
    this.shouldUpdateOnSoftInput = shouldUpdateOnSoftInput;
  }

  @Override
  public Set getSubscribedEventTypes() {
    // The set is created once and returned by reference, so callers share this single cached
    // instance.
    HashSet subscribedEventTypes = this.subscribedEventTypes;
    if (subscribedEventTypes == null) {
      subscribedEventTypes = new HashSet();
      subscribedEventTypes.add(ActivateText.class);
      subscribedEventTypes.add(DataSourceComposerEvent.class);
      subscribedEventTypes.add(ContentChangedEvent.class);
      subscribedEventTypes.add(FocusTextEvent.class);
      subscribedEventTypes.add(FocusTextWithoutKeyboardEvent.class);
      subscribedEventTypes.add(ResumeActivityEvent.class);
      subscribedEventTypes.add(PauseActivityEvent.class);
      subscribedEventTypes.add(TextFieldHiding.class);
      subscribedEventTypes.add(BackPressEvent.class);
      subscribedEventTypes.add(ActivateEvent.class);
      subscribedEventTypes.add(ComposerSendKeyEvent.class);
      subscribedEventTypes.add(TextChangedEventInternal.class);
      subscribedEventTypes.add(SendTextEvent.class);
      subscribedEventTypes.add(ClearTextEvent.class);
      subscribedEventTypes.add(ExternalMessageSentEvent.class);
      subscribedEventTypes.add(ConsumeComposerDraftEvent.class);
      subscribedEventTypes.add(RestoreComposerDraftEvent.class);
      subscribedEventTypes.add(MessageSentEvent.class);
      subscribedEventTypes.add(TextFieldExpandEvent.class);
      subscribedEventTypes.add(TextFieldCollapseEvent.class);
      subscribedEventTypes.add(InsertTextEvent.class);
      subscribedEventTypes.add(PersistComposerTextEvent.class);
      subscribedEventTypes.add(ReplaceTextEvent.class);
      subscribedEventTypes.add(RenderComposerTooltipEvent.class);
      subscribedEventTypes.add(UpdateSoftInput.class);
      subscribedEventTypes.add(AllowFocusOnTextFieldShowingEvent.class);
      subscribedEventTypes.add(TextFieldShowing.class);
      this.subscribedEventTypes = subscribedEventTypes;
    }
    return subscribedEventTypes;
  }

  @Override
  public String getPluginName() {
    return "TextPlugin";
  }

  @Override
  public void onEvent(
      Capabilities vector,
      CapabilityRegistry registry,
      ComposerContext2 context,
      ComposerEvent event) {
    // Every argument is checked before dispatch, including the unused vector.
    Preconditions2.checkParameter(context, 0);
    Preconditions2.checkParameter(event, 1);
    Preconditions2.checkParameter(registry, 2);
    Preconditions2.checkParameter(vector, 3);

    // Branches are tested in order and only the first matching instanceof runs.
    if (event instanceof ActivateText) {
      ActivateText activateText = (ActivateText) event;
      FbUserSession userSession = this.userSession;
      LegacyUserCompat richTextListener = this.richTextListener;
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      Function0 onActivate = this.onActivate;
      ComposerContext2 composerContext =
              (ComposerContext2) registry.get(ComposerContext2.class);
      ComposerLoggerSource loggerSource =
              (ComposerLoggerSource) registry.getService(ComposerLoggerSource.class);
      // Handler and runnable are read through createValue when unset, so this branch works even if
      // onInitialize has not filled them.
      Object handlerValue = this.handler.value;
      if (handlerValue == null) {
        handlerValue = this.handler.createValue();
      }

      Handler postHandler = (Handler) handlerValue;
      Object runnableValue = this.removeRunnable.value;
      if (runnableValue == null) {
        runnableValue = this.removeRunnable.createValue();
      }

      FormatDefaults.handleActivateText(
              postHandler,
              userSession,
              loggerSource,
              registry,
              context,
              activateText,
              composerContext,
              inputModel,
              richTextListener,
              (Runnable) runnableValue,
              onActivate,
              false);
    } else if (event instanceof DataSourceComposerEvent) {
      // Only ComposerDataSourceItem payloads are handled; any other data in the event is ignored.
      Object data = ((DataSourceComposerEvent) event).data;
      if (data instanceof ComposerDataSourceItem) {
        ComposerDataSourceItem dataSourceItem = (ComposerDataSourceItem) data;
        boolean getDraftFromDataFetch = this.shouldGetDraftFromDataFetch;
        boolean focusOnShow = this.shouldFocusOnShow;

        AiTypeaheadInputModel inputModel = this.textInputProxy;
        ComposerContext2 composerContext =
                (ComposerContext2) registry.get(ComposerContext2.class);
        ComposerSessionInfo sessionInfo =
                (ComposerSessionInfo) registry.getService(ComposerSessionInfo.class);
        // isResumed is passed as a Boolean snapshot, while isDraftSaved and draftText go as
        // holders the helper can update.
        Boolean resumed = (Boolean) this.isResumed.value;
        FormatDefaults.handleDataSourceItem(
                registry,
                context,
                sessionInfo,
                this.isDraftSaved,
                this.draftText,
                composerContext,
                inputModel,
                dataSourceItem,
                resumed,
                getDraftFromDataFetch,
                focusOnShow);
      }
    } else if (event instanceof ContentChangedEvent) {
      // Same handler and runnable lookup as activation, followed by a content-changed update on
      // the proxy.
      FbUserSession userSession = this.userSession;
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      Object handlerValue = this.handler.value;
      if (handlerValue == null) {
        handlerValue = this.handler.createValue();
      }

      Handler postHandler = (Handler) handlerValue;
      Object runnableValue = this.removeRunnable.value;
      if (runnableValue == null) {
        runnableValue = this.removeRunnable.createValue();
      }

      FormatDefaults.handleContentChanged(
              postHandler,
              userSession,
              registry,
              context,
              composerContext,
              inputModel,
              (Runnable) runnableValue);
    } else if (event instanceof FocusTextEvent) {
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      Preconditions2.checkParameter(inputModel, 0);
      inputModel.requestFocus();
      // Places the cursor at the end of the current text.
      CharSequence text = inputModel.getText();
      // An empty field skips setSelection; for the text "hi" the length is 2, so the selection
      // becomes setSelection(2, 2).
      if (text.length() > 0) {
        inputModel.setSelection(text.length(), text.length());
      }
    } else if (event instanceof FocusTextWithoutKeyboardEvent) {
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      // Same focus-and-cursor step as FocusTextEvent, but it asks for focus without the soft
      // keyboard.
      Preconditions2.checkNotNull(inputModel);
      inputModel.requestFocusWithoutKeyboard();
      // Places the cursor at the end of the current text.
      CharSequence text = inputModel.getText();
      // For an empty field no selection is set; otherwise both ends equal the text length.
      if (text.length() > 0) {
        inputModel.setSelection(text.length(), text.length());
      }
    } else if (event instanceof ResumeActivityEvent) {
      // This flag is later read by the data-source and text-field-showing branches.
      ValueHolder12 holder = this.isResumed;
      holder.value = true;
    } else if (event instanceof PauseActivityEvent) {
      DraftMessageWriter writer = this.draftMessageWriter;
      ThreadKey threadKey = this.threadKey;
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      Object handlerValue = this.handler.value;
      if (handlerValue == null) {
        handlerValue = this.handler.createValue();
      }

      Handler postHandler = (Handler) handlerValue;
      Object runnableValue = this.removeRunnable.value;
      if (runnableValue == null) {
        runnableValue = this.removeRunnable.createValue();
      }

      Runnable runnable = (Runnable) runnableValue;
      // draftText starts as an empty string; createValue covers a holder whose value is still
      // null.
      Object draftValue = this.draftText.value;
      if (draftValue == null) {
        draftValue = this.draftText.createValue();
      }

      String draft = (String) draftValue;
      // The isResumed holder, not its value, is passed so the pause helper can read or change the
      // shared flag.
      FormatDefaults.handlePauseActivity(
              postHandler,
              threadKey,
              context,
              (ComposerSessionInfo) registry.getService(ComposerSessionInfo.class),
              this.isResumed,
              inputModel,
              writer,
              runnable,
              draft,
              false);
    } else if (event instanceof TextFieldHiding) {
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      FormatDefaults.handleTextFieldHiding(
              registry, (ComposerContext2) registry.getService(ComposerContext2.class), inputModel);
    } else if (event instanceof BackPressEvent) {
      FbUserSession userSession = this.userSession;
      boolean ignoreBackPress = this.shouldIgnoreBackPress;
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      Object handlerValue = this.handler.value;
      if (handlerValue == null) {
        handlerValue = this.handler.createValue();
      }

      Handler postHandler = (Handler) handlerValue;
      Object runnableValue = this.removeRunnable.value;
      if (runnableValue == null) {
        runnableValue = this.removeRunnable.createValue();
      }

      Runnable runnable = (Runnable) runnableValue;
      Preconditions2.checkParameter(userSession, 2);
      // The && short-circuits, so with shouldIgnoreBackPress true no collapse is tried. Otherwise
      // the runnable is cancelled and the back press consumed only when setTextFieldExpanded(...,
      // false) returns true.
      if (!ignoreBackPress && FormatDefaults.setTextFieldExpanded(registry, context, composerContext, false)) {
        postHandler.removeCallbacks(runnable);
        ComposerEvents.consumeBackPress(context);
      }
    } else if (event instanceof ActivateEvent) {
      // Activation cancels any pending removeRunnable on the handler; both are filled through
      // createValue when still unset.
      Object handlerValue = this.handler.value;
      if (handlerValue == null) {
        handlerValue = this.handler.createValue();
      }

      Object runnableValue = this.removeRunnable.value;
      if (runnableValue == null) {
        runnableValue = this.removeRunnable.createValue();
      }

      ((Handler) handlerValue).removeCallbacks((Runnable) runnableValue);
    } else if (event instanceof ComposerSendKeyEvent) {
      // The raw key event is forwarded to the input proxy unchanged.
      ComposerSendKeyEvent keyEvent = (ComposerSendKeyEvent) event;
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      Preconditions2.checkParameter(inputModel, 1);
      inputModel.sendKey(keyEvent.keyEvent);
    } else if (event instanceof TextChangedEventInternal) {
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      // hasTypedText is passed as its current Boolean value, while isDraftSaved goes as a holder.
      Boolean typedText = (Boolean) this.hasTypedText.value;
      Object handlerValue = this.handler.value;
      if (handlerValue == null) {
        handlerValue = this.handler.createValue();
      }

      Handler postHandler = (Handler) handlerValue;
      Object stateValue = this.textChangedState.value;
      if (stateValue == null) {
        stateValue = this.textChangedState.createValue();
      }

      FormatDefaults.handleTextChanged(
              postHandler,
              context,
              this.isDraftSaved,
              composerContext,
              (TextChangedState) stateValue,
              inputModel,
              typedText);
    } else if (event instanceof SendTextEvent) {
      SendTextEvent sendEvent = (SendTextEvent) event;
      FbUserSession userSession = this.userSession;
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      MessageSendHelper sendHelper = (MessageSendHelper) registry.getService(MessageSendHelper.class);
      ComposerSessionState sender = this.messageSender;
      int traceType = this.traceType;
      boolean silentSend = this.isSilentSend;
      boolean notAddPageInfo = this.shouldNotAddPageInfo;
      Map options = this.options;
      registry.getService(MediaRenderingState.class);
      // The hasTypedText, sendPending, draftState and pendingText holders are all passed, so the
      // send helper shares state with the clear, replace and message-sent branches.
      FormatDefaults.handleSendText(
              userSession,
              this.threadKey,
              registry,
              context,
              sendHelper,
              this.hasTypedText,
              this.sendPending,
              this.draftState,
              this.pendingText,
              sendEvent,
              composerContext,
              inputModel,
              sender,
              options,
              traceType,
              silentSend,
              notAddPageInfo);
    } else if (event instanceof ClearTextEvent) {
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      ValueHolder12 draftState = this.draftState;
      ValueHolder12 pendingText = this.pendingText;
      // Clearing resets the shared draftState and pendingText holders through handleClearText.
      Preconditions2.checkParameter(inputModel, 1);
      Preconditions2.checkParameter(draftState, 3);
      FormatDefaults.handleClearText(registry, draftState, pendingText, composerContext, inputModel);
    } else if (event instanceof ConsumeComposerDraftEvent) {
      ConsumeComposerDraftEvent consumeEvent = (ConsumeComposerDraftEvent) event;
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      ValueHolder12 draftState = this.draftState;
      ValueHolder12 pendingText = this.pendingText;
      Preconditions2.checkNotNull(registry);
      Preconditions2.checkNotNullValue(consumeEvent);
      Preconditions2.checkNotNullField(inputModel);
      Preconditions2.checkNotNullState(draftState);
      Preconditions2.checkNotNullHandle(pendingText);
      // The text is cleared and the callback invoked only when the field still matches the event's
      // draft. With draft "hello" and field "hello" both happen; with field "hello!" nothing
      // happens and the callback is not called.
      if (Preconditions2.areEqual(inputModel.getText().toString(), consumeEvent.draft)) {
        FormatDefaults.handleClearText(
                registry, draftState, pendingText, composerContext, inputModel);
        consumeEvent.callback.invoke();
      }
    } else if (event instanceof RestoreComposerDraftEvent) {
      RestoreComposerDraftEvent restoreEvent = (RestoreComposerDraftEvent) event;
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      Preconditions2.checkParameter(inputModel, 2);
      // A draft is restored only into an empty field, so text already typed is never overwritten.
      if (inputModel.getText().length() <= 0) {
        FormatDefaults.handleRestoreDraft(
                registry,
                composerContext,
                inputModel,
                restoreEvent.draft);
      }
    } else if (event instanceof MessageSentEvent) {
      // A sent message resets the typed-text flag that the text-changed branch reads.
      ValueHolder12 holder = this.hasTypedText;
      Preconditions2.checkParameter(holder, 0);
      holder.value = false;
    } else if (event instanceof TextFieldExpandEvent) {
      FbUserSession userSession = this.userSession;
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      Preconditions2.checkParameter(userSession, 1);
      // Unlike the back press branch, the result of setTextFieldExpanded is ignored here and in
      // the collapse branch.
      FormatDefaults.setTextFieldExpanded(registry, context, composerContext, true);
    } else if (event instanceof TextFieldCollapseEvent) {
      FbUserSession userSession = this.userSession;
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      Preconditions2.checkParameter(userSession, 1);
      FormatDefaults.setTextFieldExpanded(registry, context, composerContext, false);
    } else if (event instanceof InsertTextEvent) {
      InsertTextEvent insertEvent = (InsertTextEvent) event;
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      Preconditions2.checkParameter(inputModel, 1);
      // The event's text goes straight to the proxy's insertText.
      inputModel.insertText(insertEvent.text);
    } else if (event instanceof PersistComposerTextEvent) {
      // Persisting uses only the registry, the event and the composer context, none of the
      // plugin's own holders.
      FormatDefaults.handlePersistText(
              registry,
              (PersistComposerTextEvent) event,
              (ComposerContext2) registry.get(ComposerContext2.class));
    } else if (event instanceof ReplaceTextEvent) {
      ReplaceTextEvent replaceEvent = (ReplaceTextEvent) event;
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      // Replacement shares the draftState and pendingText holders with the send and clear paths.
      FormatDefaults.handleReplaceText(
              this.draftState,
              this.pendingText,
              replaceEvent,
              inputModel);
    } else if (event instanceof UpdateSoftInput) {
      UpdateSoftInput softInputEvent = (UpdateSoftInput) event;
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      FbUserSession userSession = this.userSession;
      boolean showSoftInput = this.shouldShowSoftInput;
      boolean updateOnSoftInput = this.shouldUpdateOnSoftInput;
      LegacyUserCompat listener = this.composerListener;
      PluginHost pluginHost = (PluginHost) registry.getService(PluginHost.class);
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      // The composer listener, rich text watcher and both soft-input flags are passed through.
      FormatDefaults.handleUpdateSoftInput(
              userSession,
              (ComposerLoggerSource) registry.getService(ComposerLoggerSource.class),
              registry,
              context,
              pluginHost,
              softInputEvent,
              composerContext,
              inputModel,
              listener,
              this.richTextWatcher,
              showSoftInput,
              false,
              updateOnSoftInput);
    } else if (event instanceof AllowFocusOnTextFieldShowingEvent) {
      // Consumed by the TextFieldShowing branch, which gets this holder.
      ValueHolder12 holder = this.allowFocusOnShow;
      Preconditions2.checkParameter(holder, 0);
      holder.value = true;
    } else if (event instanceof TextFieldShowing) {
      AiTypeaheadInputModel inputModel = this.textInputProxy;
      boolean showSoftInput = this.shouldShowSoftInput;
      boolean focusComposerOnShow = this.shouldFocusComposerOnShow;
      boolean fixFocus = this.fixFocusOnShow;
      boolean focusOnShow = this.shouldFocusOnShow;
      boolean smoothKeyboard = this.useSmoothKeyboard;
      // The draft value is read through createValue when still unset and passed as a String;
      // resumed is passed as its current value.
      ValueHolder12 draftHolder = this.draftText;
      Object draftValue = draftHolder.value;
      if (draftValue == null) {
        draftValue = draftHolder.createValue();
      }

      String draft = (String) draftValue;
      Boolean resumed = (Boolean) this.isResumed.value;
      FormatDefaults.handleTextFieldShowing(
              context,
              this.allowFocusOnShow,
              inputModel,
              resumed,
              draft,
              showSoftInput,
              focusComposerOnShow,
              fixFocus,
              focusOnShow,
              smoothKeyboard);
    }
  }

  @Override
  public void onInitialize(Capabilities vector, CapabilityRegistry registry, ComposerContext2 context, boolean restoring) {
    Preconditions2.checkParameter(context, 0);
    Preconditions2.checkParameter(registry, 1);
    Preconditions2.checkParameter(vector, 2);
    // The restoring argument is not consulted, so the first call does setup whether or not the
    // composer is restoring. Each later call is a no-op.
    if (!this.initialized) {
      FbUserSession userSession = this.userSession;
      boolean enableRichText = this.enableRichText;
      int tertiaryTextColor = this.tertiaryTextColor;
      ComposerContext2 composerContext = (ComposerContext2) registry.get(ComposerContext2.class);
      FormatDefaults.handleInitialize(
              userSession,
              registry,
              context,
              this.removeRunnable,
              this.textChangedState,
              this.handler,
              this.isDraftSaved,
              this.draftText,
              this.isResumed,
              this.allowFocusOnShow,
              this.draftState,
              this.pendingText,
              composerContext,
              tertiaryTextColor,
              enableRichText,
              false);
      // Set after handleInitialize returns; if that call throws, initialized stays false and the
      // next onInitialize tries again.
      this.initialized = true;
    }
  }
}
