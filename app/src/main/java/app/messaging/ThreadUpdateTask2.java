/*
 * The owner of a promoted threads query: SocialThreadsQueryCallback only keeps it beside the
 * arguments it passes to the native social promoted threads module.
 */
package app.messaging;

public interface ThreadUpdateTask2 {
}
