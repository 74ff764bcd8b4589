/*
 * Bundles four strings, a context, a story data source, a user session and an int count. The count
 * starts at zero and the references start null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionTextHolder {

    public String text0;
    public String text1;
    public String text2;
    public Context context;
    public StoryDataSource storyDataSource;
    public FbUserSession userSession;
    public int count;
    public String text3;
}
