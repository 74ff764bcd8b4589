/*
 * Resolves four ServiceLocator7 values by numeric id and sets up a lazy value over this instance;
 * getService offers an untyped ServiceTable lookup.
 */
package app.messaging;

@SuppressWarnings("unchecked")
public final class ServiceLocator9 {
    public final LazyValue4 lazyService;
    public final ServiceLocator7 serviceOne;
    public final ServiceLocator7 serviceFour;
    public final ServiceLocator7 serviceThree;
    public final ServiceLocator7 serviceTwo;

    public ServiceLocator9() {
        ServiceLocator7 providerA = ServiceLocator8.get(163979);
        this.serviceOne = providerA;
        ServiceLocator7 providerA2 = ServiceLocator8.get(82183);
        this.serviceTwo = providerA2;
        ServiceLocator7 providerA3 = ServiceLocator8.get(82166);
        this.serviceThree = providerA3;
        ServiceLocator7 providerA4 = ServiceLocator8.get(82502);
        this.serviceFour = providerA4;
        // The thunk receives this while the constructor runs, after the four locators are
        // assigned.
        LazyValue4 lazyValue4 = LazyFactory2.create(new SwitchedThunk2(this, 155));
        this.lazyService = lazyValue4;
    }

    /**
     * The unchecked cast means a wrong T fails with ClassCastException at the caller's use, not
     * here.
     */
    public static <T> T getService(int id) {
        return (T) ServiceTable.get(id, null);
    }
}
