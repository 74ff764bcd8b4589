/*
 * Query whose setThreadKey takes the id string and returns a ThreadSetter for further settings.
 */
package app.messaging;

public interface ThreadQuery extends BaseQuery2 {
   ThreadSetter setThreadKey(String threadIdString);
}
