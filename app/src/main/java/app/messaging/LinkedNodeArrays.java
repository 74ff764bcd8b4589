package app.messaging;

/**
 * Holds two arrays of linked node holders and two ints as public fields.
 */
public final class LinkedNodeArrays {
    public LinkedNodeHolder2[] firstNodes;
    public int first;
    public int second;
    public LinkedNodeHolder2[] secondNodes;
}
