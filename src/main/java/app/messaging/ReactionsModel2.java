/*
 * Source of reactions that also extends ForegroundHolder. Callers set or clear a list, then read
 * it back as a list, a map or the selected subset, and look up names and Context-resolved
 * drawables. setReactionListener takes a NuxHost.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.google.common.collect.ImmutableMap;

import java.util.List;

public interface ReactionsModel2 extends ForegroundHolder {
    void clearReactions();

    ImmutableMap getReactionMap();

    Drawable getReactionDrawable(Context context, Reaction reaction);

    Drawable getReactionIcon(Context context, Reaction reaction);

    List getReactionList();

    String getReactionName(Reaction reaction);

    List getSelectedReactions();

    void setReactionListener(NuxHost nuxHost);

    void setReactions(List list);

    /**
     * The three drawable defaults return null, so callers must handle a missing drawable unless an
     * implementation overrides them.
     */
    default Drawable getDrawable(Context context) {
        return null;
    }

    default Drawable getDrawable2(Context context) {
        return null;
    }

    default Drawable getSessionReactionDrawable(Context context, FbUserSession fbUserSession, Reaction reaction) {
        return null;
    }
}
