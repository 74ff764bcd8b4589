package app.messaging;

/**
 * Maps a thread theme for a ThemeDataHolder; the holder only stores it.
 */
public interface ThemeMapper {
}
