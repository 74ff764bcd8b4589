/*
 * The extension registry that a message parser reads with when its caller names none (protobuf's
 * empty ExtensionRegistryLite, which the generated parsers load as ProtoParser.FIELD_INFO).
 */
package app.messaging;

import com.google.protobuf.ExtensionRegistryLite;

public final class FieldInfo {
    public final ExtensionRegistryLite registry;

    public FieldInfo(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
