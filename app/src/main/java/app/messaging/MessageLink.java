/*
 * The goal an activity body works towards: its id (never null once built), title, status and
 * description.
 */
package app.messaging;

public final class MessageLink {
    public String id;
    public String title;
    public String status;
    public String description;

    /**
     * The int only marks this as the constructor the filling code calls; the fields are set
     * afterwards.
     */
    public MessageLink(int marker) {
    }
}
