/*
 * Stand-in for the native mail store's (MailboxOrcaSlim, which can't be had) callback that
 * observes the thread list: a type that thread list observer state holds; the store never calls
 * it here.
 */
package com.facebook.orcaslim.mca;

public interface MailboxOrcaSlim$ThreadListObserverCallback {
}
