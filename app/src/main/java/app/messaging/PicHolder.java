/*
 * Holds a PicSquare and three texts; text3 starts empty and the others start null.
 */
package app.messaging;

import com.facebook.user.profilepic.PicSquare;

public final class PicHolder {
    public PicSquare picSquare;
    public String text3 = "";
    public String text;
    public String text2;
}
