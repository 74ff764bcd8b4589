/*
 * One type bundling a stable id, a display label and key matching.
 */
package app.messaging;

public interface StableKeyed extends StableIdentity, DisplayLabeled, ValueMatchable {
    String getStableId();

    String getLabel();

    boolean matchesKey(Object key);

    @Override
    int hashCode();
}
