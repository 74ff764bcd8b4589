/*
 * The interface that Label6 implements under the name LabelInfo, which the first commit also gives
 * to a class (LabelInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface LabelInfo2 {
}
