/*
 * Supplies a header thread view model. bindThread registers a background row and a composer
 * context built from the title, reusing cachedTrackables when set, and then an optional trailing
 * trackable. setSort builds a text composer plugin or a ThreadHeaderProviderTwo from the session,
 * callback holder and thread key, builds a service whose message sender wraps this object, and
 * hands both to the binder in a single provideAll call. The public fields must be set beforehand,
 * and isEmpty always reports true.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class ThreadHeaderProvider implements ThreadViewModel {

  public Context context;
  public FbUserSession userSession;
  public LazyProvider4 binderProvider;
  public LazyProvider4 headerRowFactoryProvider;
  public ViewAttachment viewAttachment;
  public ViewController viewController;
  public RowStyle rowStyle;
  public LithoView lithoView;
  public ThreadKey threadKey;
  public HeaderDelegate headerDelegate;
  public HeaderStyle headerStyle;
  public Capabilities capabilities;
  public Trackable trailingTrackable;
  public ComponentSpec actions;
  public CallbackHolder callbackHolder;
  public CharSequence titleText;
  public String label;
  public String description;
  public Function0 primaryCallback;
  public Function0 secondaryCallback;
  public Function0 tertiaryCallback;
  public Function0 closeCallback;
  public Function0 openCallback;
  public Function0 refreshCallback;
  public HeaderListener headerListener;
  /**
   * bindThread only reads this; while it is null, the header trackables are rebuilt on every call.
   */
  public Trackable[] cachedTrackables;

  @Override
  public void bindThread(final CapabilityRegistry store) {
    NullChecks.checkNotNullAt(store, 0);
    Trackable[] trackables = cachedTrackables;
    if (trackables == null) {
      RowTrackable background = RowTrackables.wrap(((HeaderRowFactory) LazyProvider4.getService(headerRowFactoryProvider))
          .build(userSession, HeterogeneousMap.create(), null, null, null, null, null, null, 1, 0));
      final HeaderBuilder headerBuilder = new HeaderBuilder();
      CharSequence title = titleText;
      headerBuilder.setTitle(title);
      // hasSubtitle is true for any title with at least one character, e.g. "A" gives true and ""
      // gives false. length() is called on the title, so it must be non-null here.
      headerBuilder.hasTitle = !StringUtils.isEmpty(title);
      headerBuilder.hasSubtitle = title.length() > 0;
      trackables = new Trackable[]{background, new ComposerContext2(headerBuilder)};
    }
    // The registry receives a copy, so it cannot alter the cached array.
    store.registerAll(Arrays.copyOf(trackables, trackables.length));
    Trackable trailing = trailingTrackable;
    // The trailing trackable is registered separately, and only when it is set.
    if (trailing != null) {
      store.register(trailing);
    }
  }

  @Override
  public void setFilter(final BindingTarget binder) {
    NullChecks.checkNotNull(binder);
    setSort(binder);
  }

  /**
   * Fails before building anything if the session, callback holder or thread key is unset.
   */
  @Override
  public void setSort(final DependencyTarget binder) {
    NullChecks.checkNotNullAt(binder, 0);
    final Class binderType = binder.type;

    TextFormat defaultFormat = FormatDefaults.DEFAULT;
    TextFormat alternateFormat = FormatDefaults.ALTERNATE;
    Boolean flag = false;
    Integer offset = 0;
    // Both variants get offset 0, limit 13 and all-false flags; the ThreadHeaderProviderTwo form
    // takes three more flags.
    Integer limit = 13;
    CallbackIndex callbackIndex = new CallbackIndex(0);
    FbUserSession session = userSession;
    NullChecks.checkNotNullAt(session, 0);
    CallbackHolder holder = callbackHolder;
    NullChecks.checkNotNullAt(holder, 0);
    ThreadKey key = threadKey;
    NullChecks.checkNotNullAt(key, 0);
    Boolean defaultFlag = CollectionFactory.defaultBoolean();
    Object composerPlugin;
    if (binderType.isAssignableFrom(ComposerPlugin.class)) {
      composerPlugin = new TextComposerPlugin(session, key, holder, defaultFormat, alternateFormat, null, callbackIndex, null,
          flag, flag, flag, flag, flag, flag, flag, flag, flag, defaultFlag, flag, offset, limit, null, null);
    } else {
      if (!binderType.isAssignableFrom(ThreadHeaderProviderTwo.class)) {
        throw TypeErrors.failUnsupportedType(binderType);
      }
      composerPlugin = new ThreadHeaderProviderTwo(session, key, holder, defaultFormat, alternateFormat, null, callbackIndex, null,
          flag, flag, flag, flag, flag, flag, flag, flag, flag, flag, flag, flag, defaultFlag, flag, offset, limit, null, null);
    }
    ServiceRegistry.get(82335);
    Context appContext = context;
    FbUserSession senderSession = userSession;
    ThreadSource threadSource = new ThreadSource(senderSession, appContext);
    // The proxy wraps this provider together with a ThreadSource built from the session and
    // context.
    AdapterSenderProxy senderProxy = new AdapterSenderProxy(this, threadSource);
    // Both values are sent in one provideAll call, so a type error in the plugin choice stops
    // before anything reaches the binder.
    Object[] provided = new Object[2];
    provided[0] = composerPlugin;
    ServiceBuilder builder = new ServiceBuilder(0);
    BuilderSupport.applyProvider(binderProvider, builder);
    builder.userSession = senderSession;
    builder.messageSender = senderProxy;
    PhotoFactory[] photoFactories = new PhotoFactory[0];
    builder.actionList = new ActionList(photoFactories);
    ThreadKey builderKey = threadKey;
    // The builder gets the key wrapped in a ThreadKeyBinding, while the plugin received the raw
    // thread key.
    builder.threadKeyProvider = new ThreadKeyBinding(builderKey);
    provided[1] = builder.build(binderType);
    binder.provideAll(Arrays.asList(provided));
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

  @Override
  public ComponentSpec getActions() {
    return actions;
  }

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
    return true;
  }

  @Override
  public boolean hasUnread() {
    return false;
  }
}
