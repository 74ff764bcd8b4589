/*
 * Reads one Cursor row into a ProviderItem, declaring FetchException and JSONException.
 */
package app.messaging;

import android.database.Cursor;

import org.json.JSONException;

public interface CursorReader {
    ProviderItem readRow(Cursor cursor, CredentialSource credentialSource) throws FetchException, JSONException;
}
