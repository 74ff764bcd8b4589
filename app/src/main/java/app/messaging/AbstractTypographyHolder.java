/*
 * Abstract base holding two background types and a typography key as public fields that subclasses
 * inherit unset.
 */
package app.messaging;

public abstract class AbstractTypographyHolder {
    public BackgroundType firstA;
    public BackgroundType secondA;
    public TypographyKey typographyKey;
}
