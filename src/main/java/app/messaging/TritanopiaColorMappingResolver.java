/*
 * A singleton Function1 presented to Kotlin as a reference to tritanopiaResolver; invoke casts its
 * argument to a MigColorMapping, rejects null, and returns what
 * MigColorMappingResolvers.tritanopiaResolver gives for it.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TritanopiaColorMappingResolver extends FunctionReferenceImpl implements Function1 {
    public static final TritanopiaColorMappingResolver INSTANCE = new TritanopiaColorMappingResolver();

    public TritanopiaColorMappingResolver() {
        // Per the signature string, the referenced function takes a MigColorMapping and returns an
        // MdsColor.
        super(1, MigColorMappingResolvers.class, "tritanopiaResolver", "tritanopiaResolver(Lcom/facebook/mds/litho/primitives/color/mapping/MigColorMapping;)Lcom/facebook/mds/compose/theme/MdsColor;", 1);
    }

    @Override
    public final Object invoke(Object obj) {
        MigColorMapping migColorMapping = (MigColorMapping) obj;
        Preconditions2.checkNotNullParameter(migColorMapping);
        return MigColorMappingResolvers.tritanopiaResolver(migColorMapping);
    }
}
