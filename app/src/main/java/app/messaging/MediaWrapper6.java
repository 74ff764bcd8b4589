/*
 * Middle media wrapper in the chain MediaWrapperHolder, MediaWrapper6 and MediaHolder22.
 */
package app.messaging;

public interface MediaWrapper6 extends GraphQlNodeMarker {
   MediaHolder22 getMediaWrapper();
}
