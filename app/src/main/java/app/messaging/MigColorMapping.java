package app.messaging;

/**
 * A colour of the colour schemes, given for each scheme: the light schemes read getLegacyHeight,
 * the dark ones getLegacyWidth.
 */
public interface MigColorMapping {
    int getLegacyWidth();

    int getLegacyHeight();
}
