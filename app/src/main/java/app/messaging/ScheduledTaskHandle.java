/*
 * A task scheduled after a delay, whose result can be listened for.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableScheduledFuture;

public interface ScheduledTaskHandle extends ListenableScheduledFuture {
}
