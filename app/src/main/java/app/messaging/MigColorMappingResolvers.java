/*
 * The colour-mapping resolvers of the MIG colour schemes. HOLDER is the holder that the resolver
 * functions (DarkColorResolver, LightColorResolver …) load before they read a mapping's colour.
 */
package app.messaging;

public final class MigColorMappingResolvers {
    public static final ResolverHolder HOLDER = new ResolverHolder();

    private MigColorMappingResolvers() {
    }
}
