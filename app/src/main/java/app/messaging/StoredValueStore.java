/*
 * Read-only access to stored values by string key: fetch one value, test whether a key holds one,
 * or get all of them as a raw Map.
 */
package app.messaging;

import java.util.Map;

public interface StoredValueStore {

  /**
   * Returns all stored values.
   *
   * @return a map containing the stored values
   */
  public Map getAll();

  /**
   * Obtain a stored value for a given key.
   *
   * @return the value stored for *key*
   */
  public Object getValue(String key);

  /** Returns true if the given key has a stored value */
  public boolean hasValue(String key);
}
