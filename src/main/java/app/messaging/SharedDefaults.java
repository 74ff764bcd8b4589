package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Builds one shared instance in the static initializer. defaults comes from
 * ZeroArgHolder.defaultValue and both dimension specs start null.
 */
public final class SharedDefaults {
    public static final SharedDefaults instance;

    public Renderer3 defaults;

    public DimensionSpec first;

    public DimensionSpec second;

    static {
        Renderer3 renderer3 = ZeroArgHolder.defaultValue;
        SharedDefaults sharedDefaults = new SharedDefaults();
        sharedDefaults.defaults = renderer3;
        sharedDefaults.first = null;
        sharedDefaults.second = null;
        // This volatile write orders the field stores before the instance is published. The fields
        // stay public and mutable.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        instance = sharedDefaults;
    }
}
