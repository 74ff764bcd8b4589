/*
 * When the worker's required states hold, stores the current epoch day under LAST_RECORDED_DAY in
 * preferences, and reports a match either way.
 */
package app.messaging;

public final class DailyActivityRecordWorker implements Matcher {
   public final ServiceLocator7 holderProvider;

   public DailyActivityRecordWorker() {
      this.holderProvider = ServiceLocator8.of(132981);
   }

   @Override
   public boolean matches(ConditionalWorker worker) {
      Preconditions2.checkNotNull(worker);
      if(worker.meetsRequiredStates()) {
         ActivityRecordState state = (ActivityRecordState)ServiceLocator7.get(((DailyRecordHolder)ServiceLocator7.get(this.holderProvider)).provider);
         // Whole days since the epoch in UTC, for example 1,700,000,000,000 ms / 86,400,000 =
         // 19675.
         long day = System.currentTimeMillis() / 86400000L;
         PrefsEditor2 editor = ServiceLocator7.getEditor(state.prefsHolder);
         editor.putLong(ActivityRecordState.LAST_RECORDED_DAY, day);
         // commit writes the value before matches returns, so a later reader sees today's day.
         editor.commit();
      }

      // Returns true even when the states were not met and nothing was recorded.
      return true;
   }
}
