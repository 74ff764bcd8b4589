package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: artist name, cover art, display title, title text, audio id, preview urls,
 * subtitle text, explicit.
 */
public interface MusicSong extends GraphQlNodeMarker {
    String getArtistName();

    CoverArt getCoverArt();

    String getDisplayTitle();

    TitleText5 getTitleText();

    String getAudioId();

    ImmutableList getPreviewUrls();

    SubtitleText getSubtitleText();

    boolean isExplicit();
}
