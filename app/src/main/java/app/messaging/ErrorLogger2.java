/*
 * Logs a bug-reporter error as a warning and, if the reporter hands back a report for the
 * category, fills it with the message, the optional throwable and every extras entry before
 * sending it.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public abstract class ErrorLogger2 {
   public static final void reportError(String category, String message, Throwable error, Map extras) {
      Preconditions2.checkNotNullParameter(category);
      Preconditions2.checkNotNull(extras);
      EventLoggerProvider reporter = BooleanUtils2.getLogger();
      Logger4.warn("BugReporterErrorReporter", message, error);
      ErrorReporter2 report = reporter.createReport(category, 30545840);
      // A null report means nothing is sent, although the warning above is already logged.
      if(report != null) {
         report.addField("message", message);
         if(error != null) {
            report.setThrowable(error);
         }

         Iterator iterator = CollectionFactory.entryIterator(extras);

         while(iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            report.addField(CollectionFactory.entryKey(entry), CollectionFactory.entryValue(entry));
         }

         report.report();
      }

   }
}
