/*
 * Pairs a Context with a folder listener in final fields, and checks both for null before storing
 * them.
 */
package com.facebook.messaging.navigation.plugins.qrcodefolder.folderitem;

import app.messaging.FolderListener;
import app.messaging.Preconditions2;

import android.content.Context;

public final class QrCodeFolderItem {
    public final Context context;
    public final FolderListener folderCallbacks;

    /**
     * Both arguments go through Preconditions2 checks before either final field is assigned.
     */
    public QrCodeFolderItem(Context context, FolderListener folderListener) {
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParameter(folderListener);
        this.context = context;
        this.folderCallbacks = folderListener;
    }
}
