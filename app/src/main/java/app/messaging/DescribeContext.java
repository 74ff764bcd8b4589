package app.messaging;

/**
 * What a StringDescriber describes.
 */
public interface DescribeContext {
}
