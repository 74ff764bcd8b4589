/*
 * Builds a ViewerContext from a bug report's user ID, token and flag, or returns null when either
 * the ID or the token is blank.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.bugreporter.core.model.BugReport;

public abstract class BugReportViewerContexts {
   public static ViewerContext createViewerContext(BugReport report) {
      String userId = report.A12;
      String token = report.A0T;
      boolean flag = report.A15;
      ViewerContext context;
      if(!TextTrimmer.isBlank(userId) && !TextTrimmer.isBlank(token)) {
         context = ViewerContext.EMPTY;
         // ViewerContext.EMPTY remains the result only if userId is null or empty at this point.
         if(userId != null && userId.length() != 0) {
            context = new ViewerContext(null, token, null, null, null, null, userId, null, false, false, flag, false, false);
         }
      } else {
         context = null;
      }

      return context;
   }
}
