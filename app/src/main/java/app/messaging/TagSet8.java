/*
 * The interface that TagSet2 implements under the name TagSet, which the first commit also gives
 * to a class (TagSet.java); it stands here under its own name.
 */
package app.messaging;

public interface TagSet8 {
    TagItemsSource getTagItemsHolder();
}
