/*
 * Details model exposing a raw member list and metadata map, several strings, a timestamp that may
 * be null, a summary record and an owner.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public interface DetailsModel2 {
   List getMembers();
   String getName();
   Map getMetadata();
   DetailsRecord getSummary();
   String getTitle();
   Long getTimestamp();
   ReactionTtl getOwner();
   String getSubtitle();
}
