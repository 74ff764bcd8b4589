/*
 * Reads one row of a theme query result by fixed column index into a ThemeInfoBuilder, then builds
 * the ThreadThemeInfo from it. Scalar and color columns are copied directly, three image URLs are
 * resolved through a MediaUrlResolver2 from cacheC, and a comma-separated column becomes the
 * gradient color list.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;

/**
 * Builds a ThreadThemeInfo from one row of a theme query result.
 */
public final class ThreadThemeFactory {

    public FbUserSession session;

    public ServiceLocator7 cacheA;

    public ServiceLocator7 cacheB;

    /** Provides the MediaUrlResolver2 used for the image URLs. */
    public ServiceLocator7 cacheC;
    /**
     * Static and takes the factory as self; index selects the row inside cursor.resultSet. Only
     * the theme name is required, and the other nullable columns are skipped when absent.
     */
    public static final ThreadThemeInfo buildThreadTheme(
        ThreadThemeFactory self,
        ThemeResultCursor cursor,
        int index
    ) {
        ThemeInfoBuilder b = new ThemeInfoBuilder();

        // The integer column is stored as its decimal text, so 2 becomes "2", and markSet records
        // that appColorMode was set explicitly.
        b.appColorMode = String.valueOf(cursor.resultSet.getInteger(index, 8));
        ThemeInfoBuilder.markSet(b, "appColorMode");
        b.themeType = cursor.resultSet.getInteger(index, 4);
        b.fetchTimestamp = cursor.resultSet.getLong(index, 7);
        b.themeId = cursor.resultSet.getLong(index, 0);
        // The raw mode code is first mapped to a mode by ThemeModeMapper.fromCode and then turned
        // into the value the builder takes.
        b.setMode(ThemeModeMapper.toModeValue(ThemeModeMapper.fromCode(cursor.resultSet.getInteger(index, 2))));

        // Each nullable color column overwrites the builder's field only when present; a null
        // leaves whatever default the builder holds.
        Number fallback = cursor.resultSet.getNullableInteger(index, 31);
        if (fallback != null) b.fallbackColor = fallback.intValue();

        Number accent = cursor.resultSet.getNullableInteger(index, 28);
        if (accent != null) b.accentColor = accent.intValue();

        Number primaryText = cursor.resultSet.getNullableInteger(index, 25);
        if (primaryText != null) b.primaryTextColor = primaryText.intValue();

        Number secondaryText = cursor.resultSet.getNullableInteger(index, 26);
        if (secondaryText != null) b.secondaryTextColor = secondaryText.intValue();

        Number incomingBubble = cursor.resultSet.getNullableInteger(index, 21);
        if (incomingBubble != null) b.incomingBubbleColor = incomingBubble.intValue();

        Number outgoingBubble = cursor.resultSet.getNullableInteger(index, 22);
        if (outgoingBubble != null) b.outgoingBubbleColor = outgoingBubble.intValue();

        Number composer = cursor.resultSet.getNullableInteger(index, 9);
        if (composer != null) b.composerColor = composer.intValue();

        Number background = cursor.resultSet.getNullableInteger(index, 42);
        if (background != null) b.backgroundColor = background.intValue();

        // A missing theme name stops the build: the exception obtained from
        // CollectionFactory.throwNullIllegalState is thrown and no ThreadThemeInfo is returned.
        String name = cursor.resultSet.getString(index, 6);
        if (name == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        b.themeName = name;

        String description = cursor.resultSet.getString(index, 12);
        if (description != null) b.description = description;

        // Each URL comes from an item id plus a prefix and suffix column. The resolver is fetched
        // again before each URL rather than reused.
        MediaUrlResolver2 resolver1 = (MediaUrlResolver2) ServiceLocator7.resolve(self.cacheC);
        String prefix = cursor.resultSet.getString(index, 13);
        String suffix = cursor.resultSet.getString(index, 14);
        Long itemId1 = cursor.resultSet.getNullableLong(index, 15);
        String url = MediaUrlResolver2.resolveUrl(resolver1, itemId1, prefix, suffix, false);

        if (url != null) {
            Uri parsed = null;
            // If parsing throws SecurityException or UnsupportedOperationException, the exception
            // is swallowed and the URI field is set to null. A null URL leaves the field
            // untouched.
            try { parsed = UriParser.parse(url); } catch (SecurityException | UnsupportedOperationException e) {}
            b.backgroundImageUri = parsed;
        }

        MediaUrlResolver2 resolver2 = (MediaUrlResolver2) ServiceLocator7.resolve(self.cacheC);
        String prefix2 = cursor.resultSet.getString(index, 17);
        String suffix2 = cursor.resultSet.getString(index, 18);
        Long itemId2 = cursor.resultSet.getNullableLong(index, 19);
        String url2 = MediaUrlResolver2.resolveUrl(resolver2, itemId2, prefix2, suffix2, false);

        if (url2 != null) {
            Uri parsed = null;
            try { parsed = UriParser.parse(url2); } catch (SecurityException | UnsupportedOperationException e) {}
            b.iconImageUri = parsed;
        }

        // Comma-separated list of integers
        String emotionsStr = cursor.resultSet.getString(index, 34);

        if (emotionsStr != null) {
            ImmutableList.Builder bldr = ImmutableList.builder();
            // The split pieces are parsed one by one, so "1,2,3" yields [1, 2, 3], while a
            // non-numeric piece such as "1,x" throws NumberFormatException out of this method.
            String[] parts = CollectionFactory.toStringArray(new LinkFilter(",").split(emotionsStr, 0), 0);
            for (int i = 0; i < parts.length; i++) {
                int v = Integer.parseInt(parts[i]);
                bldr.add(v);
            }
            b.setGradientColors(bldr.build());
        }

        MediaUrlResolver2 resolver3 = (MediaUrlResolver2) ServiceLocator7.resolve(self.cacheC);
        String prefix3 = cursor.resultSet.getString(index, 78);
        String suffix3 = cursor.resultSet.getString(index, 79);
        Long itemId3 = cursor.resultSet.getNullableLong(index, 80);
        String url3 = MediaUrlResolver2.resolveUrl(resolver3, itemId3, prefix3, suffix3, false);

        if (url3 != null) {
            Uri parsed = null;
            try { parsed = UriParser.parse(url3); } catch (SecurityException | UnsupportedOperationException e) {}
            b.previewImageUri = parsed;
        }

        // Fields the row did not supply keep the builder's defaults in the result.
        return new ThreadThemeInfo(b);
    }
}
