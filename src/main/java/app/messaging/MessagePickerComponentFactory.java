/*
 * Builds the message picker UI component and installs it into the picker fragment held by
 * fragmentHolder. Both factory entry points funnel into buildComponent, the default one with
 * shared default params. buildComponent creates a picker state over this thread's data source,
 * writes params and state into the fragment, assembles a MessagePickerConfig from the fragment's
 * fields and looked-up services, then creates the component, stores it on the fragment, pushes it
 * into the fragment's LithoView when one exists, and returns it. The fragment's fbUserSession must
 * already be set, since every read of it throws when it is null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.integrity.frx.messagepicker.MessagePickerFragment;
import com.facebook.messaging.integrity.frx.messagepicker.model.MessagePickerPageData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import redex.$StoreFenceHelper;

public final class MessagePickerComponentFactory implements HeaderComponentFactory {
    /**
     * Used only to reach the session-scoped picker repository; the fragment's own session drives
     * every later step.
     */
    public final FbUserSession session;
    /**
     * The fragment it holds receives the params, state and built component, so it must be set
     * before any component is requested.
     */
    public final MessagePickerFragmentHolder fragmentHolder;
    /**
     * Selects which data source the repository hands back.
     */
    public final MailboxThreadSourceKey threadSourceKey;

    public MessagePickerComponentFactory(FbUserSession fbUserSession, MessagePickerFragmentHolder messagePickerFragmentHolder, MailboxThreadSourceKey mailboxThreadSourceKey) {
        this.session = fbUserSession;
        this.fragmentHolder = messagePickerFragmentHolder;
        this.threadSourceKey = mailboxThreadSourceKey;
    }

    /**
     * Each call builds a fresh state, config and component and overwrites whatever the fragment
     * held before.
     */
    private MessagePickerComponent buildComponent(MessagePickerParams params) {
        Preconditions2.checkNotNullAt(params, 1);
        // The repository is a session service tied to this factory's session and returns the data
        // source for the stored thread source key.
        MessagePickerDataSource messagePickerDataSource = ((MessagePickerRepository) ServiceLocator.getSessionService(this.session, 81938)).getDataSource(this.threadSourceKey);
        Preconditions2.checkNotNullAt(messagePickerDataSource, 0);
        MessagePickerState messagePickerState = new MessagePickerState();
        messagePickerState.dataSource = messagePickerDataSource;
        // The loading state starts out false.
        messagePickerState.loadingState = DrawableFactory.stateOf(false);
        // This volatile write publishes the state's fields before the state is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MessagePickerParamsImpl paramsImpl = (MessagePickerParamsImpl) params;
        // Mode 1 skips the initial load; any other mode, for example 0, starts loading right away.
        if (paramsImpl.mode != 1) {
            messagePickerState.load();
        }
        MessagePickerFragment messagePickerFragment = this.fragmentHolder.fragment;
        // The fragment is changed before the session checks below, so a later throw still leaves
        // the new params and state on it.
        messagePickerFragment.params = params;
        messagePickerFragment.state = messagePickerState;
        FbUserSession controllerSession = messagePickerFragment.fbUserSession;
        // A null fragment session aborts the build with an uninitialized-property error naming
        // fbUserSession; the same check guards each later read of that field.
        if (controllerSession == null) {
            Preconditions2.throwUninitialized("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        // The controller is a session service resolved with the fragment's session, not the
        // factory's.
        MessagePickerController messagePickerController = (MessagePickerController) ServiceLocator.getSessionService(controllerSession, 81958);
        int defaultFlags = MessagePickerConfig.DEFAULT_FLAGS;
        Context requireContext = messagePickerFragment.requireContext();
        // The same lazy thread key feeds the config and the scroll controller lookup.
        LazyValue lazyValue = messagePickerFragment.threadKeyLazy;
        ThreadKey threadKey = (ThreadKey) lazyValue.getValue();
        MailboxThreadSourceKey mailboxThreadSourceKey = (MailboxThreadSourceKey) messagePickerFragment.mailboxThreadSourceKeyLazy.getValue();
        FbUserSession fbUserSession = messagePickerFragment.fbUserSession;
        if (fbUserSession == null) {
            Preconditions2.throwUninitialized("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        ThreadViewColorScheme threadViewColorScheme = (ThreadViewColorScheme) ServiceLocator2.get(65553);
        messagePickerFragment.requireContext();
        MessagePickerListener messagePickerListener = new MessagePickerListener();
        // A theme holder in params supplies the theme; without one the default theme info constant
        // is used.
        ThemeInfoHolder themeInfoHolder = paramsImpl.themeHolder;
        ThreadThemeInfo threadThemeInfo;
        if (themeInfoHolder != null) {
            threadThemeInfo = themeInfoHolder.themeInfo;
        } else {
            ServiceLocator2.get(82049);
            DefaultThemeInfo defaultThemeInfo = DefaultThemeInfoHolder.INSTANCE;
            threadThemeInfo = DefaultThemeInfo.THEME_INFO;
        }
        // The scroll controller is fetched per thread key from the picker controller.
        ScrollController scrollController = messagePickerController.getScrollController((ThreadKey) lazyValue.getValue());
        MessagePickerCallbacks messagePickerCallbacks = new MessagePickerCallbacks(messagePickerFragment);
        FbUserSession gatingSession = messagePickerFragment.fbUserSession;
        if (gatingSession == null) {
            Preconditions2.throwUninitialized("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        lazyValue.getValue();
        // Feature gating is evaluated with the fragment's session.
        boolean featureEnabled = MessagePickerGating.isEnabled(gatingSession);
        // Thread key, source key and color scheme are validated only after the lookups above have
        // run.
        Preconditions2.requireNotNull(threadKey);
        Preconditions2.checkNotNullParameter(mailboxThreadSourceKey);
        Preconditions2.checkNotNullValue(threadViewColorScheme);
        // The fragment is stored in the config both as fragment and as hostFragment.
        MessagePickerConfig messagePickerConfig = new MessagePickerConfig();
        messagePickerConfig.fragment = messagePickerFragment;
        messagePickerConfig.context = requireContext;
        messagePickerConfig.threadKey = threadKey;
        messagePickerConfig.mailboxThreadSourceKey = mailboxThreadSourceKey;
        messagePickerConfig.fbUserSession = fbUserSession;
        messagePickerConfig.colorScheme = threadViewColorScheme;
        messagePickerConfig.listener = messagePickerListener;
        messagePickerConfig.threadThemeInfo = threadThemeInfo;
        messagePickerConfig.scrollController = scrollController;
        messagePickerConfig.callbacks = messagePickerCallbacks;
        messagePickerConfig.featureEnabled = featureEnabled;
        messagePickerConfig.hostFragment = messagePickerFragment;
        messagePickerConfig.serviceProvider = ServiceLocator4.getService(82231);
        MigColorSchemeWrapperCompanion companion = MigColorSchemeWrapper.Companion;
        MigColorScheme migColorScheme = threadViewColorScheme.migColorScheme;
        // The wrapper needs a non-null MIG color scheme from the thread view scheme.
        Preconditions2.checkNotNull(migColorScheme);
        messagePickerConfig.migColorSchemeWrapper = new MigColorSchemeWrapper(migColorScheme);
        // Entry 111 is created with LAZY_MODE and every other entry with LAZY_NONE; each
        // ConfigLazy receives the config itself and its own integer id.
        messagePickerConfig.lazy111 = ConfigLazy.create(IntConstants.LAZY_MODE, messagePickerConfig, 111);
        Integer lazyMode = IntConstants.LAZY_NONE;
        messagePickerConfig.lazy107 = ConfigLazy.create(lazyMode, messagePickerConfig, 107);
        messagePickerConfig.lazy104 = ConfigLazy.create(lazyMode, messagePickerConfig, 104);
        messagePickerConfig.lazy101 = ConfigLazy.create(lazyMode, messagePickerConfig, 101);
        messagePickerConfig.lazy108 = ConfigLazy.create(lazyMode, messagePickerConfig, 108);
        messagePickerConfig.lazy110 = ConfigLazy.create(lazyMode, messagePickerConfig, 110);
        messagePickerConfig.lazy102 = ConfigLazy.create(lazyMode, messagePickerConfig, 102);
        messagePickerConfig.lazy105 = ConfigLazy.create(lazyMode, messagePickerConfig, 105);
        messagePickerConfig.lazy103 = ConfigLazy.create(lazyMode, messagePickerConfig, 103);
        messagePickerConfig.lazy109 = ConfigLazy.create(lazyMode, messagePickerConfig, 109);
        // These two lazies use shared initializers instead of the config.
        messagePickerConfig.initializerLazy49 = LazyFactory.create(lazyMode, LazyInitializers.of(49));
        messagePickerConfig.lazy106 = ConfigLazy.create(lazyMode, messagePickerConfig, 106);
        messagePickerConfig.initializerLazy50 = LazyFactory.create(lazyMode, LazyInitializers.of(50));
        // Publishes the finished config before it is handed to the component.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FbUserSession fbUserSession3 = messagePickerFragment.fbUserSession;
        if (fbUserSession3 == null) {
            Preconditions2.throwUninitialized("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        MessagePickerPageData messagePickerPageData2 = messagePickerFragment.pageData;
        // Missing page data falls back to MessagePickerPageData.DEFAULT.
        MessagePickerPageData messagePickerPageData = messagePickerPageData2 == null ? MessagePickerPageData.DEFAULT : messagePickerPageData2;
        // The color scheme is looked up again here rather than reused from above.
        ThreadViewColorScheme threadViewColorScheme2 = (ThreadViewColorScheme) ServiceLocator2.get(65553);
        ClickHandler6 clickHandler6 = messagePickerFragment.clickHandler;
        MapAndFunctionHolder mapAndFunctionHolder = messagePickerFragment.mapAndFunctionHolder;
        SurfaceRef surfaceRef = messagePickerFragment.surfaceRef;
        // Click handler and map holder must be set on the fragment; a null surface reference is
        // passed through.
        Preconditions2.requireNotNull(threadViewColorScheme2);
        Preconditions2.checkNotNullValue(clickHandler6);
        Preconditions2.checkNotNullField(mapAndFunctionHolder);
        MessagePickerComponent messagePickerComponent = new MessagePickerComponent();
        messagePickerComponent.fbUserSession = fbUserSession3;
        messagePickerComponent.pageData = messagePickerPageData;
        messagePickerComponent.colorScheme = threadViewColorScheme2;
        messagePickerComponent.params = params;
        messagePickerComponent.state = messagePickerState;
        messagePickerComponent.clickHandler = clickHandler6;
        messagePickerComponent.mapAndFunctionHolder = mapAndFunctionHolder;
        messagePickerComponent.config = messagePickerConfig;
        messagePickerComponent.surfaceRef = surfaceRef;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The fragment keeps the new component even when it has no view yet.
        messagePickerFragment.messagePickerComponent = messagePickerComponent;
        LithoView lithoView2 = messagePickerFragment.lithoView;
        if (lithoView2 != null) {
            // An existing view is updated with the new component at once.
            lithoView2.A14(messagePickerComponent);
        }
        // The return value is read back from the fragment, so callers get exactly what the
        // fragment holds.
        MessagePickerComponent messagePickerComponent2 = messagePickerFragment.messagePickerComponent;
        if (messagePickerComponent2 == null) {
            Preconditions2.throwUninitialized("messagePickerComponent");
            throw ThrowHelper.createAndThrow();
        }
        return messagePickerComponent2;
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext, Object obj) {
        // obj must be a MessagePickerParams, or the cast throws; the component context is not
        // used.
        return buildComponent((MessagePickerParams) obj);
    }

    @Override
    public Component2 createDefaultComponent(ComponentContext2 componentContext) {
        // The default params still pass through the MessagePickerParamsImpl cast in
        // buildComponent, so they must be of that type.
        return buildComponent(DefaultMessagePickerParams.INSTANCE);
    }
}
