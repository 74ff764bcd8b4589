/*
 * Supplies a thread view's composer sections, plugins and component spec from public fields that
 * must be filled in first. registerSections adds three sections: the stored composer item, an
 * empty non-focusable composer context and an avatar drawer. startRequest and startLoad build
 * three plugins for the requested class: a soft-input plugin, a text plugin and one built through
 * ComposerPluginBuilder. createSpec copies the session, view, environment, navigator and view
 * model into a ThreadViewSpec. createEvents never returns, and the remaining methods return fixed
 * values.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class ThreadViewController implements SectionsProvider {
  public Context context;
  public FbUserSession userSession;
  public ThreadDataStore dataStore;
  public ServiceLocator7 secondaryProvider;
  public ThreadViewModelProvider viewModel;
  public ServiceLocator7 primaryProvider;
  public TextInput environment;
  public LithoView view;
  public Capabilities capabilities;
  public MessageBus eventBus;
  public InlinePageCommItemPart navigator;
  public ThreadKey threadKey;
  /**
   * Registered as the first section, ahead of the composer context and the drawer.
   */
  public ThreadStateData composerItem;

  @Override
  public void registerSections(ActionDispatcher actionDispatcher) {
    Preconditions2.requireNonNullAt(actionDispatcher, 0);
    ComposerSection[] sections = new ComposerSection[3];
    sections[0] = this.composerItem;
    ContentArgsBuilder contentArgsBuilder = new ContentArgsBuilder();
    // The second section starts with empty content and is neither expandable nor focusable.
    contentArgsBuilder.setContent("");
    contentArgsBuilder.expandable = false;
    contentArgsBuilder.focusable = false;
    sections[1] = new ComposerContext2(contentArgsBuilder);
    AvatarArgsBuilder avatarArgsBuilder = new AvatarArgsBuilder(0);
    FbUserSession fbUserSession = this.userSession;
    // The badge size is resolved once, from the current context and session, at registration time.
    avatarArgsBuilder.size = ComposerBadgeSizes.resolveBadgeSize(this.context, fbUserSession);
    sections[2] = new DrawerState2(avatarArgsBuilder);
    // The array goes through a list and back to an array, so addSections receives a copy instead
    // of the local array.
    ComposerSection[] collected = (ComposerSection[]) ListUtils.newArrayList(IterationGuard.asList(sections)).toArray(new ComposerSection[0]);
    actionDispatcher.addSections(Arrays.copyOf(collected, collected.length));
  }

  @Override
  public void startRequest(ActionRequest2 actionRequest) {
    Preconditions2.requireNonNull(actionRequest);
    // Both entry points build the same plugins, because a request is loaded exactly like a plain
    // load request.
    startLoad(actionRequest);
  }

  @Override
  public void startLoad(LoadRequest loadRequest) {
    Preconditions2.requireNonNullAt(loadRequest, 0);
    Class cls = loadRequest.type;
    SoftInputConfig defaults = SoftInputHelper.defaults;
    Object softInputPlugin;
    // The test asks whether the requested class can hold a ComposerPlugin, so a broad type such as
    // Object.class takes the CommentsHandler branch as well.
    if (cls.isAssignableFrom(ComposerPlugin.class)) {
      softInputPlugin = new CommentsHandler(null, defaults);
    } else {
      if (!cls.isAssignableFrom(SoftInputPluginParams.class)) {
        // A class that fits neither branch fails here, before any text plugin or builder work is
        // done.
        throw StateUtils.unsupportedType(cls);
      }
      softInputPlugin = new SoftInputPluginParams(null, defaults);
    }
    ComposerHandler firstHandler = ComposerEventHandlers.first;
    ComposerHandler secondHandler = ComposerEventHandlers.second;
    Boolean off = false;
    Integer initialValue = 0;
    // The handlers, event sink, initial value, limit and flags are shared by both text plugin
    // versions.
    Integer limit = 13;
    EventSink eventSink = new EventSink(0);
    FbUserSession fbUserSession = this.userSession;
    Preconditions2.requireNonNullAt(fbUserSession, 0);
    TextInput textInput = this.environment;
    Preconditions2.requireNonNullAt(textInput, 0);
    ThreadKey threadKey = this.threadKey;
    Preconditions2.requireNonNullAt(threadKey, 0);
    Boolean defaultFlag = CollectionFactory.defaultFlag();
    Object textPlugin;
    // A class that passed the first check only through SoftInputPluginParams must also accept
    // TextComposerPluginV2, or it fails at this point.
    if (cls.isAssignableFrom(ComposerPlugin.class)) {
      textPlugin = new TextComposerPlugin(fbUserSession, threadKey, textInput, firstHandler, secondHandler, null, eventSink, null, off, off, off, off, off, off, off, off, off, defaultFlag, off, initialValue, limit, null, null);
    } else {
      if (!cls.isAssignableFrom(TextComposerPluginV2.class)) {
        throw StateUtils.unsupportedType(cls);
      }
      // V2 takes three more false flags before the default flag than the first version does.
      textPlugin = new TextComposerPluginV2(fbUserSession, threadKey, textInput, firstHandler, secondHandler, null, eventSink, null, off, off, off, off, off, off, off, off, off, off, off, off, defaultFlag, off, initialValue, limit, null, null);
    }
    Object[] plugins = new Object[3];
    plugins[0] = softInputPlugin;
    plugins[1] = textPlugin;
    ComposerPluginBuilder builder = new ComposerPluginBuilder(0);
    // The builder is injected from primaryProvider first, and is then given its session, service
    // params, photo sources and thread key before it is built.
    InjectionHelpers.inject(this.primaryProvider, builder);
    FbUserSession fbUserSession2 = this.userSession;
    Preconditions2.requireNonNullAt(fbUserSession2, 0);
    builder.userSession = fbUserSession2;
    Context context = this.context;
    InlinePageCommItemPart inlinePageCommItemPart = this.navigator;
    MessageBus messageBus = this.eventBus;
    Preconditions2.requireNonNullAt(context, 0);
    // The navigator is attached to the message bus before both are stored in the service params.
    AnimationUtils2.attach(inlinePageCommItemPart, messageBus);
    ServiceParams serviceParams = new ServiceParams();
    serviceParams.context = context;
    serviceParams.userSession = fbUserSession2;
    serviceParams.navigator = inlinePageCommItemPart;
    serviceParams.eventBus = messageBus;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    builder.serviceParams = serviceParams;
    // A single photo factory, resolved from secondaryProvider, is the builder's only source.
    PhotoFactory[] photoFactories = {(PhotoFactory) ServiceLocator7.resolve(this.secondaryProvider)};
    builder.sources = new ArrayWrapper(photoFactories);
    builder.keyHolder = new KeyHolder2(this.threadKey);
    plugins[2] = builder.build(cls);
    // The plugin order is soft-input, text, then the built plugin, matching the array slots.
    loadRequest.setPlugins(IterationGuard.asList(plugins));
  }

  @Override
  public Capabilities getCapabilities() {
    return this.capabilities;
  }

  @Override
  public ComposerEvents createEvents(ActionDispatcher actionDispatcher, ComposerContext2 composerContext, PresenterConfig presenterConfig, ImmutableMap immutableMap) {
    // No events object is ever created; callers always get an exception from this method.
    UnsupportedOperationThrower.throwUnsupported(actionDispatcher, immutableMap);
    throw ExceptionFactory.createAndThrow();
  }

  @Override
  public ComponentSpec createSpec() {
    FbUserSession fbUserSession = this.userSession;
    LithoView lithoView = this.view;
    TextInput textInput = this.environment;
    InlinePageCommItemPart inlinePageCommItemPart = this.navigator;
    ThreadViewModelProvider threadViewModelProvider = this.viewModel;
    // The spec needs all five collaborators, and the checks run before any spec field is set.
    TraceUtils.checkFourNotNull(fbUserSession, lithoView, textInput, inlinePageCommItemPart);
    Preconditions2.checkNotNull(threadViewModelProvider);
    ThreadViewSpec threadViewSpec = new ThreadViewSpec();
    threadViewSpec.userSession = fbUserSession;
    threadViewSpec.view = lithoView;
    threadViewSpec.environment = textInput;
    threadViewSpec.navigator = inlinePageCommItemPart;
    threadViewSpec.viewModel = threadViewModelProvider;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return threadViewSpec;
  }

  /**
   * These fixed answers report no spec and no header, and never a loading state.
   */
  @Override
  public boolean hasSpec() {
    return false;
  }

  @Override
  public HeaderSpec getHeaderSpec() {
    return null;
  }

  @Override
  public boolean shouldShowHeader() {
    return false;
  }

  @Override
  public boolean isLoading() {
    return false;
  }
}
