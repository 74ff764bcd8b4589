/*
 * Holds a latitude, longitude and string key until a database connection is resolved. It then
 * passes them, with the SqliteHolder, to a MailboxLocationSharingJNI dispatch and returns the
 * native result through DrawableFactory.wrapResult.
 */
package app.messaging;

import com.facebook.locationsharing.mca.MailboxLocationSharingJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class LocationSharingCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final double latitude;
    public final double longitude;
    public final String key;
    public final LocationSharingFeature feature;

    /**
     * The key comes before the coordinates here, but the native call receives latitude, longitude
     * and then the key; d becomes latitude and d2 longitude.
     */
    public LocationSharingCallback(LocationSharingFeature feature, String str, double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
        this.key = str;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        return DrawableFactory.wrapResult(MailboxLocationSharingJNI.dispatchDasmODDOO(4, this.latitude, this.longitude, this.key, sqliteHolder));
    }
}
