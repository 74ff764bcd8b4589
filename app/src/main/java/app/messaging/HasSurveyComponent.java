/*
 * A node that leads to its survey component's panel. The tree view (GroupNode4) names the getter
 * getPanel and the element wrapper getSurveyComponent, for the same field; each answers for the
 * other.
 */
package app.messaging;

public interface HasSurveyComponent {
    default HasVideoSectionComponent getPanel() {
        return getSurveyComponent();
    }

    default HasVideoSectionComponent getSurveyComponent() {
        return getPanel();
    }
}
