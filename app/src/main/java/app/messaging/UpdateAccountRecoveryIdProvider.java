/*
 * Stateless singleton supplier; each get() looks up service 132586 from ServiceLocator5, which the
 * recovery-id worker returns as its job supplier.
 */
package app.messaging;

public final class UpdateAccountRecoveryIdProvider implements Supplier2 {
    public static final UpdateAccountRecoveryIdProvider INSTANCE = new UpdateAccountRecoveryIdProvider();

    @Override
    public final Object get() {
        return ServiceLocator5.getService(132586);
    }
}
