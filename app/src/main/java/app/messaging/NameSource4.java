/*
 * Name string with TagKindEnum info, which MessageListHolder returns as its message list.
 */
package app.messaging;

public interface NameSource4 extends GraphQlNodeMarker {
   String getName();

   TagKindEnum getNameInfo();
}
