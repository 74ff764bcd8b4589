/*
 * Resolves a dimension string to a rounded int, and returns j when s is null.
 */
package app.messaging;

public abstract class DimensionUtil
{

    public static final int parseDimension(String s, int i, int j)
    {
        int i1 = j;
        String s1 = s;
        if(s != null)
        {
            float f;
            // A percent is taken of i, so a parsed value of 50 with i of 200 gives 100; any other
            // string is parsed as pixels.
            if(ViewUtils2.isPercentString(s))
            {
                f = i * DimensionParser.parsePercent(s1).value * 0.01F;
            } else
            {
                f = DimensionParser.parsePx(s1);
            }
            i1 = DimensionUtils.roundToInt(f);
        }
        return i1;
    }
}
