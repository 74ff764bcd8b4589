/*
 * Packs the inputs of one deferred job into a single Function0, and its taskKind picks which job
 * runs when invoke is called. The jobs are: building a link text spec (0), an attribution waveform
 * (1), a view-model host for a fragment (2) or an activity (3), releasing a shared closeable
 * holder (4), starting a dual-camera capture (5), or launching video playback for any other kind.
 * The constructors fill the generic slots target, owner, argument and name. Each invoke branch
 * casts those slots back to the types its constructor stored, so a slot's type depends on
 * taskKind. Kinds 0 to 3 return the object they build; the rest return Unit.
 */
package app.messaging;

import android.graphics.Typeface;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import dalvik.annotation.optimization.NeverInline;

import java.io.Closeable;
import java.util.AbstractMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DeferredFactoryTask extends LambdaBase implements Function0 {
    /**
     * Selects the invoke branch; any value other than 0 to 5 takes the default video-launch
     * branch.
     */
    public final int taskKind;
    /**
     * What this slot and the two below hold depends on taskKind; for example, target is the
     * Fragment for kind 2 but the capture listener for kind 5, so a constructor and its branch
     * must agree on slot use.
     */
    public final Object target;
    public final Object owner;
    public final Object argument;
    public final String name;

    /**
     * Kind 3 is an activity view-model host keyed by a string from StringTable; argument and owner
     * stay null, so invoke passes null flags and a null factory to ViewModelRegistry.obtain.
     */
    public DeferredFactoryTask(ComponentActivity componentActivity) {
        super(0);
        String s = StringTable.get(287);
        this.taskKind = 3;
        this.target = componentActivity;
        this.name = s;
        this.argument = null;
        this.owner = null;
    }

    /**
     * Kind 2 is a fragment view-model host keyed by str; owner stays null, so the factory passed
     * to obtain is null.
     */
    public DeferredFactoryTask(Fragment fragment, FeatureFlags featureFlags, String str) {
        super(0);
        this.taskKind = 2;
        this.target = fragment;
        this.name = str;
        this.argument = featureFlags;
        this.owner = null;
    }

    /**
     * General form for the other kinds, with a fixed order: obj becomes owner, obj2 argument and
     * obj3 target; for kind 4 that means loader first, the ObjectRef second and the item third.
     */
    @NeverInline
    public DeferredFactoryTask(Object obj, Object obj2, Object obj3, String str, int i) {
        super(0);
        this.taskKind = i;
        this.target = obj3;
        this.owner = obj;
        this.argument = obj2;
        this.name = str;
    }

    /**
     * Kind 1 keeps params as target, the component context as owner and the model as argument,
     * with the name fixed to the waveform tag.
     */
    public DeferredFactoryTask(ComponentContext3 componentContext, WaveformModel model, WaveformParams params) {
        super(0);
        this.taskKind = 1;
        this.target = params;
        this.owner = componentContext;
        this.argument = model;
        this.name = "micdrop/attribution-waveform";
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The catch covers every branch, so kind 4 can call close() from invoke even though invoke
        // declares no checked exceptions.
        try {
            switch (this.taskKind) {
                case 0: {
                    Function1 lambda = (Function1) this.target;
                    Integer num = (Integer) this.argument;
                    Typeface typeface = (Typeface) this.owner;
                    // Typeface and click handler are checked before the spec is built; the color
                    // is stored without any check, so it may be null.
                    Preconditions2.checkNotNullValue(typeface);
                    String s = this.name;
                    Preconditions2.checkNotNullArgument(lambda);
                    LinkTextSpec spec = new LinkTextSpec(s, "link");
                    spec.color = num;
                    spec.typeface = typeface;
                    spec.onClick = lambda;
                    // The volatile write comes after every field store of the spec and before it
                    // is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return spec;
                }
                case 1: {
                    WaveformParams params = (WaveformParams) this.target;
                    int i = params.size;
                    // Size and style come from params, while the state container and active flag
                    // are read from the owning context's component tree at invoke time.
                    ComponentTreeState tree = ((ComponentContext3) this.owner).tree;
                    StateContainer stateContainer = tree.getStateContainer();
                    WaveformModel model = (WaveformModel) this.argument;
                    boolean active = tree.active;
                    WaveformStyle style = params.style;
                    String s = this.name;
                    Preconditions2.assertNotNull(model);
                    Preconditions2.checkNotNullState(style);
                    Preconditions2.checkNotNullString(s);
                    AttributionWaveform waveform = new AttributionWaveform();
                    waveform.size = i;
                    waveform.stateContainer = stateContainer;
                    waveform.model = model;
                    waveform.active = active;
                    waveform.style = style;
                    waveform.tag = s;
                    // items and itemsState.items both start as this same empty list instance; the
                    // volatile writes follow the stores as in kind 0.
                    EmptyLists empty = EmptyLists.INSTANCE;
                    ItemsState itemsState = new ItemsState();
                    itemsState.items = empty;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    waveform.itemsState = itemsState;
                    waveform.items = empty;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return waveform;
                }
                case 2: {
                    Fragment fragment = (Fragment) this.target;
                    String str = this.name;
                    // The key is validated before the view-model store is read, so a bad key fails
                    // before obtain runs.
                    ViewModelRegistry.validateKey(str);
                    ViewModelStore viewModelStore = fragment.getViewModelStore();
                    FeatureFlags featureFlags = (FeatureFlags) this.argument;
                    Function0 function0 = (Function0) this.owner;
                    // The host returned here then gets its store, factory and extras suppliers,
                    // each built from the same fragment with its own id; these assignments are
                    // made on every invoke.
                    LithoHost host = ViewModelRegistry.obtain(viewModelStore, featureFlags, str, function0, true);
                    ImageSourceFunctionFactory create = ImageSourceFunctionFactory.create(fragment, 90);
                    ImageSourceFunctionFactory create2 = ImageSourceFunctionFactory.create(fragment, 91);
                    ImageSourceFunctionFactory create3 = ImageSourceFunctionFactory.create(fragment, 92);
                    host.storeSupplier = create;
                    host.factorySupplier = create2;
                    host.extrasSupplier = create3;
                    return host;
                }
                case 3: {
                    ComponentActivity componentActivity = (ComponentActivity) this.target;
                    String str2 = this.name;
                    // Same steps as kind 2, with the activity in place of the fragment and a
                    // separate set of three supplier ids.
                    ViewModelRegistry.validateKey(str2);
                    ViewModelStore viewModelStore2 = componentActivity.getViewModelStore();
                    FeatureFlags featureFlags2 = (FeatureFlags) this.argument;
                    Function0 function02 = (Function0) this.owner;
                    LithoHost host2 = ViewModelRegistry.obtain(viewModelStore2, featureFlags2, str2, function02, true);
                    ImageSourceFunctionFactory create4 = ImageSourceFunctionFactory.create(componentActivity, 93);
                    ImageSourceFunctionFactory create5 = ImageSourceFunctionFactory.create(componentActivity, 94);
                    ImageSourceFunctionFactory create6 = ImageSourceFunctionFactory.create(componentActivity, 95);
                    host2.storeSupplier = create4;
                    host2.factorySupplier = create5;
                    host2.extrasSupplier = create6;
                    return host2;
                }
                case 4: {
                    // Drops one user of a shared holder and, when it was the last, closes the
                    // holder's resource once.
                    ProfilePicLoader loader = (ProfilePicLoader) this.owner;
                    String str3 = this.name;
                    CloseableListHolder holder = (CloseableListHolder) ((ObjectRef) this.argument).element;
                    Object item = this.target;
                    Function0 function03 = ProfilePicLoader.EXECUTOR_SUPPLIER;
                    Closeable closeable;
                    // The list check, flag updates and map removal all happen under loader.lock,
                    // so concurrent releases of the same holder see one consistent list and
                    // removed flag.
                    synchronized (loader.lock) {
                        List list = holder.list;
                        list.remove(item);
                        // Leaves without closing while other items remain, while the holder is
                        // retained, or when an earlier release already removed it; break exits the
                        // switch and invoke returns Unit.
                        if (!list.isEmpty() || holder.retained || holder.removed) {
                            break;
                        }
                        holder.removed = true;
                        AbstractMap entries = loader.entries;
                        // The map entry is removed only if it still points at this holder, so a
                        // newer holder stored under the same name stays in place.
                        if (entries.get(str3) == holder) {
                            entries.remove(str3);
                        }
                        closeable = holder.closeable;
                        // Clearing the field gives the closeable to this call alone, so no later
                        // release can close it again.
                        holder.closeable = null;
                    }
                    // close runs after the lock is released, so a slow close does not hold up
                    // other callers waiting on loader.lock.
                    if (closeable != null) {
                        closeable.close();
                    }
                    break;
                }
                case 5: {
                    DualCameraController controller = (DualCameraController) this.argument;
                    // The recorder is read from the owner's session when invoke runs, not when the
                    // task is built.
                    CaptureRecorder recorder = ((Counter2) this.owner).session.getRecorder();
                    String s = this.name;
                    controller.startCapture((PhotoCaptureListener) this.target, recorder, s);
                    break;
                }
                default: {
                    // Builds a messaging player origin and passes the media id from target, the
                    // task name and the caption to the launcher, with the three trailing flags
                    // false.
                    PlayerOrigin playerOrigin = new PlayerOrigin(PlayerOrigin2.MESSAGING, "quicksnap_data_layer");
                    ThreadVideoLauncher threadVideoLauncher = (ThreadVideoLauncher) ServiceLocator7.get(((DataLayerDeps) this.owner).handle);
                    String str4 = ((IdExtractor) this.target).id;
                    String str5 = this.name;
                    String str6 = ((MsgrQuicksnapMedia) this.argument).caption;
                    // A media item without a caption is sent with an empty string.
                    if (str6 == null) {
                        str6 = "";
                    }
                    ContentType contentType = ContentType.QUICKSNAP;
                    String str7 = playerOrigin.subOrigin;
                    // If the origin has no subOrigin, the same fixed value used to build the
                    // origin is sent in its place.
                    if (str7 == null) {
                        str7 = "quicksnap_data_layer";
                    }
                    PrefetchTag prefetchTag = PrefetchTag.QUICKSNAP;
                    threadVideoLauncher.launch(playerOrigin, contentType, EntryPoint.PLAYBACK_DEFAULT, prefetchTag, str4, str5, str6, str7, false, false, false);
                    break;
                }
            }
            // Kinds 4 and 5 and the default branch leave the switch and return Unit here.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions, such as those from close(), unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
