/*
 * Stand-in for the callback of the maker's native mail store (msys), which can't be had: what a
 * mailbox task or a future's listener runs when its turn comes, given the mailbox (for a task)
 * or the result (for a listener).
 */
package com.facebook.msys.mca;

public interface MailboxCallback {
    void onCompletion(Object value);
}
