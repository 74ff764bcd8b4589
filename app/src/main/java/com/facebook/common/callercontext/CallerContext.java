package com.facebook.common.callercontext;

/**
 * Says who asks for a fetch or an image: the calling class or name, an analytics tag, a feature
 * tag, and the chain of surfaces it was made under. Tags that are not given stay null.
 */
public final class CallerContext {
    /** For callers that name no one. */
    public static final CallerContext DEFAULT = new CallerContext("unknown", "unknown", "unknown", null);

    public final String callingClass;
    public final String analyticsTag;
    public final String featureTag;
    public ContextChain contextChain;

    public CallerContext(String callingClass, String analyticsTag, String featureTag, ContextChain contextChain) {
        this.callingClass = callingClass;
        this.analyticsTag = analyticsTag;
        this.featureTag = featureTag;
        this.contextChain = contextChain;
    }

    public static CallerContext fromName(String callingClass) {
        return new CallerContext(callingClass, null, null, null);
    }

    public static CallerContext fromName(String callingClass, String analyticsTag) {
        return new CallerContext(callingClass, analyticsTag, null, null);
    }

    public static CallerContext fromClass(Class<?> callingClass) {
        return fromName(callingClass.getSimpleName());
    }

    public static CallerContext fromClass(Class<?> callingClass, String analyticsTag) {
        return fromName(callingClass.getSimpleName(), analyticsTag);
    }

    public static CallerContext fromClass(Class<?> callingClass, String analyticsTag, String featureTag) {
        return new CallerContext(callingClass.getSimpleName(), analyticsTag, featureTag, null);
    }

    /** A context for a surface known only by its label, made under the given chain. */
    public static CallerContext fromChain(ContextChain chain, String surfaceLabel) {
        return new CallerContext(surfaceLabel, surfaceLabel, null, chain);
    }

    /** A copy of callerContext made under chain. */
    public static CallerContext withChain(CallerContext callerContext, ContextChain chain) {
        return new CallerContext(callerContext.callingClass, callerContext.analyticsTag, callerContext.featureTag, chain);
    }

    public final String getCallerName() {
        return callingClass;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallerContext)) {
            return false;
        }
        CallerContext that = (CallerContext) other;
        return java.util.Objects.equals(callingClass, that.callingClass)
            && java.util.Objects.equals(analyticsTag, that.analyticsTag)
            && java.util.Objects.equals(featureTag, that.featureTag)
            && java.util.Objects.equals(contextChain, that.contextChain);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(callingClass, analyticsTag, featureTag, contextChain);
    }

}
