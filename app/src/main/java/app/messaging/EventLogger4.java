/*
 * Builds raw logging Maps from flags, thread info or strings. Events are then logged with either
 * one of those maps or two of them.
 */
package app.messaging;

import java.util.Map;

public interface EventLogger4 {
   Map buildLoggingExtras(boolean p1, boolean p2, boolean p3);
   Map buildExtras(MessageThreadInfo p1);
   Map buildParams(String p1, String p2, boolean p3);
   void logEvent(String p1, String p2, String p3, String p4, Map p5);
   /**
    * Same as logEvent, but takes a second Map beside the first.
    */
   void logEventWithExtras(String p1, String p2, String p3, String p4, Map p5, Map p6);
}
