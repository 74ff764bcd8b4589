/*
 * The kind of a cross-app launch, set in the launcher's LaunchState. At most one invocation of a
 * kind runs at a time (BrireNexLaunchStateHandler keys the active ones by it), and the error log
 * reports it by name. The callers name no kind.
 */
package com.facebook.xapp.applaunch.core.model;

public enum CrossAppLaunchType {
}
