/*
 * Four unrelated service references; they are declared in the order second, first, fourth, third.
 */
package app.messaging;

/** Four services */
public final class FourServiceHolder {
    public MessagingService secondService;
    public Clock3 firstService;
    public ContactNameResolver fourthService;
    public StringResources2 thirdService;
}
