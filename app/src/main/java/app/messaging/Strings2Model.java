package app.messaging;

/**
 * A node's first, second and fourth strings.
 */
public interface Strings2Model {
    String getFirstString();

    String getSecondString();

    String getFourthString();
}
