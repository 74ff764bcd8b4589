/*
 * Creates a CreatedItem from a session, context, config, controller, listener, effect item, a
 * boxed Integer position that may be null, and a flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.art.EffectItem;

public interface ItemFactory {
    CreatedItem createItem(FbUserSession value, ItemContext context, ItemConfig config, ControllerRef controller, ItemListener listener, EffectItem effectItem, Integer position, boolean flag);
}
