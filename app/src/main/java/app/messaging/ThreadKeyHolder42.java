/*
 * Graph node pairing a thread key with a TreeModelWithTypedChildren settings value.
 */
package app.messaging;

public interface ThreadKeyHolder42 extends GraphQlNodeMarker {
   GraphQlTreeType getThreadKey();

   TreeModelWithTypedChildren getThreadSettings();
}
