/*
 * A no-argument function object whose `invoke` returns a value picked by `kind`. It serves as a
 * default-value or factory thunk, either wrapped in a `LocalWithDefault` by `createLocal` or
 * registered with a `FactoryRegistry` by `createRegistered`. Some kinds build a fresh object on
 * each call, some return a shared instance, and many return `null` or `Unit`. A few kinds throw
 * `IllegalStateException` to report that a required value was read without being provided. Kinds
 * outside the listed cases return `null`.
 */
package app.messaging;

import android.content.Intent;

import androidx.compose.runtime.snapshots.Snapshot;

import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityOperation;
import com.lanvedor.accountlinking.ipc.api.models.IpcFeature;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskThunk implements DatabaseOperation, Function0 {
    public final int kind;

    public TaskThunk(int i) {
        this.kind = i;
    }

    /**
     * Builds a thunk of the given kind and hands it, together with the policy, to a new
     * `LocalWithDefault`.
     */
    public static LocalWithDefault createLocal(LocalPolicy policy, int i) {
        TaskThunk taskThunk = new TaskThunk(i);
        return new LocalWithDefault(policy, taskThunk);
    }

    /**
     * The thunk is registered before it is returned, so the caller gets the same instance the
     * registry holds.
     */
    public static TaskThunk createRegistered(FactoryRegistry registry, int i) {
        TaskThunk taskThunk = new TaskThunk(i);
        FactoryRegistry.register(registry, taskThunk);
        return taskThunk;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 callback = SnapshotCallbacks.defaultCallback;
                ModeFlag flag = ModeFlag.of(2);
                SnapshotTracker tracker = new SnapshotTracker(flag);
                // The handle returned by `registerApplyObserver` is stored on the tracker.
                // Disposing that handle is what unregisters the observer.
                tracker.snapshotState = Snapshot.Companion.registerApplyObserver(tracker.observedState);
                return tracker;
            }
            case 1:
                return PlaceholderHolder.value;
            case 2: {
                // The color comes from a packed ARGB literal and all four edges are zero. A new
                // holder is built on each call.
                long color = LayoutHelpers.colorFromArgb(4284900966L);
                EdgeValues edges = new EdgeValues(0.0f, 0.0f, 0.0f, 0.0f);
                ShapeHolder shapeHolder = new ShapeHolder();
                shapeHolder.color = color;
                shapeHolder.edges = edges;
                return shapeHolder;
            }
            case 3:
                // Kinds 3, 7, 10, 11, 15, 21, 37 and 51 create a new object on each call, so
                // callers never share mutable state. Kinds 1, 17 and 18 return static instances.
                return new IntValue2(0);
            case 4:
                return null;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return CollectionFactory.newList();
            case 8: {
                long color = LayoutHelpers.colorFromArgb(1308617531L);
                return new TextFieldColorProvider(color);
            }
            case 9:
                return null;
            case 10:
                return new LongResult(0L);
            case 11:
                return new LongResult(0L);
            case 12:
                return null;
            case 13:
                return null;
            case 14: {
                DispatcherProvider provider = DispatcherHolder5.instance;
                return IoDispatcherKey.key;
            }
            case 15:
                return new InputTracker(1L);
            case 16:
                return null;
            case 17:
                return DefaultColorHolder.value;
            case 18:
                return DefaultExtras.instance;
            case 19:
                return null;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return CollectionFactory.newCollection();
            case 22:
                return null;
            case 23:
                // Kind 23 throws, so reading this value outside the expected scope fails loudly
                // instead of yielding a default.
                throw CollectionFactory.newIllegalState("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return null;
            case 29:
                return Unit.INSTANCE;
            case 30:
                return Unit.INSTANCE;
            case 31:
                return Unit.INSTANCE;
            case 32:
                return Unit.INSTANCE;
            case 33:
                return Unit.INSTANCE;
            case 34:
                return Unit.INSTANCE;
            case 35:
                return Unit.INSTANCE;
            case 36: {
                // Returns `null` when there is no current state or it has no intent. Otherwise it
                // returns that intent's string extra, which may itself be `null`.
                BrowserLiteState browserLiteState = BrowserLiteSession.current;
                if (browserLiteState != null) {
                    Intent intent = browserLiteState.intent;
                    if (intent != null) {
                        return intent.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID");
                    }
                }
                return null;
            }
            case 37: {
                SerialCodec codec = CodecHolder.codec;
                return CollectionFactory.newHashSet();
            }
            case 38: {
                long size = DefaultSizes.size;
                return ConnectorText.fontSize(false);
            }
            case 39:
                return null;
            case 40:
                return null;
            case 41:
                return null;
            case 42:
                return null;
            case 43:
                return null;
            case 44:
                return null;
            case 45:
                return null;
            case 46:
                return null;
            case 47:
                return null;
            case 48:
                return null;
            case 49:
                return null;
            case 50:
                return null;
            case 51:
                return CollectionFactory.newHashMap();
            case 52:
                return null;
            case 53:
                return null;
            case 54:
                // Kinds 54 and 55 throw to require that the corresponding value is provided before
                // markdown is rendered.
                throw CollectionFactory.newIllegalState("Provide HatchMarkdownStrings before rendering markdown");
            case 55:
                throw CollectionFactory.newIllegalState("Provide a HatchMarkdownTheme before rendering markdown");
            case 56:
                return null;
            case 57: {
                SerialCodec[] childCodecs = GetFeatureEligibilityOperation.$childSerializers;
                // Returns a list codec built from the `IpcFeature` element codec.
                return UiHelpers2.listCodecOf(IpcFeature.codec);
            }
            case 58:
                // The serial names pair with `IpcFeature.values()` by position, so the eight names
                // must stay in declaration order. Each constant has a `null` annotation array.
                return EnumCodecs.createAnnotatedEnumCodec("com.lanvedor.accountlinking.ipc.api.models.IpcFeature", IpcFeature.values(), new String[]{"quick_sends", "ig_reel_to_status_crosspost", "ig_post_to_status_crosspost", "fb_story_to_status_crosspost", "fb_reel_to_status_crosspost", "fb_post_to_status_crosspost", "ig_story_to_status_crosspost", "ig_reel_to_status_inline_playback"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            default:
                return null;
        }
    }
}
