/*
 * Gives subclasses an int task field that Jackson maps to the JSON property "task".
 */
package app.messaging;

import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class TaskHolderBase {
    @JsonProperty("task")
    public int task;
}
