package app.messaging;

public interface FooterHolder extends GraphQlNodeMarker {
    /**
     * The footer is a plain String; no non-null guarantee is declared.
     */
    String getFooter();
    default BodyHolder5 getExtra() { return null; }
}
