/*
 * The interface that Dimensions9 implements under the name DimensionsModel, which the first commit
 * also gives to a class (DimensionsModel.java); it stands here under its own name.
 */
package app.messaging;

public interface DimensionsModel3 {
    double getWidthRatio();
    double getHeightRatio();
}
