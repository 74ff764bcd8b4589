/*
 * Stateless singleton supplier; each get() returns service 115016 from ServiceLocator5, which the
 * recovery-id worker casts to Boolean as its enabled flag.
 */
package app.messaging;

public final class AccountRecoveryEnabledProvider implements Supplier2 {
    public static final AccountRecoveryEnabledProvider INSTANCE = new AccountRecoveryEnabledProvider();

    @Override
    public final Object get() {
        return ServiceLocator5.getService(115016);
    }
}
