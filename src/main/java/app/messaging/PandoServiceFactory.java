/*
 * Assembles a PandoGraphQLServiceJNI in a fixed chain. A cancelled-callbacks service is built on a
 * foreground "pando.parsing" executor and the Tigon service holder. That service is wrapped in an
 * analytics service. The analytics service, a config provider and a parse config then go into the
 * JNI service constructor.
 */
package app.messaging;

import com.facebook.jni.HybridData;
import com.facebook.pando.PandoGraphQLServiceJNI;
import com.facebook.pando.PandoParseConfig;
import com.facebook.pando.primaryexecution.analytics.PandoAnalyticsService;
import com.facebook.pando.primaryexecution.cancelledcallbacks.PandoCancelledCallbacksService;
import com.facebook.tigon.iface.TigonServiceHolder;

public abstract class PandoServiceFactory {
   public static final PandoGraphQLServiceJNI createPandoService() {
      TigonServiceHolder tigonServiceHolder = (TigonServiceHolder) ServiceLocator6.get(230455);
      // The executor comes from the executor provider at foreground priority, labeled
      // "pando.parsing".
      HybridData cancelledCallbacksData = PandoCancelledCallbacksService.initHybridData(ExecutorFactory.create(null,
            ((ExecutorProvider)ServiceLocator6.get(16683)).getExecutor(ExecutorPriority.FOREGROUND, "pando.parsing"), tigonServiceHolder));
      // The analytics hybrid data wraps the cancelled-callbacks service from the previous step, so
      // the two must be created in this order.
      HybridData analyticsData = PandoAnalyticsService.initHybridData(new PandoCancelledCallbacksService(cancelledCallbacksData), 3211329);
      PandoAnalyticsService analyticsService = new PandoAnalyticsService(analyticsData);
      PandoConfigProvider configProvider = (PandoConfigProvider)ServiceLocator6.get(196712);

      // forces the JNI class to be initialized
      PandoGraphQLServiceJNI initMarker = PandoGraphQLServiceJNI.$redex_init_class;
      // All three parse options are false or null.
      PandoParseConfig parseConfig = new PandoParseConfig(false, false, null);
      Preconditions2.checkParameterNotNull(parseConfig);
      Preconditions2.checkArgumentNotNull(configProvider);

      // Every argument other than the analytics service, config provider and parse config is null,
      // zero or false.
      return new PandoGraphQLServiceJNI(analyticsService, null, configProvider, 0, false, null, parseConfig, null, false, false, false, false);
   }
}
