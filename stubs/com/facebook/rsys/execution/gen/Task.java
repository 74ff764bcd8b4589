/*
 * Stand-in for the maker's RTC library (rsys) generated task, which can't be had: a unit of work
 * that the native engine hands to the app's executors, which run it.
 */
package com.facebook.rsys.execution.gen;

public abstract class Task {
    public abstract void run();
}
