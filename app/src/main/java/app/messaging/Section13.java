/*
 * The interface that Section3 implements under the name Section, which the first commit also gives
 * to a class (Section.java); it stands here under its own name.
 */
package app.messaging;

public interface Section13 {
    String getHeader();
    SpanProvider getMetaHolder();
}
