/*
 * The interface that HeaderNode2 implements under the name HeaderHolder, which the first
 * commit also gives to a class (HeaderHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface HeaderHolder4 {
    String getHeader();
}
