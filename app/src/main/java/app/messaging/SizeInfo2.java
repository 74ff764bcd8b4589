/*
 * The interface that Size3 implements under the name SizeInfo, which the first commit also gives
 * to a class (SizeInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface SizeInfo2 {
    BusinessInfo getSize();
}
