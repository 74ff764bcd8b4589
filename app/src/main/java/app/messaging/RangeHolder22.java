/*
 * The interface that RangeNode2 implements under the name RangeHolder2, which the first commit
 * also gives to a class (RangeHolder2.java); it stands here under its own name.
 */
package app.messaging;

public interface RangeHolder22 {
    TextHolderAC getCaption();
    int getOffset();
    int getLength();
}
