/*
 * Gives subclasses a toString built by passing the instance itself to CollectionFactory.describe.
 */
package app.messaging;

public abstract class DebugStringBase {
    @Override
    public String toString() {
        return CollectionFactory.describe(this);
    }
}
