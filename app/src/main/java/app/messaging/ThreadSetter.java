/*
 * Returned by ThreadQuery.setThreadKey, it sets a GraphQLBaseConsistency level and a StatusState2
 * blocked status on that query.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLBaseConsistency;

public interface ThreadSetter extends BaseQuery2 {
   void setConsistency(GraphQLBaseConsistency consistency);

   void setBlockedStatus(StatusState2 statusState);
}
