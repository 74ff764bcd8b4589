/*
 * Gives every span attribute, font style included, as RuntimeUtils.unresolved(null), so callers
 * always get a value object and never get data.
 */
package app.messaging;

public final class SpanTextAttributesFallback extends SpanAttributesBase {
    public SpanTextAttributesFallback(Object spanObject) {
        super(spanObject);
    }

    /**
     * Overridden here as well, unlike in SpanTextAttributes, so no attribute falls through to the
     * base class.
     */
    @Override
    public ResolvedValue resolveFontStyle() {
        return RuntimeUtils.unresolved(null);
    }

    @Override
    public ResolvedValue resolveFont() {
        return RuntimeUtils.unresolved(null);
    }

    @Override
    public ResolvedValue resolveFontSize() {
        return RuntimeUtils.unresolved(null);
    }

    @Override
    public ResolvedValue resolveTextColor() {
        return RuntimeUtils.unresolved(null);
    }

    @Override
    public ResolvedValue resolveFontWeight() {
        return RuntimeUtils.unresolved(null);
    }
}
