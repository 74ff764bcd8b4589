/*
 * Wraps the given modifier in a Provider2 built from the providerA and scope fields of the
 * composer's current Locals. A null modifier fails the check before any local is read.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public abstract class ComposeSpecResolver {
    public static final Modifier resolveComposeSpec(Composer composer, Modifier modifier) {
        Preconditions2.checkNotNull(modifier);
        ProviderA localComposeSpecProvider = Locals.current(composer).providerA;
        Scope scope = Locals.current(composer).scope;
        return ProviderModifier.compose(new Provider2(localComposeSpecProvider, scope), modifier);
    }
}
