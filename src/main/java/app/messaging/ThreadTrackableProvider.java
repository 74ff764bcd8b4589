/*
 * Supplies a thread view model whose bindThread registers a fixed set of default trackable states,
 * and whose setSort builds a fixed sequence of collaborators and hands them to a DependencyTarget.
 * All state sits in public fields set from outside, and providers are resolved through
 * LazyProvider4 each time setSort runs, so the fields must be filled before either binding
 * method is called. For every collaborator, the binder's runtime type picks either a
 * ComposerPlugin-flavoured implementation or a gate class, and an unsupported type stops binding
 * with an exception. setFilter forwards to setSort, and the remaining accessors return constants,
 * the injected capabilities or the value loaded through threadLoader.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;

import redex.$StoreFenceHelper;

/**
 * setSort reads these fields when it is called, not when the object is built, so a field changed
 * between two bindings is picked up by the next one.
 */
public final class ThreadTrackableProvider implements ThreadViewModel3 {

  public Context context;
  public FbUserSession userSession;
  public LazyProvider4 bindingStateProvider;
  public LazyProvider4 operationFactoryProvider;
  public LazyProvider4 binderProvider;
  public LazyProvider4 executorServiceProvider;
  public LazyProvider4 eventBusProvider;
  public LazyProvider4 appConfigProvider;
  public LazyProvider4 mobileConfigProvider;
  public ThreadListStore threadListStore;
  public SecretProvider storeProvider;
  public ComposerHost composerHost;
  public ComposerCallback composerCallback;
  public MessageSendDispatcher threadSendHelper;
  public StickerStore stickerStore;
  public ThreadKeyProvider threadKeyProvider;
  public Capabilities capabilities;
  public GifSource gifSource;
  /**
   * Read through getValue on every getActions call; any caching is left to LazyValue.
   */
  public LazyValue threadLoader;

  /**
   * Registers three empty defaults as one batch: a chat head state with no participants and a zero
   * count, a block state with both flags off, and a composer context holding a fresh empty set. A
   * MessageKey with enabled false and no primary or secondary value follows as a separate
   * registration.
   */
  @Override
  public void bindThread(final CapabilityRegistry cr) {
    NullChecks.checkNotNullAt(cr, 0);
    Trackable[] trackables = new Trackable[3];
    ImmutableList participants = ImmutableList.of();
    ImmutableList participantIds = ImmutableList.of();
    trackables[0] = new ChatHeadState(participants, participantIds, 0, false, false, false, false);
    trackables[1] = new BlockState(false, false);
    HashSet set = CollectionFactory.newHashSet();
    trackables[2] = new ComposerContext2(null, set, false, false);
    cr.registerAll(trackables);
    MessageKey messageKey = new MessageKey();
    messageKey.enabled = false;
    messageKey.primary = null;
    messageKey.secondary = null;
    // Store fence: publish the fields above before the object escapes
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    cr.register(messageKey);
  }

  /**
   * BindingTarget is passed on as a DependencyTarget, so both entry points provide exactly the
   * same sequence.
   */
  @Override
  public void setFilter(final BindingTarget binder) {
    NullChecks.checkNotNull(binder);
    setSort(binder);
  }

  /**
   * Provides, in this fixed order: the thread adapter or null, the gif adapter, the thread action,
   * the composer input, two null placeholders, the message store, the draft, the sticker, the
   * thread list, a built service and the edit component. Each step picks its class from
   * binder.type. For example, a binder typed Object.class always takes the ComposerPlugin branch,
   * because Object is assignable from every class. Each value is provided as soon as its step
   * finishes, so an unsupported type thrown midway leaves the earlier values already delivered.
   */
  @Override
  public void setSort(final DependencyTarget binder) {
    NullChecks.checkNotNullAt(binder, 0);
    final Class binderType = binder.type;

    // This config context is used only for the gate check; the inner flag reads the provider
    // again.
    final ConfigContext configContext = LazyProvider4.getConfigContext(mobileConfigProvider);
    Object threadAdapter;
    // The thread adapter is only provided when the MobileConfig gate is on
    if (CoroutineUtils.isEnabledFor(ConfigFlags.DEFAULT, configContext, 36314511128469753L)) {
      Boolean flag = false;
      FbUserSession session = userSession;
      NullChecks.checkNotNullAt(session, 0);
      AppConfig appConfig = (AppConfig) LazyProvider4.getService(appConfigProvider);
      NullChecks.checkNotNullAt(appConfig, 0);
      BlueServiceOperationFactory factory = (BlueServiceOperationFactory) LazyProvider4.getService(operationFactoryProvider);
      ExecutorService executorService = (ExecutorService) LazyProvider4.getService(executorServiceProvider);
      // This extra flag goes into the SessionBundle, which both adapter variants share.
      boolean enabled = CoroutineUtils.isEnabled(LazyProvider4.getConfigContext(mobileConfigProvider), 36318277814727693L);
      SessionBundle sessionBundle = new SessionBundle(session, factory, executorService, enabled);
      // The ComposerPlugin test comes first, so it wins whenever both tests could match.
      if (binderType.isAssignableFrom(ComposerPlugin.class)) {
        threadAdapter = new ThreadAdapterImpl(session, appConfig, null, null, null, null, sessionBundle, flag, null);
      } else {
        if (!binderType.isAssignableFrom(ComplexGate.class)) {
          throw TypeErrors.failUnsupportedType(binderType);
        }
        ComplexGate complexGate = new ComplexGate();
        threadAdapter = complexGate;
        complexGate.callback = null;
        complexGate.listener = null;
        complexGate.observer = null;
        complexGate.executor = null;
        complexGate.userSession = session;
        complexGate.appConfig = appConfig;
        complexGate.model = null;
        complexGate.sessionBundle = sessionBundle;
        complexGate.flag = flag;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }
    } else {
      // A value is provided even with the gate off, so the number of provide calls is the same
      // either way.
      threadAdapter = null;
    }
    binder.provide(threadAdapter);

    // Both gif adapters get a limit of 15, the flag off and the "gif" tag; only the class depends
    // on the binder type.
    Integer gifLimit = 15;
    Boolean gifFlag = false;
    GifSource source = gifSource;
    NullChecks.checkNotNullAt(source, 0);
    FbUserSession session = userSession;
    NullChecks.checkNotNullAt(session, 0);
    Object gifAdapter;
    if (binderType.isAssignableFrom(ComposerPlugin.class)) {
      gifAdapter = new GifAdapterImpl(session, null, null, null, source, null, gifFlag, gifLimit, null, "gif");
    } else {
      if (!binderType.isAssignableFrom(GifAdapter.class)) {
        throw TypeErrors.failUnsupportedType(binderType);
      }
      gifAdapter = new GifAdapter(session, null, null, null, source, null, gifFlag, gifLimit, null, "gif");
    }
    binder.provide(gifAdapter);

    // Unlike most steps, this choice runs BindingChecks.isInstanceOfChecked against the injected
    // key provider instead of testing for ComposerPlugin. The same provider is given to the
    // service builder later on.
    ThreadKeyProvider keyProvider = threadKeyProvider;
    Object threadAction;
    if (AnimationUtils2.isInstanceOfChecked(binderType, keyProvider)) {
      ThreadActionImpl actionImpl = new ThreadActionImpl();
      threadAction = actionImpl;
      actionImpl.threadKeyProvider = keyProvider;
      actionImpl.userSession = session;
    } else {
      if (!binderType.isAssignableFrom(ThreadMessageGate.class)) {
        throw TypeErrors.failUnsupportedType(binderType);
      }
      ThreadMessageGate messageGate = new ThreadMessageGate();
      threadAction = messageGate;
      messageGate.userSession = session;
      messageGate.message = keyProvider;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    binder.provide(threadAction);

    // Most of the remaining steps reuse the callback and store provider checked here, so a missing
    // one fails before any of those steps is built.
    ComposerCallback callback = composerCallback;
    NullChecks.checkNotNullAt(callback, 0);
    SecretProvider secretProvider = storeProvider;
    NullChecks.checkNotNullAt(secretProvider, 1);
    // Built before the branch because both variants wrap the same text input.
    ComposerTextInput textInput = new ComposerTextInput();
    textInput.composerDelegate = callback;
    textInput.composerView = secretProvider;
    textInput.useDirectText = true;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    Object composerInput;
    if (binderType.isAssignableFrom(ComposerPlugin.class)) {
      ComposerInputPlugin inputPlugin = new ComposerInputPlugin();
      composerInput = inputPlugin;
      inputPlugin.textInput = textInput;
      inputPlugin.composerCallback = callback;
      inputPlugin.enabled = true;
    } else {
      if (!binderType.isAssignableFrom(CardGate.class)) {
        throw TypeErrors.failUnsupportedType(binderType);
      }
      CardGate cardGate = new CardGate();
      composerInput = cardGate;
      cardGate.list = callback;
      cardGate.card = textInput;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    binder.provide(composerInput);

    // ensureOpen runs on the binding state provider before each null placeholder, and the two
    // nulls fill fixed slots between the composer input and the message store.
    LazyProvider4.ensureOpen(bindingStateProvider);
    binder.provide(null);
    LazyProvider4.ensureOpen(bindingStateProvider);
    binder.provide(null);

    Object messageStore;
    if (binderType.isAssignableFrom(ComposerPlugin.class)) {
      MessageStoreImpl storeImpl = new MessageStoreImpl();
      messageStore = storeImpl;
      storeImpl.viewModel = secretProvider;
      storeImpl.userSession = session;
    } else {
      if (!binderType.isAssignableFrom(MediaGate.class)) {
        throw TypeErrors.failUnsupportedType(binderType);
      }
      MediaGate mediaGate = new MediaGate();
      messageStore = mediaGate;
      mediaGate.userSession = session;
      mediaGate.media = secretProvider;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    binder.provide(messageStore);

    Object draft;
    if (binderType.isAssignableFrom(ComposerPlugin.class)) {
      DraftImpl draftImpl = new DraftImpl();
      draft = draftImpl;
      draftImpl.composer = callback;
    } else {
      if (!binderType.isAssignableFrom(SecondaryListGate.class)) {
        throw TypeErrors.failUnsupportedType(binderType);
      }
      SecondaryListGate secondaryListGate = new SecondaryListGate();
      draft = secondaryListGate;
      secondaryListGate.list = callback;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    binder.provide(draft);

    // Chosen by the same instance check as the thread action, this time against the injected
    // sticker store.
    StickerStore stickers = stickerStore;
    Object sticker;
    if (AnimationUtils2.isInstanceOfChecked(binderType, stickers)) {
      StickerImpl stickerImpl = new StickerImpl();
      sticker = stickerImpl;
      stickerImpl.store = stickers;
    } else {
      if (!binderType.isAssignableFrom(ViewStateGate.class)) {
        throw TypeErrors.failUnsupportedType(binderType);
      }
      ViewStateGate viewStateGate = new ViewStateGate();
      sticker = viewStateGate;
      viewStateGate.viewState = stickers;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    binder.provide(sticker);

    Object threadList;
    if (binderType.isAssignableFrom(ComposerPlugin.class)) {
      ThreadListImpl threadListImpl = new ThreadListImpl();
      threadList = threadListImpl;
      threadListImpl.composer = callback;
    } else {
      if (!binderType.isAssignableFrom(ListGate.class)) {
        throw TypeErrors.failUnsupportedType(binderType);
      }
      ListGate listGate = new ListGate();
      threadList = listGate;
      listGate.list = callback;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    binder.provide(threadList);

    // The injected binder provider is applied to the builder first. The session, message sender,
    // action list and key provider are set after it, and build receives the binder type.
    ServiceBuilder builder = new ServiceBuilder(0);
    BuilderSupport.applyProvider(binderProvider, builder);
    builder.userSession = session;
    ServiceRegistry.get(81947);
    Context appContext = context;
    // The sender is created for a pending-thread navigation trigger, with a SendFactory whose flag
    // is false and which is built from the injected context.
    NavigationTrigger trigger = NavigationTrigger.create("PENDING_THREAD");
    ThreadKeyProvider senderKeyProvider = threadKeyProvider;
    MessageSendDispatcher sendDispatcher = threadSendHelper;
    // context is checked here, just before its value reaches the SendFactory.
    NullChecks.checkNotNullAt(appContext, 0);
    builder.messageSender = ThreadMessageSender.createWithSenders(
      session,
      trigger,
      new SendFactory(session, false, appContext),
      sendDispatcher,
      senderKeyProvider);
    // An empty array is passed, so no photo factories are supplied.
    PhotoFactory[] photoFactories = new PhotoFactory[0];
    builder.actionList = new ActionList(photoFactories);
    builder.threadKeyProvider = keyProvider;
    binder.provide(builder.build(binderType));

    ServiceRegistry.get(83070);
    // The edit step builds its own ComposerTextInput with the same callback and store provider, so
    // it does not share the earlier input instance.
    ThreadParams threadParams = new ThreadParams(session, null);
    EditLogger editLogger = (EditLogger) LazyProvider4.getService(eventBusProvider);
    NullChecks.checkNotNullAt(editLogger, 0);
    ComposerHost host = composerHost;
    NullChecks.checkNotNullAt(host, 0);
    ComposerTextInput editInput = new ComposerTextInput();
    editInput.composerDelegate = callback;
    editInput.composerView = secretProvider;
    editInput.useDirectText = true;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    Object editMessage;
    // Both variants receive the same six collaborators; only the class and its field names differ.
    if (binderType.isAssignableFrom(ComposerPlugin.class)) {
      EditMessagePlugin editPlugin = new EditMessagePlugin();
      editMessage = editPlugin;
      editPlugin.composerHost = host;
      editPlugin.editLogger = editLogger;
      editPlugin.textEditor = threadParams;
      editPlugin.inputView = editInput;
      editPlugin.userSession = session;
      editPlugin.composerView = callback;
    } else {
      if (!binderType.isAssignableFrom(PollGate.class)) {
        throw TypeErrors.failUnsupportedType(binderType);
      }
      PollGate pollGate = new PollGate();
      editMessage = pollGate;
      pollGate.composerView = callback;
      pollGate.textEditor = threadParams;
      pollGate.editLogger = editLogger;
      pollGate.userSession = session;
      pollGate.composerHost = host;
      pollGate.inputView = editInput;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    binder.provide(editMessage);
  }

  @Override
  public Capabilities getCapabilities() {
    return capabilities;
  }

  /**
   * Never returns normally: the throw statement raises an exception even if throwUnsupported
   * returns.
   */
  @Override
  public PerfEventProvider buildThreadState(final CapabilityRegistry capabilityRegistry, final ToolbarState toolbarStateHelper, final CapabilitiesProvider composerMessageProvider, final ImmutableMap messageKeyProviders) {
    UnsupportedOperationThrower.throwUnsupported(capabilityRegistry, messageKeyProviders);
    throw ExceptionFactory.createAndThrow();
  }

  /**
   * Each call asks threadLoader for its value and casts it, so a value of another type fails with
   * ClassCastException.
   */
  @Override
  public ComponentSpec getActions() {
    return (ComponentSpec) threadLoader.getValue();
  }

  /**
   * No selection, not loading, not empty and no unread state: all four are fixed answers.
   */
  @Override
  public HeaderSpec getSelection() {
    return null;
  }

  @Override
  public boolean isLoading() {
    return false;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public boolean hasUnread() {
    return false;
  }
}
