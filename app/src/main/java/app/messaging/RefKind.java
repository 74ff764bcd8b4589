/*
 * The reference that TaggedRef and RefWithCount keep beside their strings and count. They only
 * compare and hash it; their callers read no member of it.
 */
package app.messaging;

public interface RefKind {
}
