/*
 * Builds GDPR and messaging objects for a module. Each create method opens a ScopedServiceLocator
 * scope bound to this factory, constructs one object, fills its fields from service-locator
 * lookups, lazy or indexed providers and the caller's arguments, and closes the scope in a finally
 * block. The methods do not call one another and read no factory state, so they can be called in
 * any order. A few also change objects outside the one they return, such as the static
 * VariableHandler keyword list, the render callback for an environment and an activity delegate's
 * pending session holder.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.orca.sheul.R;
import com.facebook.phonenumbers.PhoneNumberUtil;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.resources.ui.FbButton;
import com.facebook.ui.search.SearchEditText;
import com.facebook.widget.listview.BetterListView;
import com.google.common.collect.ImmutableList;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import redex.$StoreFenceHelper;

/**
 * Every create method follows the same shape of enter, build, then exit in finally, so a failed
 * argument check or lookup still closes the scope. The lookups between enter and exit run while
 * this factory's scope is open.
 */
public final class GdprComponentFactory extends ModuleComponent {
    public final int variant;

    public GdprComponentFactory(ModuleHost host, int variant) {
        super(host);
        this.variant = variant;
    }

    /**
     * Builds two linked objects, the config and its policy builder. Both receive the same context
     * and the same IndexedValue locator id, but the builder's factory comes from a singleton
     * lookup rather than being this instance. The builder is attached to the config only after all
     * its own fields are set, and the name is resolved last from two separate lookups.
     */
    public SettingsConfig createSettingsConfig(Context context, Bundle bundle) {
        ScopedServiceLocator.enter(this);
        try {
            SettingsConfig config = new SettingsConfig();
            config.cacheProvider = ScopedServiceLocator.get(16881);
            config.clockProvider = ScopedServiceLocator.get(357);
            config.storeProvider = ScopedServiceLocator.get(16880);
            config.locator = IndexedValue.of(131134);
            config.context = context;
            config.flagsProvider = ScopedServiceLocator.get(372);

            SettingsConfigBuilder builder = new SettingsConfigBuilder();
            builder.locator = IndexedValue.of(131134);
            builder.policy = new SettingsPolicy();
            builder.factory = (GdprComponentFactory) ScopedServiceLocator.getSingleton(164453);
            builder.context = context;
            builder.keyProvider = ScopedServiceLocator.get(368);

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            config.policyBuilder = builder;
            config.bundle = bundle;
            config.name = NameResolver.resolve(ServiceLocator.getAlt(374), ScopedServiceLocator.get(356));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return config;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * Both dependency objects are resolved first because they are constructor arguments. The
     * helper is the only lookup here that is given the caller's context.
     */
    public Presenter createPresenter(Context context, FbUserSession session) {
        ScopedServiceLocator.enter(this);
        try {
            PresenterDepsA depsA = (PresenterDepsA) ServiceLocator.get(49237);
            PresenterDepsB depsB = (PresenterDepsB) ServiceLocator.get(131321);
            Presenter presenter = new Presenter(depsA, depsB);
            presenter.context = context;
            presenter.helper = (PresenterHelper) ScopedServiceLocator.getWithContext(context, 148620);
            presenter.session = session;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return presenter;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * Wires a controller almost entirely from lookups. New objects are built only for state,
     * handlers, configProvider and the two resource suppliers.
     */
    public PickerController createPickerController(Context context, PickerOptions options) {
        ScopedServiceLocator.enter(this);
        try {
            PickerController controller = new PickerController();
            controller.state = new PickerState();
            controller.factory = (PickerFactory) ServiceLocator.get(16627);
            controller.fourthBucket = ComponentHelpers.createFourthBucket();
            controller.adapter = (PickerAdapter) ServiceLocator.get(148774);
            controller.router = (PickerRouter) ServiceLocator.get(133352);
            controller.logger = (PickerLogger) ServiceLocator.get(148704);
            controller.theme = (PickerTheme) ServiceLocator.get(131221);
            controller.colorProvider = LazyProvider.of(133022);
            controller.layoutProvider = IndexedValue.of(16657);
            // Both suppliers receive the controller before its later fields, such as handler,
            // store and options, are assigned. They differ only by the selector argument, 1 or 2.
            controller.primarySupplier = new ResourceValueSupplier(controller, 1);
            controller.secondarySupplier = new ResourceValueSupplier(controller, 2);
            controller.handler = (Handler) ServiceLocator.get(131424);
            // Kept in a local because it is used twice: it is stored on the controller and queried
            // at the end for storeEntry.
            PickerStore store = (PickerStore) ServiceLocator.get(114857);
            controller.store = store;
            controller.tracker = (PickerTracker) ServiceLocator.get(147600);
            controller.binder = (PickerBinder) ServiceLocator.get(148800);
            controller.configProvider = new ConfigProvider();
            controller.scopeProvider = IndexedValue.of(65595);
            controller.sharedResolver = (SharedResolver) ServiceLocator.get(16489);
            controller.textProvider = IndexedValue.of(148770);
            controller.providerB = IndexedValue.of(16635);
            controller.providerC = LazyProvider.of(114705);
            controller.providerD = LazyProvider.of(147570);
            controller.providerE = IndexedValue.of(114911);
            controller.appState = (AppState) ProviderHelpers.getAppState();
            controller.context = context;
            controller.handlers = new PickerHandlers();
            // storeEntry is resolved once, here, from the store captured above, using a key read
            // from StringTable.
            controller.storeEntry = store.lookup(StringTable.getString(754));
            controller.options = options;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return controller;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * Stores the caller's pagingState and viewerContext by reference, alongside an indexed
     * executor provider and a lazily resolved service provider.
     */
    public FeedPageLoader createViewerFetcher(Context context, FbUserSession session,
            ViewerContext viewerContext, PagingState pagingState) {
        ScopedServiceLocator.enter(this);
        try {
            FeedPageLoader loader = new FeedPageLoader();
            loader.executorProvider = IndexedValue.of(16423);
            loader.session = session;
            loader.context = context;
            loader.serviceProvider = LazyProvider.of(163917);
            loader.pagingState = pagingState;
            loader.viewerContext = viewerContext;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return loader;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * Argument checks run before the handler is built, so a rejected argument throws with no
     * handler created, and the finally still closes the scope. activity, openIdCredentialType,
     * loginType and pin are not checked here.
     */
    public LoginHandler createLoginHandler(Activity activity, FbUserSession session,
            DialogPresenter presenter, OpenIdCredentialType openIdCredentialType,
            Integer loginType, String email, String phone, String countryCode, String pin) {
        ScopedServiceLocator.enter(this);
        try {
            MessagingHelpers.checkArgsSecondNonNull(session, email, presenter, phone);
            NullChecks.checkNonNullString(countryCode);

            LoginHandler handler = new LoginHandler();
            handler.session = session;
            handler.appContext = AppContextProvider.get();
            handler.loginProvider = ServiceProviders.of(16819);
            handler.logFlags = CollectionFactory.newList();
            handler.cacheScope = DispatcherProvider.mainScope();
            handler.deviceProvider = ServiceLocator8.of(131717);
            handler.tokenProvider = ServiceLocator8.of(32883);
            handler.smsProvider = ServiceProviders.of(131123);
            handler.retryProvider = ServiceLocator8.of(132528);
            handler.email = email;
            handler.presenter = presenter;
            handler.activity = activity;
            handler.phone = phone;
            handler.loginType = loginType;
            handler.openIdType = openIdCredentialType;
            handler.countryCode = countryCode;
            handler.pin = pin;

            // An email ending exactly in @gmail.com gets GmailLoginStrategy. The match is
            // case-sensitive, so @GMAIL.COM does not match. Any other email gets LoginStrategyA
            // when loginType equals LazyMode.TYPE_LITE and LoginStrategyB otherwise, so loginType
            // is read only on the non-Gmail branch.
            if (!email.endsWith("@gmail.com")) {
                handler.strategy = loginType == LazyMode.TYPE_LITE
                        ? new LoginStrategyA(0)
                        : new LoginStrategyB(0);
            } else {
                handler.strategy = new GmailLoginStrategy(0);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return handler;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * Resolves free-form region and language strings to registry values by case-insensitive name
     * match, falling back to UNKNOWN. session, source and localeCode are checked before anything
     * is built.
     */
    public LocaleInfo createLocaleInfo(LocaleSource source, FbUserSession session,
            String localeCode, String region, String language) {
        ScopedServiceLocator.enter(this);
        try {
            ViewHelpers.checkNonNullArgsLocale(session, source, localeCode);

            LocaleInfo localeInfo = new LocaleInfo();
            localeInfo.sourceLocale = source;
            localeInfo.entries = CollectionFactory.newList();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            localeInfo.localeCode = localeCode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            localeInfo.userSession = session;

            LocaleRegion localeRegion;
            // A null or empty region skips the search. Otherwise the regions are scanned in
            // iteration order and the first whose name() matches wins, and reaching the end
            // assigns UNKNOWN. Example: input fr, Fr or FR all match a region whose name() is FR.
            if (region != null && region.length() != 0) {
                Iterator<LocaleRegion> regionIt = LocaleRegistry.regions.iterator();
                while (true) {
                    if (!regionIt.hasNext()) {
                        localeRegion = LocaleRegion.UNKNOWN;
                        break;
                    }
                    localeRegion = regionIt.next();
                    // Both sides are lowercased with Locale.US, so the comparison does not depend
                    // on the device's default locale. Under rules such as the Turkish dotted and
                    // dotless i, that default would change the result.
                    Locale locale = Locale.US;
                    NullChecks.checkNonNullLocale(locale);
                    if (localeRegion.name().toLowerCase(locale).equals(region.toLowerCase(locale))) {
                        break;
                    }
                }
            } else {
                localeRegion = LocaleRegion.UNKNOWN;
            }
            localeInfo.region = localeRegion;

            LocaleLanguage localeLanguage;
            // Works like the region search, but only emptiness is tested before language.length()
            // is called, so language must be non-null. An empty string maps to UNKNOWN.
            if (language.length() != 0) {
                Iterator<LocaleLanguage> langIt = LocaleRegistry.languages.iterator();
                while (true) {
                    if (!langIt.hasNext()) {
                        localeLanguage = LocaleLanguage.UNKNOWN;
                        break;
                    }
                    localeLanguage = langIt.next();
                    Locale locale = Locale.US;
                    NullChecks.checkNonNullLocale(locale);
                    if (localeLanguage.name().toLowerCase(locale).equals(language.toLowerCase(locale))) {
                        break;
                    }
                }
            } else {
                localeLanguage = LocaleLanguage.UNKNOWN;
            }
            localeInfo.language = localeLanguage;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return localeInfo;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * session and fragment are checked, while callbacks is stored as given and may be null.
     */
    public FragmentSessionController createFragmentController(Fragment fragment, FbUserSession session,
            ExtensionCallbacks callbacks) {
        ScopedServiceLocator.enter(this);
        try {
            NullChecks.checkNonNull(session);
            NullChecks.checkNonNullValue(fragment);
            FragmentSessionController controller = new FragmentSessionController();
            controller.session = session;
            controller.fragment = fragment;
            controller.callbacks = callbacks;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return controller;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * renderEnv must be non-null, since its context is read for the observer lookup. Each call
     * gives the handler its own item list, index set, pending list, Handler and listener.
     */
    public VariableHandler createVariableHandler(RenderEnvironment renderEnv, String variableName,
            String substitutionKey, String mode, List matchers, List substitutions,
            boolean strict) {
        ScopedServiceLocator.enter(this);
        try {
            VariableHandler handler = new VariableHandler();
            handler.store = (VariableStore) ServiceLocator.get(131254);
            handler.ids = IndexedValue.of(16430);
            handler.sharedResolver = (SharedResolver) ServiceLocator.get(16489);
            handler.observers = (ObserverRegistry) ComponentLocator.get(renderEnv.context, 164268);
            handler.variableName = variableName;
            handler.value = substitutionKey;
            handler.matchers = matchers;
            handler.substitutions = substitutions;
            handler.renderEnv = renderEnv;
            handler.mode = mode;
            handler.strict = strict;
            handler.items = CollectionFactory.newList();
            handler.index = CollectionFactory.newSet();
            // The no-argument Handler constructor binds to the calling thread's Looper. This
            // method must therefore run on a thread that has one, normally the main thread, or the
            // constructor throws.
            handler.handler = new Handler();
            handler.listener = new VariableListener(handler);
            handler.pending = CollectionFactory.newList();
            // KEYWORDS is static, so these two entries are added to the structure shared by all
            // handlers on every call, not only the first.
            VariableHandler.KEYWORDS.add("GDPR_VARIABLE_MATCH");
            VariableHandler.KEYWORDS.add("substring");
            // Overwrites the callback field on the object RenderCallbacks.of returns for
            // renderEnv, pointing it at this new handler.
            RenderCallbacks.of(renderEnv).callback = new VariableCallback(handler);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return handler;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    public Helper createHelper(Context context) {
        ScopedServiceLocator.enter(this);
        try {
            return new Helper(context);
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    public DisplayHelper createDisplayHelper(Context context) {
        ScopedServiceLocator.enter(this);
        try {
            DisplayHelper displayHelper = new DisplayHelper();
            displayHelper.appState = (AppState) ProviderHelpers.getAppState();
            displayHelper.pool = UiFactory.createPool();
            displayHelper.context = context;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return displayHelper;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * The session is taken from the context. The cache factory is resolved through a
     * LazyContextInjector whose get() is called at once, so nothing is deferred. The cache is
     * created for that session under the fixed name GDPRNTContextCache and attached to the
     * factory's own cacheStore before it is stored on the holder.
     */
    public ContextCacheHolder createContextCacheHolder(Context context) {
        ScopedServiceLocator.enter(this);
        try {
            ContextCacheHolder holder = new ContextCacheHolder();
            holder.config = (CacheConfig) ServiceLocator.get(180288);
            LazyContextInjector lazy = new LazyContextInjector(context, 163984);
            FbUserSession session = SharedUtils.getSessionFromContext(context);
            ContextCacheFactory factory = (ContextCacheFactory) lazy.get();
            holder.cache = factory.createCache(session, "GDPRNTContextCache")
                    .attach(factory.cacheStore);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return holder;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * context, session, promotionDef and flag are checked together and creative separately, while
     * trigger is stored unchecked and may be null. The controller receives both a main and an IO
     * dispatcher scope, and helper is the only provider resolved with the context.
     */
    public PromotionController createPromotionHandler(Context context, FbUserSession session,
            InterstitialTrigger trigger, QuickPromotionDefinition.Creative creative,
            QuickPromotionDefinition promotionDef, String flag) {
        ScopedServiceLocator.enter(this);
        try {
            ArgChecks.checkFourNotNull(context, session, promotionDef, flag);
            NullChecks.checkNonNullObject(creative);

            PromotionController handler = new PromotionController();
            handler.context = context;
            handler.session = session;
            handler.definition = promotionDef;
            handler.flag = flag;
            handler.creative = creative;
            handler.trigger = trigger;
            handler.mainScope = DispatcherProvider.mainScope();
            handler.ioScope = DispatcherProvider.ioScope();
            handler.providerA = ServiceProviders.of(16480);
            handler.providerB = ServiceProviders.of(16482);
            handler.providerC = ServiceLocator8.of(132465);
            handler.helper = ContextualProviderFactory.get(context, 444);
            handler.providerD = ServiceProviders.of(132472);
            handler.providerE = ServiceLocator8.of(163941);
            handler.providerF = ServiceLocator8.of(132820);
            handler.providerG = ServiceLocator8.of(163940);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return handler;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    public TwoContextState createInterstitialHelper(Context context, ComponentSource source) {
        ScopedServiceLocator.enter(this);
        try {
            TwoContextState state = new TwoContextState();
            state.helper = new TwoContextHelper(0);
            state.context = context;
            state.source = source;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * Builds a presenter and decides whether it can take over a session holder that the activity's
     * delegate left pending. An activity that is not an FbFragmentActivity always gets a new
     * holder, and startTime stays -1, marking that no delegate start time was available.
     */
    public ActivityPresenter createActivityPresenter(Activity activity) {
        ScopedServiceLocator.enter(this);
        try {
            ActivityPresenter presenter = new ActivityPresenter();
            presenter.activityProvider = IndexedValue.of(32868);
            presenter.sessionProvider = LazyProvider.of(164413);
            presenter.stateProvider = IndexedValue.of(32867);
            presenter.listenerProvider = IndexedValue.of(131270);
            presenter.typeProvider = LazyProvider.of(164298);
            presenter.scopeProvider = IndexedValue.of(180233);
            presenter.callbackA = new PresenterCallbackA(presenter, 3);
            presenter.callbackB = new PresenterCallbackB(presenter);

            long startTime = -1;
            SessionHolder sessionHolder;
            boolean isNew;

            if (activity instanceof FbFragmentActivity) {
                FbFragmentActivity fbActivity = (FbFragmentActivity) activity;
                FbActivityDelegate delegate = fbActivity.getFbActivityDelegate();
                // Reading the holder and clearing the delegate's field together means this call
                // takes the pending holder away from the delegate. If the holder is rejected
                // below, it is dropped rather than put back.
                sessionHolder = delegate.sessionHolder;
                delegate.sessionHolder = null;
                startTime = fbActivity.getFbActivityDelegate().startTimeMs;

                // Reuse the pending holder unless its view is still attached to a parent.
                if (sessionHolder != null && (sessionHolder.anchorView == null
                        || sessionHolder.anchorView.getParent() == null)) {
                    presenter.sessionHolder = sessionHolder;
                    isNew = false;
                } else {
                    // A new holder built on the fallback provider is used both when nothing was
                    // pending and when the pending holder's anchor view still has a parent.
                    LazyProvider fallback = LazyProvider.of(98315);
                    presenter.sessionHolder = new SessionHolder(fallback);
                    isNew = true;
                }
            } else {
                LazyProvider fallback = LazyProvider.of(98315);
                presenter.sessionHolder = new SessionHolder(fallback);
                isNew = true;
            }

            // fresh is true when the holder was newly created and false when it was taken over
            // from the delegate.
            presenter.fresh = isNew;
            presenter.startTime = startTime;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return presenter;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * Copies the caller's drawable parameters onto a request. border, overlay and placeholder
     * start as null and enabled as true, whatever the arguments. A ResourceCache is built per
     * request from context.getResources(), so context must be non-null.
     */
    public DrawableRequest createDrawableRequest(Context context, Path clipPath,
            Drawable drawable, CallerContext callerCtx, ContextChain callerChain,
            ShapeSpec shape, RoundingSpec rounding, IconConfig iconConfig,
            ScaleSpec scaleType, float alpha, int width, int height, int rotation, boolean circular) {
        ScopedServiceLocator.enter(this);
        try {
            DrawableRequest request = new DrawableRequest();
            request.border = null;
            request.overlay = null;
            request.placeholder = null;
            request.fallbackRes = IndexedValue.of(147586);
            request.enabled = true;
            request.fadeProvider = LazyProvider.of(180749);
            request.decoderRef = IndexedValue.of(16447);
            request.context = context;
            request.rounding = rounding;
            request.circular = circular;
            request.width = width;
            request.height = height;
            request.drawable = drawable;
            request.scaleType = scaleType;
            request.alpha = alpha;
            request.iconConfig = iconConfig;
            request.rotation = rotation;
            request.clipPath = clipPath;
            request.shape = shape;
            request.callerCtx = callerCtx;
            request.callerChain = callerChain;
            Resources resources = context.getResources();
            ResourceCache cache = new ResourceCache(resources);
            request.resourceCache = cache;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return request;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * Builds and fully wires a calling-code picker. It chooses the code list, inflates the layout
     * and finds its views, creates one entry per code that has a calling code, sorts the entries,
     * then binds the adapter and listeners.
     */
    public CountryCodeSelector createCountryCodeSelector(Context context,
            ImmutableList<String> codes, boolean showAll) {
        ScopedServiceLocator.enter(this);
        try {
            // spanCount is 2 for right-to-left layouts and 1 otherwise, and is passed to the
            // constructor.
            int spanCount = LayoutResolver.isRtl(context) ? 2 : 1;
            CountryCodeSelector selector = new CountryCodeSelector(context, spanCount);
            selector.sharedResolver = (SharedResolver) ServiceLocator.get(16489);
            selector.phoneUtil = (PhoneNumberUtil) ServiceLocator.get(98312);
            selector.showAll = showAll;
            // A null or empty codes list means every ISO 3166 two-letter country code the JVM
            // knows. Otherwise the caller's list is copied.
            if (codes == null || codes.size() == 0) {
                selector.codes = ImmutableList.copyOf(Locale.getISOCountries());
            } else {
                selector.codes = ImmutableList.copyOf(codes);
            }

            selector.appendSeparator(" ");
            LayoutInflater inflater = LayoutInflater.from(selector.context);
            selector.view = inflater.inflate(2132803902, selector.parent);
            // requireViewById throws if the id is missing from the inflated layout. A layout
            // without the search box, list or done button therefore fails here instead of leaving
            // a null field.
            selector.searchBox = (SearchEditText) selector.view.requireViewById(R.id.id_0x7f0b0530);
            BetterListView listView = (BetterListView) selector.view.requireViewById(R.id.id_0x7f0b052e);
            selector.listView = listView;
            selector.doneButton = (FbButton) selector.view.requireViewById(R.id.id_0x7f0b0388);
            selector.searchBox.requestFocus();
            selector.clickListener = new DoneClickListener(selector, 3);
            selector.locale = selector.sharedResolver.getLocale();

            ArrayList<CountryEntry> entries = CollectionFactory.newArrayList();
            Iterator<String> it = selector.codes.iterator();
            while (it.hasNext()) {
                String countryCode = CollectionFactory.nextElement(it);
                // Codes whose calling code comes back as 0 produce no entry. Example: if DE yields
                // 49, the entry holds DE, +49 and the country's name.
                int callingCode = selector.phoneUtil.getCountryCodeForRegion(countryCode);
                if (callingCode != 0) {
                    Collator collator = CountryEntry.COLLATOR;
                    String phoneNumber = StringHelpers.concat(
                            "+",
                            callingCode);
                    Locale locale = selector.locale;
                    String language = locale.getLanguage();
                    // The display name comes from a Locale built from the user's language and this
                    // country code, rendered in the user's locale, so country names appear in the
                    // user's language.
                    Locale displayLocale = new Locale(language, countryCode);
                    entries.add(new CountryEntry(countryCode, phoneNumber,
                            displayLocale.getDisplayCountry(selector.locale)));
                }
            }

            // Sorting uses CountryEntry's natural ordering. The sorted list is then turned into an
            // array that is kept on the selector and passed to the adapter.
            Collections.sort(entries);
            CountryEntry[] entryArray = (CountryEntry[]) entries.toArray(new CountryEntry[0]);
            selector.entries = entryArray;
            CountryAdapter adapter = new CountryAdapter(selector.context, selector, entryArray);
            selector.adapter = adapter;

            listView.setAdapter(adapter);
            selector.listView.setOnItemClickListener(new CountryItemListener(selector, 1));
            selector.searchBox.addTextChangedListener(new SwitchingTextWatcher(selector, 13));
            ClickBinder.bind(selector.doneButton, selector, 90);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the parent fills its container
            // vertically.
            selector.parent.getLayoutParams().height = -1;
            selector.requestCode = 1003;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return selector;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    public RequestSpec createRequestBuilder(FbUserSession session,
            OhaiConfigFetcher deidentifiedRequestProvider, RequestSourceProvider provider,
            ImmutableList items, String label, int limit,
            boolean flag, boolean requireDeid) {
        ScopedServiceLocator.enter(this);
        try {
            RequestSpec builder = new RequestSpec();
            // The tag singleton is looked up before the argument check, so it is resolved even
            // when the check below throws.
            builder.tag = (String) ScopedServiceLocator.getSingleton(83791);
            LazyProvider lazyProvider = LazyProvider.of(32876);
            // When requireDeid is true, a null deidentifiedRequestProvider throws before any other
            // field is set, so no spec is returned.
            if (requireDeid && deidentifiedRequestProvider == null) {
                throw CollectionFactory.illegalArgument("deidentifiedRequestProvider is required");
            }
            builder.session = session;
            builder.limit = limit;
            builder.label = label;
            // The lazy default is resolved only when provider is null. Example: with a null
            // provider and requireDeid false, the spec gets the default provider and a null deid
            // provider.
            builder.provider = provider == null ? (RequestSourceProvider) lazyProvider.get() : provider;
            builder.items = items;
            builder.flagA = flag;
            builder.requireDeid = requireDeid;
            builder.deidRequestProvider = deidentifiedRequestProvider;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return builder;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * appContext and hostContext are both set to the passed context, and apiVersion is fixed at
     * 3.0.0. The timestamp is taken when the request object is built, not when it is sent.
     */
    public ApiRequest createApiRequest(Context context, String apiName, String source,
            String variant, UUID requestId, int retryCount) {
        ScopedServiceLocator.enter(this);
        try {
            ApiRequest request = new ApiRequest();
            request.connectionManager = (FbDataConnectionManager) ServiceLocator.get(32787);
            request.endpointProvider = IndexedValue.of(131260);
            request.tokenProvider = IndexedValue.of(197313);
            request.localeProvider = IndexedValue.of(131220);
            request.appContext = context;
            request.hostContext = context;
            request.sessionSupplier = new LazyContextInjector(context, 180335);
            request.apiName = apiName;
            request.requestId = requestId;
            request.source = source;
            request.variant = variant;
            request.apiVersion = "3.0.0";
            request.timestamp = CoroutineUtils.nowTimestamp();
            request.retryCount = retryCount;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return request;
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    /**
     * Like createHelper and createCursorWrapper, only wraps a constructor call in the locator
     * scope.
     */
    public IntHolder createIntHolder(int value) {
        ScopedServiceLocator.enter(this);
        try {
            return new IntHolder(value);
        } finally {
            ScopedServiceLocator.exit();
        }
    }

    public CursorReader createCursorWrapper(Cursor cursor) {
        ScopedServiceLocator.enter(this);
        try {
            return new CursorReader(cursor);
        } finally {
            ScopedServiceLocator.exit();
        }
    }
}
