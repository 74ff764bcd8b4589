/*
 * Supplies one object per get call, with type choosing what is built or fetched and target holding
 * the object that case reads from. The cast on target differs by case, so a type must be paired
 * with a target of the class its case expects, or get fails with a ClassCastException. Cases
 * either create a new instance, look one up by numeric key through the ServiceLocator helpers, or
 * pull it from a provider field of the target, and several memory cases wire small holder objects
 * before returning them.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.config.background.impl.ConfigurationConditionalWorker;
import com.facebook.memory.fbmemorymanager.FBMemoryManager;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.facebook.xapp.messaging.clockskew.ClockSkewCheckConditionalWorker;
import com.google.common.collect.ImmutableSet;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class SwitchProvider implements FlagsProvider {
    // Selects which value get() produces.
    public final int type;
    public final Object target;

    @NeverInline
    public SwitchProvider(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public Object get() {
        LazyProvider3 lazy;
        // Cases 11 and 13 break out to the shared lazy.get call at the end; every other case
        // returns from inside the switch.
        switch (this.type) {
            case 0:
                // Case 0 turns an absent optional into null, while case 1 calls get on the same
                // optional.
                return ServiceLocator.getOptional(16696).orNull();
            case 1:
                return ServiceLocator.getOptional(16696).get();
            case 2:
                return new ProvidedTask();
            case 3:
                return new ConfigurationConditionalWorker();
            case 4:
                return ServiceLocator2.getInstance(BooleanUtils3.getScope(), 133278);
            case 5:
                // This case and case 6 read the context field of a ContextOwner target.
                return ServiceLocator6.getInstance(((ContextOwner) this.target).context, 49167);
            case 6: {
                Context context = ((ContextOwner) this.target).context;
                ContextBundle bundle = new ContextBundle();
                bundle.mode = 0;
                bundle.context = context;
                bundle.delegate = new ContextDelegate(context, 0);
                // Store fence so the fields are visible before the object is published.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return bundle;
            }
            case 7:
                return new ProvidedHandler();
            case 8:
                return new ProvidedListener();
            case 9:
                return ServiceLocator.getInstance(180264);
            case 10: {
                // The component is fetched once from the provider and wrapped twice, first in a
                // holder and then in a wrapper.
                MemoryComponent component = (MemoryComponent) ((FBMemoryManager) this.target).componentProvider.get();
                MemoryComponentHolder holder = new MemoryComponentHolder();
                holder.component = component;
                MemoryComponentWrapper wrapper = new MemoryComponentWrapper();
                wrapper.holder = holder;
                return wrapper;
            }
            case 11:
                lazy = ((FBMemoryManager) this.target).monitorProvider;
                break;
            case 12:
                return ((FbUserSessionImpl) (FbUserSession) this.target).userData;
            case 13:
                lazy = ((FBMemoryManager) this.target).listenerProvider;
                break;
            case 14: {
                // The checker's result is copied when get runs, so the flag keeps that value even
                // if the checker's answer changes later.
                boolean enabled = ((MemoryStateChecker) ((FBMemoryManager) this.target).stateCheckerProvider.get()).check();
                MemoryStateFlag flag = new MemoryStateFlag();
                flag.value = enabled;
                return flag;
            }
            case 15: {
                ScheduledExecutorService service = (ScheduledExecutorService) ((FBMemoryManager) this.target).executorProvider.get();
                ScheduledWork work = new ScheduledWork();
                WorkCallback callback = new WorkCallback(work);
                FixedDelayScheduler scheduler = new FixedDelayScheduler(callback, service);
                // Work, callback and scheduler reference each other: the callback wraps work, the
                // scheduler holds the callback and executor, and work holds the scheduler.
                work.scheduler = scheduler;
                // Scheduling starts only if MemoryStateFlag.isEnabled is true at this moment: the
                // task first runs after 30 seconds, then 30 seconds after each run ends, and the
                // future is stored under the scheduler's lock.
                if (MemoryStateFlag.isEnabled()) {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    synchronized (scheduler) {
                        scheduler.future = scheduler.executor.scheduleWithFixedDelay(scheduler.task, 30L, 30L, timeUnit);
                    }
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return work;
            }
            case 16:
                return ((FBMemoryManager) this.target).statsProvider.get();
            case 17:
                return ((FBMemoryManager) this.target).trackerProvider.get();
            case 18:
                return ((FBMemoryManager) this.target).context;
            case 19: {
                FBMemoryManager manager = (FBMemoryManager) this.target;
                try {
                    // The directory is opened with mode 0, private to the app; an IOException
                    // makes this case return null rather than throw.
                    return ConfigStore.open(manager.context.getDir("errorreporting", 0));
                } catch (IOException unused) {
                    return null;
                }
            }
            case 20:
                // Cases 20 and 21 delegate to the same provider with different keys.
                return DelegatingProvider.provide(this.target, 16);
            case 21:
                return DelegatingProvider.provide(this.target, 18);
            case 22: {
                // The located instance is discarded; only the call is made before the component is
                // built from the target's context.
                ServiceLocator.getInstance(66356);
                Context context = ((ContextSource) this.target).context;
                return new ContextBoundComponent(context);
            }
            case 23: {
                BaseXappComposerConfigurationFactory factory = (BaseXappComposerConfigurationFactory) this.target;
                ImmutableSet set = BaseXappComposerConfigurationFactory.FEATURES;
                ComposerSettings settings = (ComposerSettings) ServiceLocator3.getInstance(32808);
                return ComposerConfigurations.create(factory.config, settings);
            }
            case 24:
                // Cases 24 to 27 each call a different builder on the same factory target.
                return ((BaseXappComposerConfigurationFactory) this.target).buildDefaultConfiguration();
            case 25:
                return ((BaseXappComposerConfigurationFactory) this.target).buildBaseConfiguration();
            case 26:
                return ((BaseXappComposerConfigurationFactory) this.target).buildExtendedConfiguration();
            case 27:
                return ((BaseXappComposerConfigurationFactory) this.target).buildOverrideConfiguration();
            case 28: {
                ServiceLocator.getInstance(65927);
                ComposerModule module = (ComposerModule) this.target;
                String name = ComposerModule.NAME;
                Context context = module.context;
                return new ComposerComponent(context);
            }
            case 29:
                return new ProvidedCallback();
            case 30:
                // Returns the target itself, unchanged.
                return this.target;
            case 31:
                return new ProvidedObserver();
            case 32:
                return new IndexedTask(0);
            case 33:
                return new IndexedHandler(0);
            case 34: {
                // The bundle's dependency is a lazy handle made by LazyFactory, while its helper
                // is built at once from the context.
                ServiceLocator.getInstance(131942);
                Context context = ((ContextScope) this.target).context;
                PluginBundle bundle = new PluginBundle();
                bundle.context = context;
                bundle.dependency = LazyFactory.create(49328);
                ServiceLocator.getInstance(49212);
                bundle.helper = new PluginHelper(context);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return bundle;
            }
            case 35:
                return new ClockSkewCheckConditionalWorker();
            case 36:
                return new ProvidedPlugin();
            default:
                // Any type above 36, or a negative one, gets a new FallbackComponent.
                return new FallbackComponent();
        }
        // The provider read in case 11 or 13 is queried only here, after the switch.
        return lazy.get();
    }
}
