/*
 * Stand-in for React Native's timer manager (the maker's library, not available here): the lock
 * that guards its idle callbacks and the idle-callback task now posted, which that task clears
 * once it has run.
 */
package com.facebook.react.modules.core;

public class JavaTimerManager {
    public final Object idleCallbackGuard = new Object();
    public Runnable currentIdleCallbackRunnable;
}
