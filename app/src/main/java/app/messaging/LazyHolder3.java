package app.messaging;

import kotlinx.coroutines.Job;

/**
 * Holds a count, a Job job and two volatile fields, cached and ready. A write to either by one
 * thread is seen by others.
 */
public final class LazyHolder3 {
    public volatile Boolean cached;
    public int count;
    public Job job;
    public volatile boolean ready;

    public LazyHolder3() {
    }

    public LazyHolder3(int i) {
    }
}
