/*
 * Stores, fetches and removes java.security KeyPair values by String alias, and lists the aliases.
 */
package app.messaging;

import java.security.KeyPair;
import java.util.List;

public interface KeyPairStore {
    KeyPair get(String alias);

    List getAliases();

    void put(String alias, KeyPair keyPair);

    void remove(String alias);
}
