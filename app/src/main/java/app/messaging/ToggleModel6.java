/*
 * The interface that ToggleFields implements under the name ToggleModel, which the first commit
 * also gives to a class (ToggleModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ToggleModel6 {
    boolean isEnabled();
    CountModel7 getToggleCount();
}
