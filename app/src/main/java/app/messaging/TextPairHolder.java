package app.messaging;

/**
 * Its getters are getFirstText and getSecondText, unlike the Alt-suffixed ones on
 * TextPairHolderAlt.
 */
public interface TextPairHolder extends GraphQlNodeMarker {
    String getFirstText();

    String getSecondText();
}
