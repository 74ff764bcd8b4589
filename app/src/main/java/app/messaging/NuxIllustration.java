/*
 * The illustration that a nux card or settings section shows above its text. A card holds one in a
 * NuxIllustrationHolder; an illustration resolver turns it and the colour scheme into the drawable
 * or colour resource that the scheme draws it with.
 */
package app.messaging;

public enum NuxIllustration {
    ALERT,
    ARCHIVE_EMPTY,
    BACKUP,
    DEFAULT,
    DEFAULT_ILLUSTRATION,
    DIVIDER_COLOR,
    DOWNLOAD_ILLUSTRATION,
    FAQ,
    FOOTER,
    HEADER,
    ILLUSTRATION_A,
    ILLUSTRATION_B,
    ILLUSTRATION_C,
    ILLUSTRATION_D,
    MOBILE_ILLUSTRATION,
    NUDITY_PROTECTION,
    NUDITY_WARNING,
    PRIMARY,
    SECONDARY,
    SECTION,
    SECTION_ICON,
    SECURITY,
    WARNING,
    WELCOME
}
