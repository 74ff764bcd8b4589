/*
 * Decides once per session whether to sample, and if so runs a sampling task repeatedly in the
 * background until stopped. start checks a mobile-config flag and draws a random number against
 * the session's sample rate. Only on success does it mark the sampler running, set the global
 * SamplingFlags switch and schedule a SamplingTask that holds this sampler and the session. stop
 * clears running and cancels that schedule.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class PeriodicSampler implements Sampler {
   /**
    * Latest sample value kept on the sampler; the shown code never writes it.
    */
   public Integer lastSample;
   /**
    * Handle for the repeating task; null when nothing is scheduled or after stop.
    */
   public ScheduledFuture pendingTask;
   /**
    * Volatile so the scheduled task, running on the executor thread, sees stop's write.
    */
   public volatile boolean running;
   public final ServiceLocator7 random = ServiceLocator8.forId(131397);
   public final ServiceLocator7 sessionHolder = RectFactory.newLocator();
   public final ServiceLocator7 executor = ProviderFactory2.forId(16437);
   public final ServiceLocator7 handlerFactory = ProviderFactory2.forId(16621);
   public final ServiceLocator7 flagSource = ServiceLocator8.forId(163944);
   public final ServiceLocator7 samplingConfig = ServiceLocator8.forId(163943);
   public final Map extras = CoroutineUtils.newMap();

   @Override
   public void stop() {
      this.running = false;
      Future future = this.pendingTask;
      if(future != null) {
         // cancel(false) does not interrupt a run already in progress; it only prevents later
         // runs.
         future.cancel(false);
      }

      this.pendingTask = null;
   }

   @Override
   public void start(FbUserSession session) {
      Provider4 config = this.samplingConfig.provider;
      config.get();
      // Starts only when the flag is on and this session falls into the random sample
      if(CoroutineUtils.isEnabled(MobileConfigProvider.get(), 36317560555188309L) && ((Random)ServiceLocator7.resolve(this.random)).nextInt((int)((SamplingRateConfig)config.get()).getSampleRate(session)) == 0) {
         this.running = true;
         config.get();
         config.get();
         // Static switch, shared beyond this instance; stop leaves it unchanged.
         SamplingFlags.enabled = true;
         ScheduledExecutorService service = (ScheduledExecutorService)ServiceLocator7.resolve(this.executor);
         SamplingTask task = new SamplingTask();
         task.session = session;
         task.sampler = this;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         config.get();
         config.get();
         // With a fixed delay, the first run starts 10 seconds after start, and each later run
         // starts 10 seconds after the previous one finishes.
         this.pendingTask = service.scheduleWithFixedDelay(task, 10L, 10L, TimeUnit.SECONDS);
      }

   }
}
