package app.messaging;

/**
 * The content of a footer section (FooterViewModel holds it).
 */
public final class FooterSectionContent {
}
