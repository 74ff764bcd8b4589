package app.messaging;

/**
 * The two flag values a recycle policy (RecyclePolicy) chooses from: enabledValue while the
 * recycler is enabled, disabledValue otherwise.
 */
public final class ObjectFactory2 {
    public int enabledValue;
    public int disabledValue;
}
