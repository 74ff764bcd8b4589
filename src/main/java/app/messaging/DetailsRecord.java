/*
 * Record with created, updated and expiry timestamps that may be null, several text fields, a raw
 * tag list and a ThreadKeyContext action.
 */
package app.messaging;

import java.util.List;

public interface DetailsRecord {
   Long getCreatedAt();
   String getLabel();
   String getSummary();
   Long getUpdatedAt();
   String getDescription();
   List getTags();
   ThreadKeyContext getAction();
   Long getExpiresAt();
   String getCategory();
}
