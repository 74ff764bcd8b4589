package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

/**
 * Single-string value object; equality compares value through Preconditions2.areEqual, and
 * hashCode returns the String hash of value.
 */
public final class NeverInlineStringHolder extends DataClassSuper
{
    public String value;

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof NeverInlineStringHolder && Preconditions2.areEqual(this.value, ((NeverInlineStringHolder)o).value));
    }

    /**
     * Carries the platform NeverInline annotation, so the hash logic stays in this separate
     * method.
     */
    @NeverInline
    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    public NeverInlineStringHolder() {
        super(0);
    }
}
