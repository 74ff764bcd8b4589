/*
 * A SqlProgram run either with execute, which returns nothing, or with executeUpdateDelete, which
 * returns an int.
 */
package app.messaging;

public interface DatabaseStatement extends SqlProgram {
    void execute();

    int executeUpdateDelete();
}
