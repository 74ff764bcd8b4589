/*
 * Marker interface adding nothing beyond the standard ExecutorService contract.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;

public interface CustomExecutorService extends ExecutorService
{
}
