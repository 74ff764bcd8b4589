/*
 * A node that leads to one size entry: a link bundle or a link node, by implementer.
 */
package app.messaging;

public interface SizeProvider4 {
    Object getSize();
}
