/*
 * Id, alias, height and width, and Holder4 returns it through getDimensions.
 */
package app.messaging;

public interface Dimensions42 extends GraphQlNodeMarker {
   String getAlias2();
   int getHeight();
   String getId();
   int getWidth();
}
