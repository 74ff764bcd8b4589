/*
 * The holder a child view is bound to, as ScrollListener4 is told; no member of it is read.
 */
package app.messaging;

public class ChildHolder3 {
}
