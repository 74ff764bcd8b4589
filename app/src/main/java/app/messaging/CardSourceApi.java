package app.messaging;

/**
 * A payment card source with its source type and token type. Some models name the two getKind and
 * getStatus: each name hands on to its pair, so a model gives one of each.
 */
public interface CardSourceApi {
    default SourceTypeEnum getSourceType() {
        return getKind();
    }

    default TokenTypeEnum getTokenType() {
        return getStatus();
    }

    default SourceTypeEnum getKind() {
        return getSourceType();
    }

    default TokenTypeEnum getStatus() {
        return getTokenType();
    }
}
