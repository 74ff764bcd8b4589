/*
 * Builds one of many unrelated values from a single no-argument Kotlin function, choosing the
 * branch by the integer type fixed at construction. The static helpers either wrap a new instance
 * in a remember call or lazy holder, or return it bare, so a branch runs only when invoke() is
 * called. The two remember helpers release the context once remember returns. Branches range from
 * constant strings and empty collections to cleared static singletons, autofill name-matching
 * tables, serializers, executors and an Android Keystore RSA key rotation. Any throwable leaves
 * invoke() as thrown, branches that break return Unit.INSTANCE, and types with no case return
 * null.
 */
package app.messaging;

import android.app.Application;
import android.os.HandlerThread;
import android.security.keystore.KeyGenParameterSpec;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.chipset.npu.MtkChipsetInfoUtil;
import com.facebook.common.chipset.npu.QnnChipsetInfoUtil;
import com.facebook.fbpay.gating.BlueFBPayGatingProvider;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$DeleteAllCutoverMessages;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$MessageDelete;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$MessageDelete$$serializer;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$Reaction;
import com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta$Operation$Reaction$$serializer;
import com.facebook.messaging.photobucket.scenex.PhotoBucketSceneXClassifier;
import com.facebook.soloader.SoLoader;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.lang.annotation.Annotation;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Instances hold no state but the type, so every call to invoke() on one instance runs the same
 * branch; each helper below creates a fresh instance for its type.
 */
public final class LazyValueFactory2 extends LambdaBase implements Function0 {
    /**
     * Branch selector read by invoke(); numbers with no case, such as 9, 82 or 164, reach the
     * default and produce null.
     */
    public final int type;

    public LazyValueFactory2(int i) {
        super(0);
        this.type = i;
    }

    public static ComponentHandle createCallbackResult(ComponentContext3 context, Object[] args, int type) {
        // The new instance is handed to remember together with args, not invoked here; the
        // remembered handle is cast to ComponentHandle, so the chosen type must yield one.
        ComponentHandle callbackHandle = (ComponentHandle)SpacingFactory.remember(context, new LazyValueFactory2(type), args);
        // Released only after remember has returned, so the context is still usable for the whole
        // remember call.
        context.release();
        return callbackHandle;
    }

    /**
     * Follows the same order as createCallbackResult, but goes through ResultWrapper.remember.
     */
    public static MutableStateHolder2 createProviderResult(ComponentContext3 context, Object[] args, int type) {
        // The holder returned by remember is passed back unchanged after the release.
        MutableStateHolder2 holder = ResultWrapper.remember(context, new LazyValueFactory2(type), args);
        context.release();
        return holder;
    }

    /**
     * Adds one entry, then reads the lazy set again, so each following filter in a table is built
     * with the set's current value; the autofill tables chain calls as exclusions =
     * putAndGetValue(...).
     */
    @NeverInline
    public static java.util.Set putAndGetValue(ImmutableMap.Builder builder, Object key, Object value, LazyValue4 lazySet) {
        // ImmutableMap.Builder only rejects a repeated key at build(), so a duplicate key here
        // would surface later as an IllegalArgumentException from build().
        builder.put(key, value);
        // The cast assumes the lazy value is a java.util.Set; any other type fails here with
        // ClassCastException.
        return (java.util.Set)lazySet.getValue();
    }

    @NeverInline
    public static LazyValue4 createValueHolder(Integer key, int type) {
        // Keyed variant: the Integer key is passed to the lazy factory along with a new instance
        // for type.
        return LazyFactory2.create(key, new LazyValueFactory2(type));
    }

    @NeverInline
    public static LazyValue3 createValueSource(int type) {
        // Only a new instance is created here; its branch is not run until the returned handle
        // calls invoke().
        return LazyFactory2.createHandle(new LazyValueFactory2(type));
    }

    /** The value of the given type, made on first use and kept (the chipset utils' instances). */
    public static LazyValue4 createLazy(int type) {
        return LazyFactory2.createLazy(new LazyValueFactory2(type));
    }

    public static LazyValueFactory2 createInstance(int type) {
        // Bare instance for callers that call invoke() themselves or pass it on.
        return new LazyValueFactory2(type);
    }

    @Override
    public Object invoke() {
        try {
            // Declared outside the switch because both the enum-name branch and the default assign
            // it.
            AbstractMap map;
            switch (this.type) {
                case 0: 
                case 3: {
                    // Types 0 and 3 share one message about popping before the sheet is set up.
                    return "Cannot pop Screen content without initializing the CDS bottom sheet. Please call onCreateDialog() and onCreateView().";
                }
                case 1: {
                    return "Cannot push Screen content without initializing the CDS bottom sheet. Please call onCreateDialog() and onCreateView().";
                }
                case 2: {
                    return "Cannot pop Screen content with an empty CDS bottom sheet or full screen.";
                }
                case 4: 
                case 7: 
                case 8: 
                case 54: 
                case 56: 
                case 62: 
                case 63: 
                case 89: 
                case 96: 
                case 97: 
                case 121: 
                case 130: 
                case 131: 
                case 142: 
                case 143: 
                case 144: 
                case 145: 
                case 151: 
                case 158: 
                case 161: {
                    // These types have no work and fall through to Unit.INSTANCE.
                    break;
                }
                case 5: {
                    // Clears the cached instance; the call returns Unit.INSTANCE, not the old
                    // value.
                    CachedInstanceHolder.instance = null;
                    break;
                }
                case 6: 
                case 112: {
                    // Types 6 and 112 share this empty-list result.
                    return CollectionFactory.newEmptyList();
                }
                case 12: {
                    ExecutorConfig config = new ExecutorConfig(0);
                    // 10000 ms is 10 seconds, a positive value, so it passes the check in type 13
                    // when this is the config read there.
                    config.timeoutMillis = 10000L;
                    // Written after the field store so that store comes before the config is
                    // returned; the same write follows the field stores in types 13, 126 and 167.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return config;
                }
                case 13: {
                    // Config, executor and scheduler are all read first and null-checked together
                    // before any object is built.
                    ExecutorConfig config2 = (ExecutorConfig)ExecutorConfigHolder.configLazy.getValue();
                    Executor executor = ServiceLocator7.provideExecutor(ExecutorConfigHolder.executorLazy);
                    ScheduledExecutorService service = ServiceLocator7.provideScheduler(ExecutorConfigHolder.schedulerLazy);
                    RuntimeHelpers.checkNotNull3(config2, executor, service);
                    TimeoutStrategy strategy = new TimeoutStrategy();
                    long timeoutMillis = config2.timeoutMillis;
                    // The holder carries the timeout with the executor and scheduler it will run
                    // on.
                    LongExecutorHolder holder = new LongExecutorHolder();
                    holder.time = timeoutMillis;
                    holder.executor = executor;
                    holder.scheduler = service;
                    // Zero or negative timeouts throw; a timeout of 0 gives the message
                    // "operationTimeoutMillis must be positive: 0", while 10000 passes.
                    if (timeoutMillis <= 0L) {
                        throw CollectionFactory.createIllegalArgument(Strings2.concatStringLong("operationTimeoutMillis must be positive: ", timeoutMillis));
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The result pairs a new TimeoutStrategy with the filled holder; neither is
                    // shared with earlier calls.
                    TimeoutConfig config = new TimeoutConfig();
                    config.strategy = strategy;
                    config.holder = holder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return config;
                }
                case 14: {
                    return new ChannelWrapper(new ChannelState());
                }
                case 15: {
                    return SerializerCache.create();
                }
                case 16: {
                    // Read from the config provider on each call; the boolean here and the long in
                    // type 17 are boxed into the Object result.
                    return MobileConfigProvider.getInstance().getBoolean(ConfigKeys.FLAG_KEY);
                }
                case 17: {
                    return MobileConfigProvider.getInstance().getLong(ConfigKeys.LIMIT_KEY);
                }
                case 18: {
                    // Types 18 to 22 and 24 return providers or services looked up by numeric id;
                    // nothing is built locally.
                    return ProviderFactory2.createProvider(6);
                }
                case 19: {
                    return ServiceLocator8.getService(132762);
                }
                case 20: {
                    return ProviderFactory2.createProvider(132398);
                }
                case 21: 
                case 138: {
                    return ServiceLocator5.getServiceById(131779);
                }
                case 22: {
                    return ProviderFactory2.createProvider(132986);
                }
                case 23: {
                    return MessagingUtils.getFeature3();
                }
                case 24: {
                    return ProviderFactory2.createProvider(132399);
                }
                case 25: {
                    LazyValue4 callbacksLazy = CallbackDefaults.lazyValue;
                    CallbackA callbackA = new CallbackA(0);
                    CallbackB callbackB = new CallbackB(0);
                    // callbackB goes in as the first argument and callbackA as the second.
                    return new CombinedCallbacks(callbackB, callbackA);
                }
                case 26: {
                    // Types 26 to 44 each clear one holder's static instance and fall through to
                    // Unit.INSTANCE.
                    ProviderHolderA.instance = null;
                    break;
                }
                case 27: {
                    ProviderHolderB.instance = null;
                    break;
                }
                case 28: {
                    ProviderHolderC.instance = null;
                    break;
                }
                case 29: {
                    ProviderHolderD.instance = null;
                    break;
                }
                case 30: {
                    ProviderHolderE.instance = null;
                    break;
                }
                case 31: {
                    ProviderHolderF.instance = null;
                    break;
                }
                case 32: {
                    ProviderHolderG.instance = null;
                    break;
                }
                case 33: {
                    ProviderHolderH.instance = null;
                    break;
                }
                case 34: {
                    ProviderHolderI.instance = null;
                    break;
                }
                case 35: {
                    ProviderHolderJ.instance = null;
                    break;
                }
                case 36: {
                    ProviderHolderK.instance = null;
                    break;
                }
                case 37: {
                    ProviderHolderL.instance = null;
                    break;
                }
                case 38: {
                    ProviderHolderM.instance = null;
                    break;
                }
                case 39: {
                    ProviderHolderN.instance = null;
                    break;
                }
                case 40: {
                    ProviderHolderO.instance = null;
                    break;
                }
                case 41: {
                    ProviderHolderP.instance = null;
                    break;
                }
                case 42: {
                    ProviderHolderQ.instance = null;
                    break;
                }
                case 43: {
                    ProviderHolderR.instance = null;
                    break;
                }
                case 44: {
                    ProviderHolderS.instance = null;
                    break;
                }
                case 45: {
                    // Maps an autofill field type to a LinkFilter that pairs a name pattern with
                    // the exclusion set read just before it was built.
                    ImmutableMap.Builder builder = RectFactory.newBuilder();
                    LazyValue4 lazySet = AutofillSpecHolder.autofillSet;
                    java.util.Set exclusions = (java.util.Set)lazySet.getValue();
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "email", new LinkFilter("[eE][- ]?mail|[uU]ser[\\-_\\s]?[nN]ame", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "tel", new LinkFilter("[pP]hone|[\b_][tT]el|[tT]el(f|eph)", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "address-line3", new LinkFilter("address.*line[^\\[]?3|address[^\\[]?3|addr[^\\[]?3|line[^\\[]?3|address.*three", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "address-line2", new LinkFilter("address.*line[^\\[]?2|address[^\\[]?2|addr[^\\[]?2|[sS]uite|[aA]partment|address.*two", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "address-line1", new LinkFilter("address.*line|address[^\\[]?1|addr[^\\[]?1|[sS]treet|address.*one", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "country", new LinkFilter("[cC]ountry", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "postal-code", new LinkFilter("[zZ][iI][pP]|[pP]ostal|[pP]ost.*[cC]ode", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "address-level2", new LinkFilter("[cC]ity|[tT]own|[cC]idade", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "address-level1", new LinkFilter("[rR]egion|[pP]rovince|[sS]tate|[eE]stado", exclusions), lazySet);
                    // given-name and family-name come before name, whose "\\b[nN]ame" also matches
                    // "first name" or "family name" at a word boundary.
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "given-name", new LinkFilter("[gG]iven.?[nN]ame|[fF]irst.?[nN]ame|\\bfname", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "family-name", new LinkFilter("[fF]amily.?[nN]ame|^[lL]ast.?[nN]ame|\\blname|[sS]urname|^[aA]pellido[s]$", exclusions), lazySet);
                    // The last entry uses put directly because no later filter needs a fresh read
                    // of the set.
                    builder.put("name", new LinkFilter("[fF]ull.?[nN]ame|[fF]irst.*[lL]ast.*[nN]ame|\\b[nN]ame|\\b[nN]ome|^[nN]ombre[s]$|[aA]pellidos y [nN]ombres|[nN]ombres y [aA]pellidos", exclusions));
                    // All twelve keys are distinct, so build() does not hit the duplicate-key
                    // rejection.
                    return builder.build();
                }
                case 46: {
                    ImmutableMap.Builder builder = RectFactory.newBuilder();
                    java.util.Set exclusions = (java.util.Set)AutofillSpecHolder.autofillSet.getValue();
                    // Single-entry table whose key cc-number also appears in type 48's table; the
                    // two maps are built separately, so the keys do not clash.
                    builder.put("cc-number", new LinkFilter("swisspass|student|wellness|traveller|shipping|user[_\\-\\s]?id|passsword|reward|charm|student|club|valid|voucher|passport|gift|password|identity|phone|id[_\\-\\s]?card|family|name|district|super[_\\-\\s]?card|loyalty|member|isic|rcpt|country[._\\-\\s]?code|formCountry|formState|zip[._\\-\\s]?code|e[._\\-\\s]?mail", exclusions));
                    return builder.build();
                }
                case 47: {
                    ImmutableMap.Builder builder = RectFactory.newBuilder();
                    java.util.Set exclusions = (java.util.Set)AutofillSpecHolder.autofillSet.getValue();
                    // Matches whole-word names such as "phone_country_select" or "phone country
                    // select".
                    builder.put("tel", new LinkFilter("\\bphone[_\\-\\s]?country[_\\-\\s]?select\\b", exclusions));
                    return builder.build();
                }
                case 48: {
                    ImmutableMap.Builder builder = RectFactory.newBuilder();
                    LazyValue4 lazySet = AutofillSpecHolder.autofillSet;
                    java.util.Set exclusions = (java.util.Set)lazySet.getValue();
                    // Order matters here too: cc-exp-year and cc-exp-month are inserted before
                    // cc-exp, whose "cc[\\-_\\s]?exp" also matches "cc-exp-year".
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "cc-additional-name", new LinkFilter("cc[\\-_\\s]?additional[\\-_\\s]?name", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "cc-family-name", new LinkFilter("cc[\\-_\\s]?family[\\-_\\s]?name|[cC]ard.*[lL]ast.*[nN]ame|[cC]ard.*[fF]amily.*[nN]ame", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "cc-name", new LinkFilter("cc[\\-_\\s]?name|[nN]ame.*[oO]n.*[cC]ard|[cC]ard.*[nN]ame|[cC][cC].?[nN]ame|[cC]ard.*[oO]wner|[cC]ard.*[hH]older.*[nN]ame", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "cc-type", new LinkFilter("cc-type", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "cc-exp-year", new LinkFilter("cc[\\-_\\s]?exp[\\-_\\s]?year|exp[\\-_\\s]?year|credit[\\-_\\s]?card[\\-_\\s]?year|card[\\-_\\s]?exp[\\-_\\s]?year|[eE]xpir.*[yY]ear|[cC]redit.*[cC]ard.*[yY]ear", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "cc-exp-month", new LinkFilter("cc[\\-_\\s]?exp[\\-_\\s]?month|exp[\\-_\\s]?month|credit[\\-_\\s]?card[\\-_\\s]?month|card[\\-_\\s]?exp[\\-_\\s]?month|[eE]xpir.*[mM]onth|[cC]redit.*[cC]ard.*[mM]onth", exclusions), lazySet);
                    // The group "(.)\\2 *[/] *(.)\\3\\3?\\3?" matches placeholder text: "card
                    // MM/YY" has a doubled M, a slash, then Y repeated twice, and "expir mm /
                    // yyyy" fits with Y repeated four times.
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "cc-exp", new LinkFilter("cc[\\-_\\s]?exp|expiryDate|expiry|[eE]xpir.*[dD]ate|[eE]xp.*[dD]ate|[cC]ard.*[eE]xpir|([cC]ard|[eE]xpir).*(.)\\2 *[/] *(.)\\3\\3?\\3?|expiration|mm\\s*[\\-_/]\\s*aa|mm\\s*[\\-_/]\\s*yy", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "cc-csc", new LinkFilter("cvv|cc[\\-_\\s]?csc|credit[\\-_\\s]?card[\\-_\\s]?cvc|cvv[\\-_\\s]?num|payment\\[card[\\-_\\s]?code\\]|payment[\\-_\\s:]?ccv|cvc|payment\\.cvc|[sS]ecurity.*[cC]ode|[cC]v[vn]|CV[VN]", exclusions), lazySet);
                    // The anchored last alternative matches a whole formatted value such as "xxxx
                    // xxxx xxxx xxxx" or "1234-5678-9012-3456": four groups of four digits, x, X
                    // or bullet, split by a dash or space.
                    builder.put("cc-number", new LinkFilter("cc[_\\-\\s]?number|credit[_\\-\\s]?card[_\\-\\s]?number|card[_\\-\\s]?Number|cc[_\\-\\s]?num|card[_\\-\\s]?No|number[_\\-\\s]?cc|card[_\\-\\s]?num|num[_\\-\\s]?card|number[_\\-\\s]?card|numer[_\\-\\s]?karty|n[u\u00fa]m[e\u00e9]ro.+tarjeta|n[u\u00fa]m[e\u00e9]ro.+carte|^[0123456789xX\u2022]{4}[- ][0123456789xX\u2022]{4}[- ][0123456789xX\u2022]{4}[- ][0123456789xX\u2022]{4}$", exclusions));
                    return builder.build();
                }
                case 49: {
                    // Hyphens are optional, so the 8-4-4-4-12 hex form with dashes and the same 32
                    // hex digits written together both match.
                    return LayoutHelpers.newFromString("[a-fA-F0-9]{8}-?[a-fA-F0-9]{4}-?[a-fA-F0-9]{4}-?[a-fA-F0-9]{4}-?[a-fA-F0-9]{12}");
                }
                case 50: {
                    Pair2[] pairs = new Pair2[4];
                    LazyValue4 lazySet = AutofillSpecHolder.autofillSet;
                    // Unlike the builder tables, this one reads the set again before each pair
                    // rather than after each put; the four pairs go to mapOf in index order.
                    java.util.Set exclusions = (java.util.Set)lazySet.getValue();
                    pairs[0] = Pair2.of("ml-cc-exp-month", new LinkFilter("exp[\\-_\\s]?month|expir.*month|post.*month|card.*month|expm|expmm|mmexp|duedatemonth|ddlexpiremm|ddlccmonth", exclusions));
                    exclusions = (java.util.Set)lazySet.getValue();
                    pairs[1] = Pair2.of("ml-cc-exp-year", new LinkFilter("exp.*year|expir.*year|credit.*card.*year|post.*year|card.*year|expy|expyy|myexp|duedateyear|ddlexpireyy|ddlccyear", exclusions));
                    exclusions = (java.util.Set)lazySet.getValue();
                    // "(?=.*card)(.*date)" needs "card" somewhere ahead before matching up to
                    // "date"; "cardexpirydate" matches it, while "duedate" matches through its own
                    // alternative.
                    pairs[2] = Pair2.of("ml-cc-exp", new LinkFilter("ccexp|expirydate|expiry|expiration|^expire$|^expiracy$|expiraci[o\u00f3]?n|expirare|expirace|vigencia|expir.*date|exp.*date|card.*expir|(card|expir).*(.)\\2 *[/] *(.)\\3\\3?\\3?|mmaa|mmyy|aayy|(?=.*card)(.*date)|valida[dt]e|card.*validity|validdate|duedate|cdate|cardexp.*|vencimento|sonkullanmatarihi|cardmonthyear", exclusions));
                    exclusions = (java.util.Set)lazySet.getValue();
                    pairs[3] = Pair2.of("ml-cc-csc", new LinkFilter("cc[\\-_\\s]?csc|card.*code|payment[\\-_\\s:]?ccv|cv[vnc]|secur.*code|card.*secur|(?=.*cartao)(.*codigo)|vericacao|cod.*segur", exclusions));
                    return MapFactory2.mapOf(pairs);
                }
                case 51: {
                    ImmutableMap.Builder builder = RectFactory.newBuilder();
                    LazyValue4 lazySet = AutofillSpecHolder.autofillSet;
                    java.util.Set exclusions = (java.util.Set)lazySet.getValue();
                    // Type 51 uses the same four keys as type 50, with different patterns such as
                    // "birthdate" and "password".
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "ml-cc-exp-month", new LinkFilter("cardmonthyear", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "ml-cc-exp-year", new LinkFilter("cardmonthyear", exclusions), lazySet);
                    exclusions = LazyValueFactory2.putAndGetValue(builder, "ml-cc-exp", new LinkFilter("birthdate|dob|invaliddate", exclusions), lazySet);
                    builder.put("ml-cc-csc", new LinkFilter("password", exclusions));
                    return builder.build();
                }
                case 52: {
                    // Needs a digit followed by at least one letter or digit; as a whole-string
                    // match "a1b" fits, while "1" and "abc" do not.
                    return LayoutHelpers.newFromString("[a-zA-Z0-9]*[0-9][a-zA-Z0-9]+");
                }
                case 53: 
                case 55: 
                case 59: 
                case 61: 
                case 76: 
                case 77: 
                case 78: 
                case 79: 
                case 88: 
                case 91: 
                case 93: 
                case 95: 
                case 156: {
                    // Thirteen types share this empty-set result.
                    return CollectionFactory.newEmptySet();
                }
                case 57: 
                case 58: 
                case 60: 
                case 64: 
                case 66: 
                case 68: 
                case 70: 
                case 72: 
                case 74: 
                case 80: 
                case 83: 
                case 85: 
                case 87: 
                case 90: 
                case 92: {
                    // Fifteen types each get a new ComponentHandle(0) per call.
                    return new ComponentHandle(0);
                }
                case 65: 
                case 67: 
                case 69: 
                case 71: 
                case 73: 
                case 75: 
                case 81: 
                case 84: 
                case 86: {
                    // Nine types share the empty-string result.
                    return "";
                }
                case 94: {
                    return CollectionFactory.getDefaultValue();
                }
                case 98: {
                    KeyGenSpecConfigurer configurer = KeyGenConfig.specConfigurer;
                    // One timestamp serves both the expiry scan and the new alias, so the key made
                    // here is not judged against a later clock reading.
                    long currentTimeMillis = System.currentTimeMillis();
                    RecoveryKeyFactory factory = RecoveryKeyFactory.instance;
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // The Android Keystore must be loaded, with a null parameter, before its
                        // aliases can be listed.
                        keyStore.load(null);
                        Enumeration<String> aliases = keyStore.aliases();
                        Preconditions2.checkNotNull(aliases);
                        AbstractCollection aliasList = Collections.list(aliases);
                        ArrayList expired = InternalHelpers.requireNonNullList(aliasList);
                        // Collect recovery keys whose embedded timestamp exceeds the allowed age
                        for (Object element : aliasList) {
                            String alias = (String)element;
                            Preconditions2.checkNotNullString(alias);
                            // Only prefixed aliases are examined; for a suffix "u_5000" the text
                            // after the last underscore, "5000", is parsed as a base-10 long, and
                            // any step that yields null skips the alias.
                            if (alias.startsWith("CHECKOUT_ENGINE_RECOVERY_KEY_")) {
                                String suffix = StringHelpers.stripPrefix("CHECKOUT_ENGINE_RECOVERY_KEY_", alias);
                                if (suffix != null) {
                                    String timestampText = StringHelpers.substringAfterLast(suffix, suffix, '_');
                                    if (timestampText != null) {
                                        Long timestamp = LongParser.parseLong(timestampText, 10);
                                        // The difference from subtractLong is compared strictly
                                        // against KeyGenConfig.maxAgeMillis, so an alias exactly
                                        // at the limit is kept.
                                        if (timestamp != null && ViewUtils2.subtractLong(timestamp, currentTimeMillis) > KeyGenConfig.maxAgeMillis) {
                                            expired.add(element);
                                        }
                                    }
                                }
                            }
                        }

                        // Deletion runs after the scan is done; each delete failure is swallowed
                        // so the remaining expired aliases are still tried.
                        Iterator iterator = expired.iterator();
                        while (iterator.hasNext()) {
                            String alias = CollectionFactory.nextItem(iterator);
                            try {
                                keyStore.deleteEntry(alias);
                            }
                            catch (Exception ignored) {
                            }
                        }
                    }
                    catch (Exception ignored) {
                    }

                    // Failures while listing or deleting were swallowed above, so a new key is
                    // still created; the alias is built from a random UUID, the prefix and the
                    // current time, so the scan can find it on a later call.
                    String keyAlias = StringFormatter3.joinWithSeparator(ThreadViewTimestamp.randomUuid(), "_", ProviderFactory.prefixedKey("CHECKOUT_ENGINE_RECOVERY_KEY_", currentTimeMillis));
                    Preconditions2.checkValidAlias(keyAlias, 0);
                    // Purpose 2 is KeyProperties.PURPOSE_DECRYPT; the spec asks for 2048-bit keys
                    // with a SHA-1 digest and OAEP padding.
                    KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(keyAlias, 2);
                    specBuilder.setKeySize(2048);
                    specBuilder.setDigests(new String[]{"SHA-1"});
                    specBuilder.setEncryptionPaddings(new String[]{"OAEPPadding"});
                    KeyGenParameterSpec spec = specBuilder.build();
                    Preconditions2.checkNotNull(spec);
                    // Generating under the AndroidKeyStore provider stores the RSA pair under
                    // keyAlias; the returned KeyPair is dropped and only the alias is passed on.
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    generator.initialize(spec);
                    generator.generateKeyPair();
                    // Failures from spec building or key generation are not caught here and leave
                    // through the outer rethrow.
                    return factory.invoke(keyAlias, false, 2, Utils.createCallback(configurer, 17));
                }
                case 99: {
                    return ServiceLocator6.getLazyById(32789);
                }
                case 100: 
                case 137: {
                    return ServiceLocator6.getLazyById(16430);
                }
                case 101: {
                    // Runs the preload for its effect and returns null rather than Unit.INSTANCE.
                    ServicePreloader.preload(16724);
                    return null;
                }
                case 102: {
                    return MobileConfigProvider.getDefaultContext();
                }
                case 103: 
                case 104: 
                case 118: 
                case 152: {
                    StringSerializer descriptors = StringSerializer.INSTANCE;
                    // Types 103, 104, 118 and 152 each get a new wrapper around the string
                    // serializer.
                    return new WrappingSerializer(descriptors);
                }
                case 105: 
                case 106: 
                case 107: 
                case 108: 
                case 109: 
                case 110: {
                    StringSerializer descriptors = StringSerializer.INSTANCE;
                    DefaultSerializer defaultSerializer = DefaultSerializer.instance;
                    // Six types share this pairing of the string serializer with the default
                    // serializer, built anew per call.
                    return new KeyValueSerializer(descriptors, defaultSerializer);
                }
                case 111: {
                    DefaultSerializer defaultSerializer = DefaultSerializer.instance;
                    return new WrappingSerializer(defaultSerializer);
                }
                case 113: {
                    // The native library is loaded before the util is constructed, and types 113
                    // and 114 load the same library name.
                    SoLoader.loadLibrary("npu_capability");
                    return new MtkChipsetInfoUtil();
                }
                case 114: {
                    SoLoader.loadLibrary("npu_capability");
                    return new QnnChipsetInfoUtil();
                }
                case 115: {
                    // Reads a string parameter from the config snapshot and splits it into items
                    // with the list parser.
                    List values = LongListParser.parseList(RuntimeHelpers.getStringParam(MobileConfigProvider.getConfigSnapshot(), 36879449654101022L));
                    AbstractCollection ids = CollectionFactory.newCollection();
                    Iterator iterator = values.iterator();
                    while (iterator.hasNext()) {
                        // Items that fail to parse give null and are dropped, so items "4", "x"
                        // and "7" yield [4, 7].
                        Integer id = LongParser.parseInt(CollectionFactory.nextItem(iterator));
                        if (id != null) {
                            ids.add(id);
                        }
                    }

                    // The collected ids are copied into the returned list.
                    return ListUtils.copyOf(ids);
                }
                case 116: {
                    return RuntimeHelpers.getBooleanParam(MobileConfigProvider.getConfigSnapshot(), 36316499698264620L);
                }
                case 117: {
                    return CollectionFactory.newLinkedList();
                }
                case 119: {
                    return ServiceLocator6.getLazyById(131161);
                }
                case 120: {
                    // The thread comes from a factory looked up by id, under the name
                    // "ff_job_service"; it is null-checked before wrapping.
                    HandlerThread thread = ((HandlerThreadFactory)ServiceLocator6.getLazyById(16487)).newThread("ff_job_service", 10);
                    Preconditions2.checkNotNull(thread);
                    return AnalyticsUtils.wrapThread(thread);
                }
                case 122: 
                case 125: 
                case 132: {
                    // Types 122, 125 and 132 resolve suggested actions for the application with
                    // the same experiment key.
                    return ((SuggestedActionsResolver)ServiceLocator5.getServiceById(114869)).resolve(AppContextProvider.get(), ExperimentKey.Exp3);
                }
                case 123: {
                    return new CacheKeyHelper();
                }
                case 124: {
                    return BlueFBPayGatingProvider.create();
                }
                case 126: {
                    // The looked-up service is discarded; the call is made only for its effect
                    // before the holder is built.
                    ServiceLocator5.getServiceById(230985);
                    Application application = AppContextProvider.get();
                    AppHolder appHolder = new AppHolder();
                    appHolder.context = application;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return appHolder;
                }
                case 127: {
                    return new DefaultRunner();
                }
                case 128: {
                    ServiceLocator7.ensureOpen(ServiceHolder9.service);
                    Logger4.logError("GeodesicTheme", "Must provide a GeodesicThemeMapping");
                    // After logging, null is returned, so callers get no theme mapping.
                    return null;
                }
                case 129: {
                    ColorMode[] modes = ColorMode.values();
                    int length = modes.length;
                    // Capacity comes from the enum count so every constant fits; keys are the
                    // exact declared names from name(), so lookups must match that spelling.
                    map = CoroutineUtils.newHashMap(MessagingHelpers.powerOfTwoCapacity(length));
                    for (int i = 0; i < length; i++) {
                        ColorMode mode = modes[i];
                        map.put(mode.name(), mode);
                    }

                    return map;
                }
                case 133: {
                    return ServiceLocator6.getLazyById(115057);
                }
                case 134: {
                    return ServiceLocator5.getServiceById(197384);
                }
                case 135: {
                    return ServiceLocator5.getServiceById(163979);
                }
                case 136: {
                    return ServiceLocator6.getLazyById(131268);
                }
                case 139: {
                    return ChatHeadUtils.getCurrentTimeMillis();
                }
                case 140: {
                    return AppContext2.getSession();
                }
                case 141: {
                    // A set of the four item specs in the listed order.
                    return SetFactory2.ofArray(new SpecBase[]{ItemSpecA.INSTANCE, ItemSpecB.INSTANCE, ItemSpecC.INSTANCE, ItemSpecD.INSTANCE});
                }
                case 146: {
                    // The feature gate is looked up only when the first lookup is present, because
                    // && stops early.
                    boolean enabled = CollectionFactory.isPresent(ServiceLocator6.getLazyById(131268)) && ((FeatureGate)ServiceLocator6.getLazyById(197458)).isEnabled();
                    return enabled;
                }
                case 147: {
                    return Utils.getOrNullValue(16902);
                }
                case 148: {
                    return ServiceLocator6.getLazyById(196757);
                }
                case 149: {
                    return ServiceLocator6.getLazyById(16409);
                }
                case 150: {
                    // The boolean preference is turned into 1 or 0 before wrapping.
                    return CollectionFactory.wrapFlag(InternalPrefsHolder.instance.getPrefs().isEnabled("internalprefs") ? 1 : 0);
                }
                case 153: {
                    // Returns the serializer shared through the Operation class's lazy value
                    // instead of building one as type 154 does.
                    return CutoverMessageDelta$Operation.serializerLazy.getValue();
                }
                case 154: {
                    KClassRef operationClass = MessagingHelpers2.newClassKey(CutoverMessageDelta$Operation.class);
                    // subclasses[i] and serializers[i] must describe the same subclass: index 0 is
                    // DeleteAllCutoverMessages, 1 is MessageDelete, 2 is Reaction.
                    StableKeyed[] subclasses = {MessagingHelpers2.newClassKey(CutoverMessageDelta$Operation$DeleteAllCutoverMessages.class),
                            MessagingHelpers2.newClassKey(CutoverMessageDelta$Operation$MessageDelete.class),
                            MessagingHelpers2.newClassKey(CutoverMessageDelta$Operation$Reaction.class)};
                    KSerializer[] serializers = new KSerializer[3];
                    CutoverMessageDelta$Operation$DeleteAllCutoverMessages deleteAll = CutoverMessageDelta$Operation$DeleteAllCutoverMessages.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    // DeleteAllCutoverMessages has a single INSTANCE, so it is serialized as an
                    // object under its full name with no annotations.
                    serializers[0] = new ClassSerializer(deleteAll, "com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta.Operation.DeleteAllCutoverMessages", annotations);
                    serializers[1] = CutoverMessageDelta$Operation$MessageDelete$$serializer.INSTANCE;
                    serializers[2] = CutoverMessageDelta$Operation$Reaction$$serializer.INSTANCE;
                    Annotation[] classAnnotations = new Annotation[0];
                    // The subclass serializer is named after Operation and dispatches among the
                    // three pairs above.
                    return new SubclassSerializer("com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta.Operation", operationClass, classAnnotations, subclasses, serializers);
                }
                case 155: {
                    // Builds the same object serializer as index 0 of type 154, on its own.
                    return new ClassSerializer(CutoverMessageDelta$Operation$DeleteAllCutoverMessages.INSTANCE, "com.facebook.messaging.modularsync.models.delta.CutoverMessageDelta.Operation.DeleteAllCutoverMessages", new Annotation[0]);
                }
                case 157: {
                    // Wrapped in an immutable one-element list.
                    return Collections.singletonList(new TranscriptionApplicator(0));
                }
                case 159: {
                    int value = ComposeHelpers.defaultHashCode();
                    // A zero hash is replaced by 1, so the result is never 0: 0 gives 1, 5 gives
                    // 5.
                    if (value == 0) {
                        return Integer.valueOf(1);
                    }

                    return Integer.valueOf(value);
                }
                case 160: {
                    // Wraps the default dispatcher in a new context provider.
                    return ContextProviderWrapper.createFromDispatcher(DispatcherProvider.getDefaultDispatcher());
                }
                case 162: {
                    return new EmojiCategoryMap(0);
                }
                case 163: {
                    return new PhotoBucketSceneXClassifier();
                }
                case 166: {
                    // The caller context is named for the prefetcher that uses it.
                    return CallerContext.fromName("MsgrQuicksnapNUXArtPrefetcher");
                }
                case 167: {
                    ServiceLocator5.getServiceById(230956);
                    Application application = AppContextProvider.get();
                    ComposerSpec composerSpec = new ComposerSpec();
                    composerSpec.application = application;
                    composerSpec.clock = ResultWrapper.createDefaultProvider();
                    composerSpec.featureA = MessagingUtils.getFeature16423();
                    composerSpec.featureB = MessagingUtils.getFeature16431();
                    composerSpec.serviceA = ProviderFactory2.createProvider(114955);
                    composerSpec.store = ThreadViewHelper.getStoreProvider();
                    // Services C and B are looked up with the application as context, not by id
                    // alone.
                    composerSpec.serviceC = ServiceLocator8.getServiceWithContext(application, 49165);
                    // The binder is created from the spec itself, so it refers to this same
                    // object.
                    composerSpec.ravenBinder = DispatchLambda10.createFunction(composerSpec, 9);
                    composerSpec.serviceB = ServiceLocator8.getServiceWithContext(application, 16438);
                    composerSpec.featureC = MessagingUtils.getFeature16432();
                    composerSpec.serviceD = ProviderFactory2.createProvider(180723);
                    composerSpec.cacheProvider = ProviderFactory.newProvider();
                    composerSpec.serviceE = ProviderFactory2.createProvider(132679);
                    composerSpec.minWidth = -1;
                    composerSpec.minHeight = -1;
                    composerSpec.items = CollectionFactory.newEmptyList();
                    composerSpec.mode = ProtoEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    composerSpec.extras = CollectionFactory.newExtras();
                    // Written after every field store, before the spec is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return composerSpec;
                }
                case 168: {
                    // Each call makes a new single-thread scheduler; nothing here shuts it down,
                    // so the caller owns it.
                    return Executors.newSingleThreadScheduledExecutor();
                }
                case 169: {
                    // The single worker thread comes from DaemonThreadFactory.INSTANCE, and a new
                    // executor is made per call.
                    return Executors.newSingleThreadExecutor(DaemonThreadFactory.INSTANCE);
                }
                default: {
                    // Unhandled types, such as 9, 82 and 164, return null.
                    map = null;
                    return map;
                }
            }
            // Reached only by branches that break, so their result is Unit.INSTANCE.
            return Unit.INSTANCE;
        }
        catch (Throwable error) {
            // The helper never returns normally; the throw keyword only satisfies the compiler.
            throw LazyValueFactory2.rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail, and the original throwable leaves unchanged,
        // with no wrapping.
        throw (T)thrown;
    }
}
