/*
 * Name, int threshold and ThresholdNode, and SectionSpec reaches it through getThreshold.
 */
package app.messaging;

public interface ThresholdHolder extends GraphNode {
    String getName();
    int getThreshold();
    ThresholdNode getThresholdNode();
}
