/*
 * The interface that DetailsBlock implements under the name DetailsSource, which the first commit
 * also gives to a class (DetailsSource.java); it stands here under its own name.
 */
package app.messaging;

public interface DetailsSource2 {
    String getHeading();
    String getDetail();
    String getFootnote();
}
