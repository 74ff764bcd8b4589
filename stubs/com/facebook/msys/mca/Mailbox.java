/*
 * Stand-in for the maker's native mail store (msys), which can't be had: the mailbox that the
 * tasks of a MailboxApiHandle are given. It holds no data here, only the (empty) database
 * connection its DbConnectionResolutionCallbacks run on.
 */
package com.facebook.msys.mca;

import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class Mailbox {
    public final SqliteHolder dbConnection = new SqliteHolder();

    private volatile boolean active;

    /** Marks the mailbox as started, once its owner has it in hand. */
    public void setStateActive() {
        active = true;
    }
}
