/*
 * The button component that an external-share hscroll button spec builds for a name
 * (ExternalShareHscrollButtonSpec.getItem).
 */
package app.messaging;

public final class ActionSheetFactory2 extends Component2 {
    public ActionSheetFactory2() {
        super(ActionSheetFactory2.class);
    }
}
