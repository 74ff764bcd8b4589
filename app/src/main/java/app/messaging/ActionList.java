/*
 * Holds a list of actions; the varargs constructor wraps its providers with Arrays.asList, a
 * fixed-size list backed by the given array.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public final class ActionList {

    public final List actions;

    public ActionList(List list) {
        this.actions = list;
    }

    public ActionList(SendMetadataProvider... sendMetadataProviderArr) {
        this.actions = Arrays.asList(sendMetadataProviderArr);
    }
}
