/*
 * Looks up stored attributes by string key, and tells whether a key holds one, so callers can
 * check before fetching.
 */
package app.messaging;

public interface AttributeStore {
  /**
   * Returns the attribute stored under the given key.
   */
  public Object getAttribute(String javaClass);

  /**
   * Returns true if an attribute is stored under the given key.
   */
  public boolean hasAttribute(String javaClass);
}
