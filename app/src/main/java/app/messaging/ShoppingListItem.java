package app.messaging;

/**
 * An item of the friend requests list: its label, and the owner of the story it leads to.
 */
public class ShoppingListItem {
    public String label;
    public String storyOwnerId;
}
