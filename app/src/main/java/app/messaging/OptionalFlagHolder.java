package app.messaging;

/** Optional boxed flag ({@code Boolean} — nullable) */
public final class OptionalFlagHolder {
    /**
     * flag is three-state: null, TRUE or FALSE; unboxing null throws.
     */
    public FlagOption option;
    public Boolean flag;
    public boolean enabled;
}
