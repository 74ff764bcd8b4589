package app.messaging;

import redex.$StoreFenceHelper;

public final class ConfigSupplier2 implements Supplier2 {
    public String key;

    @Override
    public Object get() {
        // key must be set before get is called. Each call builds a new ConfigHolder.
        Preconditions2.checkNotNull(this.key);
        ConfigHolder configHolder = new ConfigHolder();
        configHolder.config = new ConfigValue();
        configHolder.serializer = SerializerFactory.create(LazyMode.DEFAULT_MODE, 103);
        // store fence so the fields are visible before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return configHolder;
    }
}
