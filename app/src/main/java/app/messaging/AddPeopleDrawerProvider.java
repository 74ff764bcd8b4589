/*
 * Describes a drawer identified by type 1 and the title "AddPeople". Its createView builds a new
 * AddPeopleView from the given context on every call and rejects a null context before
 * constructing anything.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class AddPeopleDrawerProvider extends DrawerProvider {
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTitle() {
        return "AddPeople";
    }

    public AddPeopleDrawerProvider() {
    }

    public AddPeopleDrawerProvider(int i) {
    }

    @Override
    public View createView(Context context, FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(context);
        return new AddPeopleView(context);
    }
}
