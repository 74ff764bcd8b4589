/*
 * Describes a grid by row, column, selection and total counts along with a row list. Nothing here
 * checks these counts against each other.
 */
package app.messaging;

import java.util.List;

public final class GridState {
    public int rows;
    public int columns;
    public int selected;
    public int total;
    public ThreadLocalStore layout;
    public List rowsList;
}
