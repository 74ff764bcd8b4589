/*
 * Acts as one Function0 whose invoke result depends on the classId fixed at construction, so many
 * providers share one class. Results range from empty collections, Unit and null defaults to
 * serializers, dispatchers, Handlers on new background threads, service-locator lookups, and an
 * HTTP client setup. Some ids throw IllegalStateException to mark values that must be supplied
 * elsewhere. Static helpers wrap a new instance in a SchemaStateImpl, a lazy or keyed-lazy holder,
 * or a Compose remembered slot. Branches that construct objects do so again on every invoke, so
 * caching is left to the wrapper. Ids without a case return null.
 */
package app.messaging;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.PathMeasure;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.brirenex.tigonhttp.TigonHttpClient$TigonHttpClientServiceHolder;
import com.brirenex.tigonhttp.TigonHttpClientConfig;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.browser.common.browsermobileconfig.facebook.AttentionLeverBudget;
import com.facebook.hatch.host.credentials.FbHatchTigonRequests;
import com.facebook.messaging.hatchkit.MuseSignUpArtwork$Companion;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.wearable.companion.xragenticwebplatform.htmltrimmer.HtmlTrimmer;
import com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeferredOtaScheduleState;
import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.AvatarVideoVariant;
import com.meta.hatch.model.BrowserTaskExecutionKind;
import com.meta.hatch.model.FareCondition;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.RegexOption;

import X.GS6;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ServiceFactory2 extends LambdaBase implements Function0 {
    /**
     * Selects the invoke branch; it never changes, so one instance always produces the same kind
     * of value.
     */
    public final int classId;

    public ServiceFactory2(int i) {
        super(0);
        this.classId = i;
    }

    /**
     * Only wraps a new factory for id i; nothing is invoked until the SchemaStateImpl calls it.
     */
    public static SchemaStateImpl providerOf(int i) {
        return new SchemaStateImpl(new ServiceFactory2(i));
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CollectionFactory.emptyMap();
            case 1:
            case 2:
            case 56:
            case 58:
            case 80:
            case 127:
            case 157:
                // These ids return null, which callers cannot tell apart from an unknown id
                // reaching default.
                return null;
            case 3:
            case 4:
            case 6:
            case 64:
            case 65:
            case 72:
            case 93:
                return CollectionFactory.emptyList();
            case 5:
                return LayoutHelpers.newColor(ColorUtil.DEFAULT_COLOR);
            case 7:
                return FloatComparator.of(48.0f);
            case 8:
            case 14:
            case 17:
                // A new random UUID on every call, so a caller needing a stable id must keep the
                // result, for example through asSingleton.
                return UUID.randomUUID();
            case 9:
                ShadowSpec shadowSpec = ShadowPresets.sm;
                ShadowSpec shadowSpec2 = ShadowPresets.xl;
                ShadowSpec shadowSpec3 = ShadowPresets.lg;
                ShadowSpec shadowSpec4 = ShadowPresets.md;
                ShadowSpec shadowSpec5 = ShadowPresets.xs;
                // Each call builds a new ShadowSet but assigns the shared preset ShadowSpec
                // references, so changing a preset object shows through every set.
                ShadowSet shadowSet = new ShadowSet(0);
                shadowSet.sm = shadowSpec;
                shadowSet.xl = shadowSpec2;
                shadowSet.lg = shadowSpec3;
                shadowSet.md = shadowSpec4;
                shadowSet.xs = shadowSpec5;
                return shadowSet;
            case 10:
                return FloatComparator.defaultDp();
            case 11:
                return StyleHolderA.style;
            case 12:
                PathMeasureHolder pathMeasureHolder = new PathMeasureHolder();
                // Gives each holder its own PathMeasure instance instead of sharing one.
                pathMeasureHolder.measure = new PathMeasure();
                return pathMeasureHolder;
            case 13:
            case 46:
            case 47:
            case 49:
            case 50:
            case 54:
            case 55:
            case 102:
            case 103:
            case 107:
            case 111:
            case 114:
            case 115:
            case 116:
            case 119:
            case 134:
            case 138:
            case 154:
                return Unit.INSTANCE;
            case 15:
            case 19:
            case 28:
            case 53:
            case 57:
            case 117:
            case 118:
                return CollectionFactory.emptySet();
            case 16:
                return "DEFAULT_TEST_TAG";
            case 18:
                // The second argument is an android.os.Process priority level. The thread is
                // registered and started before getLooper, because getLooper waits for a started
                // thread to prepare its looper. Every invoke starts another thread that nothing
                // here quits.
                HandlerThread handlerThread = new HandlerThread("GarvoriaScriptDispatchLowPriThread", 10);
                ThreadRegistry.register(handlerThread);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                return new Handler(looper);
            case 20:
            case 22:
            case 27:
                StringSerializer serialDescriptors = StringSerializer.INSTANCE;
                EventSerializerA eventSerializerA = EventSerializerA.INSTANCE;
                // Pairs the String serializer with an event serializer; ids 20, 22 and 27 get the
                // same pair.
                return new SerializerPair(serialDescriptors, eventSerializerA);
            case 21:
            case 25:
            case 26:
            case 84:
            case 89:
            case 90:
            case 136:
            case 143:
            case 166:
                return new SingleSerializer(StringSerializer.INSTANCE);
            case 23:
                StringSerializer serialDescriptors2 = StringSerializer.INSTANCE;
                EventSerializerC eventSerializerC = EventSerializerC.INSTANCE;
                return new SerializerPair(serialDescriptors2, eventSerializerC);
            case 24:
                StringSerializer serialDescriptors3 = StringSerializer.INSTANCE;
                EventSerializerD eventSerializerD = EventSerializerD.INSTANCE;
                return new SerializerPair(serialDescriptors3, eventSerializerD);
            case 29:
            case 30:
                KClassRef newClassKey = MessagingHelpers2.newClassKey(AttentionLeverBudget.class);
                EventSerializerB eventSerializerB = EventSerializerB.INSTANCE;
                // Keys the serializer by the AttentionLeverBudget class reference; ids 29 and 30
                // share this shape.
                return new ClassKeyedSerializer(newClassKey, eventSerializerB);
            case 31:
                // Ids 31 through 44 each construct a new object with argument 0 on every call.
                return new ProviderA(0);
            case 32:
                return new ProviderB(0);
            case 33:
                return new ProviderC(0);
            case 34:
                return new SaOffConfig(0);
            case 35:
                return new DefaultStateA(0);
            case 36:
                return new ProviderD(0);
            case 37:
                return new DefaultModelA(0);
            case 38:
                return new ProviderE(0);
            case 39:
                return new ProviderF(0);
            case 40:
                return new ProviderG(0);
            case 41:
                return new ProviderH(0);
            case 42:
                return new DefaultStateB(0);
            case 43:
                return new ProviderI(0);
            case 44:
                return new DefaultModelB(0);
            case 45:
                // Uses the same thread-and-Handler recipe as id 18, with its own thread name.
                HandlerThread handlerThread2 = new HandlerThread("CookieManagerFlush", 10);
                ThreadRegistry.register(handlerThread2);
                handlerThread2.start();
                Looper looper2 = handlerThread2.getLooper();
                return new Handler(looper2);
            case 48:
                QuickPerformanceLogger qPLInstance = QuickPerformanceLoggerProvider.getQPLInstance();
                // The logger may be unavailable; the branch then returns null instead of a holder,
                // as ids 59 and 74 also do.
                if (qPLInstance == null) {
                    return null;
                }
                QplLoggerHolder qplLoggerHolder = new QplLoggerHolder();
                qplLoggerHolder.qpl = qPLInstance;
                // The holder pairs the logger with a default value made by
                // CollectionFactory.createDefaultValue.
                qplLoggerHolder.defaults = CollectionFactory.createDefaultValue();
                return qplLoggerHolder;
            case 51:
                // Wall-clock milliseconds boxed as a Double, read at invoke time rather than at
                // construction.
                return Double.valueOf(System.currentTimeMillis());
            case 52:
                Handler handler = (Handler) ServiceLocator7.get(((ServiceProviderA) ServiceLocator6.resolve(98409)).handlerProvider);
                // Resolves the handler through provider 98409's handlerProvider and rejects a
                // missing handler before wrapping it.
                Preconditions2.requireNonNull(handler);
                HandlerHolder handlerHolder = new HandlerHolder();
                handlerHolder.handler = handler;
                return handlerHolder;
            case 59:
                QuickPerformanceLogger qPLInstance2 = QuickPerformanceLoggerProvider.getQPLInstance();
                if (qPLInstance2 == null) {
                    return null;
                }
                QplHolder qplHolder = new QplHolder();
                qplHolder.qpl = qPLInstance2;
                return qplHolder;
            case 60:
                // Pattern text matching any character other than lowercase ASCII letters and
                // digits.
                return LayoutHelpers.newFromString("[^a-z0-9]");
            case 61:
                return SetFactory2.setOf(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.MULTILINE});
            case 62:
                CoroutineDispatcher Default = Dispatchers.getDefault();
                // The non-null check guards the Default dispatcher; ids 66, 71 and 82 do the same
                // for IO.
                Preconditions2.checkNotNull(Default);
                return Default;
            case 63:
            case 78:
                // Ids 63 and 78 share one locator lookup, so they return whatever that lookup
                // returns.
                return ServiceLocator5.resolve(98315);
            case 66:
                CoroutineDispatcher IO = Dispatchers.getIO();
                Preconditions2.checkNotNull(IO);
                return IO;
            case 67:
                return ScriptSource.fromName("DOCUMENT_START_SCRIPT");
            case 68:
                return WallClock.INSTANCE;
            case 69:
                FeatureFlags featureFlags = FeatureFlags.instance;
                // True only when FeatureFlags.instance exists and its mode matches
                // LazyMode.DEFAULT; a null instance yields false, which is boxed to Boolean.
                return featureFlags != null && CollectionFactory.isSameMode(featureFlags.config.mode, LazyMode.DEFAULT);
            case 70:
                return CoroutineUtils.createScope();
            case 71:
                CoroutineDispatcher IO2 = Dispatchers.getIO();
                Preconditions2.checkNotNull(IO2);
                return IO2;
            case 73:
            case 76:
            case 81:
                // Ids 73, 76 and 81 all call create() on the resolved provider on every invoke.
                return ((ServiceProviderA) ServiceLocator6.resolve(98409)).create();
            case 74:
                QuickPerformanceLogger qPLInstance3 = QuickPerformanceLoggerProvider.getQPLInstance();
                if (qPLInstance3 == null) {
                    return null;
                }
                DelegateValue delegateValue = new DelegateValue();
                delegateValue.qpl = qPLInstance3;
                // The value set comes from MessagingUtils2.newConcurrentSet.
                delegateValue.values = MessagingUtils2.newConcurrentSet();
                return delegateValue;
            case 75:
                // A native library load failure raises UnsatisfiedLinkError, which is an Error and
                // not an Exception, so it needs its own catch. Both paths log and return null, so
                // callers must handle a missing trimmer.
                try {
                    return new HtmlTrimmer();
                } catch (UnsatisfiedLinkError e) {
                    Logger4.logError("InfoHubContentExtractor", "Failed to load JNI trimmer", e);
                    return null;
                } catch (Exception e2) {
                    Logger4.logError("InfoHubContentExtractor", "Failed to initialize JNI trimmer", e2);
                    return null;
                }
            case 77:
                return ServiceLocator7.get(((ServiceProviderB) ServiceLocator6.resolve(98410)).provider);
            case 79:
                return ProviderFactory.createProvider();
            case 82:
                CoroutineDispatcher IO3 = Dispatchers.getIO();
                Preconditions2.checkNotNull(IO3);
                return IO3;
            case 83:
                // The platform API level as a boxed Integer.
                return Integer.valueOf(Build.VERSION.SDK_INT);
            case 85:
                return new SingleSerializer(EventSerializerE.INSTANCE);
            case 86:
            case 92:
                return new SingleSerializer(EventSerializerF.INSTANCE);
            case 87:
                return new SingleSerializer(EventSerializerG.INSTANCE);
            case 88:
                return new SingleSerializer(EventSerializerH.INSTANCE);
            case 91:
                return new SingleSerializer(EventSerializerI.INSTANCE);
            case 94:
                return ServiceLocator5.resolve(82400);
            case 95:
                return ServiceLocator5.resolve(82819);
            case 96:
                Context currentContext = AppContextProvider.get();
                boolean z = NetworkStateReader.reported;
                Object systemService = currentContext.getSystemService("activity");
                // isLowRamDevice is read only when the service is an ActivityManager; any other
                // result, including null, reports false.
                return Boolean.valueOf(systemService instanceof ActivityManager ? ((ActivityManager) systemService).isLowRamDevice() : false);
            case 97:
                // Ids 97, 98, 105, 106, 108, 109, 110 and 158 throw instead of returning, so
                // reaching them means the real value was never provided.
                throw CollectionFactory.newIllegalStateException("ContextChain not provided");
            case 98:
                throw CollectionFactory.newIllegalStateException("FbUserSession not provided");
            case 99:
                return ServiceLocator6.resolve(65647);
            case 100:
                return ServiceLocator6.resolve(16430);
            case 101:
            case 142:
                return MessagingUtils2.getRegistry().lookup(AppContextProvider.get());
            case 104:
                // Returns the message text itself rather than throwing.
                return "Must provide at least one user key";
            case 105:
                throw CollectionFactory.newIllegalStateException("CompositionLocal not present for LocalIconResolver. This is likely because MdsSurface has not been included in your Compose hierarchy.");
            case 106:
                throw CollectionFactory.newIllegalStateException("CompositionLocal not present for IllustrationResolver. This is likely because MdsSurface has not been included in your Compose hierarchy.");
            case 108:
                throw CollectionFactory.newIllegalStateException("CompositionLocal not present for LocalColors. This is likely because MdsSurface has not been included in your Compose hierarchy.");
            case 109:
                throw CollectionFactory.newIllegalStateException("CompositionLocal not present for LocalShapes. This is likely because MdsSurface has not been included in your Compose hierarchy.");
            case 110:
                throw CollectionFactory.newIllegalStateException("CompositionLocal not present for LocalTypography. This is likely because MdsSurface has not been included in your Compose hierarchy.");
            case 112:
            case 113:
                // Ids 112 and 113 both read optional value 549.
                return InternalHelpers.getOptionalValue(549);
            case 120:
                return new SerializerPair(StateSerializer.INSTANCE, EventSerializerN.INSTANCE);
            case 121:
                return ServiceLocator5.resolve(82402);
            case 122:
                return ServiceLocator5.resolve(82401);
            case 123:
                IconResolver iconResolver = (IconResolver) ServiceLocator6.resolve(98342);
                // Builds icon-code maps at size 32 and size 16 from two glyph tables and merges
                // them; a missing icon keeps its key with a null value.
                return MapFactory2.mergeMaps(mapOptionalValues(IconSize.SIZE_32, iconResolver, ThemeTokens2.iconGlyphs), mapOptionalValues(IconSize.SIZE_16, iconResolver, ThemeTokens2.visibilityIconGlyphs));
            case 124:
                IconResolver iconResolver2 = (IconResolver) ServiceLocator6.resolve(98342);
                IconType iconType = IconType.ARROW_LEFT;
                IconSize iconSize = IconSize.SIZE_32;
                // Checks hasIcon first and returns null when the resolver lacks ARROW_LEFT at size
                // 32, instead of calling getIconCode.
                if (iconResolver2.hasIcon(iconType, iconSize)) {
                    return Integer.valueOf(iconResolver2.getIconCode(iconType, iconSize));
                }
                return null;
            case 125:
                // Each call creates a new executor; ids 125 and 126 use the same thread name but
                // differ in pool kind, single scheduled versus cached.
                return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("MessengerHatchHostHttp"));
            case 126:
                return Executors.newCachedThreadPool(new NamedThreadFactory("MessengerHatchHostHttp"));
            case 128:
                ListenerRegistry listenerRegistry = (ListenerRegistry) ServiceLocator6.resolve(98341);
                MuseSignUpArtwork$Companion companion = MuseArtworkHolder.companion;
                ArtworkListener artworkListener = new ArtworkListener(new CallbackDispatcher3(companion, 19), 1);
                listenerRegistry.listeners.add(artworkListener);
                return Unit.INSTANCE;
            case 129:
                // All positional arguments keep their defaults except the service name. Their
                // order must match the constructor exactly, so a shifted argument changes a
                // different setting without any error.
                TigonHttpClientConfig tigonHttpClientConfig = new TigonHttpClientConfig("", null, false, false, 0, 0, null, 0, false, false, false, false, false, false, "MessengerMuseHatch", 0, null, null, null, false, false, false, null, 0L, 0, false, false, 0, 0, null, 0, false, false, 0, 0, 0, false, 0, 0, null, 0, 0, 0, 0, false, false, null, 0L, false, 0, false, false, false, false, 0, false, false, false, false, 0, false, null, false, false, false, null, null, false, false, false, null, 0, 0, 0, 0, 0, 0L, 0L, 0, null, false, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, 0, 0, false, false, false, false, -16386, -1, -1, 3, null);
                // Builds the user agent from a fixed prefix and the version literal.
                String userAgent = StringUtils2.concatStrings("Messenger-HatchKit/", "586.0.0.55.92");
                // The resolved value is discarded, so this line matters only for what the lookup
                // itself does; id 140 does the same.
                ServiceLocator6.resolve(131269);
                // Both executors are read from the same lazy holder, so the scheduled and plain
                // executors are one object. Both casts succeed only if that object is a
                // ScheduledExecutorService, which is also an ExecutorService.
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) CoroutineUtils.getLazyValue(ServiceHolder.lazyExecutor);
                ExecutorService executorService = (ExecutorService) CoroutineUtils.getLazyValue(ServiceHolder.lazyExecutor);
                // Passes the config, user agent, app id string and both executors, with every
                // trailing optional argument null.
                TigonHttpClient$TigonHttpClientServiceHolder serviceHolder = new TigonHttpClient$TigonHttpClientServiceHolder(tigonHttpClientConfig, userAgent, "YOUR_APP_ID", scheduledExecutorService, executorService, null, null, null, null, null, null, null);
                // The client also receives the scheduled executor directly.
                return new HatchHttpClient(serviceHolder, scheduledExecutorService);
            case 130:
                return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("MessengerMuseHatch"));
            case 131:
                return ServiceHolder.lazyTigon.getValue();
            case 132:
                return CoroutineUtils.getLazyValue(ServiceHolder.lazyExecutor);
            case 133:
                // Hands FbHatchTigonRequests factories for ids 131 and 132 rather than values, so
                // no client or executor is fetched here. Each invoke of those factories reads the
                // lazy holders afresh.
                ServiceFactory2 tigonFactory = create(131);
                ServiceFactory2 executorFactory = create(132);
                FbHatchTigonRequests fbHatchTigonRequests = new FbHatchTigonRequests();
                fbHatchTigonRequests.tigonClientProvider = tigonFactory;
                fbHatchTigonRequests.executorProvider = executorFactory;
                return fbHatchTigonRequests;
            case 135:
                return new SerializerPair(IntSerializer.INSTANCE, IntSerializer.INSTANCE);
            case 137:
                return new SingleSerializer(EventSerializerJ.INSTANCE);
            case 139:
                Object currentSession = AppContext2.getSession();
                // Anonymous sessions map to null. The cast assumes getSession returns an
                // FbUserSessionImpl, and any other type throws ClassCastException.
                if (((FbUserSessionImpl) currentSession).isAnonymous) {
                    return null;
                }
                return currentSession;
            case 140:
                ServiceLocator6.resolve(131269);
                return CollectionFactory.emptySet();
            case 141:
                // Splits the space-separated suffix list into a set, so duplicates collapse and
                // membership is an exact lowercase string match. Entries include multi-label
                // suffixes such as co.za.
                return ListUtils.toSet(StringUtils.splitOn("ac ac.za accountant ad ae aero af ag agric.za ai al alt.za am ao app aq ar as asia at au aw ax az ba bb bd be bf bg bh bi bid biz bj blog bm bn bo bond br bs bt buzz bv bw by bz ca cat cc cd cf cfd cg ch ci ck cl click cloud club cm cn co co.za com coop cr cricket cu cv cw cx cy cyou cz date de dev dj dk dm do download dz ec edu edu.za ee eg er es et eu faith fi fj fk fm fo fr ga gb gd gdn ge gf gg gh gi gl gm gn gov gov.za gp gq gr grondar.za gs gt gu gw gy hk hm hn hr ht hu icu id ie il im in info int io iq ir is it je jm jo jobs jp ke kg kh ki km kn kp kr kw ky kz la law.za lb lc li life link live lk loan lr ls lt lu lv ly ma mc md me men mg mh mil mil.za mk ml mm mn mo mobi mov mp mq mr ms mt mu museum mv mw mx my mz na name nc ne net net.za nf ng ngo.za ni nic.za nis.za nl no nom.za np nr nu nz om online org org.za pa page party pe pf pg ph pk pl pm pn post pr pro ps pt pw py qa quest racing re rest review ro rs ru rw sa sb sbs sc school.za science sd se sg sh shop si site sj sk sl sm sn so space sr ss st store stream su sv sx sy sz tc td tech tel tf tg th tj tk tl tm tm.za tn to top tr trade travel tt tv tw tz ua ug uk us uy uz va vc ve vg vi vip vn vu web.za website wf win work world ws xxx xyz ye yt zip zm zw", new String[]{" "}));
            case 144:
                return new SerializerPair(StringSerializer.INSTANCE, LongSerializer.INSTANCE);
            case 145:
                return ServiceDefaults.INSTANCE;
            case 146:
                // Each enum descriptor is named by the enum's fully qualified class name and lists
                // all of its constants.
                return EnumValues.enumDescriptor("com.meta.connectivity.baseconnectivity.interfaces.data.systeminfo.DeferredOtaScheduleState", DeferredOtaScheduleState.values());
            case 147:
                return new SingleSerializer(DeviceArtifactInfoSerializer.INSTANCE);
            case 148:
                return new SingleSerializer(EventSerializerK.INSTANCE);
            case 149:
            case 160:
                return new SerializerPair(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 150:
                // A timestamp built from the current wall-clock milliseconds at invoke time.
                return CoroutineUtils.fromMillis(System.currentTimeMillis());
            case 151:
                return new SurfaceAdapter(GS6.A00);
            case 152:
                return new AnalyticsLogger(GS6.A00);
            case 153:
                return HatchSkillOAuthOrigin.CHAT;
            case 155:
                return EnumValues.enumDescriptor("com.meta.hatch.analytics.HatchOrigin", HatchOrigin.values());
            case 156:
                return EnumValues.enumDescriptor("com.meta.hatch.analytics.HatchSkillOAuthOrigin", HatchSkillOAuthOrigin.values());
            case 158:
                throw CollectionFactory.newIllegalStateException("Provide the account's UserSession");
            case 159:
                return new SingleSerializer(EventSerializerL.INSTANCE);
            case 161:
                // Ids 161, 163, 168 and 169 read the enums' lazily held values rather than
                // building new ones.
                return AvatarVideoVariant.lazyValue.getValue();
            case 162:
                return EnumValues.enumDescriptor("com.meta.hatch.model.AvatarVideoVariant", AvatarVideoVariant.values());
            case 163:
                return BrowserTaskExecutionKind.lazyValue.getValue();
            case 164:
                return EnumValues.enumDescriptor("com.meta.hatch.model.BrowserTaskExecutionKind", BrowserTaskExecutionKind.values());
            case 165:
                return EnumValues.enumDescriptor("com.meta.hatch.model.FareCondition", FareCondition.values());
            case 167:
                return new SingleSerializer(EventSerializerM.INSTANCE);
            case 168:
            case 169:
                return FareCondition.lazyValue.getValue();
            default:
                // Unknown ids return null rather than throwing.
                return null;
        }
    }

    /**
     * Copies each entry into a new LinkedHashMap presized to the input, in the input's iteration
     * order, and replaces each IconType value with its code at iconSize, or with null when the
     * resolver lacks that icon. Example: {a→ARROW_LEFT} gives {a→code} if the icon exists, else
     * {a→null}. A value that is not an IconType throws ClassCastException.
     */
    public static final LinkedHashMap mapOptionalValues(IconSize iconSize, IconResolver iconResolver, Map map) {
        LinkedHashMap newWithCapacity = MapFactory.newWithCapacity(map.size());
        Iterator iteratorOf = CollectionFactory.iteratorOf(map);
        while (iteratorOf.hasNext()) {
            Map.Entry nextEntry = CollectionFactory.nextEntry(iteratorOf);
            Object key = nextEntry.getKey();
            IconType iconType = (IconType) nextEntry.getValue();
            newWithCapacity.put(key, iconResolver.hasIcon(iconType, iconSize) ? Integer.valueOf(iconResolver.getIconCode(iconType, iconSize)) : null);
        }
        return newWithCapacity;
    }

    public static LazyValue4 ofKeyed(Integer num, int i) {
        // Hands a new factory to LazyFactory2.createKeyedLazy along with the key, deferring invoke
        // to that holder.
        return LazyFactory2.createKeyedLazy(num, new ServiceFactory2(i));
    }

    public static LazyValue3 asSingleton(int i) {
        // Hands a new factory to LazyFactory2.createLazy, so when invoke runs depends on that lazy
        // holder.
        return LazyFactory2.createLazy(new ServiceFactory2(i));
    }

    public static ServiceFactory2 create(int i) {
        return new ServiceFactory2(i);
    }

    /**
     * Stores the new factory through updateRememberedValue, which writes the composer's current
     * remembered slot, so this must run inside composition at that slot.
     */
    public static ServiceFactory2 bindTo(Composer composer, int i) {
        ServiceFactory2 factory2 = new ServiceFactory2(i);
        composer.updateRememberedValue(factory2);
        return factory2;
    }
}
