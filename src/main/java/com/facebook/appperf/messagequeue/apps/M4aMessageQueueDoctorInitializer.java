/*
 * Supplies message-queue doctor components to the AppInitializer base. Most factory methods fetch
 * the current user session through the locator (id 114948) and build a session-bound data source,
 * recorder, event source or sampler. createListener reads a listener from the shared
 * MessengerLacrimaConfig default, and createHolder looks one up by id. addTasks appends a
 * MessageQueueTask that carries a throttled perf logger, but only when DoctorEnabledCheck passes
 * for the session.
 */
package com.facebook.appperf.messagequeue.apps;

import app.messaging.EventLoggerProvider;

import app.messaging.AppInitializer;
import app.messaging.ConfigProvider4;
import app.messaging.ConfigSource;
import app.messaging.DoctorDataProvider;
import app.messaging.DoctorEnabledCheck;
import app.messaging.DoctorEventFilter;
import app.messaging.DoctorEventSource;
import app.messaging.DoctorLogProvider;
import app.messaging.DoctorRecorder;
import app.messaging.DoctorSampler;
import app.messaging.DoctorSettingsProvider;

import app.messaging.LooperMessageListener;
import app.messaging.MessageQueueDoctorHolder;
import app.messaging.MessageQueueTask;
import app.messaging.MessengerLacrimaConfig;
import app.messaging.NoOpDoctorFilter;
import app.messaging.Provider4;
import app.messaging.ServiceLocator6;
import app.messaging.SessionScopedDoctorSource;
import app.messaging.ThrottledLooperPerfLogger;
import app.messaging.UserSessionManager;
import app.messaging.UserSessionProvider2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.List;
import java.util.Random;

import redex.$StoreFenceHelper;

public final class M4aMessageQueueDoctorInitializer extends AppInitializer {
   public final Provider4 configProvider;

   public M4aMessageQueueDoctorInitializer() {
      ConfigSource source = new ConfigSource();
      // Each initializer gets its own ConfigProvider4 wrapping a fresh ConfigSource.
      this.configProvider = new ConfigProvider4(source);
      AppInitializer.sharedConfig = AppInitializer.sharedConfig;
   }

   /**
    * Wraps the locator's LightweightQuickPerformanceLogger in a ThrottledLooperPerfLogger with a
    * fresh Random and the value 8000. Every call builds a new logger.
    */
   public static EventLoggerProvider createPerfSampler() {
      LightweightQuickPerformanceLogger logger = (LightweightQuickPerformanceLogger)ServiceLocator6.get(131220);
      Random random = new Random();
      return (EventLoggerProvider) new ThrottledLooperPerfLogger(logger, random, 8000);
   }

   @Override
   public DoctorDataProvider createDataProvider() {
      FbUserSession session = UserSessionProvider2.getSession((UserSessionManager)ServiceLocator6.get(114948));
      return new SessionScopedDoctorSource(session);
   }

   @Override
   public DoctorLogProvider createLogProvider() {
      FbUserSession session = UserSessionProvider2.getSession((UserSessionManager)ServiceLocator6.get(114948));
      return new DoctorRecorder(session);
   }

   @Override
   public DoctorEventFilter createEventSource() {
      FbUserSession session = UserSessionProvider2.getSession((UserSessionManager)ServiceLocator6.get(114948));
      return new DoctorEventSource(session);
   }

   /**
    * Returns a NoOpDoctorFilter whatever the session is.
    */
   @Override
   public DoctorEventFilter createEventFilter() {
      UserSessionProvider2.getSession((UserSessionManager)ServiceLocator6.get(114948));
      return new NoOpDoctorFilter();
   }

   @Override
   public DoctorSettingsProvider createSettingsProvider() {
      FbUserSession session = UserSessionProvider2.getSession((UserSessionManager)ServiceLocator6.get(114948));
      return new DoctorSampler(session);
   }

   @Override
   public LooperMessageListener createListener() {
      MessengerLacrimaConfig config;
      // Synchronizing on the class serializes this read of defaultHolder with any other code that
      // locks MessengerLacrimaConfig.class.
      synchronized (MessengerLacrimaConfig.class) {
         config = MessengerLacrimaConfig.defaultHolder.get();
      }

      // Yields null when no default config is held, in which case the base receives no listener.
      return config != null ? config.listener : null;
   }

   @Override
   public MessageQueueDoctorHolder createHolder() {
      return (MessageQueueDoctorHolder)ServiceLocator6.get(66171);
   }

   @Override
   public void addTasks(List tasks) {
      FbUserSession session = UserSessionProvider2.getSession((UserSessionManager)ServiceLocator6.get(114948));
      // When the check fails, the list is left unchanged and no perf sampler is created.
      if ((new DoctorEnabledCheck(session)).isEnabled()) {
         EventLoggerProvider sampler = createPerfSampler();
         MessageQueueTask task = new MessageQueueTask();
         task.logger = sampler;
         // The task carries an interval of 5000 ms, separate from the sampler's 8000.
         task.intervalMs = 5000L;
         // The volatile write publishes the task's fields before the task is added to the shared
         // list.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         tasks.add(task);
      }
   }

   @Override
   public void addNoOpTasks(List tasks) {
      // Only looks up id 303 from the locator. No task is added to the list.
      ServiceLocator6.get(303);
   }
}
