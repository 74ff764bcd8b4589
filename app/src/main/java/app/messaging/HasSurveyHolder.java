/*
 * A node that leads to its survey holder's group. The tree view (CardNode) names the getter
 * getGroup and the element wrapper getSurveyHolder, for the same field; each answers for the
 * other.
 */
package app.messaging;

public interface HasSurveyHolder {
    default HasSurveyComponent getGroup() {
        return getSurveyHolder();
    }

    default HasSurveyComponent getSurveyHolder() {
        return getGroup();
    }
}
