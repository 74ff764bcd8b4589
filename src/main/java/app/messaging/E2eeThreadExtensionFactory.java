package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

public final class E2eeThreadExtensionFactory implements BrowserExtensionFactory {

    public E2eeThreadExtensionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        // The test is inverted: a true flag suppresses the extension, while intents without the
        // extra default to false and get one.
        boolean isE2eeThread = context.intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false);
        if (isE2eeThread) {
            return null;
        }
        FromageQueryHandler fromageClient;
        FromageConfig fromageConfig;
        BrowserConfig2 browserConfig = context.config;
        // The adapter is used only when the config, its fromage config and that config's enabled
        // flag are all present and true. Otherwise the shared no-op handler is used, so the
        // coordinator gets a dispatcher either way.
        if (browserConfig != null && (fromageConfig = browserConfig.getFromageConfig()) != null && fromageConfig.isEnabled()) {
            FromageLogger fromageLogger = (FromageLogger)ServiceLocator4.get(context.titleProvider, 98464);
            fromageClient = new FromageQueryAdapter(fromageLogger);
        } else {
            fromageClient = NoOpQueryHandler.instance;
        }
        TitleProvider titleProvider = context.titleProvider;
        // A session locator is resolved for this title provider and its sampler is read; a null
        // result from resolve would throw NullPointerException here.
        AnalyticsLogger sessionSampler = ((SessionServiceLocator)ServiceLocator4.get(titleProvider, 98305)).resolve(titleProvider).sampler;
        FromageExecutorHolder fromageExecutor = new FromageExecutorHolder();
        fromageExecutor.sampler = sessionSampler;
        FromageLogSink reportingHandler = new FromageLogSink();
        reportingHandler.titleProvider = titleProvider;
        ExecutorProvider executorProvider = (ExecutorProvider)ServiceLocator6.get(98409);
        ExecutorService fbExecutor = executorProvider.get();
        QuickPerformanceLogger qplLogger = QuickPerformanceLoggerProvider.getQPLInstance();
        ConfigLambdaProvider onFlushConsumer = new ConfigLambdaProvider(reportingHandler, 136);
        FromageCoordinator fromageCoordinator = new FromageCoordinator();
        fromageCoordinator.queryDispatcher = fromageClient;
        fromageCoordinator.executorHolder = fromageExecutor;
        fromageCoordinator.executor = fbExecutor;
        fromageCoordinator.performanceLogger = qplLogger;
        fromageCoordinator.flushCallback = onFlushConsumer;
        // The report cache is a synchronized weak-keyed map, so executor threads can use it, and
        // an entry drops out once nothing else references its key.
        Map synchronizedMap = Collections.synchronizedMap(new WeakHashMap());
        fromageCoordinator.reportCache = synchronizedMap;
        fromageCoordinator.latestReportIds = MapFactory2.newMap();
        fromageCoordinator.reportIndex = DrawableFactory.newState(false);
        return fromageCoordinator;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public E2eeThreadExtensionFactory(int i) {}
}
