/*
 * Checks that context, entry point and title provider are non-null, then forwards them with a
 * false last argument to the shared resolver INSTANCE. Its SubsEntrypointResult is returned as is.
 */
package app.messaging;

import android.content.Context;

import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceResolver;

import dalvik.annotation.optimization.NeverInline;

public abstract class SubsEntrypointResolver {
    @NeverInline
    public static final SubsEntrypointResult resolveSubsEntrypoint(Context context, UpsellEntryPoint upsellEntryPoint, TitleProvider titleProvider) {
        NullChecks.checkNotNulls(upsellEntryPoint, titleProvider, context);
        return MetaSubsEntrypointExperienceResolver.INSTANCE.resolve(context, upsellEntryPoint, titleProvider, false);
    }
}
