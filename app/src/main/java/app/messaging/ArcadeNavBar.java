/*
 * The arcade's navigation bar component, built by ListRowBuilderQ.
 */
package app.messaging;

public final class ArcadeNavBar extends Component2 {
    public ArcadeNavBar() {
        super(ArcadeNavBar.class);
    }
}
