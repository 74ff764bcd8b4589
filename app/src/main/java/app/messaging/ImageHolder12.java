/*
 * Graph node interface whose image getter returns an IdName node.
 */
package app.messaging;

public interface ImageHolder12 extends GraphQlNodeMarker {
   IdName getImage();
}
