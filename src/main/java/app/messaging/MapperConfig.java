/*
 * Holds a default mapper function and a value resolver; the no-argument constructor sets the
 * cache-dir getter singleton and a spring from the default preset, while the int constructor
 * leaves both null.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MapperConfig {
    public Function1 defaultMapper;
    public ValueResolver resolver;

    public MapperConfig() {
        SpringValue springValue = ViewUtils2.createSpring(SpringPresets.DEFAULT, 33);
        ContextCacheDirGetter mapper = ContextCacheDirGetter.INSTANCE;
        this.defaultMapper = mapper;
        this.resolver = springValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public MapperConfig(int i) {
    }
}
