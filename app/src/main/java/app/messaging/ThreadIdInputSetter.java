/*
 * Query setter for consistency and a Boolean flag, reached through withValue, where the boxed flag
 * allows null.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLBaseConsistency;

public interface ThreadIdInputSetter extends BaseQuery2 {
    default void setConsistency(GraphQLBaseConsistency consistency) {
    }
    default void setFlag(Boolean flag) {
    }

    void publish(GraphQLBaseConsistency consistency);

    void setLocalIsHidden(Boolean hidden);
}
