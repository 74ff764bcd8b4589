/*
 * An entry of a tracked piece of work: the job that runs it, which is cancelled to stop it.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public class TrackEntry {
    public Job job;
}
