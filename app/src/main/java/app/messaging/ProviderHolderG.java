/*
 * Takes a LazyProvider4 from ServiceLocator8.createLazyProvider(180540) in its field initializer,
 * before the empty constructor body.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ProviderHolderG {

    public final LazyProvider4 value = ServiceLocator8.createLazyProvider(180540);

    @NeverInline
    public ProviderHolderG() {

    }
}
