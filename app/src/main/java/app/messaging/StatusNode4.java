/*
 * Exposes one StatusEnum, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default given to
 * ModelRuntime.getEnumValue.
 */
package app.messaging;

public final class StatusNode4 extends BaseModel2 implements ImageProvider3 {
    @Override
    public StatusEnum getImage() {
        return (StatusEnum) ModelRuntime.getEnumValue(-892481550, StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public StatusNode4(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
