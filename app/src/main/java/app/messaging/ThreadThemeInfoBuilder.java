package app.messaging;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

/**
 * The fields of a ThreadThemeInfo being built; unset ids and colours are 0, unset lists empty.
 */
public final class ThreadThemeInfoBuilder {
    public long id;
    public long themeId;
    public long threadId;
    public long lastUpdatedMs;
    public int accentColor;
    public int subtitleTextColor;
    public String themeName;
    public String threadName;
    public String m4eBadgedLabel;
    public Boolean isCustom;
    public Uri imageUri;
    public Uri previewImageUri;
    public Uri backgroundImageUri;
    public ImmutableList reactionAssets = ImmutableList.of();
    public ImmutableList members = ImmutableList.of();
}
