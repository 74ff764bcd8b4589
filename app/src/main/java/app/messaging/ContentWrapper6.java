/*
 * The interface that ContentWrapperModel implements under the name ContentWrapper, which the first
 * commit also gives to a class (ContentWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface ContentWrapper6 {
    SummaryInfo getContent();
}
