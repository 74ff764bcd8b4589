/*
 * The interface that ItemNode10 implements under the name TimestampHolder, which the first commit
 * also gives to a class (TimestampHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface TimestampHolder6 {
    CaptionHolder getTimestamp();
}
