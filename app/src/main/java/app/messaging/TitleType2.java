/*
 * The interface that Tag4 implements under the name TitleType, which the first commit also gives
 * to an enum (TitleType.java); it stands here under its own name.
 */
package app.messaging;

public interface TitleType2 {
    String getSlug();
}
