/*
 * Describes a contacts content provider with static fields only: its authority and base URI
 * strings, a fixed column list, a name-to-position map and a name-to-type map built from that
 * list, and Uri constants from UriFactory. Static fields initialize in declaration order, so
 * CONTACT_COLUMNS must stay above the maps that read it.
 */
package app.messaging;

import android.net.Uri;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Contract for the contacts connections content provider.
 */
@Deprecated
public abstract class ContactsProviderContract {
    /**
     * StringConcat builds the authority from two literal parts. PROVIDER_BASE_URI reads this
     * field, so it must stay declared first.
     */
    public static final String PROVIDER_AUTHORITY =
        StringConcat.concatStrings(
            "com.facebook.katana", ".provider.ContactsConnectionsProvider");
    public static final String PROVIDER_BASE_URI =
        StringConcat.concatThreeStrings("content://", PROVIDER_AUTHORITY, "/");

    /**
     * Order matters, because both maps below are keyed by positions in this array. Inserting or
     * reordering a name shifts every later index.
     */
    public static final String[] CONTACT_COLUMNS =
        new String[] {
            "_id",
            "_count",
            "user_id",
            "display_name",
            "sort_name",
            "user_image_url",
            "contact_type",
            "first_name",
            "last_name",
            "cell",
            "other",
            "search_token"
        };

    public static final Map COLUMN_INDEX_MAP = CollectionFactory.newMap();
    static {
        // Maps each name to its position, for example "display_name" to 3 and "search_token" to
        // 11.
        for (int i = 0; i < CONTACT_COLUMNS.length; i++) {
            COLUMN_INDEX_MAP.put(CONTACT_COLUMNS[i], i);
        }
    }

    /**
     * Columns 0 to 2 map to the value from ProviderHelpers.getIntegerOne(), and columns 3 to 11
     * map to 3. A new column needs its own put here, and the builder throws on a repeated key.
     */
    public static final Map COLUMN_TYPE_MAP =
        new ImmutableMap.Builder()
            .put(CONTACT_COLUMNS[0], ProviderHelpers.getIntegerOne())
            .put(
                CONTACT_COLUMNS[1],
                ProviderHelpers.getIntegerOne())
            .put(
                CONTACT_COLUMNS[2],
                ProviderHelpers.getIntegerOne())
            .put(CONTACT_COLUMNS[3], 3)
            .put(CONTACT_COLUMNS[4], 3)
            .put(CONTACT_COLUMNS[5], 3)
            .put(CONTACT_COLUMNS[6], 3)
            .put(CONTACT_COLUMNS[7], 3)
            .put(CONTACT_COLUMNS[8], 3)
            .put(CONTACT_COLUMNS[9], 3)
            .put(CONTACT_COLUMNS[10], 3)
            .put(CONTACT_COLUMNS[11], 3)
            .build();

    public static final Uri CONTACT_URI_ALL = UriFactory.forId(LazyMode.CONST_00);

    public static final Uri CONTACT_URI_COUNT = UriFactory.forId(LazyMode.CONST_01);

    public static final Uri CONTACT_URI_USER_ID = UriFactory.forId(LazyMode.CONST_0C);

    public static final Uri CONTACT_URI_DISPLAY_NAME = UriFactory.forId(LazyMode.CONST_0N);

    public static final Uri CONTACT_URI_SORT_NAME = UriFactory.forId(LazyMode.CONST_0Y);

    public static final Uri CONTACT_URI_IMAGE_URL = UriFactory.forId(LazyMode.CONST_0J);

    public static final Uri CONTACT_URI_CONTACT_TYPE = UriFactory.forId(LazyMode.CONST_15);

    public static final Uri CONTACT_URI_SEARCH_TOKEN = UriFactory.forId(LazyMode.CONST_1G);

    public static final Uri CONTACT_URI_CELL = UriFactory.forId(LazyMode.CONST_1P);
}
