/*
 * Reads one experiment's parameter string from a content provider. The experiment config picks a
 * provider name from a fixed table, that name becomes the query's selection argument, and the
 * first row's "parameters" column is returned. Feature support is checked first and fails with an
 * AppManagerException of reason 1, while any failure during the query or read is wrapped in one of
 * reason 0. A null cursor, an empty result or a missing column all give null.
 */
package app.messaging;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public abstract class ExperimentParameterReader {
    public static final PrefKey PREF_KEY = PrefKey.ROOT.child(KeyNames.get(49));

    public static String getExperimentParameters(Context context, Uri contentProviderUri, ExperimentConfig2 experimentConfig, CrossUniverseGate appManagerVersionChecker) throws AppManagerException {
        // This check runs before the try block, so the reason-1 exception reaches the caller as it
        // is and is never rewrapped as reason 0.
        if (!appManagerVersionChecker.isSupported(34)) {
            AppManagerException unsupported = new AppManagerException("AppManager does not support cross-universe experimentation");
            unsupported.reason = 1;
            throw unsupported;
        }
        // Calling intValue() on a null experimentId throws NullPointerException here, outside the
        // try, so that failure is not wrapped either.
        int experimentId = experimentConfig.experimentId.intValue();
        String experimentContentProviderName = "experiment1";
        // Ids 1 to 29 map to "experiment" plus id + 1, so id 5 gives "experiment6"; 0, negative
        // ids and ids above 29 keep the default "experiment1".
        switch (experimentId) {
            case 1:
                experimentContentProviderName = "experiment2";
                break;
            case 2:
                experimentContentProviderName = "experiment3";
                break;
            case 3:
                experimentContentProviderName = "experiment4";
                break;
            case 4:
                experimentContentProviderName = "experiment5";
                break;
            case 5:
                experimentContentProviderName = "experiment6";
                break;
            case 6:
                experimentContentProviderName = "experiment7";
                break;
            case 7:
                experimentContentProviderName = "experiment8";
                break;
            case 8:
                experimentContentProviderName = "experiment9";
                break;
            case 9:
                experimentContentProviderName = "experiment10";
                break;
            case 10:
                experimentContentProviderName = "experiment11";
                break;
            case 11:
                experimentContentProviderName = "experiment12";
                break;
            case 12:
                experimentContentProviderName = "experiment13";
                break;
            case 13:
                experimentContentProviderName = "experiment14";
                break;
            case 14:
                experimentContentProviderName = "experiment15";
                break;
            case 15:
                experimentContentProviderName = "experiment16";
                break;
            case 16:
                experimentContentProviderName = "experiment17";
                break;
            case 17:
                experimentContentProviderName = "experiment18";
                break;
            case 18:
                experimentContentProviderName = "experiment19";
                break;
            case 19:
                experimentContentProviderName = "experiment20";
                break;
            case 20:
                experimentContentProviderName = "experiment21";
                break;
            case 21:
                experimentContentProviderName = "experiment22";
                break;
            case 22:
                experimentContentProviderName = "experiment23";
                break;
            case 23:
                experimentContentProviderName = "experiment24";
                break;
            case 24:
                experimentContentProviderName = "experiment25";
                break;
            case 25:
                experimentContentProviderName = "experiment26";
                break;
            case 26:
                experimentContentProviderName = "experiment27";
                break;
            case 27:
                experimentContentProviderName = "experiment28";
                break;
            case 28:
                experimentContentProviderName = "experiment29";
                break;
            case 29:
                experimentContentProviderName = "experiment30";
                break;
        }
        String[] selectionArgs = {experimentContentProviderName};
        // The enabled field goes to the query as its String.valueOf text, in the third argument
        // position.
        String experimentId2 = String.valueOf(experimentConfig.enabled);
        try {
            Cursor cursor = ContentQueryHelper2.query(context.getContentResolver(), contentProviderUri, experimentId2, null, selectionArgs, null, -1015001616);
            // A null cursor returns null without an exception, so callers see the same result as a
            // row with no parameters.
            if (cursor == null) {
                return null;
            }
            String parametersString = null;
            try {
                // Only the first row is read: an empty cursor leaves the result null, and any
                // later rows are ignored.
                if (cursor.moveToNext()) {
                    int parametersColumnIndex = cursor.getColumnIndex("parameters");
                    // getColumnIndex gives -1 when the column is absent, which also leaves the
                    // result null.
                    if (parametersColumnIndex != -1) {
                        parametersString = cursor.getString(parametersColumnIndex);
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor, keeping any close failure as suppressed
                CloseableHelper.closeAndSuppress(cursor, th);
                throw th;
            }
            // The normal path closes the cursor here and the failure path closes it in the catch
            // above, so each path closes it once.
            cursor.close();
            return parametersString;
        } catch (Throwable e) {
            AppManagerException remoteException = new AppManagerException("Remote AppManager exception", e);
            remoteException.reason = 0;
            throw remoteException;
        }
    }
}
