/*
 * Serves as a zero-argument factory whose kind number, fixed at construction, picks the value
 * invoke produces. That value can be Unit, null, a fresh collection or state holder, a string
 * constant, a shared singleton, a service lookup or a config value. The static helpers hand a new
 * provider for a given kind to a remember, keyed-remember, saveable or lazy helper, so callers get
 * the value through that helper rather than by calling invoke themselves. Any kind without a case
 * produces null.
 */
package app.messaging;

import android.os.PowerManager;
import android.os.SystemClock;
import android.util.LruCache;

import com.facebook.messaging.closefriendsfeed.components.CloseFriendsFeedGalleryCounterVisibilityState;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DependencyProvider extends LambdaBase implements Function0 {
    /**
     * Chooses the value invoke builds; many kinds share one branch, so different kinds can yield
     * the same kind of result.
     */
    public final int kind;

    public DependencyProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Hands a provider of kind i to the context's remember helper; whether invoke runs again on
     * later calls is up to that helper.
     */
    public static RememberedValue remember(ComponentContext3 ca, int i) {
        return RememberHelper.remember(ca, new DependencyProvider(i));
    }

    /**
     * Same as remember followed by closeGroup on ca, in that order, so the value is obtained
     * before the group is closed.
     */
    public static RememberedValue rememberAndClose(ComponentContext3 ca, int i) {
        RememberedValue value = RememberHelper.remember(ca, new DependencyProvider(i));
        ca.closeGroup();
        return value;
    }

    /**
     * Keyed form of rememberAndClose: the keys go to the keyed helper as given, and closeGroup is
     * called only after it returns.
     */
    public static KeyedValue rememberKeyedAndClose(ComponentContext3 ca, Object[] keys, int i) {
        KeyedValue value = KeyedRememberHelper.remember(ca, new DependencyProvider(i), keys);
        ca.closeGroup();
        return value;
    }

    public static KeyedValue rememberKeyed(ComponentContext3 ca, Object[] keys, int i) {
        return KeyedRememberHelper.remember(ca, new DependencyProvider(i), keys);
    }

    /**
     * Returns whatever the saveable helper yields for this kind and these keys, typed as Object.
     */
    public static Object rememberSaveable(ComponentContext3 ca, Object[] keys, int i) {
        return SaveableHelper.remember(ca, new DependencyProvider(i), keys);
    }

    /**
     * The provider is passed to LazyFactory.create here, not invoked.
     */
    public static LazyValue lazyOf(int i) {
        return LazyFactory.create(new DependencyProvider(i));
    }

    public static DependencyProvider create(int i) {
        return new DependencyProvider(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 13:
            case 35:
            case 36:
            case 37:
            case 68:
            case 128:
            case 129:
            case 137:
            case 148:
            case 152:
            case 154:
            case 155:
            case 156:
            case 157:
            case 161:
            case 164:
                // These kinds produce nothing beyond Unit.
                return Unit.INSTANCE;
            case 3:
                // Milliseconds since boot, deep sleep included, read at the moment invoke runs.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 4:
            case 32:
            case 138:
            case 166:
            case 168:
                return CollectionFactory.newSharedInstance();
            case 5:
                return StaticDefaults.INSTANCE;
            case 6:
            case 7:
                // Each call creates a separate cache that, with the default entry size, holds at
                // most 64 entries before evicting the least recently used one.
                return new LruCache(64);
            case 8:
            case 9:
            case 10:
            case 11:
            case 17:
            case 39:
            case 42:
            case 43:
            case 46:
            case 67:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 77:
            case 78:
            case 82:
            case 85:
            case 86:
            case 93:
            case 95:
            case 104:
            case 107:
            case 114:
            case 115:
            case 116:
            case 122:
            case 131:
            case 134:
            case 150:
                // All of these kinds produce null.
                return null;
            case 12:
                return "AgenticSheetEntrypointComponent-view-binder";
            case 14:
            case 16:
            case 25:
            case 26:
            case 29:
            case 30:
            case 31:
            case 40:
            case 41:
            case 47:
            case 57:
            case 60:
            case 76:
            case 79:
            case 84:
            case 87:
            case 88:
            case 91:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 110:
            case 113:
            case 118:
            case 119:
            case 120:
            case 123:
            case 125:
            case 126:
            case 127:
            case 135:
            case 139:
            case 142:
            case 143:
            case 144:
            case 151:
            case 160:
            case 162:
            case 163:
            case 165:
                return CollectionFactory.newDefaultInstance();
            case 15:
                return new DescriptorHolder(DescriptorKinds.PRIMARY);
            case 18:
            case 19:
                // Both kinds look up the same service id.
                return ServiceLocator6.getService(114948);
            case 20:
            case 21:
                // A new weak-keyed map per call, so an entry can disappear once its key is no
                // longer strongly held elsewhere.
                return new WeakHashMap();
            case 22:
            case 23:
            case 24:
                // All three kinds share this placeholder text.
                return "Loading...";
            case 27:
                return InternalHelpers.getOptionalValue(16884);
            case 28:
                return RuntimeHelpers.getFlag(UiHelpers3.getNavigationState(), 72342608070192451L);
            case 33:
            case 45:
            case 54:
            case 92:
            case 109:
            case 136:
            case 149:
            case 153:
                return CollectionFactory.newEmptyInstance();
            case 34:
                return ValueFactory.ofBoolean(CoroutineUtils.getBoolean(UiHelpers3.getNavigationState(), 72339107687170132L));
            case 38:
                return LoadState.INITIALIZING;
            case 44:
                return new OffsetState(0);
            case 48:
                return new RecyclerEventsController();
            case 49:
                return CoroutineUtils.getFlag(((ConfigSource) ServiceLocator7.get(CacheTracker.TRACKER)).getConfig(), 72339107684614213L);
            case 50:
                return CoroutineUtils.getLong(((ConfigSource) ServiceLocator7.get(CacheTracker.TRACKER)).getConfig(), 72620582661259282L);
            case 51:
                return CoroutineUtils.getLong(((ConfigSource) ServiceLocator7.get(CacheTracker.TRACKER)).getConfig(), 72620582661193745L);
            case 52:
                // The config number is narrowed to float, so it may lose precision.
                return (float) ConfigReader.getNumber(((ConfigSource) ServiceLocator7.get(CacheTracker.TRACKER)).getConfig(), 73183910556663886L);
            case 53:
                return AtomicFlags.newFlag();
            case 55:
                return CollectionFactory.newStoreInstance();
            case 56:
                return new CounterState(2);
            case 58:
                return ((SuggestedActionsResolver) ServiceLocator5.getService(114869)).resolve(AppContextProvider.get(), ExperimentGroup.Exp2);
            case 59: {
                // Each call takes the counter's current value and advances it, so if the counter
                // holds 5 this yields slot-5 and the next call slot-6.
                String s = Strings2.concatStringLong("slot-", SlotIds.COUNTER.getAndIncrement());
                SlotSpec slot = new SlotSpec();
                slot.name = s;
                // The volatile write follows the name store and precedes the return.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return slot;
            }
            case 61:
                return "translationX";
            case 62:
            case 111:
            case 112:
            case 117:
            case 121:
            case 133:
            case 141:
                return ProviderFactory.defaultFloat();
            case 63:
                return new AtomicReference();
            case 64:
                return FeatureFlags.useTextWithSpansForMeasure;
            case 65:
                return new PendingState(0);
            case 66:
                return new SelectionState(0);
            case 80:
                return ServiceLocator5.getService(82025);
            case 81:
                return ServiceLocator6.getService(3);
            case 83:
                return ScrollMode.NONE;
            case 89:
                return "CloseFriendsFeedCaptionTruncation";
            case 90:
                return new CaptionState();
            case 94:
                return DisplayMode.STANDARD;
            case 105:
            case 108:
                return CollectionFactory.getDefaultValue();
            case 106:
                return -300L;
            case 124:
            case 130:
                return ImmutableEmptySet.INSTANCE;
            case 132: {
                CloseFriendsFeedGalleryCounterVisibilityState state = new CloseFriendsFeedGalleryCounterVisibilityState();
                state.lastTime = 4000L;
                // callback and lock both end up referring to the one flow created here with the
                // value false.
                state.callback = state.lock = StateHelpers.stateFlowOf(false);
                state.scope = SingleValueFlow.create(LazyMode.DEFAULT, 0, 1);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }
            case 140:
                return AtomicFlags.createEmpty();
            case 145:
            case 167:
                return CollectionFactory.newPoolInstance();
            case 146: {
                OptionsBuilder builder = OptionsBuilderFactory.newOptionsBuilder();
                builder.enabled = true;
                // The options are built with enabled set to true and then turned into a value by
                // ValueFactory.
                return ValueFactory.build(builder);
            }
            case 147:
                return new StartTimeHolder(0);
            case 158:
                // Uses the application context from AppContextProvider rather than a caller's
                // context.
                Object systemService = AppContextProvider.get().getSystemService("power");
                // A null service or one of another type yields null, because instanceof is false
                // in both cases.
                if (systemService instanceof PowerManager) {
                    return (PowerManager) systemService;
                }
                return null;
            case 159:
                return new ViewTracker();
            case 169:
                return "closeFriendsFeedAttributionDrumTransform";
            default:
                // Any kind with no case, such as a negative number, yields null.
                return null;
        }
    }
}
