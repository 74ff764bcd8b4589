/*
 * Runs one of eight lookup or factory steps, chosen by caseIndex, on a single captured target
 * whose type depends on the index. Indexes outside 0 to 7 return null. Depending on the index, the
 * result is a map of screen providers keyed by surface, a Boolean from a locked check for items,
 * or a wrapper around a user session or a cache store. The remaining cases return half the display
 * height, a performance tracker, a lazy wrapper, or Unit after applying a selector spec.
 */
package app.messaging;

import android.content.Context;
import android.util.DisplayMetrics;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.builders.MapBuilder;

public final class ObjectSwitchFunction0 extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final Object target;

    @NeverInline
    public ObjectSwitchFunction0(Object target, int index) {
        super(0);
        this.caseIndex = index;
        this.target = target;
    }

    @Override
    public Object invoke() {
        LockedState state;
        switch (this.caseIndex) {
            case 0:
                Set<ScreenProvider> providers = ServiceLocator2.getSet(343);
                Preconditions2.checkNotNull(providers);
                MapBuilder result = CollectionFactory.newMapBuilder();
                // Each provider is stored under its surface key. A second provider for the same
                // key throws the exception built by CollectionFactory.newIllegalState, whose
                // message names the key and both providers, so a duplicate fails instead of
                // silently replacing the first.
                for (ScreenProvider provider : providers) {
                    TabLoggingKey key = provider.getSurfaceKey();
                    Object previous = result.put(key, provider);
                    if (previous != null) {
                        throw CollectionFactory.newIllegalState(StringFormatter3.appendAndBuild(provider,
                                " new=",
                                CollectionFactory.newBuilder("Duplicate handler for surface ", key.value).append(": existing=").append(previous)));
                    }
                }
                return result.build();
            case 1: {
                state = (LockedState) this.target;
                boolean z = false;
                // A null target gives false without taking any lock.
                if (state != null) {
                    int hasItems;
                    // The check for items runs while holding the state's lock, and only its 0 or 1
                    // result leaves the block.
                    synchronized (state.lock) {
                        hasItems = RectFactory.hasItems(state.items) ? 1 : 0;
                    }
                    z = MessagingHelpers2.isOneOr(hasItems, false);
                }
                return z;
            }
            case 2: {
                MaisaNullStateCreator creator = (MaisaNullStateCreator) this.target;
                Set assistantTypes = MaisaNullStateCreator.assistantTypesWithHelp;
                FbUserSession userSession = creator.userSession;
                // Only the creator's user session is passed into the new holder.
                return new UserSessionHolder(userSession);
            }
            case 3: {
                return SwitchLambda5.createLazyWrapper(this.target, 91);
            }
            case 4: {
                // The cache store is looked up in the service locator under the session holder's
                // first field.
                CacheStore longerStore = (CacheStore) ServiceLocator.get(((SessionHolderQ) this.target).first, 131518);
                return new CacheStoreClient(longerStore);
            }
            case 5: {
                StickerDrawerController controller = (StickerDrawerController) this.target;
                DisplayMetrics displayMetrics = ViewHelpers3.getDisplayMetrics4(controller.container);
                // This is integer division, so a display 2401 px tall yields 1200.
                return displayMetrics.heightPixels / 2;
            }
            case 6: {
                Context context = ((StickerDrawerController) this.target).container.getContext();
                QuickPerformanceLogger provider = QuickPerformanceLoggerProvider.getQPLInstance();
                // Without a performance logger instance no tracker is built, and the case returns
                // null.
                if (provider == null) {
                    return null;
                }
                PerfLoggerConfig config = new PerfLoggerConfig();
                config.logger = provider;
                // Each tracker takes the next value of the shared COUNTER, so trackers created one
                // after another get increasing instance ids.
                config.instanceId = InstanceIds.COUNTER.getAndIncrement();
                return new PerformanceTracker(context, config);
            }
            case 7: {
                MapValue controller = (MapValue) this.target;
                SelectorTypes2 selectorTypes = ViewAnimations.lookup(controller.anchor);
                // When the anchor has no registered selector types, nothing is applied and the
                // case still returns Unit.
                if (selectorTypes != null) {
                    AddValue spec = selectorTypes.value;
                    spec.apply(8);
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
