/*
 * Reads two enum fields, source type and token type. Each read gives the runtime
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default for its enum. CardSourceNode reads the same two
 * keys with the same defaults, so a change to one usually belongs in both.
 */
package app.messaging;

public final class CardSourceEnumNode extends BaseModel2 implements CardSourceApi {

    public CardSourceEnumNode(ElementNode element) {
        super(element);
    }

    @Override
    public SourceTypeEnum getSourceType() {
        return (SourceTypeEnum) ModelRuntime.getEnumField(-1077554975, SourceTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TokenTypeEnum getTokenType() {
        return (TokenTypeEnum) ModelRuntime.getEnumField(1217205400, TokenTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
