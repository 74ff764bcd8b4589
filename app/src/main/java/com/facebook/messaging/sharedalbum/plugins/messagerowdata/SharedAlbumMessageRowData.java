/*
 * Carries what one shared-album message row needs: the session, the message, a row-callbacks
 * object and a row data source. All four are final and fixed at construction, so a changed message
 * needs a new instance.
 */
package com.facebook.messaging.sharedalbum.plugins.messagerowdata;

import app.messaging.DecorationRowCallbacks;
import app.messaging.DecorationRowDataSource;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

public final class SharedAlbumMessageRowData {
    public final FbUserSession userSession;
    public final Message message;
    public final DecorationRowCallbacks rowBinder;
    public final DecorationRowDataSource rowDecorator;

    public SharedAlbumMessageRowData(final FbUserSession userSession, final Message message, final DecorationRowCallbacks rowBinder, final DecorationRowDataSource rowDecorator) {
        // Each argument is checked together with its zero-based position, 0 through 3, which
        // follows the parameter order. If the parameters are reordered, these indexes must be
        // changed to match.
        Preconditions2.checkNotNullAt(userSession, 0);
        Preconditions2.checkNotNullAt(message, 1);
        Preconditions2.checkNotNullAt(rowBinder, 2);
        Preconditions2.checkNotNullAt(rowDecorator, 3);
        this.userSession = userSession;
        this.message = message;
        this.rowBinder = rowBinder;
        this.rowDecorator = rowDecorator;
    }
}
