package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlinx.serialization.json.JsonObject;

/**
 * Five parameters. JsonObject here is kotlinx.serialization's JSON type, not org.json's.
 */
public interface ComponentFactory
{
    Component2 create(FriendRequestModel model, MigColorScheme colorScheme, String variant, JsonObject config, int index);
}
