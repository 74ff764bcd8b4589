/*
 * Lists seven layout mode names in fixed order, from UNSET at index zero through LOBBY at index
 * six.
 */
package app.messaging;

public abstract class LayoutModeNames {
    public static final String[] layoutModeNames = new String[]{
            "UNSET", "GRID", "FLOATING",
            "DOMINANT_SPEAKER_LIST", "CHICLET_LIST",
            "MEDIA_GRID", "LOBBY"};


}
