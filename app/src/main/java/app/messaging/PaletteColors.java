/*
 * Returns a fixed int constant for each code from 1 to 27 through a switch. Each of those codes
 * has its own distinct value, and every other code returns -1, which none of the 27 entries uses.
 */
package app.messaging;

public abstract class PaletteColors {
    public static int colorForIndex(Integer num) {
        // The code is unboxed before the switch, so a null code throws NullPointerException rather
        // than reaching the default.
        switch (num.intValue()) {
            case 1:
                return -16777216;
            case 2:
                return -16743169;
            case 3:
                return -15076914;
            case 4:
                return -256;
            case 5:
                return -969435;
            case 6:
                return -37802;
            case 7:
                return -48762;
            case 8:
                return -8963329;
            case 9:
                return -15590232;
            case 10:
                return -12856833;
            case 11:
                return -4456704;
            case 12:
                return -10824391;
            case 13:
                return -25823;
            case 14:
                return -26990;
            case 15:
                return -5108150;
            case 16:
                return -9395969;
            case 17:
                return -4143;
            case 18:
                return -15719;
            case 19:
                return -7394296;
            case 20:
                return -12247552;
            case 21:
                return -1644826;
            case 22:
                return -3355444;
            case 23:
                return -5000269;
            case 24:
                return -6710887;
            case 25:
                return -10066330;
            case 26:
                return -13421773;
            case 27:
                return -15132391;
            // Codes 0, negative codes and codes from 28 upward all land here; adding a palette
            // entry means adding a case above this line.
            default:
                return -1;
        }
    }
}
