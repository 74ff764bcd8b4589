/*
 * Supplies default or initial values chosen by an integer kind, as a no-argument function whose
 * invoke builds the value for that kind. The static helpers wrap a new supplier for a kind into a
 * remembered or lazy value, either through a ComponentContext3 or through a factory.
 * createWithContext and the two createPromise helpers each end one group on the context after
 * registering the supplier; invokeWithArgs does not. invoke returns one of several kinds of value:
 * new mutable collections, shared singletons such as Unit.INSTANCE or EmptyList.INSTANCE, string
 * literals, UI objects, or services fetched by numeric id. Kinds that are not listed return null.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.google.common.collect.ImmutableList;

import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class DefaultValueSupplier extends LambdaBase implements Function0 {
    /**
     * kind is fixed at construction, so one supplier always takes the same branch of invoke on
     * every call.
     */
    public final int kind;

    public DefaultValueSupplier(int i) {
        super(0);
        this.kind = i;
    }

    /**
     * Creates a supplier for kind and registers it through CallbackFactory4.create while c still
     * has its group open. It then ends one group on c, so each call closes exactly one group.
     */
    public static AnimatorController createWithContext(ComponentContext3 c, int kind) {
        AnimatorController handle = CallbackFactory4.create(c, new DefaultValueSupplier(kind));
        c.endGroup();
        return handle;
    }

    public static MutableStateHolder2 createPromiseWithContext(ComponentContext3 c, int kind) {
        // Same as createWithContext, but it goes through ResultWrapper.remember with ArgsHolder.EMPTY as
        // the argument list, then closes one group.
        MutableStateHolder2 handle = ResultWrapper.remember(c, new DefaultValueSupplier(kind), ArgsHolder.EMPTY);
        c.endGroup();
        return handle;
    }

    /**
     * Works like createPromiseWithContext, except that the caller's args array takes the place of
     * ArgsHolder.EMPTY as the argument list passed to remember along with the supplier.
     */
    public static MutableStateHolder2 createPromiseWithArgs(ComponentContext3 c, Object[] args, int kind) {
        MutableStateHolder2 handle = ResultWrapper.remember(c, new DefaultValueSupplier(kind), args);
        c.endGroup();
        return handle;
    }

    /**
     * Unlike the other helpers that take a context, this one does not call endGroup. It returns
     * whatever SpacingFactory.remember gives back, typed as a plain Object.
     */
    public static Object invokeWithArgs(ComponentContext3 c, Object[] args, int kind) {
        return SpacingFactory.remember(c, new DefaultValueSupplier(kind), args);
    }

    /**
     * Wraps a new supplier in a lazy value from LazyValueFactory. When invoke first runs is up to
     * that factory, not this class.
     */
    public static LazyValue3 create(int kind) {
        return LazyValueFactory.create(new DefaultValueSupplier(kind));
    }

    public static DefaultValueSupplier of(int kind) {
        return new DefaultValueSupplier(kind);
    }

    @Override
    public Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // ComponentHandle is built with an initial argument of 0. Kinds 68, 89 and 102
                // build it the same way, and kind 41 builds four of them.
                result = new ComponentHandle(0);
                return result;
            case 1:
                result = CollectionFactory.newList();
                return result;
            case 2:
                result = "";
                return result;
            case 3:
                result = _1QC.A08();
                return result;
            case 4:
                result = Unit.INSTANCE;
                return result;
            case 5:
                result = Unit.INSTANCE;
                return result;
            case 6:
                result = Unit.INSTANCE;
                return result;
            case 7:
                // Services are looked up by a numeric id, and the locator class used differs
                // between kinds. For example, 82375 is fetched through ServiceLocator6 for kinds
                // 15, 104, 106 and 108.
                return ServiceLocator6.get(231627);
            case 8:
                return _35z.A00;
            case 9:
                result = CollectionFactory.newList();
                return result;
            case 10:
                result = ProviderFactory.newProvider();
                return result;
            case 11:
                result = ProviderFactory.newProvider();
                return result;
            case 12:
                return ProviderFactory2.get(82374);
            case 13:
                return ServiceLocator8.get(131779);
            case 15:
                return ServiceLocator6.get(82375);
            case 17:
                result = CollectionFactory.newMap();
                return result;
            case 18:
                result = CollectionFactory.newList();
                return result;
            case 19:
                // Each life-event kind from 19 to 26 pairs one flag from FlagDefinitions with a
                // label. Kind 26 takes its label from StringTable entry 145 instead of from a
                // string literal.
                return LifeEventFactory.create(FlagDefinitions.firstFlag, "birthday");
            case 20:
                return LifeEventFactory.create(FlagDefinitions.secondFlag, "engagement");
            case 21:
                return LifeEventFactory.create(FlagDefinitions.fourthFlag, "graduation");
            case 22:
                return LifeEventFactory.create(FlagDefinitions.fifthFlag, "marriage");
            case 23:
                return LifeEventFactory.create(FlagDefinitions.sixthFlag, "move-location");
            case 24:
                return LifeEventFactory.create(FlagDefinitions.seventhFlag, "new-baby");
            case 25:
                return LifeEventFactory.create(FlagDefinitions.eighthFlag, "new-post");
            case 26:
                return LifeEventFactory.create(FlagDefinitions.ninthFlag, StringTable.get(145));
            case 28:
                // The alpha value starts at 0.0f, boxed to a Float before it is passed in.
                return new AnimatedAlpha(Float.valueOf(0.0f));
            case 29:
                result = CollectionFactory.newMap();
                return result;
            case 30:
                result = ProviderFactory.newProvider();
                return result;
            case 31:
                result = CollectionFactory.newList();
                return result;
            case 32:
                result = Unit.INSTANCE;
                return result;
            case 33:
                result = CollectionFactory.newList();
                return result;
            case 34:
                result = Unit.INSTANCE;
                return result;
            case 35:
                result = Unit.INSTANCE;
                return result;
            case 36:
                result = Unit.INSTANCE;
                return result;
            case 37:
                return ServiceLocator5.get(83573);
            case 38:
                return ServiceLocator5.get(196778);
            case 39:
                return ServiceLocator5.get(83746);
            case 40:
                return ServiceLocator5.get(229830);
            case 41:
                // Builds four separate handles, each made as in kind 0. The do-while checks only
                // after its body runs, which holds here because the fixed count of 4 is above
                // zero, so slots 0 to 3 are all filled.
                ComponentHandle[] handles = new ComponentHandle[4];
                int i = 0;
                do {
                    handles[i] = new ComponentHandle(0);
                    i++;
                } while (i < 4);
                return handles;
            case 42:
                return AppointmentEventHelper.create();
            case 43:
                result = MediaState2.PREVIEW;
                return result;
            case 44:
                result = MediaState2.HIDDEN;
                return result;
            case 47:
                // Kinds 47, 76, 132, 162 and 165 all return this same literal key.
                result = "on-key-event-listener";
                return result;
            case 48:
                result = CollectionFactory.newList();
                return result;
            case 49:
                result = ProviderFactory.newProvider();
                return result;
            case 50:
                result = new Timer();
                return result;
            case 51:
                result = CollectionFactory.newList();
                return result;
            case 56:
                result = EmptyList.INSTANCE;
                return result;
            case 58:
                result = CollectionFactory.newList();
                return result;
            case 59:
                result = CollectionFactory.newList();
                return result;
            case 61:
                result = EmptyList.INSTANCE;
                return result;
            case 62:
                result = EmptyList.INSTANCE;
                return result;
            case 63:
                result = EmptyList.INSTANCE;
                return result;
            case 65:
                result = EmptyList.INSTANCE;
                return result;
            case 67:
                result = Unit.INSTANCE;
                return result;
            case 68:
                result = new ComponentHandle(0);
                return result;
            case 69:
                result = CollectionFactory.newList();
                return result;
            case 70:
                result = Unit.INSTANCE;
                return result;
            case 71:
                result = ProviderFactory.newProvider();
                return result;
            case 72:
                result = EmptyList.INSTANCE;
                return result;
            case 73:
                result = CollectionFactory.newList();
                return result;
            case 74:
                return ServiceLocator5.get(98315);
            case 75:
                AnimationHandle animationHandle = InternalHelpers.createAnimationHandle();
                Preconditions2.checkNotNull(animationHandle);
                ScheduledTaskHolder scheduledTaskHolder = new ScheduledTaskHolder();
                scheduledTaskHolder.task = animationHandle;
                // The write to the volatile field comes after task is stored. Under the Java
                // memory model, earlier writes are ordered before a volatile write, so the stored
                // task is published together with the holder.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return scheduledTaskHolder;
            case 76:
                result = "on-key-event-listener";
                return result;
            case 77:
                result = ProviderFactory.newProvider();
                return result;
            case 78:
                result = CollectionFactory.newList();
                return result;
            case 79:
                return DrawableFactory.wrap(UiHelpers.create());
            case 80:
                result = CollectionFactory.newList();
                return result;
            case 81:
                result = ProviderFactory.newProvider();
                return result;
            case 82:
                result = Unit.INSTANCE;
                return result;
            case 83:
                return new ValueSlot(0);
            case 84:
                result = ProviderFactory.newProvider();
                return result;
            case 85:
                result = CollectionFactory.newList();
                return result;
            case 87:
                result = CollectionFactory.newList();
                return result;
            case 88:
                // The result of this lookup is thrown away, so only its side effects count. The
                // returned value comes from DefaultValueProvider.get. Kind 95 repeats this pair of
                // calls.
                ServiceLocator5.get(83492);
                return DefaultValueProvider.get();
            case 89:
                result = new ComponentHandle(0);
                return result;
            case 90:
                result = CollectionFactory.newSet();
                return result;
            case 91:
                result = "";
                return result;
            case 92:
                result = "stickyRailWidthClip";
                return result;
            case 93:
                result = CollectionFactory.newList();
                return result;
            case 94:
                result = CollectionFactory.newList();
                return result;
            case 95:
                ServiceLocator5.get(83492);
                return DefaultValueProvider.get();
            case 96:
                result = CollectionFactory.newList();
                return result;
            case 97:
                result = Unit.INSTANCE;
                return result;
            case 98:
                return ServiceLocator5.get(163979);
            case 99: {
                // Starts the holder from the shared empty list instead of a new mutable list.
                // Kinds 101, 136 and 137 do the same with ItemsContainer or ItemsHolder.
                EmptyList empty = EmptyList.INSTANCE;
                return new ItemsHolder(empty);
            }
            case 100:
                result = CollectionFactory.newList();
                return result;
            case 101: {
                EmptyList empty = EmptyList.INSTANCE;
                return new ItemsContainer(empty);
            }
            case 102:
                result = new ComponentHandle(0);
                return result;
            case 103:
                result = ViewHelpers.create();
                return result;
            case 104:
                return ServiceLocator6.get(82375);
            case 105:
                result = ViewHelpers.create();
                return result;
            case 106:
                return ServiceLocator6.get(82375);
            case 107:
                result = ViewHelpers.create();
                return result;
            case 108:
                return ServiceLocator6.get(82375);
            case 109:
                result = CollectionFactory.newList();
                return result;
            case 110:
                return DrawableFactory.ofInt(0);
            case 111:
                IconProvider2 pencilIconProvider = InternalHelpers.createIconProvider();
                return SpacingFactory.createIcon(IconType.PENCIL, pencilIconProvider);
            case 112:
                result = CollectionFactory.newList();
                return result;
            case 113:
                IconProvider2 sendIconProvider = InternalHelpers.createIconProvider();
                return SpacingFactory.createIcon(IconType.SEND, sendIconProvider);
            case 114:
                result = EmptyValue.INSTANCE;
                return result;
            case 115:
                result = LoadPhase.INITIAL;
                return result;
            case 116:
                // ImmutableList.of() with no arguments returns an empty immutable list, so adding
                // to it fails, unlike the CollectionFactory lists.
                result = ImmutableList.of();
                return result;
            case 117:
                // Because invoke returns Object, the int 100 is autoboxed to an Integer. Kind 169
                // returns the same number.
                result = 100;
                return result;
            case 118:
                result = CollectionFactory.newList();
                return result;
            case 119:
                result = CollectionFactory.newList();
                return result;
            case 120:
                result = CollectionFactory.newList();
                return result;
            case 121:
                // Yields a state that starts as true. Kind 143 is identical.
                return CoroutineUtils.stateOf(true);
            case 122:
                result = new RecyclerEventsController();
                return result;
            case 123:
                result = CollectionFactory.newList();
                return result;
            case 124:
                result = CollectionFactory.newList();
                return result;
            case 125:
                result = ProviderFactory.newProvider();
                return result;
            case 126:
                result = CollectionFactory.newList();
                return result;
            case 127:
                result = CollectionFactory.newSet();
                return result;
            case 128:
                result = CollectionFactory.newMap();
                return result;
            case 129:
                result = EmptyList.INSTANCE;
                return result;
            case 130:
                GradientDrawable drawable = AnimationFinisher.newGradientDrawable();
                // The color int -1 has every bit set, 0xFFFFFFFF in ARGB, so the drawable is
                // filled opaque white.
                drawable.setColor(-1);
                return drawable;
            case 131:
                IconProvider2 newSenderIconProvider = InternalHelpers.createIconProvider();
                return SpacingFactory.createIcon(IconType.NEW_SENDER, newSenderIconProvider);
            case 132:
                result = "on-key-event-listener";
                return result;
            case 133:
                result = Unit.INSTANCE;
                return result;
            case 134:
                result = new float[]{0.0f, 0.0f};
                return result;
            case 135:
                // Both bounds are set on the builder before build reads them: min is 0 and max is
                // Integer.MAX_VALUE, so the range covers every non-negative int.
                RangeBuilder builder = new RangeBuilder();
                builder.min = 0;
                builder.max = Integer.MAX_VALUE;
                return builder.build();
            case 136: {
                EmptyList empty = EmptyList.INSTANCE;
                return new ItemsHolder(empty);
            }
            case 137: {
                EmptyList empty = EmptyList.INSTANCE;
                return new ItemsContainer(empty);
            }
            case 138:
                result = "";
                return result;
            case 139:
                result = CollectionFactory.newList();
                return result;
            case 140:
                result = CollectionFactory.newMap();
                return result;
            case 141:
                // A one-slot array whose single element starts as null, giving a mutable cell that
                // can later be filled with a Runnable.
                result = new Runnable[1];
                return result;
            case 142:
                result = new RecyclerEventsController();
                return result;
            case 143:
                return CoroutineUtils.stateOf(true);
            case 144:
                result = CollectionFactory.newList();
                return result;
            case 145:
                result = Unit.INSTANCE;
                return result;
            case 146:
                result = Unit.INSTANCE;
                return result;
            case 147:
                result = Unit.INSTANCE;
                return result;
            case 148:
                result = Unit.INSTANCE;
                return result;
            case 150:
                result = CollectionFactory.newMap();
                return result;
            case 151:
                result = CollectionFactory.newList();
                return result;
            case 152:
                result = CollectionFactory.newList();
                return result;
            case 153:
                result = CollectionFactory.newSet();
                return result;
            case 154:
                result = Unit.INSTANCE;
                return result;
            case 155:
                result = Unit.INSTANCE;
                return result;
            case 156:
                // Unlike the CollectionFactory maps, a ConcurrentHashMap allows concurrent updates
                // and rejects null keys and values.
                result = new ConcurrentHashMap();
                return result;
            case 157:
                result = EmptyEntry.INSTANCE;
                return result;
            case 158:
                result = CollectionFactory.newMap();
                return result;
            case 159:
                result = CollectionFactory.newSet();
                return result;
            case 161:
                result = ProviderFactory.newProvider();
                return result;
            case 162:
                result = "on-key-event-listener";
                return result;
            case 163:
                result = ProviderFactory.newProvider();
                return result;
            case 164:
                result = Unit.INSTANCE;
                return result;
            case 165:
                result = "on-key-event-listener";
                return result;
            case 166:
                result = CollectionFactory.newList();
                return result;
            case 167:
                return ProviderFactory.newEmptyProvider();
            case 168:
                result = CollectionFactory.newList();
                return result;
            case 169:
                result = 100;
                return result;
            default:
                // An unknown kind yields null instead of an exception, so a caller cannot tell an
                // unlisted kind from a default value that is null.
                return null;
        }
    }
}
