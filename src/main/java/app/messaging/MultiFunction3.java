/*
 * Bundles many unrelated two-argument lambda bodies into one class, with the body chosen by a kind
 * number fixed at construction. Each invoke call runs only the branch for that kind and returns
 * its value. Depending on the kind, that value is a collection, a compiled string, a Boolean, a
 * size estimate, a holder, a started animation, a serialized payload or a lazy wrapper. Callers
 * such as ViewWatcher create instances through create with a specific kind. For example, kind 47
 * maps a watched target to its key. Kinds with no branch return null.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadDataCache;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MultiFunction3 extends LambdaBase implements SuspendFunction2 {
    /**
     * Never changes after construction, so every invoke call on one instance takes the same
     * branch.
     */
    public final int kind;

    public MultiFunction3(int i) {
        super(2);
        this.kind = i;
    }

    // Runs the lambda body selected by kind
    @Override
    public Object invoke(Object obj, Object obj2) {
        Object a;
        // Several branches cast their arguments directly, so a wrong argument type fails with
        // ClassCastException instead of falling through to another branch.
        switch (this.kind) {
            case 0:
                DrawableFactory.checkNotNull(obj);
                a = CollectionFactory.newEmptyCollection();
                return a;
            case 1: {
                DrawableFactory.checkNotNull(obj);
                String str = (String) obj2;
                Preconditions2.checkArgNotNull(str);
                // Kinds 1 and 2 differ only in which GarvoriaCompiler instance compiles the
                // string.
                a = GarvoriaCompiler.primaryCompiler.compile(str);
                return a;
            }
            case 2: {
                DrawableFactory.checkNotNull(obj);
                String str = (String) obj2;
                Preconditions2.checkArgNotNull(str);
                a = GarvoriaCompiler.secondaryCompiler.compile(str);
                return a;
            }
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26:
            case 27:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 43:
            case 44:
            case 48:
            case 49:
            case 50:
            case 51:
                // These kinds do nothing beyond returning Unit.
                a = Unit.INSTANCE;
                return a;
            case 6: {
                EmptyMaisaThreadDataCache emptyMaisaThreadDataCache;
                TitleProvider provider = (TitleProvider) obj;
                ThreadKey threadKey = (ThreadKey) obj2;
                Preconditions2.checkNotNull(provider);
                // A null key gives false before any lookup happens. An optimistic support
                // assistant thread gives true without consulting the cache.
                if (threadKey == null) {
                    a = false;
                } else if (threadKey.isOptimisticSupportAssistant()) {
                    a = true;
                } else {
                    // Only ordinary thread keys reach the service lookup. The answer is whatever
                    // the cache reports for that key.
                    emptyMaisaThreadDataCache = (EmptyMaisaThreadDataCache) ServiceLocator4.getService(provider, 164323);
                    a = emptyMaisaThreadDataCache.isEmptyFor(threadKey);
                    return a;
                }
                return a;
            }
            case 25: {
                // Estimated size: fixed overhead plus the lengths of all text parts
                String str = (String) obj;
                EstimateInput input = (EstimateInput) obj2;
                Preconditions2.checkNotNull(str);
                Preconditions2.checkArgNotNull(input);
                // Title and subtitle may be null and then count as zero, but body is read directly
                // and must be non-null. For example, "abc" with title "Hi", a null subtitle and
                // body "hello" gives 3 + 120 + 2 + 0 + 5 = 130.
                int length = str.length() + 120;
                String title = input.title;
                int withTitle = length + (title != null ? title.length() : 0);
                String subtitle = input.subtitle;
                obj = Integer.valueOf(withTitle + (subtitle != null ? subtitle.length() : 0) + input.body.length());
                return obj;
            }
            case 28: {
                DrawableFactory.checkNotNull(obj);
                ConfigHolder configHolder = (ConfigHolder) obj2;
                Preconditions2.checkArgNotNull(configHolder);
                obj = configHolder.value;
                return obj;
            }
            case 29: {
                int intValue = CollectionFactory.toIntValue(obj);
                String str = (String) obj2;
                Preconditions2.checkArgNotNull(str);
                IntStringHolder22 holder = new IntStringHolder22();
                holder.name = str;
                holder.code = intValue;
                // The volatile write after the fields are filled orders those writes before
                // anything that follows, including publishing the returned holder.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 30: {
                ObjectAnimator objectAnimator;
                ObjectAnimator objectAnimator2;
                ObjectAnimator objectAnimator3;
                AnimatorSet playTogether;
                AnimatorSet playTogether2;
                View view = (View) obj;
                TraceUtils.checkNotNullPair(view, obj2);
                // The pivot is set before any animator is built, so the scaling uses the pivot
                // chosen there.
                UiHelpers3.centerPivot(view);
                // Press feedback: shrink quickly, then bounce back to full size
                objectAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 0.85f});
                objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 0.85f});
                objectAnimator3 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.85f, 1.0f});
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.85f, 1.0f});
                // First phase: scale from 1.0 to 0.85 on both axes over 100 ms, slowing down as it
                // ends.
                playTogether = AudienceStoreAccessor.playTogether(objectAnimator, objectAnimator2);
                playTogether.setDuration(100);
                playTogether.setInterpolator(new DecelerateInterpolator());
                // Second phase: scale back to 1.0 over 150 ms. The overshoot tension of 1.5
                // carries it slightly past full size before settling, so the whole effect lasts
                // 250 ms.
                AnimatorSet playTogether3 = AudienceStoreAccessor.playTogether(objectAnimator3, ofFloat);
                playTogether3.setDuration(150);
                playTogether3.setInterpolator(new OvershootInterpolator(1.5f));
                playTogether2 = AudienceStoreAccessor.playSequentially(playTogether, playTogether3);
                // A listener is attached only for a real second argument. The NONE sentinel means
                // the caller wants no callback.
                if (obj2 != Sentinels.NONE) {
                    AnimatorListenerHelper.attachListener(playTogether2, obj2, 6);
                }
                AnimatorStarter.start(playTogether2);
                a = Unit.INSTANCE;
                return a;
            }
            case 31:
                ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                a = CollectionFactory.newDefaultCollection();
                return a;
            case 32:
                Preconditions2.checkNotNull(obj);
                Preconditions2.checkArgNotNull(obj2);
                a = ViewUtils2.newLazyWrapper(CallbackFactory4.createCallback(obj2, 95));
                return a;
            case 33: {
                Runnable runnable = (Runnable) obj;
                long longValue = CollectionFactory.toLongValue(obj2);
                Preconditions2.checkNotNull(runnable);
                ((Handler) HandlerModule.handlerLazy.getValue()).postDelayed(runnable, longValue);
                a = Unit.INSTANCE;
                return a;
            }
            case 34:
            case 35:
                a = CollectionFactory.newDefaultCollection();
                return a;
            case 36: {
                String user_id_key;
                LinkedHashMap newLinkedHashMap;
                AbstractMap newMap;
                Json serializer;
                String stringByIndex;
                BinaryPayload binaryPayload;
                List list = (List) obj;
                Preconditions2.checkNotNull(list);
                Preconditions2.checkArgNotNull(obj2);
                // The map starts from a copy of the list, and then every entry from the iterator
                // is put into it. Being a LinkedHashMap, it keeps the list's order in the
                // serialized output.
                newLinkedHashMap = CoroutineUtils.newLinkedHashMap(ListCopier2.copyOf(list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    StringFormatter3.putEntry(newLinkedHashMap, CollectionFactory.nextEntry(it));
                }
                newMap = CoroutineUtils.newMap();
                // The second argument is stored under the literal key "user_id_key". The local
                // variable user_id_key below holds the serialized map instead.
                newMap.put("user_id_key", obj2);
                serializer = SpecHolderB.spec;
                Preconditions2.checkNotNull(newLinkedHashMap);
                // Serializes the ordered map with the shared Json spec, using the serializer that
                // the class mapper selects from the spec's serializer map.
                user_id_key = SpecHolderB.spec.serialize$garvoria_data_source_serialization(newLinkedHashMap, ClassMapper.classKeyOf(ContinuationHelper.getDefaultClass(), serializer.serializerMap));
                stringByIndex = StringTable13.getStringByIndex(592);
                newMap.put(stringByIndex, user_id_key);
                binaryPayload = new BinaryPayload(newMap);
                // The payload is encoded before it is returned, so callers receive it already
                // encoded.
                BinaryPayload.encode(binaryPayload);
                a = binaryPayload;
                return a;
            }
            case 42: {
                RequestHolder holder = (RequestHolder) obj2;
                // Stores the resolved value on the holder before wrapping it, so the lazy wrapper
                // sees the updated holder when it runs.
                holder.resolved = RuntimeHelpers.ensureSame(obj, holder);
                a = ViewUtils2.newLazyWrapper(ViewerActionLambda.newInstance(holder, 25));
                return a;
            }
            case 45:
                Preconditions2.checkNotNull(obj);
                Preconditions2.checkArgNotNull(obj2);
                a = ViewUtils2.newLazyWrapper(ViewerActionLambda.newInstance(obj2, 140));
                return a;
            case 46: {
                Preconditions2.checkNotNull(obj);
                Preconditions2.checkArgNotNull(obj2);
                DispatchCallable callable = new DispatchCallable(obj2, 6);
                a = new MountResult(callable);
                return a;
            }
            case 47: {
                Watchable watchable = (Watchable) obj;
                Preconditions2.checkIndex(watchable, 0);
                // ViewWatcher uses this kind as the key selector for a RenderTask. The cast means
                // any Watchable that is not a WatchedViewTarget fails here.
                a = ((WatchedViewTarget) watchable).key;
                return a;
            }
            default:
                // Reached for any kind without a branch, such as negative numbers or values above
                // 51.
                return null;
        }
    }

    /**
     * Equivalent to the constructor. ViewWatcher calls it with 47 to get the key selector.
     */
    public static MultiFunction3 create(int i) {
        return new MultiFunction3(i);
    }
}
