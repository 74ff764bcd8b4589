/*
 * Same two enum reads as CardSourceEnumNode, with the same keys and defaults: source type and
 * token type, each given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default. It is the element type
 * that ExternalCardCredentialNode.getFlows builds.
 */
package app.messaging;

public final class CardSourceNode extends BaseModel2 implements CardSourceApi {

    public CardSourceNode(ElementNode element) {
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
