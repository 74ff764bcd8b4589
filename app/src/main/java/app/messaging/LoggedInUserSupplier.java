/*
 * Each get() returns MessagingUtils2.equalsServiceValue applied to the current
 * CollectionFactory.loggedInUser().
 */
package app.messaging;

public final class LoggedInUserSupplier implements Supplier2 {
    public static final LoggedInUserSupplier INSTANCE = new LoggedInUserSupplier();

    public LoggedInUserSupplier() {
    }

    @Override
    public Object get() {
        return MessagingUtils2.equalsServiceValue(CollectionFactory.loggedInUser());
    }
}
