/*
 * The boxed id may be null, unlike the two boolean flags, which default to false.
 */
package app.messaging;

import java.util.List;

public final class PageLoadState {
    public PageLoader pageLoader;

    public Long id;

    public List listOne;
    public List listTwo;

    public boolean flagA;
    public boolean flagB;
}
