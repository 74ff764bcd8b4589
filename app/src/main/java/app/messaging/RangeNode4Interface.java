package app.messaging;

/** What callers read from RangeNode4 through this type. */
public interface RangeNode4Interface {
    LinkNode37Interface getLink();

    int getStart();

    String getLabel();
}
