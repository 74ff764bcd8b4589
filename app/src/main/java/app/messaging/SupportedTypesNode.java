/*
 * Describes supported types: two string lists for supported and disabled types, a supported flag
 * and a help URL. Each value is read by its own key directly from the runtime, and the lists are
 * returned without wrapping.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SupportedTypesNode extends BaseModel2 implements SupportedTypesApi {
    public SupportedTypesNode(ElementNode element) {
        super(element);
    }

    @Override
    public ImmutableList getSupportedTypes() {
        return ModelRuntime.getStringList(-648836442);
    }

    @Override
    public boolean isSupported() {
        return ModelRuntime.getBooleanField(930292161);
    }

    @Override
    public String getHelpUrl() {
        return ModelRuntime.getStringField(610277146);
    }

    @Override
    public ImmutableList getDisabledTypes() {
        return ModelRuntime.getStringList(1609508579);
    }
}
