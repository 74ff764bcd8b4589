/*
 * The type under which the work-name DAO is handed out; the DAO itself holds the database and the
 * adapter that its inserts go through.
 */
package app.messaging;

public interface WorkNameDaoContract {
}
