package app.messaging;

import java.util.Map;

/**
 * FlowTracker2 controls lifecycles of flows.
 */
public interface FlowTracker2 {

  /**
   * Returns the flow id associated with the instanceKey.
   */
  public long getFlowIdFor(int instanceKey);

  /**
   * Starts the flow.
   */
  public void flowStart(long flowId);

  /**
   * Starts the flow with annotations.
   */
  public void flowStartAnnotated(
      String eventDescription,
      Map descriptionAnnotation,
      long flowId);

  /**
   * Annotates the flow.
   */
  public void flowAnnotate(long flowId, String attrName, String attrValue);

  /**
   * Annotates the flow.
   */
  public void flowAnnotateMap(Map attributes, long flowId);

  /** Indicates that the given flow was successful. */
  public void flowEndSuccess(long flowId);
}
