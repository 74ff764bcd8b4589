/*
 * Holds three strings, a boxed time and count, and a close friends feed comment.
 */
package app.messaging;

public final class TextTripleHolder {

    public String text0;
    public String text1;
    public String text2;
    public Long boxedTime;
    public Integer boxedCount;
    public CloseFriendsFeedComment feedComment;
}
