/*
 * Item component built by ItemComponentHBuilder; it animates its alpha, which the builder hands on
 * as the component's list of animated alphas.
 */
package app.messaging;

public final class ItemComponentH extends Component2 {
    public AnimatedAlpha animatedAlpha;
    public AnimatedAlpha[] animatedAlphas;

    public ItemComponentH() {
        super(ItemComponentH.class);
    }
}
