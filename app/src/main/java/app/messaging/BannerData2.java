/*
 * The parameters of a request to open a drawer folder.
 */
package app.messaging;

public class BannerData2 {
}
