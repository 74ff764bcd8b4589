/*
 * Wrapper interface with one getter, which returns a ContentRoot2.
 */
package app.messaging;

public interface Wrapper3 extends GraphQlNodeMarker {
    ContentRoot2 getContentRoot();
    default ContentRoot2 getContent() { return null; }
}
