/*
 * Holds a list and three AnimatedAlpha references, each null until assigned.
 */
package app.messaging;

import java.util.List;

public final class ListHolderA2 {

    public List items;
    public AnimatedAlpha itemA;
    public AnimatedAlpha itemB;
    public AnimatedAlpha itemC;
}
