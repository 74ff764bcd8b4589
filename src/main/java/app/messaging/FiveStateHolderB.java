/*
 * Groups a RenderNode, a RenderTree, an ErrorReporter9, a RenderContext and two RenderHandle
 * fields.
 */
package app.messaging;

public final class FiveStateHolderB {
    public RenderNode first;
    public RenderTree second;
    public ErrorReporter9 reporter;
    public RenderContext third;
    public RenderHandle fourth;
    public RenderHandle fifth;
}
