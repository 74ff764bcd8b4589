/*
 * A node holding a cursor source child (a badge's, a suggestion bar's).
 */
package app.messaging;

public interface CursorHolder2 {
    CursorSourceHolder getCursorSourceHolder();
}
