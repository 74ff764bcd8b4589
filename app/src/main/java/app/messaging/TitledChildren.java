/*
 * Groups a title, a nullable position and a list of children.
 */
package app.messaging;

import java.util.ArrayList;

public final class TitledChildren {
    public Integer position;
    public String title;
    public ArrayList children;
}
