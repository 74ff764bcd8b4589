package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlinx.serialization.json.JsonObject;

/**
 * Five parameters. JsonObject here is kotlinx.serialization's JSON type, not org.json's.
 * The factories name that method buildComponent. Most factories under this name build a row
 * component for its model class instead (createComponent, getModelClass), a few build a
 * ComponentResult; each factory answers the one it gives, the rest are null.
 */
public interface ComponentFactory
{
    default Component2 create(FriendRequestModel model, MigColorScheme colorScheme, String variant, JsonObject config, int index) {
        return buildComponent(model, colorScheme, variant, config, index);
    }

    default Component2 buildComponent(FriendRequestModel model, MigColorScheme colorScheme, String variant, JsonObject config, int index) {
        return null;
    }

    default Component2 createComponent(FbUserSession session, ComponentContext context, RowComponent model) {
        return null;
    }

    default Class getModelClass() {
        return null;
    }

    default ComponentResult build(ComponentContext context, boolean enabled) {
        return null;
    }

    default Component2 create(ComponentContext componentContext, Object obj, Object obj1) {
        return null;
    }

    default Component2 createComponent(ComponentContext componentContext, Object obj) {
        return null;
    }
}
