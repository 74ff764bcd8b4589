/*
 * Returns the shared empty list, an empty name and false for both flags, reading no configuration.
 */
package app.messaging;

import java.util.List;
import kotlin.collections.EmptyList;

public final class LinkListSourceEmpty implements CookieStatePersistenceConfig {
    @Override public List getNames() { return EmptyList.INSTANCE; }
    @Override public String getListName() { return ""; }
    @Override public boolean checkListValid() { return false; }
    @Override public boolean checkListEmpty() { return false; }
}
