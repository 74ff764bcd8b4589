/*
 * A singleton Function1 presented to Kotlin as a reference to lightResolver; invoke casts its
 * argument to a MigColorMapping, rejects null, and returns that mapping's legacy height boxed by
 * ColorValue.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LightColorMappingResolver extends FunctionReferenceImpl implements Function1 {
    public static final LightColorMappingResolver INSTANCE = new LightColorMappingResolver();

    public LightColorMappingResolver() {
        // Arity, owner class, name and JVM signature describe the referenced function to Kotlin
        // reflection.
        super(1, MigColorMappingResolvers.class, "lightResolver", "lightResolver(Lcom/facebook/mds/litho/primitives/color/mapping/MigColorMapping;)J", 1);
    }

    @Override
    public final Object invoke(Object obj) {
        MigColorMapping migColorMapping = (MigColorMapping) obj;
        Preconditions2.checkNotNullParameter(migColorMapping);
        ResolverHolder holder = MigColorMappingResolvers.HOLDER;
        return ColorValue.box(migColorMapping.getLegacyHeight());
    }
}
