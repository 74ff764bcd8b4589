/*
 * List queries made of emptiness and validity checks, a String name and a raw List of names.
 */
package app.messaging;

import java.util.List;

public interface CookieStatePersistenceConfig {
    boolean checkListEmpty();

    boolean checkListValid();

    String getListName();

    List getNames();
}
