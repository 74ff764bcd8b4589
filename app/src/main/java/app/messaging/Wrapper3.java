/*
 * Wrapper interface with one getter, which returns a ContentRoot2 (Wrapper and ContentWrapper2
 * implement it as getContent).
 */
package app.messaging;

public interface Wrapper3 extends GraphQlNodeMarker {
    ContentRoot2 getContent();
}
