/*
 * The interface that Banner4 implements under the name BannerModel, which the first commit also
 * gives to a class (BannerModel.java); it stands here under its own name.
 */
package app.messaging;

public interface BannerModel2 {
    Project getBannerData();
}
