/*
 * Abstract base that gives each subclass instance its own map from CollectionFactory.newMap().
 */
package app.messaging;

import java.util.Map;

public abstract class MapHolderB2 {
    public Map map = CollectionFactory.newMap();
}
