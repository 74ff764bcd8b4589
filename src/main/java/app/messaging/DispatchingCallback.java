/*
 * Packs many small database callbacks into one Function1 class. The kind set at construction picks
 * the case invoke runs, and firstArg and secondArg carry that case's value and the owner whose
 * StatementSpec it uses. Most cases take a DatabaseConnection as the receiver, compile the spec's
 * SQL, bind, step and close. Kinds 2 and 4 then read last_insert_rowid, and the batch kinds reuse
 * one statement for every non-null element. Kind 3 runs a kind 4 callback through
 * DBUtil.performBlocking and picks a follow-up block from its result, and kinds 0 and 1 hand a map
 * to ContactSyncTask.
 */
package app.messaging;

import kotlin.Function;
import androidx.room.util.DBUtil;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback implements Function, Function1 {
    /**
     * Selects the branch in invoke: values 0 to 18 have their own case, and any other value falls
     * to the QueryRunner default.
     */
    public final int kind;
    /**
     * Owner object for the chosen kind; each case casts it to the type it expects, so a mismatched
     * kind and owner fails with ClassCastException.
     */
    public final Object secondArg;
    /**
     * The value bound into the statement: a single row, an Iterable for batch kinds, an Object[]
     * for the default, or the connection for kinds 0 and 1.
     */
    public final Object firstArg;

    @NeverInline
    public DispatchingCallback(Object firstArg, Object secondArg, int kind) {
        // Parameters run in the order firstArg, secondArg, kind; kind 3 relies on this when it
        // builds new DispatchingCallback(msg, threadCache, 4).
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        DatabaseConnection db;
        StatementSpec spec;
        SqlStatement stmt;
        switch (this.kind) {
            // The receiver here is a map, not a connection; firstArg is the DatabaseConnection and
            // secondArg the ContactSyncTask passed to replaceContacts.
            case 0:
                SynchronizedMap contactMap = (SynchronizedMap) receiver;
                Preconditions2.checkNotNullArgument(contactMap);
                ContactSyncTask.replaceContacts(contactMap, (DatabaseConnection) this.firstArg, (ContactSyncTask) this.secondArg);
                return Unit.INSTANCE;
            // Same shape as kind 0, but calls appendContacts instead of replaceContacts.
            case 1:
                SynchronizedMap contactMap2 = (SynchronizedMap) receiver;
                Preconditions2.checkNotNullArgument(contactMap2);
                ContactSyncTask.appendContacts(contactMap2, (DatabaseConnection) this.firstArg, (ContactSyncTask) this.secondArg);
                return Unit.INSTANCE;
            // Binds firstArg to the holder's statementSpec, steps the statement once, and returns
            // the new row id boxed as a Long.
            case 2:
                ThreadHolder threadHolder = (ThreadHolder) this.secondArg;
                db = (DatabaseConnection) receiver;
                spec = threadHolder.statementSpec;
                Preconditions2.checkNotNullAt(db, 0);
                stmt = db.compileStatement(spec.sql());
                try {
                    spec.bind(stmt, this.firstArg);
                    // The step is used only for its effect; its boolean result is ignored.
                    stmt.hasRow();
                } catch (Throwable e) {
                    // On any failure the statement is closed through closeFinally with the
                    // original throwable, which then propagates; on success the statement is
                    // closed just after the try instead.
                    try {
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(stmt, e);
                    }
                }
                stmt.close();
                // -1 when the insert changed no rows, else the id of the inserted row
                long rowId = -1;
                // Reads last_insert_rowid only when the statement changed at least one row, so a
                // statement that changed nothing returns -1 rather than an id left by an earlier
                // insert on this connection.
                if (TransactionHelper.getChanges(db) != 0) {
                    SqlStatement rowIdStatement = db.compileStatement("SELECT last_insert_rowid()");
                    try {
                        rowIdStatement.hasRow();
                        // Column 0 of the single-column query holds the id; for example, an insert
                        // that created row 42 returns 42L.
                        rowId = rowIdStatement.getLong(0);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(rowIdStatement, e);
                        }
                    }
                    rowIdStatement.close();
                }
                return Long.valueOf(rowId);
            // Runs a kind 4 callback for msg, then branches on the first long of that result: -1
            // means no row changed, so a RecentSearchPickUpdate built from the message's fields
            // runs; any other id runs a TransactionBlock of kind 1 instead.
            case 3:
                ThreadCache threadCache = (ThreadCache) this.secondArg;
                MessageRecord msg = (MessageRecord) this.firstArg;
                // Example: if the kind 4 insert yields 42, the else branch runs; if it yields -1,
                // the update with the message's snippet, attachments, metadata, timestamp and
                // thread key runs.
                if (CollectionFactory.firstLong(DBUtil.performBlocking(threadCache.database, false, true, new DispatchingCallback(msg, threadCache, 4))) == -1) {
                    long threadKey = msg.threadKey;
                    long timestamp = msg.timestamp;
                    String snippetText = msg.snippetText;
                    String attachmentsText = msg.attachmentsText;
                    String metadata = msg.metadata;
                    Database database = threadCache.database;
                    // Arguments go in the order snippet, attachments, metadata, timestamp,
                    // threadKey, which differs from the order the fields are read above.
                    Function1 statementBlock = new RecentSearchPickUpdate(snippetText, attachmentsText, metadata, timestamp, threadKey);
                    DBUtil.performBlocking(database, false, true, statementBlock);
                } else {
                    Database database2 = threadCache.database;
                    Function1 statementBlock2 = new TransactionBlock(1);
                    DBUtil.performBlocking(database2, false, true, statementBlock2);
                }
                return Unit.INSTANCE;
            // Same steps as kind 2 but with the ThreadCache's statementSpec; kind 3 uses the
            // returned id, with -1 when nothing changed, to choose its branch.
            case 4:
                ThreadCache threadCache2 = (ThreadCache) this.secondArg;
                db = (DatabaseConnection) receiver;
                spec = threadCache2.statementSpec;
                Preconditions2.checkNotNullAt(db, 0);
                stmt = db.compileStatement(spec.sql());
                try {
                    spec.bind(stmt, this.firstArg);
                    stmt.hasRow();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(stmt, e);
                    }
                }
                stmt.close();
                long idValue = -1;
                // As in kind 2, skipping the id query when no row changed keeps idValue at -1.
                if (TransactionHelper.getChanges(db) != 0) {
                    SqlStatement rowIdStatement = db.compileStatement("SELECT last_insert_rowid()");
                    try {
                        rowIdStatement.hasRow();
                        idValue = rowIdStatement.getLong(0);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(rowIdStatement, e);
                        }
                    }
                    rowIdStatement.close();
                }
                return Long.valueOf(idValue);
            // Batch form: one statement compiled from the ContactsDatabase spec is rebound and
            // stepped for each non-null element of firstArg, then closed. It returns null.
            case 5:
                ContactsDatabase contactsDatabase = (ContactsDatabase) this.secondArg;
                Iterable iterable = (Iterable) this.firstArg;
                DatabaseConnection db2 = (DatabaseConnection) receiver;
                StatementSpec spec2 = contactsDatabase.statementSpec;
                Preconditions2.checkNotNull(db2);
                // A null iterable skips the work and compiles nothing; an empty one still compiles
                // and closes a statement.
                if (iterable != null) {
                    stmt = db2.compileStatement(spec2.sql());
                    try {
                        for (Object obj : iterable) {
                            if (obj != null) {
                                // Null elements are skipped, so [a, null, b] steps the statement
                                // twice.
                                spec2.bind(stmt, obj);
                                stmt.hasRow();
                                // reset readies the same compiled statement for the next element's
                                // bind and step.
                                stmt.reset();
                            }
                        }
                    } catch (Throwable e) {
                        // A failure mid-batch closes the statement and rethrows; elements already
                        // stepped are not rolled back by this code.
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(stmt, e);
                        }
                    }
                    stmt.close();
                }
                return null;
            // Same batch steps as kind 5, using the ContactsCache spec.
            case 6:
                ContactsCache contactsCache = (ContactsCache) this.secondArg;
                Iterable iterable2 = (Iterable) this.firstArg;
                DatabaseConnection db3 = (DatabaseConnection) receiver;
                StatementSpec spec3 = contactsCache.statementSpec;
                Preconditions2.checkNotNull(db3);
                if (iterable2 != null) {
                    stmt = db3.compileStatement(spec3.sql());
                    try {
                        for (Object obj2 : iterable2) {
                            if (obj2 != null) {
                                spec3.bind(stmt, obj2);
                                stmt.hasRow();
                                stmt.reset();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(stmt, e);
                        }
                    }
                    stmt.close();
                }
                return null;
            // Same batch steps as kind 5, using the ContactsIndex spec.
            case 7:
                ContactsIndex contactsIndex = (ContactsIndex) this.secondArg;
                Iterable<Object> iterable3 = (Iterable) this.firstArg;
                DatabaseConnection db4 = (DatabaseConnection) receiver;
                StatementSpec spec4 = contactsIndex.statementSpec;
                Preconditions2.checkNotNull(db4);
                if (iterable3 != null) {
                    stmt = db4.compileStatement(spec4.sql());
                    try {
                        for (Object next : iterable3) {
                            if (next != null) {
                                spec4.bind(stmt, next);
                                stmt.hasRow();
                                stmt.reset();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(stmt, e);
                        }
                    }
                    stmt.close();
                }
                return null;
            // Single-row form: the PayloadSender's spec executes against the connection with
            // firstArg as the row; kinds 10 to 13, 16 and 17 follow the same pattern.
            case 8:
                PayloadSender payloadSender = (PayloadSender) this.secondArg;
                Object row = this.firstArg;
                DatabaseConnection db5 = (DatabaseConnection) receiver;
                StatementSpec spec5 = payloadSender.statementSpec;
                spec5.execute(db5, row);
                return null;
            // Batch counterpart of kind 8, using the same PayloadSender spec on each non-null
            // element.
            case 9:
                PayloadSender payloadSender2 = (PayloadSender) this.secondArg;
                Iterable iterable4 = (Iterable) this.firstArg;
                DatabaseConnection db6 = (DatabaseConnection) receiver;
                StatementSpec spec6 = payloadSender2.statementSpec;
                Preconditions2.checkNotNull(db6);
                if (iterable4 != null) {
                    stmt = db6.compileStatement(spec6.sql());
                    try {
                        for (Object obj3 : iterable4) {
                            if (obj3 != null) {
                                spec6.bind(stmt, obj3);
                                stmt.hasRow();
                                stmt.reset();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(stmt, e);
                        }
                    }
                    stmt.close();
                }
                return null;
            // Single row through the ThreadWriter spec.
            case 10:
                ThreadWriter threadWriter = (ThreadWriter) this.secondArg;
                Object row2 = this.firstArg;
                DatabaseConnection db7 = (DatabaseConnection) receiver;
                StatementSpec spec7 = threadWriter.statementSpec;
                spec7.execute(db7, row2);
                return null;
            case 11:
                MessageWriter messageWriter = (MessageWriter) this.secondArg;
                Object row3 = this.firstArg;
                DatabaseConnection db8 = (DatabaseConnection) receiver;
                StatementSpec spec8 = messageWriter.statementSpec;
                spec8.execute(db8, row3);
                return null;
            case 12:
                AttachmentWriter attachmentWriter = (AttachmentWriter) this.secondArg;
                Object row4 = this.firstArg;
                DatabaseConnection db9 = (DatabaseConnection) receiver;
                StatementSpec spec9 = attachmentWriter.statementSpec;
                spec9.execute(db9, row4);
                return null;
            // Single row through the ThreadIndex spec.
            case 13:
                ThreadIndex threadIndex = (ThreadIndex) this.secondArg;
                Object row5 = this.firstArg;
                DatabaseConnection db10 = (DatabaseConnection) receiver;
                StatementSpec spec10 = threadIndex.statementSpec;
                spec10.execute(db10, row5);
                return null;
            // Batch through the ThreeNodeHolder's secondNode spec.
            case 14:
                Iterable iterable5 = (Iterable) this.firstArg;
                DatabaseConnection db11 = (DatabaseConnection) receiver;
                StatementSpec spec11 = ((ThreeNodeHolder) this.secondArg).secondNode;
                Preconditions2.checkNotNull(db11);
                if (iterable5 != null) {
                    stmt = db11.compileStatement(spec11.sql());
                    try {
                        for (Object obj4 : iterable5) {
                            if (obj4 != null) {
                                spec11.bind(stmt, obj4);
                                stmt.hasRow();
                                stmt.reset();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(stmt, e);
                        }
                    }
                    stmt.close();
                }
                return null;
            // Batch through the ThreeNodeHolder's thirdNode spec; kind 16 is its single-row form.
            case 15:
                Iterable iterable6 = (Iterable) this.firstArg;
                DatabaseConnection db12 = (DatabaseConnection) receiver;
                StatementSpec spec12 = ((ThreeNodeHolder) this.secondArg).thirdNode;
                Preconditions2.checkNotNull(db12);
                if (iterable6 != null) {
                    stmt = db12.compileStatement(spec12.sql());
                    try {
                        for (Object obj5 : iterable6) {
                            if (obj5 != null) {
                                spec12.bind(stmt, obj5);
                                stmt.hasRow();
                                stmt.reset();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(stmt, e);
                        }
                    }
                    stmt.close();
                }
                return null;
            case 16:
                ThreeNodeHolder threeNodeHolder = (ThreeNodeHolder) this.secondArg;
                Object row6 = this.firstArg;
                DatabaseConnection db13 = (DatabaseConnection) receiver;
                StatementSpec spec13 = threeNodeHolder.thirdNode;
                spec13.execute(db13, row6);
                return null;
            // Single row through the ThreeNodeHolder's firstNode spec, the only kind that uses
            // that node.
            case 17:
                ThreeNodeHolder threeNodeHolder2 = (ThreeNodeHolder) this.secondArg;
                Object row7 = this.firstArg;
                DatabaseConnection db14 = (DatabaseConnection) receiver;
                StatementSpec spec14 = threeNodeHolder2.firstNode;
                spec14.execute(db14, row7);
                return null;
            // Batch through the ItemWriter spec, the last numbered kind.
            case 18:
                ItemWriter itemWriter = (ItemWriter) this.secondArg;
                Iterable iterable7 = (Iterable) this.firstArg;
                DatabaseConnection db15 = (DatabaseConnection) receiver;
                StatementSpec spec15 = itemWriter.statementSpec;
                Preconditions2.checkNotNull(db15);
                if (iterable7 != null) {
                    stmt = db15.compileStatement(spec15.sql());
                    try {
                        for (Object obj6 : iterable7) {
                            if (obj6 != null) {
                                spec15.bind(stmt, obj6);
                                stmt.hasRow();
                                stmt.reset();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(stmt, e);
                        }
                    }
                    stmt.close();
                }
                return null;
            // Any kind outside 0 to 18 lands here: firstArg is an argument array, and whatever the
            // delegate's write returns is passed back unchanged.
            default:
                QueryRunner queryRunner = (QueryRunner) this.secondArg;
                Object[] args = (Object[]) this.firstArg;
                DatabaseConnection db16 = (DatabaseConnection) receiver;
                return queryRunner.delegate.write(db16, args);
        }
    }
}
