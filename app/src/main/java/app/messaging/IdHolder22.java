/*
 * Id, alias and url strings, and IdHolder42 returns it.
 */
package app.messaging;

public interface IdHolder22 extends GraphQlNodeMarker {
   String getAlias();

   String getUrl();

   String getId();
}
