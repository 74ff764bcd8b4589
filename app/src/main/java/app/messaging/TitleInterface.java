/*
 * A model that carries a name to show as a title.
 */
package app.messaging;

public interface TitleInterface {
    String getName();
}
