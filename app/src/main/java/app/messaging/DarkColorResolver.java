/*
 * A singleton Function1 presented to Kotlin as a reference to darkResolver; invoke casts its
 * argument to a MigColorMapping, rejects null, and returns that mapping's legacy width boxed by
 * ColorValue.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DarkColorResolver extends FunctionReferenceImpl implements Function1 {
    public static final DarkColorResolver INSTANCE = new DarkColorResolver();

    public DarkColorResolver() {
        // Arity, owner class, name and JVM signature describe the referenced function to Kotlin
        // reflection.
        super(1, MigColorMappingResolvers.class, "darkResolver", "darkResolver(Lcom/facebook/mds/litho/primitives/color/mapping/MigColorMapping;)J", 1);
    }

    @Override
    public final Object invoke(Object obj) {
        MigColorMapping migColorMapping = (MigColorMapping) obj;
        Preconditions2.checkNotNullParameter(migColorMapping);
        ResolverHolder holder = MigColorMappingResolvers.HOLDER;
        return ColorValue.box(migColorMapping.getLegacyWidth());
    }
}
