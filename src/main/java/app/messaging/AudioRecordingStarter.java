/*
 * An action handler that logs an event through the holder, then starts the holder's recording API
 * and fires its onStarted callback; the arguments are ignored.
 */
package app.messaging;

public final class AudioRecordingStarter implements ActionHandler {
   public final AudioRecordingHolder holder;

   @Override
   public void handle(Object[] args) {
      AudioRecordingHolder holder = this.holder;
      AudioRecordingHolder.logEvent(holder, null, StringTable12.lookupString(144), null, null);
      AudioRecordingAPIExperiment api = holder.audioRecordingAPI;
      // With no API set, it throws after the log call, so neither start nor onStarted runs.
      if (api == null) {
         Preconditions2.throwNotInitialized("audioRecordingAPI");
         throw ThrowHelper.createAndThrow();
      }

      api.start();
      holder.onStarted.invoke();
   }

   public AudioRecordingStarter(AudioRecordingHolder holder) {
      super();
      this.holder = holder;
   }
}
