/*
 * Abstract base that gives subclasses a record id, version, key, created and updated dates, and
 * tags.
 */
package app.messaging;

import java.util.Date;

public abstract class BaseRecord {
  public int    recordId;
  public int    recordVersion;
  public String recordKey;
  public Date   createdDate;
  public Date   updatedDate;
  public String[] recordTags;
}
