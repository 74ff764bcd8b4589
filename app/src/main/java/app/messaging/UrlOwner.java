package app.messaging;

/**
 * What a labelled URL belongs to, as UrlHolder2 keeps it.
 */
public class UrlOwner {
}
