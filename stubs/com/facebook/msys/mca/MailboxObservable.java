/*
 * Stand-in for the observable of the maker's native mail store (msys), which can't be had: the
 * type that the app's mailbox watchers extend; they declare their own call.
 */
package com.facebook.msys.mca;

public interface MailboxObservable {
}
