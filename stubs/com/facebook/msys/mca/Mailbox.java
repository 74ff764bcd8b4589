/*
 * Stand-in for the maker's native mail store (msys), which can't be had: the mailbox that the
 * tasks of a MailboxApiHandle are given. It holds no data here.
 */
package com.facebook.msys.mca;

public final class Mailbox {
}
