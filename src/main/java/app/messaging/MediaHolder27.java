/*
 * The interface that Media implements under the name MediaHolder, which the first commit also
 * gives to a class (MediaHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaHolder27 {
    CountsHolder getMediaCounts();
    ItemHistory getMediaA();
    MenuListHolder getMediaC();
    OptionListHolder getMediaB();
}
