/*
 * Each instance captures one argument and a kind, and invoke runs the matching body. The bodies
 * cover Compose view hover handling and lookups, creating an input method service or connection,
 * fab pile host queries, service lookups, reading and parsing mobile config strings, an entrypoint
 * cache read and loading a stored private key. The config bodies fall back to empty lists or maps
 * when parsing fails instead of throwing. The no-argument constructor always produces kind 12 with
 * no argument.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.ui.platform.AndroidComposeView;

import com.facebook.messaging.quicksnap.consumption.preview.fabpile.MsgrInstantsFabPileHost;
import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapVideoRecordReconciler;
import com.facebook.messaging.quicksnap.usecase.subscription.MsgrQuicksnapSentSubscriptionController;
import com.facebook.wearable.airshield.security.PrivateKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

// Runs one of several lambda bodies, selected by kind, against the captured argument.
public final class SwitchThunk extends LambdaBase implements Function0 {
    /**
     * Selects the body in invoke; values outside 0 to 13 run the private key load.
     */
    public final int kind;
    public final Object arg;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                AndroidComposeView view = (AndroidComposeView) this.arg;
                MotionEvent event = view.A03;
                if (event != null) {
                    int actionMasked = event.getActionMasked();
                    // Action codes 7 and 9 are MotionEvent hover move and hover enter; for those,
                    // the current uptime is stored in A01 and the A0s runnable is posted to the
                    // view's message queue.
                    if (actionMasked == 7 || actionMasked == 9) {
                        view.A01 = SystemClock.uptimeMillis();
                        view.post(view.A0s);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                return ((AndroidComposeView) this.arg).A0V.getValue();
            }
            case 2: {
                InputMethodOwner service = (InputMethodOwner) this.arg;
                Object systemService = service.view.getContext().getSystemService("input_method");
                Preconditions2.checkNotNull(systemService, StringTable2.lookupString(0));
                return systemService;
            }
            case 3: {
                InputConnectionOwner service = (InputConnectionOwner) this.arg;
                View view = service.view;
                // The false argument creates the connection in BaseInputConnection's dummy mode
                // rather than as a full editor.
                return new BaseInputConnection(view, false);
            }
            case 4: {
                MsgrInstantsFabPileHost host = (MsgrInstantsFabPileHost) this.arg;
                return MsgrInstantsFabPileHost.isAtRest(host);
            }
            case 5: {
                MsgrInstantsFabPileHost host = (MsgrInstantsFabPileHost) this.arg;
                MsgrInstantsFabPileHost.cancelAutoHide(host);
                return Unit.INSTANCE;
            }
            case 6: {
                MsgrQuicksnapVideoRecordReconciler reconciler = (MsgrQuicksnapVideoRecordReconciler) this.arg;
                // Cases 6 and 7 fetch the same numbered service, each from its own receiver's
                // session.
                return ServiceLocator4.getService(reconciler.session, 486);
            }
            case 7: {
                MsgrQuicksnapSentSubscriptionController controller = (MsgrQuicksnapSentSubscriptionController) this.arg;
                return ServiceLocator4.getService(controller.session, 486);
            }
            case 8: {
                try {
                    MobileConfigUnsafeContextInputStore store = (MobileConfigUnsafeContextInputStore) this.arg;
                    // Cases 8 and 9 differ only in the config key; any exception from reading or
                    // parsing returns EmptyLists.EMPTY.
                    String value = RuntimeHelpers.readString(store.config, 36881940752893272L);
                    return MobileConfigUnsafeContextInputStore.parseValue(value);
                } catch (Exception ex) {
                    return EmptyLists.EMPTY;
                }
            }
            case 9: {
                try {
                    MobileConfigUnsafeContextInputStore store = (MobileConfigUnsafeContextInputStore) this.arg;
                    String value = RuntimeHelpers.readString(store.config, 36881940752827735L);
                    return MobileConfigUnsafeContextInputStore.parseValue(value);
                } catch (Exception ex) {
                    return EmptyLists.EMPTY;
                }
            }
            case 10: {
                MobileConfigUnsafeContextInputStore store = (MobileConfigUnsafeContextInputStore) this.arg;
                String value = RuntimeHelpers.readString(store.config, 36881940736509267L);
                // An empty config string short-circuits to an empty map. Otherwise the JSON
                // object's keys are copied in iteration order into a LinkedHashMap along with
                // their string values. Any parse or getString failure discards the partial map and
                // returns an empty one, so {"a":"x"} yields {a=x} while oops yields an empty map.
                if (value.length() == 0) {
                    return MapFactory2.emptyMap();
                }
                try {
                    JSONObject json = CoroutineUtils.parseJson(value);
                    StringIterable keys = AppointmentEventHelper.keysOf(json);
                    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
                    Iterator it = keys.iterator();
                    while (it.hasNext()) {
                        Object key = it.next();
                        map.put(key, json.getString((java.lang.String) key));
                    }
                    return map;
                } catch (Exception ex) {
                    return MapFactory2.emptyMap();
                }
            }
            case 11: {
                MobileConfigUnsafeContextInputStore store = (MobileConfigUnsafeContextInputStore) this.arg;
                String value = RuntimeHelpers.readString(store.config, 36881940748305749L);
                // Same parsing as kind 10, against a different config key.
                if (value.length() == 0) {
                    return MapFactory2.emptyMap();
                }
                try {
                    JSONObject json = CoroutineUtils.parseJson(value);
                    StringIterable keys = AppointmentEventHelper.keysOf(json);
                    LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
                    Iterator it = keys.iterator();
                    while (it.hasNext()) {
                        Object key = it.next();
                        map.put(key, json.getString((java.lang.String) key));
                    }
                    return map;
                } catch (Exception ex) {
                    return MapFactory2.emptyMap();
                }
            }
            case 12: {
                Object runner = this.arg;
                // A non-null captured runner is returned as is; only a null one, as from the
                // no-argument constructor, leads to building a new one from a default FlowConfig
                // and the default execution context.
                if (runner != null) {
                    return runner;
                }
                FlowConfig config = new FlowConfig(null, 0);
                ExecutionContext context = ContextDefaults.getDefault();
                Preconditions2.checkNotNull(context);
                return ComposeHelpers.createQeFromFlow(config, context);
            }
            case 13: {
                SubsEntrypointExperienceMemoryCache cache = (SubsEntrypointExperienceMemoryCache) this.arg;
                // Reads the versioned cache key, using an empty string as the default when nothing
                // is stored.
                return EntrypointCacheReader.readString(cache, "meta_subs_entrypoint_experience_cache_v1", "");
            }
            default: {
                PrivateKeyStore keyStore = (PrivateKeyStore) this.arg;
                Object lock = PrivateKeyStore.LOCK;
                // Every key load through this path holds one class-wide lock, so concurrent thunks
                // read the preference one at a time.
                synchronized (lock) {
                    PrivateKey key = null;
                    SharedPreferences prefs = keyStore.preferences;
                    java.lang.String stringKey = StringTable13.getStringByIndex(1077);
                    java.lang.String stored = prefs.getString(stringKey, null);
                    // A missing preference leaves key null; a holder is returned in both cases.
                    if (stored != null) {
                        PrivateKey companion = PrivateKey.$redex_init_class;
                        // Flag 2 is Base64.NO_WRAP; malformed text throws
                        // IllegalArgumentException, which is not caught here.
                        byte[] data = Base64.decode(stored, 2);
                        Preconditions2.checkNotNull(data);
                        key = PrivateKey.fromBytes(data);
                    }
                    KeyHolder holder = new KeyHolder();
                    holder.key = key;
                    return holder;
                }
            }
        }
    }

    public SwitchThunk() {
        super(0);
        // Kind 12 with a null argument makes invoke build a new runner on every call.
        this.kind = 12;
        this.arg = null;
    }

    @NeverInline
    public SwitchThunk(Object arg, int kind) {
        super(0);
        this.kind = kind;
        this.arg = arg;
    }
}
