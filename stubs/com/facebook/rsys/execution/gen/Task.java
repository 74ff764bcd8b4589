/*
 * Stand-in for the maker's RTC library (rsys) generated task type, which can't be had: a unit of
 * work that the call engine hands to the app's executors, which run it.
 */
package com.facebook.rsys.execution.gen;

public abstract class Task {
    public Task() {
    }

    /** The generated subclasses pass a marker that is not read. */
    public Task(int unused) {
    }

    public abstract void run();
}
