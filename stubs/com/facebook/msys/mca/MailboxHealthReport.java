/*
 * Stand-in for the health report of the maker's native mail store (msys), which can't be had: the
 * report that a media attachment and the mailbox health holder carry; nothing here reads it.
 */
package com.facebook.msys.mca;

public final class MailboxHealthReport {
}
