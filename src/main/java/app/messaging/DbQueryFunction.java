/*
 * A single function object whose work is chosen by switchId, applied to the stored string and to
 * whatever invoke receives. Case 0 writes text and size onto a BindingTarget, case 1 tests a
 * ValuePair against the string, case 2 and the default run an UPDATE or DELETE keyed by the
 * string, and case 3 runs a contact search that returns ContactSearchResult rows. The caller must
 * pass an object of the type the chosen case casts to, or a ClassCastException follows. Each
 * database case compiles its own statement and closes it on both the normal and the thrown path.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DbQueryFunction
implements DatabaseOperation,
Function1 {
    /**
     * Picks the branch in invoke. Any value other than 0 to 3 falls to the delete branch.
     */
    public final int switchId;
    /**
     * Depending on the branch, this is the text to bind, the value to compare, a work row id, a
     * username pattern or a thread id.
     */
    public final String argument;

    /**
     * The string comes first and the switch value second, which is the reverse of the field order.
     */
    public DbQueryFunction(String string2, int n) {
        this.switchId = n;
        this.argument = string2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.switchId) {
            case 0: {
                String text = this.argument;
                BindingTarget target = (BindingTarget)object;
                ViewBinder2.bindText(target, text);
                // The same target gets the text and then a fixed size of 5.
                ViewBinder2.bindSize(target, 5);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = this.argument;
                ValuePair pair = (ValuePair)object;
                // The pair is null-checked before its first value is read.
                Preconditions2.checkNotNullKey(pair);
                // Returns a boxed Boolean. It is true when the pair's first value matches the
                // stored string under UiFactory.safeEquals.
                return UiFactory.safeEquals(pair.first, text);
            }
            case 2: {
                String id = this.argument;
                SqlDatabase sqlDatabase = (SqlDatabase)object;
                Preconditions2.checkNotNullParameter(sqlDatabase);
                // Marks the row whose id matches as state 5. Its stop_reason becomes 1 if the row
                // was in state 1, and -256 otherwise.
                SqlCursor statement = sqlDatabase.compileStatement("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                int updated;
                try {
                    statement.bindText(1, id);
                    // Called once for its effect on the statement. The value it returns is
                    // ignored.
                    statement.hasRow();
                    // The Integer returned is whatever SqlUpdater.update reports for the database
                    // after the statement has run.
                    updated = SqlUpdater.update(sqlDatabase);
                }
                catch (Throwable throwable) {
                    // Closing before the rethrow keeps a failed update from leaving the compiled
                    // statement open.
                    statement.close();
                    throw throwable;
                }
                // On success the statement is closed here instead, so each path closes it exactly
                // once.
                statement.close();
                return updated;
            }
            case 3: {
                String username = this.argument;
                // The LEFT JOIN keeps contacts that have no ranking_scores row, with the ranking
                // columns null. The bound value is used as the LIKE pattern as given, so any
                // wildcards must already be in the argument.
                SqlCursor statement = ((SqlDatabase)object).compileStatement("\n    SELECT\n      *\n    FROM contacts\n    LEFT JOIN ranking_scores ON contacts.uid = ranking_scores.contact_id\n    WHERE contacts.username LIKE ?\n  ");
                ArrayList arrayList;
                try {
                    statement.bindText(1, username);
                    // All column positions are resolved once, before the row loop, instead of on
                    // every row.
                    int uidIndex = CursorUtil.columnIndex(statement, "uid");
                    int firstNameIndex = CursorUtil.columnIndex(statement, "first_name");
                    int lastNameIndex = CursorUtil.columnIndex(statement, "last_name");
                    int displayNameIndex = CursorUtil.columnIndex(statement, "display_name");
                    int secondaryNameIndex = CursorUtil.columnIndex(statement, "secondary_name");
                    int usernameIndex = CursorUtil.columnIndex(statement, "username");
                    int searchTermsIndex = CursorUtil.columnIndex(statement, "normalized_search_terms");
                    int pictureUrlIndex = CursorUtil.columnIndex(statement, "profile_picture_url");
                    int fallbackUrlIndex = CursorUtil.columnIndex(statement, "profile_picture_fallback_url");
                    int expirationIndex = CursorUtil.columnIndex(statement, "profile_picture_url_expiration_timestamp_ms");
                    int profileTypeIndex = CursorUtil.columnIndex(statement, "profile_type");
                    int actorTypeIndex = CursorUtil.columnIndex(statement, "actor_type");
                    int threadTypeIndex = CursorUtil.columnIndex(statement, "thread_type");
                    int threadIdentifierIndex = CursorUtil.columnIndex(statement, "thread_identifier");
                    int isBotIndex = CursorUtil.columnIndex(statement, "is_bot");
                    int isCutoverIndex = CursorUtil.columnIndex(statement, "is_cutover");
                    int isDefaultE2eeIndex = CursorUtil.columnIndex(statement, "is_default_e2ee");
                    int isVerifiedIndex = CursorUtil.columnIndex(statement, "is_verified");
                    int relationshipScoreIndex = CursorUtil.columnIndex(statement, "relationship_score");
                    int contactIdIndex = CursorUtil.columnIndex(statement, "contact_id");
                    int scoreIndex = CursorUtil.columnIndex(statement, "score");
                    int odmlScoreIndex = CursorUtil.columnIndex(statement, "odml_score");
                    int contactTypeIndex = CursorUtil.columnIndex(statement, "contact_type");
                    arrayList = CollectionUtils2.createArrayList();
                    // Each call moves to the next result row. With no matches the loop never runs
                    // and an empty list is returned.
                    while (statement.hasRow()) {
                        long uid = statement.getLong(uidIndex);
                        String firstName = statement.getText(firstNameIndex);
                        String lastName = statement.getText(lastNameIndex);
                        String displayName = statement.getText(displayNameIndex);
                        String secondaryName = statement.getText(secondaryNameIndex);
                        String userName = statement.getText(usernameIndex);
                        String searchTerms = statement.getText(searchTermsIndex);
                        String pictureUrl = statement.getText(pictureUrlIndex);
                        String fallbackUrl = statement.getText(fallbackUrlIndex);
                        long expiration = statement.getLong(expirationIndex);
                        // Stays null unless the thread_identifier column holds a value.
                        String threadIdentifier = null;
                        // Only profile_type, actor_type and thread_identifier are null-checked.
                        // The other text columns are read directly.
                        String profileType = statement.isNull(profileTypeIndex) ? null : statement.getText(profileTypeIndex);
                        String actorType = statement.isNull(actorTypeIndex) ? null : statement.getText(actorTypeIndex);
                        int threadType = IteratorUtil.readIntColumn(statement, threadTypeIndex);
                        if (!statement.isNull(threadIdentifierIndex)) {
                            threadIdentifier = statement.getText(threadIdentifierIndex);
                        }
                        // The four flags are stored as integers and turned into booleans through
                        // IteratorUtil.isNonZeroInt.
                        boolean isBot = IteratorUtil.isNonZeroInt(statement.getLong(isBotIndex));
                        boolean isCutover = IteratorUtil.isNonZeroInt(statement.getLong(isCutoverIndex));
                        boolean isDefaultE2ee = IteratorUtil.isNonZeroInt(statement.getLong(isDefaultE2eeIndex));
                        boolean isVerified = IteratorUtil.isNonZeroInt(statement.getLong(isVerifiedIndex));
                        long relationshipScore = statement.getLong(relationshipScoreIndex);
                        ContactRow contactRow = new ContactRow(firstName, lastName, displayName, secondaryName, userName,
                                searchTerms, pictureUrl, fallbackUrl, profileType, actorType, threadIdentifier, threadType,
                                uid, expiration, relationshipScore, isBot, isCutover, isDefaultE2ee, isVerified);
                        // The ranking comes from the joined table's four columns, which are all
                        // null for a contact without a ranking row.
                        ContactRanking ranking = SqlCursor.readRecord(statement, contactIdIndex, scoreIndex, odmlScoreIndex, contactTypeIndex);
                        arrayList.add(new ContactSearchResult(contactRow, ranking));
                    }
                }
                catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
                statement.close();
                return arrayList;
            }
            default: {
                String threadId = this.argument;
                SqlDatabase sqlDatabase = (SqlDatabase)object;
                // Any switchId other than 0 to 3 lands here and deletes the thread row whose
                // thread_id matches. It then returns SqlUpdater.update's result in the same way as
                // the UPDATE branch.
                SqlCursor statement = sqlDatabase.compileStatement("DELETE FROM mdcore_threads WHERE thread_id = ?");
                int deleted;
                try {
                    statement.bindText(1, threadId);
                    statement.hasRow();
                    deleted = SqlUpdater.update(sqlDatabase);
                }
                catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
                statement.close();
                return deleted;
            }
        }
    }
}
