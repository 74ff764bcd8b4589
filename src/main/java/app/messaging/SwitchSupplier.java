/*
 * A Function0 whose invoke returns a different value for each integer type code fixed at
 * construction, so one class serves as many separate zero-argument suppliers. Depending on the
 * code, invoke builds a new object, returns a shared constant or an empty collection, looks up an
 * object by numeric key, or throws because a required composition local has no provider; codes
 * without a case return null. The static helpers each wrap a new instance: create passes it to a
 * callback factory and then marks the component context used, createWithArgs runs it with an
 * argument array, and of only constructs it. The switch is evaluated on every invoke, so
 * allocating cases return a new object each time.
 */
package app.messaging;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.Choreographer;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcEvent;
import com.facebook.messaging.modularsync.models.delta.ClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$DeleteMessageClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$DeleteMessageClientDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$FetchThreadClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$FetchThreadClientDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateAttachmentDirectPathClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateAttachmentDirectPathClientDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessageExpiryClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessageExpiryClientDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessagePaymentStatusClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessagePaymentStatusClientDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessageTranscriptionClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessageTranscriptionClientDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessageXmaClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateMessageXmaClientDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateStickerLocalFileClientDelta;
import com.facebook.messaging.modularsync.models.delta.ClientDelta$UpdateStickerLocalFileClientDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope$$serializer;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$CursorAdvanceDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$CursorAdvanceDeltaEnvelope$$serializer;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$CutoverMessageDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$CutoverMessageDeltaEnvelope$$serializer;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$E2EEDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$E2EEDeltaEnvelope$$serializer;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$GraphQlDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$GraphQlDeltaEnvelope$$serializer;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ReplyResolutionDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ReplyResolutionDeltaEnvelope$$serializer;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadActivityContextDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadActivityContextDeltaEnvelope$$serializer;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadTimestampDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadTimestampDeltaEnvelope$$serializer;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SwitchSupplier extends LambdaBase implements Function0 {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int type;

    public SwitchSupplier(int i) {
        super(0);
        this.type = i;
    }

    public static AnimatorController create(ComponentContext3 componentContext, int i) {
        AnimatorController create = CallbackFactory4.create(componentContext, new SwitchSupplier(i));
        // The context is marked used only after the factory call returns, so if that call throws,
        // the mark is skipped.
        componentContext.markUsed();
        return create;
    }

    public static Object createWithArgs(ComponentContext3 componentContext, Object[] objArr, int i) {
        // The argument array is passed through unchanged; invoke itself takes no arguments, so
        // what the array means is up to ComponentRunner.
        return ComponentRunner.run(componentContext, new SwitchSupplier(i), objArr);
    }

    public static SwitchSupplier of(int i) {
        return new SwitchSupplier(i);
    }

    // The type id picks which value this supplier produces.
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Codes with no case, such as 0, 113, 122, 133, 137, 163 or anything above 169, fall to
        // default and yield null, just like the codes grouped with it.
        switch (this.type) {
            case 1:
                // The current shared default is copied into a new holder, so later changes to
                // LongDefaults.initialValue do not affect holders already built.
                long initialValue = LongDefaults.initialValue;
                LongHolder longHolder = new LongHolder();
                longHolder.value = initialValue;
                // Writing the volatile field after the holder is filled gives those field stores
                // release ordering before the object is handed out; cases 42 and 60 do the same.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return longHolder;
            case 2:
            case 30:
            case 53:
            case 54:
            case 59:
            case 66:
            case 101:
            case 103:
            case 109:
            case 110:
            case 111:
            case 112:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 132:
            case 161:
            case 164:
            case 165:
            case 166:
            case 167:
                // All of these codes share one result, so changing it here changes every one of
                // them.
                return CollectionFactory.emptyList();
            case 3:
            case 5:
            case 14:
            case 15:
            case 29:
            case 31:
            case 32:
            case 37:
            case 50:
            case 56:
            case 58:
            case 87:
            case 89:
            case 93:
            default:
                return null;
            case 4:
            case 6:
                // Cases 4 and 6 pass true and case 7 passes false as the first argument; each call
                // takes counter.addAndGet(1), so every host gets the next counter value.
                return new ComposeHost2(true, ClickableModifier.counter.addAndGet(1));
            case 7:
                return new ComposeHost2(false, ClickableModifier.counter.addAndGet(1));
            case 8:
                // Cases 8 to 12 are defaults for composition locals that must be provided; reading
                // one without a provider throws an error whose message names the missing local.
                throw Errors.withMessage("CompositionLocal ", "LocalConfiguration", " not present");
            case 9:
                throw Errors.withMessage("CompositionLocal ", "LocalContext", " not present");
            case 10:
                throw Errors.withMessage("CompositionLocal ", "LocalImageVectorCache", " not present");
            case 11:
                throw Errors.withMessage("CompositionLocal ", "LocalResourceIdCache", " not present");
            case 12:
                throw Errors.withMessage("CompositionLocal ", "LocalView", " not present");
            case 13:
                Choreographer choreographer;
                // Choreographer.getInstance returns the calling thread's choreographer, so off the
                // main thread the main one is obtained by resolving a lookup through the main
                // dispatcher.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    DispatcherBase mainDispatcher = DispatcherProvider.main;
                    choreographer = (Choreographer) FutureResolver.resolve(MainDispatchers.main, new AuthHelpers8(3, null));
                }
                // A handler from Handler.createAsync sends asynchronous messages, which
                // synchronization barriers on the main looper do not hold back.
                Handler createAsync = Handler.createAsync(Looper.getMainLooper());
                ChoreographerDispatcher choreographerDispatcher = new ChoreographerDispatcher(createAsync, choreographer);
                return FlowFactory.combine(choreographerDispatcher, choreographerDispatcher.frameClock);
            case 16:
                // Cases 16 to 36, except 20 and 29 to 32, report the missing local by name and
                // then throw, so none of them returns a value.
                BrowserLocals.reportMissing("LocalAutofillManager");
                throw ExceptionFactory.createAndThrow();
            case 17:
                BrowserLocals.reportMissing("LocalAutofillTree");
                throw ExceptionFactory.createAndThrow();
            case 18:
                BrowserLocals.reportMissing("LocalClipboard");
                throw ExceptionFactory.createAndThrow();
            case 19:
                BrowserLocals.reportMissing("LocalClipboardManager");
                throw ExceptionFactory.createAndThrow();
            case 20:
                return CollectionFactory.emptyMap();
            case 21:
                BrowserLocals.reportMissing("LocalDensity");
                throw ExceptionFactory.createAndThrow();
            case 22:
                BrowserLocals.reportMissing("LocalFocusManager");
                throw ExceptionFactory.createAndThrow();
            case 23:
                BrowserLocals.reportMissing("LocalFontFamilyResolver");
                throw ExceptionFactory.createAndThrow();
            case 24:
                BrowserLocals.reportMissing("LocalFontLoader");
                throw ExceptionFactory.createAndThrow();
            case 25:
                BrowserLocals.reportMissing("LocalGraphicsContext");
                throw ExceptionFactory.createAndThrow();
            case 26:
                BrowserLocals.reportMissing("LocalHapticFeedback");
                throw ExceptionFactory.createAndThrow();
            case 27:
                BrowserLocals.reportMissing("LocalInputManager");
                throw ExceptionFactory.createAndThrow();
            case 28:
                BrowserLocals.reportMissing("LocalLayoutDirection");
                throw ExceptionFactory.createAndThrow();
            case 33:
                BrowserLocals.reportMissing("LocalTextToolbar");
                throw ExceptionFactory.createAndThrow();
            case 34:
                BrowserLocals.reportMissing("LocalUriHandler");
                throw ExceptionFactory.createAndThrow();
            case 35:
                BrowserLocals.reportMissing("LocalViewConfiguration");
                throw ExceptionFactory.createAndThrow();
            case 36:
                BrowserLocals.reportMissing("LocalWindowInfo");
                throw ExceptionFactory.createAndThrow();
            case 38:
                // Returns the value held by SrcEvent.cachedSerializer rather than constructing a
                // new serializer.
                return SrcEvent.cachedSerializer.getValue();
            case 39:
                // The seven serial names must match SrcEvent.values() in order and count, because
                // names and annotation slots are paired with the constants by position.
                return EnumDescriptors.createEnumDescriptor("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcEvent", SrcEvent.values(), new String[]{"init", "identityLookup", "initiateIdentityValidation", "completeIdentityValidation", "getSrcProfile", StringPool.get(431), "isRecognized"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 40:
                return ResultWrapper.compile();
            case 41:
            case 68:
            case 70:
                return ProviderFactory.defaultFloat();
            case 42:
                // Case 42 calls CardUpdater.update for its side effect, then builds a holder from
                // the shared default value and token set; the set is checked for null before it is
                // stored, and both lazy fields capture the new holder itself.
                CardUpdater.update();
                TokenValue defaultToken = TokenHolder3.defaultToken;
                TokenValue tokenValue = TokenValues.defaultValue;
                Set set = TokenSets.tokens;
                ((MobileConfigUnsafeContext) MobileConfigAccessor.get()).getFlag(36312788846581551L);
                Preconditions2.requireNonNull(set);
                TokenHolder3 tokenHolder = new TokenHolder3();
                tokenHolder.value = tokenValue;
                tokenHolder.tokens = set;
                tokenHolder.lazyState = LazyValues.of(tokenHolder, 169);
                tokenHolder.lazyValue = Lazies.lazy(new TokenHolderLambda(tokenHolder, 0));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return tokenHolder;
            case 43:
            case 46:
            case 47:
            case 49:
            case 52:
            case 84:
            case 85:
            case 108:
            case 145:
            case 146:
            case 150:
            case 151:
            case 152:
            case 153:
            case 154:
            case 155:
            case 156:
            case 157:
            case 158:
            case 159:
            case 160:
                // These codes all return the shared Unit instance, not null, so callers can tell
                // them apart from the default case.
                return Unit.INSTANCE;
            case 44:
                // Each invoke creates and registers a separate thread with this same name.
                HandlerThread handlerThread = new HandlerThread("FrescoAnimationWorker");
                ThreadRegistry.register(handlerThread);
                return StringFormatter3.wrap(handlerThread);
            case 45:
                return CollectionFactory.createArrayList();
            case 48:
                return TouchPhase.DOWN;
            case 51:
                // This and the other ServiceLocator and ProviderFactory2 cases look up an object
                // by numeric key on every invoke; the keys have meaning only to those locators.
                return ServiceLocator5.get(49209);
            case 55:
                return ServiceLocator5.get(82273);
            case 57:
                return ServiceLocator5.get(213075);
            case 60:
                CameraFacing facing = CameraFacing.FRONT;
                // Case 60 builds a front-facing config in which the threshold 0.8 lies between the
                // start value 0.0 and the end value 1.0, with the primary flag on and the
                // secondary flag off.
                CameraConfig cameraConfig = new CameraConfig();
                cameraConfig.facing = facing;
                cameraConfig.startValue = 0.0f;
                cameraConfig.endValue = 1.0f;
                cameraConfig.threshold = 0.8f;
                cameraConfig.primaryEnabled = true;
                cameraConfig.secondaryEnabled = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cameraConfig;
            case 61:
                return ServiceLocator5.get(213074);
            case 62:
                return ServiceLocator8.get(16407);
            case 63:
                return ProviderFactory2.get(164102);
            case 64:
                return ServiceLocator8.get(82697);
            case 65:
                return ProviderFactory2.get(180288);
            case 67:
                // The time is read at each invoke, so the value is the moment of the call, not of
                // construction.
                return ChatHeadUtils.getCurrentTimeMillis();
            case 69:
                // The looked-up object is cast, so a different type registered under that key
                // throws ClassCastException.
                return ((MainActivityIntentFactory) ServiceLocator6.get(131832)).createMainIntent();
            case 71:
            case 79:
                // Several codes share a provider: 71 and 79 both give F, and 74, 75, 80 and 81 all
                // give A.
                return ValueSuppliers.of(ValueProviderF.INSTANCE);
            case 72:
                return ValueSuppliers.of(ValueProviderG.INSTANCE);
            case 73:
                return ValueSuppliers.of(ValueProviderD.INSTANCE);
            case 74:
            case 75:
            case 80:
            case 81:
                return ValueSuppliers.of(ValueProviderA.INSTANCE);
            case 76:
                return ValueSuppliers.of(ValueProviderE.INSTANCE);
            case 77:
                return ValueSuppliers.of(ValueProviderC.INSTANCE);
            case 78:
                return ValueSuppliers.of(ValueProviderB.INSTANCE);
            case 82:
                // Cases 82 and 83 build descriptors for a base class and eight subclasses each;
                // the key array and the serializer array list the same subclasses in the same
                // order, so any entry added to one must be added to the other at the same index.
                return new SerialDescriptorImpl("com.facebook.messaging.modularsync.models.delta.ClientDelta", MessagingHelpers2.newClassKey(ClientDelta.class), new Annotation[0], new StableKeyed[]{MessagingHelpers2.newClassKey(ClientDelta$DeleteMessageClientDelta.class), MessagingHelpers2.newClassKey(ClientDelta$FetchThreadClientDelta.class), MessagingHelpers2.newClassKey(ClientDelta$UpdateAttachmentDirectPathClientDelta.class), MessagingHelpers2.newClassKey(ClientDelta$UpdateMessageExpiryClientDelta.class), MessagingHelpers2.newClassKey(ClientDelta$UpdateMessagePaymentStatusClientDelta.class), MessagingHelpers2.newClassKey(ClientDelta$UpdateMessageTranscriptionClientDelta.class), MessagingHelpers2.newClassKey(ClientDelta$UpdateMessageXmaClientDelta.class), MessagingHelpers2.newClassKey(ClientDelta$UpdateStickerLocalFileClientDelta.class)}, new KSerializer[]{ClientDelta$DeleteMessageClientDelta$$serializer.INSTANCE, ClientDelta$FetchThreadClientDelta$$serializer.INSTANCE, ClientDelta$UpdateAttachmentDirectPathClientDelta$$serializer.INSTANCE, ClientDelta$UpdateMessageExpiryClientDelta$$serializer.INSTANCE, ClientDelta$UpdateMessagePaymentStatusClientDelta$$serializer.INSTANCE, ClientDelta$UpdateMessageTranscriptionClientDelta$$serializer.INSTANCE, ClientDelta$UpdateMessageXmaClientDelta$$serializer.INSTANCE, ClientDelta$UpdateStickerLocalFileClientDelta$$serializer.INSTANCE});
            case 83:
                return new SerialDescriptorImpl("com.facebook.messaging.modularsync.models.delta.DeltaEnvelope", MessagingHelpers2.newClassKey(DeltaEnvelope.class), new Annotation[0], new StableKeyed[]{MessagingHelpers2.newClassKey(DeltaEnvelope$ClientDeltaEnvelope.class), MessagingHelpers2.newClassKey(DeltaEnvelope$CursorAdvanceDeltaEnvelope.class), MessagingHelpers2.newClassKey(DeltaEnvelope$CutoverMessageDeltaEnvelope.class), MessagingHelpers2.newClassKey(DeltaEnvelope$E2EEDeltaEnvelope.class), MessagingHelpers2.newClassKey(DeltaEnvelope$GraphQlDeltaEnvelope.class), MessagingHelpers2.newClassKey(DeltaEnvelope$ReplyResolutionDeltaEnvelope.class), MessagingHelpers2.newClassKey(DeltaEnvelope$ThreadActivityContextDeltaEnvelope.class), MessagingHelpers2.newClassKey(DeltaEnvelope$ThreadTimestampDeltaEnvelope.class)}, new KSerializer[]{DeltaEnvelope$ClientDeltaEnvelope$$serializer.INSTANCE, DeltaEnvelope$CursorAdvanceDeltaEnvelope$$serializer.INSTANCE, DeltaEnvelope$CutoverMessageDeltaEnvelope$$serializer.INSTANCE, DeltaEnvelope$E2EEDeltaEnvelope$$serializer.INSTANCE, DeltaEnvelope$GraphQlDeltaEnvelope$$serializer.INSTANCE, DeltaEnvelope$ReplyResolutionDeltaEnvelope$$serializer.INSTANCE, DeltaEnvelope$ThreadActivityContextDeltaEnvelope$$serializer.INSTANCE, DeltaEnvelope$ThreadTimestampDeltaEnvelope$$serializer.INSTANCE});
            case 86:
            case 88:
                return "";
            case 90:
            case 91:
                return ServiceLocator6.get(213082);
            case 92:
                return ServiceLocator5.get(82518);
            case 94:
                return ServiceLocator5.get(83690);
            case 95:
                return ServiceLocator5.get(82400);
            case 96:
            case 99:
                // Cases 96 and 99 start the animated alpha from the default float, while case 98
                // starts it from 1.2.
                return new AnimatedAlpha(ProviderFactory.defaultFloat());
            case 97:
                return ProviderFactory2.get(163887);
            case 98:
                return new AnimatedAlpha(Float.valueOf(1.2f));
            case 100:
            case 105:
                return ThreadViewHelper.zeroFloat();
            case 102:
                return ServiceLocator6.get(197461);
            case 104:
                return CollectionFactory.createHashSet();
            case 106:
                return ProviderFactory.defaultFloat();
            case 107:
                return new CounterHolder(0);
            case 114:
                return new ValueHolder(0);
            case 121:
                // Returned as a boxed Long, as is case 142, so a caller casting the result to
                // Integer would throw ClassCastException.
                return -1L;
            case 123:
                // uptimeMillis counts from boot and excludes deep sleep, so the value does not
                // jump when the wall clock is changed.
                return Long.valueOf(SystemClock.uptimeMillis());
            case 124:
                return ServiceLocator6.get(163890);
            case 125:
                return new FlagHolder(0);
            case 126:
                return new ListDeduper(0);
            case 127:
                return new RankingHold();
            case 128:
            case 143:
                return ProviderFactory.defaultObject();
            case 129:
                return new ListHolder(0);
            case 130:
                return new MapHolder(0);
            case 131:
                return new SetHolder(0);
            case 134:
                return CollectionFactory.createLinkedList();
            case 135:
                // A new two-element array filled with zeros on every call, so callers never share
                // it.
                return new int[2];
            case 136:
                return ProviderFactory2.get(164219);
            case 138:
                return new TimerHolder(0);
            case 139:
                return ServiceLocator6.get(197460);
            case 140:
                return NoOpHolder.INSTANCE;
            case 141:
                return new EmptyHolder();
            case 142:
                return 3600L;
            case 144:
                return ServiceLocator5.get(83002);
            case 147:
                // Case 147 wraps the plain string serializer, while case 148 wraps its nullable
                // form, which also reads and writes null.
                return new SpecWrapper<>(StringSerializer.INSTANCE);
            case 148:
                return new SpecWrapper<>(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
            case 149:
                // Calendar.getInstance returns a new mutable calendar set to the current time in
                // the default zone and locale, so each caller gets its own.
                Calendar calendar = Calendar.getInstance();
                Preconditions2.checkNotNull(calendar);
                return calendar;
            case 162:
                // Fetches the provider first and then asks it for its value, so the value is
                // resolved at each invoke.
                return ((ServiceLocator7) ServiceLocator5.getProvider(16710)).get();
            case 168:
                // Pairs a class key for float[] with FloatSerializer for the elements.
                return new ArrayValueFactory(MessagingHelpers2.newClassKey(float[].class), FloatSerializer.INSTANCE);
            case 169:
                return new SparseArray();
        }
    }
}
