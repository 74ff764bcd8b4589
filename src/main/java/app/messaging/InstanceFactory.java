/*
 * Maps an integer binding id to an object for a service locator, which passes itself in as the
 * injector. The id is masked to its low 14 bits and sent through a single switch. Most cases call
 * a constructor with no arguments or a literal 0. Some pass along the caller's obj or the
 * injector, and a few first query other locators and a runtime configuration before building the
 * result. Any id whose masked value has no case throws a RuntimeException. The class keeps no
 * state of its own, although case 65 can write to a shared holder.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import com.facebook.analytics.NetworkDataCategorizer;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.config.background.impl.ConfigurationConditionalWorkerInfo;
import com.facebook.fbservice.service.BlueServiceLogic;
import com.facebook.http.internal.tigonengine.TigonHttpClientAdapterImpl;
import com.facebook.memory.fbmemorymanager.FBMemoryManager;
import com.facebook.memorytimeline.nativeheap.NativeHeapMemoryTimelineMetricSource;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.redex.dynamicanalysis.support.DynamicAnalysisConfigSync;
import com.facebook.traffic.ttrc.TrafficTtrcEventListener;
import com.facebook.traffic.ttrc.TrafficTtrcMobileConfigParser;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The class is abstract and holds only a static method, so callers use it without creating an
 * instance.
 */
public abstract class InstanceFactory {
    /**
     * Creates the instance bound to the given id; only the low 14 bits of the id select the binding.
     */
    public static Object $ul_injectMe(int i, ServiceLocator injector, Object obj) {
        // The prefix is assigned only in the default branch, where it starts the error message.
        String prefix;
        // Bits above the low 14 are ignored. For example, id 0x4005 (16389) masks to 5 and returns
        // a Binding5. Any id whose low 14 bits are 128 or more falls through to the default
        // branch.
        switch (i & 0x3fff) {
            case 0:
                return new Binding0();
            case 1:
                return new Binding1(0);
            case 2:
                return new Binding2();
            case 3:
                return new SwitcherState();
            case 4:
                return new Binding4(0);
            case 5:
                return new Binding5();
            case 6:
                return new Binding6(0);
            case 7:
                return new Binding7(0);
            case 8:
                return new Binding8();
            case 9:
                return new ZeroTokenStore();
            case 10:
                return new Binding10(0);
            case 11:
                return new BlueServiceLogic();
            case 12:
                return new Binding12();
            case 13:
                return new Binding13();
            case 14:
                return new Binding14(0);
            case 15:
                return new Binding15();
            case 16:
                return new Binding16(0);
            case 17:
                // The caller's obj is cast to Context. A non-Context object fails here with a
                // ClassCastException, while null passes the cast and reaches the constructor as
                // null.
                return new Binding17((Context) obj);
            case 18:
                return new Binding18();
            case 19:
                return new FbDataConnectionManager();
            case 20:
                return new Binding20();
            case 21:
                return new Binding21();
            case 22:
                return new TigonHttpClientAdapterImpl();
            case 23:
                return new Binding23();
            case 24:
                return new Binding24();
            case 25:
                return new Binding25();
            case 26:
                return new Binding26();
            case 27:
                return new Binding27();
            case 28:
                return new Binding28();
            case 29:
                return new Binding29(0);
            case 30:
                return new Binding30();
            case 31:
                return new Binding31();
            case 32:
                return new Binding32();
            case 33:
                return new Binding33();
            case 34:
                return new Binding34();
            case 35:
                return new Binding35();
            case 36:
                return new Binding36();
            case 37:
                return new Binding37(0);
            case 38:
                return new Binding38();
            case 39:
                return new Binding39();
            case 40:
                return new Binding40();
            case 41:
                return new Binding41();
            case 42:
                return new Binding42(0);
            case 43:
                return new Binding43();
            case 44:
                return new NetworkDataCategorizer();
            case 45:
                return new Binding45();
            case 46:
                return new Binding46();
            case 47:
                return new Binding47();
            case 48:
                // Cases 48 and 49 hand obj unchanged to factory methods and return whatever those
                // methods return.
                return ObjectBindingFactory.create(obj);
            case 49:
                return ObjectBindingFactory.createAlternate(obj);
            case 50:
                return new FBMemoryManager();
            case 51:
                return new Binding51(0);
            case 52:
                return new Binding52();
            case 53:
                return new Binding53();
            case 54:
                return new Binding54();
            case 55:
                return new Binding55();
            case 56:
                return new NativeHeapMemoryTimelineMetricSource(0);
            case 57:
                // The result of this lookup is discarded. It is made first in cases 57, 62, 63 and
                // 65, ahead of the session provider and config reads that follow.
                ServiceLocator6.getService(65542);
                UserSessionProvider2.prepare((ComponentResult2) ServiceLocator6.getService(114948));
                // The constructor argument is the boolean that B1R returns for this fixed key,
                // read when the object is built.
                return new Binding57(((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36310366488559927L));
            case 58:
                return new Binding58();
            case 59:
                return new Binding59(0);
            case 60:
                return new Binding60();
            case 61:
                return new Binding61(0);
            case 62:
                ServiceLocator6.getService(65542);
                ((UserSessionProvider2) ServiceLocator6.getService(82373)).initialize();
                // Unlike case 57, this case calls initialize() on the provider from locator id
                // 82373 instead of passing a component result to prepare, and it reads a different
                // key.
                return new Binding62(((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36310366496620892L));
            case 63:
                ServiceLocator6.getService(65542);
                // The registry comes from ServiceLocator5, not ServiceLocator6 as in the
                // neighbouring cases.
                ComponentRegistry registry = (ComponentRegistry) ServiceLocator5.getInstance(114961);
                Application application = AppContextProvider.application;
                // When AppContextProvider.application is null, the context falls back to
                // AppContextProvider.get(), so the registry always gets one of the two.
                UserSessionProvider2.prepare(registry.forContext(application == null ? AppContextProvider.get() : application));
                boolean enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36310383668756848L);
                // The flag is set on the field after default construction rather than passed to a
                // constructor.
                Binding63 binding = new Binding63();
                binding.enabled = enabled;
                return binding;
            case 64:
                return new Binding64(0);
            case 65:
                ServiceLocator6.getService(65542);
                UserSessionProvider2.prepare((ComponentResult2) ServiceLocator6.getService(114948));
                MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
                // Mode 2 also installs the alternate delegate
                if (((int) mobileConfigUnsafeContext.BoV(36591841468416203L)) == 2) {
                    // The delegate is written into a holder shared across the process. Later
                    // readers of DelegateHolder see it, not just the Binding65 built here.
                    DelegateHolder.getInstance().delegate = new AlternateDelegate();
                }
                // prepare runs a second time and the key is read again instead of reusing the
                // first value. Binding65 therefore receives whatever the second read returns.
                UserSessionProvider2.prepare((ComponentResult2) ServiceLocator6.getService(114948));
                return new Binding65((int) ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).BoV(36591841468416203L));
            case 66:
                return new Binding66();
            case 67:
                return new Binding67(0);
            case 68:
                return new Binding68(0);
            case 69:
                return new Binding69();
            case 70:
                // No argument reaches this factory, so obj is ignored for id 70.
                return DefaultBindingFactory.create();
            case 71:
                return new PushServiceSelector();
            case 72:
                return new Binding72();
            case 73:
                return new Binding73();
            case 74:
                return new Binding74();
            case 75:
                return new Binding75();
            case 76:
                return new Binding76(0);
            case 77:
                return new Binding77();
            case 78:
                return new Binding78();
            case 79:
                return new MainActivityIntentHandler();
            case 80:
                // Like cases 48 and 49, id 80 forwards obj to a factory and returns its result.
                return ArgumentBindingFactory.create(obj);
            case 81:
                return new Binding81(0);
            case 82:
                return new Binding82();
            case 83:
                return new Binding83();
            case 84:
                return new Binding84();
            case 85:
                return new Binding85(0);
            case 86:
                return new Binding86();
            case 87:
                return new Binding87();
            case 88:
                return new Binding88();
            case 89:
                return new Binding89();
            case 90:
                return new Binding90();
            case 91:
                return new Binding91();
            case 92:
                return new Binding92();
            case 93:
                return new Binding93();
            case 94:
                return new Binding94();
            case 95:
                return new Binding95();
            case 96:
                return new DynamicAnalysisConfigSync(0);
            case 97:
                return new Binding97();
            case 98:
                return new ConfigurationConditionalWorkerInfo();
            case 99:
                return new Binding99();
            case 100:
                return new Binding100();
            case 101:
                return new Binding101(0);
            case 102:
                return new Binding102();
            case 103:
                return new TrafficTtrcEventListener();
            case 104:
                return new GatekeeperSyncListener();
            case 105:
                return new Binding105();
            case 106:
                // Every call builds a new executor, so callers share it only if the locator caches
                // it. The core size is 0 and the maximum is 1, and the queue is unbounded. The JDK
                // then starts at most one worker, queues tasks in submission order and lets the
                // worker exit after 60 seconds idle.
                return new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("ErrorReportingThread-", 10));
            case 107:
                return new EmptyPlaceholder3(0);
            case 108:
                return new WeekRetentionPolicy(0);
            case 109:
                return new Binding109();
            case 110:
                return new CameraControllerFactory();
            case 111:
                return new TrafficTtrcMobileConfigParser();
            case 112:
                return new GatekeeperBundleSyncer();
            case 113:
                return new Binding113();
            case 114:
                return new Refresher2();
            case 115:
                // Cases 115 to 121 share one class and differ only in the selector passed with the
                // injector, covering 0 to 6 once each. The ids do not follow selector order:
                // 121→0, 117→1, 115→2, 116→3, 120→4, 119→5, 118→6.
                return new SwitchingBinding(injector, 2);
            case 116:
                return new SwitchingBinding(injector, 3);
            case 117:
                return new SwitchingBinding(injector, 1);
            case 118:
                return new SwitchingBinding(injector, 6);
            case 119:
                return new SwitchingBinding(injector, 5);
            case 120:
                return new SwitchingBinding(injector, 4);
            case 121:
                return new SwitchingBinding(injector, 0);
            case 122:
                return new Binding122(0);
            case 123:
                return new Binding123();
            case 124:
                return new Binding124();
            case 125:
                return new Binding125();
            case 126:
                return new Binding126();
            case 127:
                return new Binding127();
            default:
                // The message appends the original i, not the masked value. For example, id 0x4080
                // (16512) reports 16512 even though 128 is what missed the switch.
                prefix = StringTable10.get(4);
                throw new RuntimeException(prefix.concat(String.valueOf(i)));
        }
    }
}
