/*
 * Packs many unrelated zero-argument suppliers into one Function0 class, with the integer kind
 * fixed at construction choosing which branch invoke runs. Some branches build fresh objects such
 * as atomics, holders, providers and serializers. Others fetch services from ServiceLocator5 or
 * ServiceLocator6 by numeric id, read a static holder or config value, or return a constant
 * boolean, Unit or singleton. Instances share no state except the static objects the branches
 * read. A kind outside the listed cases yields null. Branches that construct objects make a new
 * one on every call, so a caller that needs a single shared instance must keep the result itself.
 */
package app.messaging;

import android.content.res.Resources;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.LruCache;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.presence.model.upi.AppState;
import com.facebook.presence.model.upi.PresencePollingMode;
import com.facebook.presence.model.upi.PresenceRequestType;
import com.facebook.presence.model.upi.PresenceStatus;
import com.facebook.presence.model.upi.PresenceWriteRequestType;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.ui.emoji.model.EmojiSet;
import com.google.common.collect.ImmutableList;

import java.lang.annotation.Annotation;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Each instance stands for one supplier, chosen by the kind passed to the constructor, and the
 * same instance can be invoked any number of times.
 */
public final class MultiFunction0 extends LambdaBase implements Function0 {
    /**
     * Selects the switch branch in invoke; it is final, so an instance always returns results from
     * the same branch.
     */
    public final int kind;

    public MultiFunction0(int i) {
        super(0);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Assigned only by cases 36 and 37, the two branches that break out of the switch instead
        // of returning directly.
        Object result;
        switch (this.kind) {
            case 0:
                // Builds a map with one entry per TextKey constant, each mapped to the value
                // FallbackTokens looks up for that key; a new map is produced on every call.
                AbstractMap map = CoroutineUtils.newLinkedHashMap();
                for (TextKey key : TextKey.values()) {
                    map.put(key, FallbackTokens.INSTANCE.lookup(key));
                }
                return map;
            case 1:
                ThemeResolver2.traceFlag.ref.get();
                return false;
            case 2:
                // The cache is created only for a positive size; zero or a negative size yields
                // null, since LruCache's constructor rejects sizes of zero or less.
                int i = ImageSourceFactory2.cacheSize;
                if (i > 0) {
                    return new LruCache(i);
                }
                return null;
            case 3:
                return ((Executor2) ServiceLocator5.get(16457)).evaluate(ClientFlag.INSTANCE);
            case 4:
                return SizeEnum.MEDIUM.resolve();
            case 5:
                // The static holder is read once into a local, so the null check and the snapshot
                // call use the same instance; while no client is stored the branch returns null.
                StoreClient storeClient = StoreHolder.instance;
                if (storeClient != null) {
                    return storeClient.snapshot();
                }
                return null;
            case 6:
                return new ProgressTracker(0);
            case 7:
                // Cases 7, 41, 43 and 45 each return a new AtomicBoolean: 7 starts true, while 41,
                // 43 and 45 start false, the no-argument constructor of case 41 also defaulting to
                // false.
                return new AtomicBoolean(true);
            case 8:
                return false;
            case 9:
                return false;
            case 10:
                // The initial value is boxed as a Long, so readers of this reference see a Long
                // zero rather than an Integer.
                return new AtomicReference(0L);
            case 11:
                return 0;
            case 12:
                return false;
            case 13:
                return null;
            case 14:
                return TitleVariant.NONE;
            case 15:
                return false;
            case 16:
                return false;
            case 17:
                return false;
            case 18:
                return false;
            case 19:
                return false;
            case 20:
                return false;
            case 21:
                // Each call yields a new Object with its own identity, unequal to every other
                // instance.
                return new Object();
            case 22:
                return DispatcherProvider.getDefault();
            case 23:
                return ThreadKey.fromFolderId(-31L);
            case 24:
                return CollectionFactory.newDefaultCollection();
            case 25:
                return new ComponentHandle(0);
            case 26:
                return new DmaConsentInitParamsProvider();
            case 27:
                return ServiceLocator5.get(231277);
            case 28:
                return ServiceLocator6.get(180653);
            case 29:
                return ServiceLocator6.get(131220);
            case 30:
                return new ThreadInfoFactory(0);
            case 31:
                return CoroutineLauncher2.create(StoreDefaults.baseContext.plus(new ContextElement(null, 0)));
            case 32:
                return Unit.INSTANCE;
            case 33:
                return false;
            case 34:
                Object resources;
                try {
                    resources = ServiceLocator6.get(114918);
                } catch (Throwable th) {
                    throw th;
                }
                // The Resources instance comes from the locator and the text is read by resource
                // id, so the returned string follows the current configuration, such as its
                // locale.
                return ((Resources) resources).getString(2132023500);
            case 35:
                return new ActionBinder(0);
            case 36:
                // Cases 36 and 37 both check the current color scheme before any holder is created
                // and the scheme is stored into it.
                MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
                Preconditions2.checkNotNull(colorScheme);
                // The holder is created empty and filled field by field; both fields are set
                // before the break, so the shared write after the switch follows them.
                SchemeProviderHolder holder = new SchemeProviderHolder();
                result = holder;
                holder.colorScheme = colorScheme;
                holder.provider = ProviderFactory2.create(16489);
                break;
            case 37:
                MigColorScheme colorScheme2 = RuntimeHelpers.getColorScheme();
                Preconditions2.checkNotNull(colorScheme2);
                ColorHolder l = new ColorHolder();
                result = l;
                l.colorScheme = colorScheme2;
                break;
            case 38:
                return new ItemBuilder(0);
            case 39:
                // Arrays.asList gives a fixed-size list backed by the array, so elements can be
                // replaced but not added or removed; case 40's singletonList cannot be changed at
                // all.
                return Arrays.asList(new BaseListener[]{new DefaultListener(0), new FallbackListener(0)});
            case 40:
                return Collections.singletonList(new DefaultListener(0));
            case 41:
                return new AtomicBoolean();
            case 42:
                return new ThreadLoader();
            case 43:
                return new AtomicBoolean(false);
            case 44:
                return new MutableStateHolder(false);
            case 45:
                return new AtomicBoolean(false);
            case 46:
                return new EmptyBuilder(0);
            case 47:
                return ServiceLocator6.get(81967);
            case 48:
                return ServiceLocator5.get(82075);
            case 49:
                return false;
            case 50:
                return EmptyMarkers.EMPTY;
            case 51:
                return Unit.INSTANCE;
            case 52:
                return Unit.INSTANCE;
            case 53:
                return Unit.INSTANCE;
            case 54:
                return BucketRegistry.create();
            case 55:
                return false;
            case 56:
                return false;
            case 57:
                return false;
            case 58:
                return false;
            case 59:
                return false;
            case 60:
                return false;
            case 61:
                return false;
            case 62:
                return false;
            case 63:
                return false;
            case 64:
                return true;
            case 65:
                return EmptyList2.INSTANCE;
            case 66:
                return ServiceLocator6.get(82968);
            case 67:
                return ServiceLocator6.get(82968);
            case 68:
                return true;
            case 69:
                return DefaultTokens.INSTANCE;
            case 70:
                return StatusFlags.INSTANCE;
            case 71:
                return ServiceLocator5.get(82231);
            case 72:
                return false;
            case 73:
                return new OpenAndSendMetadataProvider();
            case 74:
                return new WelcomeMessageInitParamsProvider();
            case 75:
                return new JewelSnippetMetadataProvider();
            case 76:
                return new MetaAiSummaryMetadataProvider();
            case 77:
                return new NavigationTriggerMetadataProvider();
            case 78:
                return new RtcMetadataProvider();
            case 79:
                return new ThreadSourceMetadataProvider();
            case 80:
                return false;
            case 81:
                return ServiceLocator6.get(82375);
            case 82:
                try {
                    // The boolean is read from MobileConfig under a numeric key; any Exception
                    // thrown while locating the service or reading the value makes the branch
                    // return false instead of propagating.
                    return Boolean.valueOf(((MobileConfigUnsafeContext) AuxService.getMobileConfig((AuxService) ServiceLocator6.get(114964))).getBoolean(72342530776247407L));
                } catch (Exception unused) {
                    return false;
                }
            case 83:
                try {
                    // Same pattern as case 82 with a different key; a failure again yields false.
                    return Boolean.valueOf(((MobileConfigUnsafeContext) AuxService.getMobileConfig((AuxService) ServiceLocator6.get(114964))).getBoolean(72339605897415714L));
                } catch (Exception unused2) {
                    return false;
                }
            case 84:
                return new PaymentBottomSheetMetadataProvider();
            case 85:
                // Cases 85, 87, 89 and 90 return the serializer each enum keeps in
                // cachedSerializer, while 86, 88 and 91 build a new enum serializer on each call.
                return PresenceRequestType.cachedSerializer.getValue();
            case 86:
                // The serial names pair by position with PresenceRequestType.values(), so the
                // first constant serializes as "0" and the second as "1"; the annotation array
                // holds one null per constant, and both arrays must stay as long as the enum.
                return EnumDescriptors.createSerializer("com.facebook.presence.model.upi.PresenceRequestType", PresenceRequestType.values(), new String[]{"0", "1"}, new Annotation[][]{null, null});
            case 87:
                return PresenceWriteRequestType.cachedSerializer.getValue();
            case 88:
                // Four constants map to "0" through "3" in declaration order; adding a constant to
                // PresenceStatus requires extending both arrays to match.
                return EnumDescriptors.createSerializer("com.facebook.presence.model.upi.PresenceStatus", PresenceStatus.values(), new String[]{"0", "1", "2", "3"}, new Annotation[][]{null, null, null, null});
            case 89:
                return AppState.cachedSerializer.getValue();
            case 90:
                return PresencePollingMode.cachedSerializer.getValue();
            case 91:
                // Three write request types map to "0", "1" and "2" by position, with one null
                // annotation entry each.
                return EnumDescriptors.createSerializer("com.facebook.presence.model.upi.PresenceWriteRequestType", PresenceWriteRequestType.values(), new String[]{"0", "1", "2"}, new Annotation[][]{null, null, null});
            case 92:
                return new TextPaint();
            case 93:
                return new QueueHolder(new LinkedBlockingQueue());
            case 94:
                return ThreadMetadata3.serializer;
            case 95:
                return CallRouterLookup.get();
            case 96:
                // Elapsed real time counts milliseconds since boot, including deep sleep, so
                // values from this branch can be compared across sleep but not with wall-clock
                // times.
                return SystemClock.elapsedRealtime();
            case 97:
                // The background dispatcher is limited to a parallelism of one, so work sent
                // through this context runs one task at a time.
                return ContextProviderWrapper.create(DispatcherProvider.getBaseDispatcher(DispatcherKind.BACKGROUND).limitedParallelism(1, null));
            case 98:
                return NoopHolder.INSTANCE;
            case 99:
                return ServiceLocator5.get(82178);
            case 100:
                return ServiceLocator5.get(82178);
            case 101:
                return NoopHolder.INSTANCE;
            case 102:
                return ServiceLocator5.get(81987);
            case 103:
                return ServiceLocator5.get(82882);
            case 104:
                return new ProbeFactory(0);
            case 105:
                return new ProbeFactory(1);
            case 106:
                LinkedHashMap linkedHashMap = CoroutineUtils.newLinkedHashMap();
                BorderPosition position = BorderPosition.VERTICAL;
                // The vertical position is removed and then put, so the map holds one entry for
                // it, a dimension spec of 12, which the modifier wraps.
                linkedHashMap.remove(position);
                linkedHashMap.put(position, new DimensionSpec(12));
                return new EffectMapModifier(linkedHashMap);
            case 107:
                return NoopHolder.INSTANCE;
            case 108:
                return new ValueHolder(null);
            case 109:
                return new ValueHolder(null);
            case 110:
                return ServiceLocator5.get(82182);
            case 111:
                return ServiceLocator5.get(81996);
            case 112:
                return ServiceLocator6.get(82217);
            case 113:
                return NoopHolder.INSTANCE;
            case 114:
                // Copies the registry's emoji sets into an immutable list in their original order,
                // dropping every set whose isExcluded is true; an empty registry list gives an
                // empty ImmutableList.
                List<EmojiSet> emojiSets = ((EmojiRegistry2) ServiceLocator6.get(83368)).getEmojiSets();
                ImmutableList.Builder<EmojiSet> builder = ImmutableList.builder();
                for (EmojiSet emojiSet : emojiSets) {
                    if (!emojiSet.isExcluded()) {
                        builder.add(emojiSet);
                    }
                }
                return builder.build();
            case 115:
                return new ScreenRequest((ErrorReporter9) MessagingHelpers2.getDefaultService(), "SecureUriParser");
            case 116:
                return false;
            case 117:
                return new CarouselController(0);
            case 118:
                return new ViewModelFactory(0);
            case 119:
                return new ConfigWrapper(DialtoneConfig.INSTANCE);
            case 120:
                return PrefNamespace.ROOT.extend("dialtone/");
            case 121:
                return ((PrefKey) SwitcherPrefs.PREFIX.getValue()).extend("switcher_nux_interstitial_seen");
            case 122:
                return Unit.INSTANCE;
            case 123:
                return new SpecHolder(StringSerializer.INSTANCE);
            case 124:
                return false;
            case 125:
                return QuickPerformanceLoggerProvider.A00();
            case 126:
                // System.nanoTime is monotonic but starts from an arbitrary origin, so this
                // millisecond value only means something as a difference between two calls, unlike
                // case 96's boot-relative clock.
                return Long.valueOf(TimeUnit.NANOSECONDS.toMillis(System.nanoTime()));
            case 127:
                // Each call advances the shared counter and returns its value from before the
                // increment; a counter at 5 returns 5 and leaves 6 for the next call.
                return Reference2.idCounter.getAndIncrement();
            case 128:
                return new ServiceWrapper(ColorSchemeRegistry.INSTANCE);
            case 129:
                return LinkageSource.cachedSerializer.getValue();
            case 130:
                // Builds a new serializer over LinkageSource's constants under the given serial
                // name, while cases 129 and 132 return the enum's cached one instead.
                return new EnumValuesSerializer("X.4bq", LinkageSource.values());
            case 131:
                return new ServiceWrapper(SchemeHolder.INSTANCE);
            case 132:
                return LinkageSource.cachedSerializer.getValue();
            case 133:
                return LinkageKind.cachedSerializer.getValue();
            case 134:
                return SourceKind.cachedSerializer.getValue();
            case 135:
                return ModeKind.cachedSerializer.getValue();
            case 136:
                return StateKind.cachedSerializer.getValue();
            case 137:
                return new EnumValuesSerializer("X.4c0", ModeKind.values());
            case 138:
                return new EnumValuesSerializer("X.4c2", StateKind.values());
            case 139:
                return new EnumValuesSerializer("X.4bw", LinkageKind.values());
            case 140:
                return new EnumValuesSerializer("X.4by", SourceKind.values());
            // Any kind without a case, including negative values and values above 140, returns
            // null.
            default:
                return null;
        }
        // Reached only from cases 36 and 37, so this static write comes after the holder's fields
        // are assigned and before the holder is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
