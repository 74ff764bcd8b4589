/*
 * Callback that receives a Guava ImmutableList, so the receiver cannot alter its contents.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImmutableListCallback {
    void accept(ImmutableList immutableList);
}
