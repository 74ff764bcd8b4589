/*
 * Turns the values held in props into one FDSButton and returns it inside a ComponentWrapper.
 * render reads every value by numeric key first and resolves the click action through
 * navigationHandler. It then maps the style and size strings to button constants by their length,
 * throwing on any other length. Next it cleans up the icon string and matches it against a table
 * of hash codes to pick a glyph. Last, it builds the click handler and the button and wraps them
 * with a single image-logging plugin entry. render reads props and navigationHandler straight from
 * the fields, so both must be set before the framework calls it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButton;

import java.util.Locale;

/**
 * Holds its inputs in public fields that the caller fills in rather than in constructor arguments,
 * and derives the whole button from them on each render call. The class itself keeps no other
 * state.
 */
public final class NavButtonComponent extends BaseComponent {
    /**
     * Not read by render. It stays reachable through the component, which render passes to
     * ButtonClickHandler as this.
     */
    public FbUserSession userSession;
    /**
     * Template that render reads by integer keys: 50 as a boolean, and 53, 57, 49, 59 and 33 as
     * strings. Key 41 goes to HandlerHolder5.createAction. If it is null when render runs, the
     * first getBoolean call dereferences it.
     */
    public GarvoriaTemplate props;
    /**
     * Handed only to HandlerHolder5.createAction, together with props and key 41, to produce the
     * button's action.
     */
    public GarvoriaContext navigationHandler;

    /**
     * Reads all values first, then checks style before size, so a bad style string is reported
     * even when the size is also bad. Both checks throw before any icon work is done. Only after
     * they pass does it resolve the glyph and build the handler, the button and the wrapper. Each
     * call builds new objects from the current field values and keeps nothing between calls.
     */
    @Override
    public Component2 render(ComponentContext3 componentContext) {
        // Runs on the incoming context, with 0 as its second argument, before any template value
        // is read.
        Preconditions2.checkArg(componentContext, 0);
        GarvoriaTemplate garvoriaTemplate = this.props;
        // The second argument, false, is the value this call is given for key 50. The result is
        // used twice: it is passed into the click handler as is, and it is negated as the last
        // FDSButton argument.
        boolean booleanProperty = garvoriaTemplate.getBoolean(50, false);
        // Raw icon string. A null value skips the whole icon lookup and leaves the glyph null.
        String navItemIcon = garvoriaTemplate.getString(53);
        // Checked only by its length in the size switch below; its content is never compared.
        String navItemIconSize = garvoriaTemplate.getString(57);
        // Checked only by its length in the style switch below; its content is never compared.
        String fdsAppearanceProperty = garvoriaTemplate.getString(49);
        // May be null. It is replaced with a single space before it reaches the button.
        String contentDescription = garvoriaTemplate.getString(59);
        // Parsed into an IconEffect only when an action also exists; otherwise it is ignored.
        String footerIconEffect = garvoriaTemplate.getString(33);
        // The result may be null, and the icon-effect step below checks for that before it parses
        // an effect.
        NativeTemplatesAction nativeAction = HandlerHolder5.createAction(garvoriaTemplate, this.navigationHandler, 41);

        // The style is told apart by the length of its name; a missing style is invalid.
        Integer buttonStyle;
        // The -1 sentinel gives a null style a value no case label matches, so null takes the
        // default branch instead of raising a NullPointerException on length().
        int styleLength = fdsAppearanceProperty == null ? -1 : fdsAppearanceProperty.length();
        switch (styleLength) {
            // Strings of length 7 or 13 both choose LazyMode.A00. For example, any 13-character
            // style string lands here whatever its letters are.
            case 7:
            case 13:
                buttonStyle = LazyMode.A00;
                break;
            // Strings of length 9 or 15 both choose LazyMode.A0Y.
            case 9:
            case 15:
                buttonStyle = LazyMode.A0Y;
                break;
            // Every other length ends up here, including 0 for an empty string and -1 for null.
            // The exception message adds the received value after the fixed prefix, so a null
            // style shows up as the prefix followed by whatever the helper makes of null.
            default:
                throw Strings2.newIllegalArgument("Invalid style was passed from NT server side: ", fdsAppearanceProperty);
        }

        // The size is told apart by the length of its name; a missing size is invalid.
        Integer buttonSize;
        // As with the style, -1 stands for a null size so that it reaches the default branch
        // instead of calling length() on null.
        int sizeLength = navItemIconSize == null ? -1 : navItemIconSize.length();
        switch (sizeLength) {
            // A 5-character size string chooses LazyMode.A00, the same constant a 7- or
            // 13-character style chooses, though here it is passed in the size position.
            case 5: {
                buttonSize = LazyMode.A00;
                break;
            }
            // A 7-character size string chooses LazyMode.A01.
            case 7: {
                buttonSize = LazyMode.A01;
                break;
            }
            // Any other length, null included, throws. Unlike the style branch, the message does
            // not include the received value.
            default: {
                throw CollectionFactory.newIllegalState("Invalid size was passed from NT server side");
            }
        }

        // Stays null when no icon string was supplied. The null passes unchanged through the check
        // against IconGlyph.ACQ below, so the button then gets no glyph.
        IconGlyph iconGlyph = null;

        if (navItemIcon != null) {
            // Fallback for empty or unmatched icon names; shown as no icon.
            iconGlyph = IconGlyph.ACQ;
            // Hyphens become underscores before the prefix check. For example, "Nav-Home" becomes
            // "Nav_Home" here and "nav_home" after lowercasing, then the "nav_" prefix is stripped
            // to leave "home".
            String normalizedIcon = navItemIcon.replace('-', '_');
            // Only an empty input fails this test, since replacing characters does not change the
            // length. An empty input keeps the ACQ fallback set just above.
            if (normalizedIcon.length() != 0) {
                // Locale.ROOT makes the lowercasing the same on every device. Under some default
                // locales, such as Turkish, "I" would lowercase to a dotless i and the resulting
                // string and hash would no longer match the table.
                String iconName = normalizedIcon.toLowerCase(Locale.ROOT);
                // Only the first matching 4-character prefix is removed, so "tab_nav_x" becomes
                // "nav_x" and not "x". Stripping a bare "nav_" leaves an empty string, whose hash
                // code 0 matches no case label, so the glyph stays ACQ.
                if (iconName.startsWith("nav-") || iconName.startsWith("nav_") || iconName.startsWith("tab-") || iconName.startsWith("tab_")) {
                    // Each accepted prefix is 4 characters long, so substring(4) removes exactly
                    // the prefix and keeps the rest of the name.
                    iconName = iconName.substring(4);
                }
                // "bell" is an alias for the notifications icon
                String mapped = iconName.equals("bell") ? "notifications" : iconName;
                // Icons are picked by the hash code of the normalized name alone.
                switch (TextHelpers.replace(mapped, "-", "_").hashCode()) {
                    // Case labels are the String.hashCode values of the expected names. Java
                    // rejects duplicate case labels, so each hash selects exactly one glyph. Any
                    // new name added to this switch must not share a hash with an existing label,
                    // or the code will not compile. The order of the labels has no effect on the
                    // result, because each case ends in break and no two labels can match the same
                    // value.
                    case -2146099119:
                        iconGlyph = IconGlyph.A6S;
                        break;
                    case -2145204767:
                        iconGlyph = IconGlyph.AK1;
                        break;
                    case -2144037260:
                        iconGlyph = IconGlyph.ABa;
                        break;
                    case -2141055653:
                        iconGlyph = IconGlyph.A6M;
                        break;
                    case -2137196885:
                        iconGlyph = IconGlyph.A5x;
                        break;
                    case -2134774807:
                        iconGlyph = IconGlyph.A8R;
                        break;
                    case -2131355481:
                        iconGlyph = IconGlyph.AK4;
                        break;
                    case -2130736962:
                        iconGlyph = IconGlyph.A0w;
                        break;
                    case -2128756204:
                        iconGlyph = IconGlyph.AH2;
                        break;
                    case -2128315518:
                        iconGlyph = IconGlyph.AFO;
                        break;
                    case -2128300111:
                        iconGlyph = IconGlyph.AKj;
                        break;
                    case -2127788941:
                        iconGlyph = IconGlyph.AKm;
                        break;
                    case -2126906486:
                        iconGlyph = IconGlyph.AMH;
                        break;
                    case -2114869679:
                        iconGlyph = IconGlyph.A0P;
                        break;
                    case -2108659874:
                        iconGlyph = IconGlyph.A6w;
                        break;
                    case -2102946043:
                        iconGlyph = IconGlyph.ACc;
                        break;
                    case -2102753978:
                        iconGlyph = IconGlyph.ACf;
                        break;
                    case -2101340722:
                        iconGlyph = IconGlyph.AC4;
                        break;
                    case -2095811475:
                        iconGlyph = IconGlyph.A0I;
                        break;
                    case -2090516566:
                        iconGlyph = IconGlyph.A0L;
                        break;
                    case -2087384477:
                        iconGlyph = IconGlyph.AE3;
                        break;
                    case -2085876584:
                        iconGlyph = IconGlyph.AIw;
                        break;
                    case -2082524094:
                        iconGlyph = IconGlyph.A7u;
                        break;
                    case -2079216026:
                        iconGlyph = IconGlyph.A2q;
                        break;
                    case -2075033998:
                        iconGlyph = IconGlyph.ADO;
                        break;
                    case -2073194616:
                        iconGlyph = IconGlyph.A6g;
                        break;
                    case -2063690395:
                        iconGlyph = IconGlyph.AFJ;
                        break;
                    case -2061318026:
                        iconGlyph = IconGlyph.A6L;
                        break;
                    case -2061277788:
                        iconGlyph = IconGlyph.AIo;
                        break;
                    case -2055954004:
                        iconGlyph = IconGlyph.A43;
                        break;
                    case -2053701045:
                        iconGlyph = IconGlyph.A0j;
                        break;
                    case -2049244020:
                        iconGlyph = IconGlyph.A0V;
                        break;
                    case -2049216215:
                        iconGlyph = IconGlyph.AL2;
                        break;
                    case -2048782384:
                        iconGlyph = IconGlyph.A8e;
                        break;
                    case -2046334502:
                        iconGlyph = IconGlyph.AA5;
                        break;
                    case -2045976136:
                        iconGlyph = IconGlyph.AJq;
                        break;
                    case -2042935234:
                        iconGlyph = IconGlyph.A4P;
                        break;
                    case -2032394650:
                        iconGlyph = IconGlyph.A0l;
                        break;
                    case -2030958222:
                        iconGlyph = IconGlyph.ALN;
                        break;
                    case -2017054778:
                        iconGlyph = IconGlyph.AMZ;
                        break;
                    case -2010949979:
                        iconGlyph = IconGlyph.ABj;
                        break;
                    case -2006925890:
                        iconGlyph = IconGlyph.AK8;
                        break;
                    case -2004316859:
                        iconGlyph = IconGlyph.A1A;
                        break;
                    case -2002962692:
                        iconGlyph = IconGlyph.A1m;
                        break;
                    case -1992133313:
                        iconGlyph = IconGlyph.A5T;
                        break;
                    case -1992012396:
                        iconGlyph = IconGlyph.A8T;
                        break;
                    case -1990135790:
                        iconGlyph = IconGlyph.AAY;
                        break;
                    case -1979532440:
                        iconGlyph = IconGlyph.A8g;
                        break;
                    case -1976932026:
                        iconGlyph = IconGlyph.AAd;
                        break;
                    case -1975344929:
                        iconGlyph = IconGlyph.A0o;
                        break;
                    case -1973025004:
                        iconGlyph = IconGlyph.A18;
                        break;
                    case -1972218792:
                        iconGlyph = IconGlyph.AAh;
                        break;
                    case -1971781779:
                        iconGlyph = IconGlyph.A6e;
                        break;
                    case -1967424675:
                        iconGlyph = IconGlyph.AAm;
                        break;
                    case -1959286868:
                        iconGlyph = IconGlyph.AE1;
                        break;
                    case -1954964403:
                        iconGlyph = IconGlyph.A1n;
                        break;
                    case -1953173234:
                        iconGlyph = IconGlyph.AJ2;
                        break;
                    case -1952236110:
                        iconGlyph = IconGlyph.AJ3;
                        break;
                    case -1946715734:
                        iconGlyph = IconGlyph.A0p;
                        break;
                    case -1941292803:
                        iconGlyph = IconGlyph.AH6;
                        break;
                    case -1934238394:
                        iconGlyph = IconGlyph.AAy;
                        break;
                    case -1930944689:
                        iconGlyph = IconGlyph.A0q;
                        break;
                    case -1929091532:
                        iconGlyph = IconGlyph.A8o;
                        break;
                    case -1927698023:
                        iconGlyph = IconGlyph.ABk;
                        break;
                    case -1925327398:
                        iconGlyph = IconGlyph.A3q;
                        break;
                    case -1914982357:
                        iconGlyph = IconGlyph.AIX;
                        break;
                    case -1909963243:
                        iconGlyph = IconGlyph.ABQ;
                        break;
                    case -1906922796:
                        iconGlyph = IconGlyph.AJm;
                        break;
                    case -1895037238:
                        iconGlyph = IconGlyph.AA1;
                        break;
                    case -1887141144:
                        iconGlyph = IconGlyph.AKi;
                        break;
                    case -1885529878:
                        iconGlyph = IconGlyph.A4z;
                        break;
                    case -1884266413:
                        iconGlyph = IconGlyph.AJv;
                        break;
                    case -1879327985:
                        iconGlyph = IconGlyph.A84;
                        break;
                    case -1879323411:
                        iconGlyph = IconGlyph.ABb;
                        break;
                    case -1877754167:
                        iconGlyph = IconGlyph.AGU;
                        break;
                    case -1866521499:
                        iconGlyph = IconGlyph.A8X;
                        break;
                    case -1865629900:
                        iconGlyph = IconGlyph.ACA;
                        break;
                    case -1864975834:
                        iconGlyph = IconGlyph.AAj;
                        break;
                    case -1862414786:
                        iconGlyph = IconGlyph.A2t;
                        break;
                    case -1860916076:
                        iconGlyph = IconGlyph.ADa;
                        break;
                    case -1856560363:
                        iconGlyph = IconGlyph.AK2;
                        break;
                    case -1828129068:
                        iconGlyph = IconGlyph.AAO;
                        break;
                    case -1824752398:
                        iconGlyph = IconGlyph.A9T;
                        break;
                    case -1824047669:
                        iconGlyph = IconGlyph.AFy;
                        break;
                    case -1815068259:
                        iconGlyph = IconGlyph.AHu;
                        break;
                    case -1813412754:
                        iconGlyph = IconGlyph.A0T;
                        break;
                    case -1808421136:
                        iconGlyph = IconGlyph.ACZ;
                        break;
                    case -1803030803:
                        iconGlyph = IconGlyph.ADp;
                        break;
                    case -1785660990:
                        iconGlyph = IconGlyph.AFb;
                        break;
                    case -1772690384:
                        iconGlyph = IconGlyph.A46;
                        break;
                    case -1771673134:
                        iconGlyph = IconGlyph.A8y;
                        break;
                    case -1771371343:
                        iconGlyph = IconGlyph.A99;
                        break;
                    case -1769505210:
                        iconGlyph = IconGlyph.A2h;
                        break;
                    case -1756351616:
                        iconGlyph = IconGlyph.A9z;
                        break;
                    case -1756340167:
                        iconGlyph = IconGlyph.AA9;
                        break;
                    case -1756333447:
                        iconGlyph = IconGlyph.AAG;
                        break;
                    case -1755174514:
                        iconGlyph = IconGlyph.AC5;
                        break;
                    case -1751429509:
                        iconGlyph = IconGlyph.AJF;
                        break;
                    case -1750558519:
                        iconGlyph = IconGlyph.AIh;
                        break;
                    case -1744768420:
                        iconGlyph = IconGlyph.ALw;
                        break;
                    case -1740487942:
                        iconGlyph = IconGlyph.AGw;
                        break;
                    case -1736841570:
                        iconGlyph = IconGlyph.AAv;
                        break;
                    case -1735071676:
                        iconGlyph = IconGlyph.AKn;
                        break;
                    case -1730369510:
                        iconGlyph = IconGlyph.ADR;
                        break;
                    case -1730050280:
                        iconGlyph = IconGlyph.A2l;
                        break;
                    case -1729822083:
                        iconGlyph = IconGlyph.A2n;
                        break;
                    case -1729782201:
                        iconGlyph = IconGlyph.A2p;
                        break;
                    case -1727990135:
                        iconGlyph = IconGlyph.AGE;
                        break;
                    case -1726883422:
                        iconGlyph = IconGlyph.AHN;
                        break;
                    case -1726813853:
                        iconGlyph = IconGlyph.A8w;
                        break;
                    case -1708881104:
                        iconGlyph = IconGlyph.A3i;
                        break;
                    case -1705542275:
                        iconGlyph = IconGlyph.AMn;
                        break;
                    case -1693970991:
                        iconGlyph = IconGlyph.A6H;
                        break;
                    case -1693573270:
                        iconGlyph = IconGlyph.AIM;
                        break;
                    case -1692845848:
                        iconGlyph = IconGlyph.A29;
                        break;
                    case -1691394747:
                        iconGlyph = IconGlyph.AAC;
                        break;
                    case -1690991830:
                        iconGlyph = IconGlyph.A3s;
                        break;
                    case -1690991700:
                        iconGlyph = IconGlyph.A3t;
                        break;
                    case -1685302137:
                        iconGlyph = IconGlyph.ACG;
                        break;
                    case -1683906040:
                        iconGlyph = IconGlyph.ACX;
                        break;
                    case -1675014835:
                        iconGlyph = IconGlyph.AEn;
                        break;
                    case -1672988613:
                        iconGlyph = IconGlyph.ACB;
                        break;
                    case -1668474648:
                        iconGlyph = IconGlyph.AEK;
                        break;
                    case -1663594061:
                        iconGlyph = IconGlyph.A6u;
                        break;
                    case -1655966961:
                        iconGlyph = IconGlyph.A05;
                        break;
                    case -1655880384:
                        iconGlyph = IconGlyph.ACh;
                        break;
                    case -1652797312:
                        iconGlyph = IconGlyph.A98;
                        break;
                    case -1649087183:
                        iconGlyph = IconGlyph.AEV;
                        break;
                    case -1648893033:
                        iconGlyph = IconGlyph.AIs;
                        break;
                    case -1643895534:
                        iconGlyph = IconGlyph.ADW;
                        break;
                    case -1623829320:
                        iconGlyph = IconGlyph.AHV;
                        break;
                    case -1614205815:
                        iconGlyph = IconGlyph.AJi;
                        break;
                    case -1613589672:
                        iconGlyph = IconGlyph.ACj;
                        break;
                    case -1612487785:
                        iconGlyph = IconGlyph.AHc;
                        break;
                    case -1612071617:
                        iconGlyph = IconGlyph.AKz;
                        break;
                    case -1607824149:
                        iconGlyph = IconGlyph.ADo;
                        break;
                    case -1604087517:
                        iconGlyph = IconGlyph.A8d;
                        break;
                    case -1601544997:
                        iconGlyph = IconGlyph.AKv;
                        break;
                    case -1601172563:
                        iconGlyph = IconGlyph.AJp;
                        break;
                    case -1594578325:
                        iconGlyph = IconGlyph.AM0;
                        break;
                    case -1594353847:
                        iconGlyph = IconGlyph.ADr;
                        break;
                    case -1593240024:
                        iconGlyph = IconGlyph.ADs;
                        break;
                    case -1588369281:
                        iconGlyph = IconGlyph.AKU;
                        break;
                    case -1587585636:
                        iconGlyph = IconGlyph.AMf;
                        break;
                    case -1581707347:
                        iconGlyph = IconGlyph.AIY;
                        break;
                    case -1581425192:
                        iconGlyph = IconGlyph.AMu;
                        break;
                    case -1577211727:
                        iconGlyph = IconGlyph.AIn;
                        break;
                    case -1574226623:
                        iconGlyph = IconGlyph.AKB;
                        break;
                    case -1568123812:
                        iconGlyph = IconGlyph.A5c;
                        break;
                    case -1563593377:
                        iconGlyph = IconGlyph.A23;
                        break;
                    case -1548612125:
                        iconGlyph = IconGlyph.AFP;
                        break;
                    case -1548018366:
                        iconGlyph = IconGlyph.ACW;
                        break;
                    case -1545555336:
                        iconGlyph = IconGlyph.A3r;
                        break;
                    case -1541306409:
                        iconGlyph = IconGlyph.A2m;
                        break;
                    case -1530877584:
                        iconGlyph = IconGlyph.AKC;
                        break;
                    case -1529555188:
                        iconGlyph = IconGlyph.AIq;
                        break;
                    case -1522642816:
                        iconGlyph = IconGlyph.AIW;
                        break;
                    case -1520803632:
                        iconGlyph = IconGlyph.AME;
                        break;
                    case -1515994904:
                        iconGlyph = IconGlyph.A9l;
                        break;
                    case -1515412655:
                        iconGlyph = IconGlyph.A1C;
                        break;
                    case -1509894023:
                        iconGlyph = IconGlyph.ALn;
                        break;
                    case -1509702179:
                        iconGlyph = IconGlyph.ADu;
                        break;
                    case -1509665826:
                        iconGlyph = IconGlyph.ALo;
                        break;
                    case -1508880782:
                        iconGlyph = IconGlyph.ALk;
                        break;
                    case -1498360701:
                        iconGlyph = IconGlyph.A63;
                        break;
                    case -1498360700:
                        iconGlyph = IconGlyph.A64;
                        break;
                    case -1488182650:
                        iconGlyph = IconGlyph.AAz;
                        break;
                    case -1472756327:
                        iconGlyph = IconGlyph.A31;
                        break;
                    case -1463005810:
                        iconGlyph = IconGlyph.ALx;
                        break;
                    case -1440848435:
                        iconGlyph = IconGlyph.A52;
                        break;
                    case -1438244350:
                        iconGlyph = IconGlyph.ABB;
                        break;
                    case -1436108013:
                        iconGlyph = IconGlyph.ADl;
                        break;
                    case -1435323860:
                        iconGlyph = IconGlyph.A0X;
                        break;
                    case -1434683927:
                        iconGlyph = IconGlyph.A2P;
                        break;
                    case -1434064968:
                        iconGlyph = IconGlyph.AHh;
                        break;
                    case -1429381129:
                        iconGlyph = IconGlyph.A4G;
                        break;
                    case -1422643642:
                        iconGlyph = IconGlyph.A0A;
                        break;
                    case -1416125171:
                        iconGlyph = IconGlyph.ADt;
                        break;
                    case -1414559169:
                        iconGlyph = IconGlyph.A4H;
                        break;
                    case -1411073862:
                        iconGlyph = IconGlyph.A1i;
                        break;
                    case -1411073794:
                        iconGlyph = IconGlyph.A1q;
                        break;
                    case -1411073645:
                        iconGlyph = IconGlyph.A2B;
                        break;
                    case -1405959847:
                        iconGlyph = IconGlyph.A3D;
                        break;
                    case -1393039078:
                        iconGlyph = IconGlyph.A3w;
                        break;
                    case -1385427553:
                        iconGlyph = IconGlyph.ADf;
                        break;
                    case -1383139706:
                        iconGlyph = IconGlyph.A4M;
                        break;
                    case -1377760139:
                        iconGlyph = IconGlyph.A4o;
                        break;
                    case -1375934236:
                        iconGlyph = IconGlyph.A9L;
                        break;
                    case -1367751899:
                        iconGlyph = IconGlyph.A5D;
                        break;
                    case -1365424523:
                        iconGlyph = IconGlyph.AB2;
                        break;
                    case -1364263820:
                        iconGlyph = IconGlyph.AJz;
                        break;
                    case -1360216880:
                        iconGlyph = IconGlyph.A5z;
                        break;
                    case -1355030580:
                        iconGlyph = IconGlyph.A6P;
                        break;
                    case -1354573786:
                        iconGlyph = IconGlyph.A70;
                        break;
                    case -1352408493:
                        iconGlyph = IconGlyph.A71;
                        break;
                    case -1349119146:
                        iconGlyph = IconGlyph.A7l;
                        break;
                    case -1347942645:
                        iconGlyph = IconGlyph.A8v;
                        break;
                    case -1341746899:
                        iconGlyph = IconGlyph.AFS;
                        break;
                    case -1338910485:
                        iconGlyph = IconGlyph.A7q;
                        break;
                    case -1338080874:
                        iconGlyph = IconGlyph.AJM;
                        break;
                    case -1331586071:
                        iconGlyph = IconGlyph.A82;
                        break;
                    case -1327627540:
                        iconGlyph = IconGlyph.A5e;
                        break;
                    case -1326135015:
                        iconGlyph = IconGlyph.A8E;
                        break;
                    case -1315022102:
                        iconGlyph = IconGlyph.AHB;
                        break;
                    case -1305157423:
                        iconGlyph = IconGlyph.A5b;
                        break;
                    case -1296723430:
                        iconGlyph = IconGlyph.A5R;
                        break;
                    case -1295138164:
                        iconGlyph = IconGlyph.A8m;
                        break;
                    case -1291770361:
                        iconGlyph = IconGlyph.AJ6;
                        break;
                    case -1291329255:
                        iconGlyph = IconGlyph.A8n;
                        break;
                    case -1290381668:
                        iconGlyph = IconGlyph.A7r;
                        break;
                    case -1284105407:
                        iconGlyph = IconGlyph.ALP;
                        break;
                    case -1280010607:
                        iconGlyph = IconGlyph.A2s;
                        break;
                    case -1277944444:
                        iconGlyph = IconGlyph.ALT;
                        break;
                    case -1274492040:
                        iconGlyph = IconGlyph.A9I;
                        break;
                    case -1274271810:
                        iconGlyph = IconGlyph.AG1;
                        break;
                    case -1273775369:
                        iconGlyph = IconGlyph.AGs;
                        break;
                    case -1271629221:
                        iconGlyph = IconGlyph.A9Z;
                        break;
                    case -1268966290:
                        iconGlyph = IconGlyph.A9a;
                        break;
                    case -1268958287:
                        iconGlyph = IconGlyph.A9i;
                        break;
                    case -1266514778:
                        iconGlyph = IconGlyph.A9o;
                        break;
                    case -1253826337:
                        iconGlyph = IconGlyph.A1N;
                        break;
                    case -1249457029:
                        iconGlyph = IconGlyph.AI4;
                        break;
                    case -1249455656:
                        iconGlyph = IconGlyph.AI5;
                        break;
                    case -1246946403:
                        iconGlyph = IconGlyph.AEN;
                        break;
                    case -1237656197:
                        iconGlyph = IconGlyph.ABJ;
                        break;
                    case -1237656192:
                        iconGlyph = IconGlyph.ABK;
                        break;
                    case -1237460524:
                        iconGlyph = IconGlyph.ABO;
                        break;
                    case -1234870134:
                        iconGlyph = IconGlyph.ABS;
                        break;
                    case -1230232750:
                        iconGlyph = IconGlyph.A1Q;
                        break;
                    case -1228693283:
                        iconGlyph = IconGlyph.ABD;
                        break;
                    case -1227521522:
                        iconGlyph = IconGlyph.ADk;
                        break;
                    case -1224469360:
                        iconGlyph = IconGlyph.AD3;
                        break;
                    case -1221951169:
                        iconGlyph = IconGlyph.A2i;
                        break;
                    case -1221262756:
                        iconGlyph = IconGlyph.ABl;
                        break;
                    case -1221029593:
                        iconGlyph = IconGlyph.ABu;
                        break;
                    case -1218237239:
                        iconGlyph = IconGlyph.A2r;
                        break;
                    case -1215302501:
                        iconGlyph = IconGlyph.A6f;
                        break;
                    case -1207176434:
                        iconGlyph = IconGlyph.ADJ;
                        break;
                    case -1195303778:
                        iconGlyph = IconGlyph.A9S;
                        break;
                    case -1188513608:
                        iconGlyph = IconGlyph.AEj;
                        break;
                    case -1183073498:
                        iconGlyph = IconGlyph.A9R;
                        break;
                    case -1180138017:
                        iconGlyph = IconGlyph.AL0;
                        break;
                    case -1178781136:
                        iconGlyph = IconGlyph.ACR;
                        break;
                    case -1175454989:
                        iconGlyph = IconGlyph.AKH;
                        break;
                    case -1174413374:
                        iconGlyph = IconGlyph.A9t;
                        break;
                    case -1173495287:
                        iconGlyph = IconGlyph.AAM;
                        break;
                    case -1167379531:
                        iconGlyph = IconGlyph.A5F;
                        break;
                    case -1165870106:
                        iconGlyph = IconGlyph.AHK;
                        break;
                    case -1163341185:
                        iconGlyph = IconGlyph.AIc;
                        break;
                    case -1155220801:
                        iconGlyph = IconGlyph.AED;
                        break;
                    case -1151590722:
                        iconGlyph = IconGlyph.A19;
                        break;
                    case -1146923872:
                        iconGlyph = IconGlyph.A9U;
                        break;
                    case -1146450840:
                        iconGlyph = IconGlyph.AKu;
                        break;
                    case -1145524186:
                        iconGlyph = IconGlyph.AH1;
                        break;
                    case -1145237848:
                        iconGlyph = IconGlyph.ALD;
                        break;
                    case -1145100832:
                        iconGlyph = IconGlyph.A1R;
                        break;
                    case -1141332795:
                        iconGlyph = IconGlyph.A1Z;
                        break;
                    case -1141322183:
                        iconGlyph = IconGlyph.A3Y;
                        break;
                    case -1140318159:
                        iconGlyph = IconGlyph.AJK;
                        break;
                    case -1140093645:
                        iconGlyph = IconGlyph.ALV;
                        break;
                    case -1139552079:
                        iconGlyph = IconGlyph.ALY;
                        break;
                    case -1138529534:
                        iconGlyph = IconGlyph.A4t;
                        break;
                    case -1135589880:
                        iconGlyph = IconGlyph.AD7;
                        break;
                    case -1134378801:
                        iconGlyph = IconGlyph.A1b;
                        break;
                    case -1132411908:
                        iconGlyph = IconGlyph.AE4;
                        break;
                    case -1131240737:
                        iconGlyph = IconGlyph.ALZ;
                        break;
                    case -1129210235:
                        iconGlyph = IconGlyph.A4O;
                        break;
                    case -1128182398:
                        iconGlyph = IconGlyph.A1c;
                        break;
                    case -1120901536:
                        iconGlyph = IconGlyph.A6X;
                        break;
                    case -1120787058:
                        iconGlyph = IconGlyph.ACw;
                        break;
                    case -1119545993:
                        iconGlyph = IconGlyph.AFq;
                        break;
                    case -1116607823:
                        iconGlyph = IconGlyph.A8H;
                        break;
                    case -1115259137:
                        iconGlyph = IconGlyph.ABg;
                        break;
                    case -1115259136:
                        iconGlyph = IconGlyph.ABh;
                        break;
                    case -1112859361:
                        iconGlyph = IconGlyph.A6Z;
                        break;
                    case -1109985830:
                        iconGlyph = IconGlyph.ACk;
                        break;
                    case -1109826823:
                        iconGlyph = IconGlyph.A88;
                        break;
                    case -1109491386:
                        iconGlyph = IconGlyph.AAP;
                        break;
                    case -1109193646:
                        iconGlyph = IconGlyph.A6b;
                        break;
                    case -1108988236:
                        iconGlyph = IconGlyph.A6d;
                        break;
                    case -1106317411:
                        iconGlyph = IconGlyph.A6h;
                        break;
                    case -1105982022:
                        iconGlyph = IconGlyph.A6j;
                        break;
                    case -1093406225:
                        iconGlyph = IconGlyph.ACd;
                        break;
                    case -1093067325:
                        iconGlyph = IconGlyph.A8f;
                        break;
                    case -1090792939:
                        iconGlyph = IconGlyph.AAK;
                        break;
                    case -1088623332:
                        iconGlyph = IconGlyph.AEF;
                        break;
                    case -1087311883:
                        iconGlyph = IconGlyph.A9G;
                        break;
                    case -1085079239:
                        iconGlyph = IconGlyph.AJQ;
                        break;
                    case -1077528082:
                        iconGlyph = IconGlyph.AMQ;
                        break;
                    case -1076295358:
                        iconGlyph = IconGlyph.AIu;
                        break;
                    case -1075539910:
                        iconGlyph = IconGlyph.A8D;
                        break;
                    case -1068855134:
                        iconGlyph = IconGlyph.AE0;
                        break;
                    case -1067215565:
                        iconGlyph = IconGlyph.ALa;
                        break;
                    case -1064223567:
                        iconGlyph = IconGlyph.A59;
                        break;
                    case -1064101537:
                        iconGlyph = IconGlyph.A5B;
                        break;
                    case -1059866519:
                        iconGlyph = IconGlyph.A2f;
                        break;
                    case -1057854959:
                        iconGlyph = IconGlyph.A07;
                        break;
                    case -1056775334:
                        iconGlyph = IconGlyph.A6R;
                        break;
                    case -1054796979:
                        iconGlyph = IconGlyph.ACD;
                        break;
                    case -1047860588:
                        iconGlyph = IconGlyph.A7m;
                        break;
                    case -1047707278:
                        iconGlyph = IconGlyph.AM1;
                        break;
                    case -1045517510:
                        iconGlyph = IconGlyph.A8q;
                        break;
                    case -1043178239:
                        iconGlyph = IconGlyph.A0G;
                        break;
                    case -1040019808:
                        iconGlyph = IconGlyph.A3f;
                        break;
                    case -1039980765:
                        iconGlyph = IconGlyph.ACb;
                        break;
                    case -1038683378:
                        iconGlyph = IconGlyph.A0s;
                        break;
                    case -1038097833:
                        iconGlyph = IconGlyph.ALC;
                        break;
                    case -1037596717:
                        iconGlyph = IconGlyph.ALK;
                        break;
                    case -1034685640:
                        iconGlyph = IconGlyph.AIp;
                        break;
                    case -1034348001:
                        iconGlyph = IconGlyph.AA2;
                        break;
                    case -1030844399:
                        iconGlyph = IconGlyph.AHL;
                        break;
                    case -1030391055:
                        iconGlyph = IconGlyph.AEw;
                        break;
                    case -1028682102:
                        iconGlyph = IconGlyph.AFv;
                        break;
                    case -1026963764:
                        iconGlyph = IconGlyph.AM2;
                        break;
                    case -1019793001:
                        iconGlyph = IconGlyph.AFN;
                        break;
                    case -1005489940:
                        iconGlyph = IconGlyph.AG4;
                        break;
                    case -1000044642:
                        iconGlyph = IconGlyph.AMa;
                        break;
                    case -994347303:
                        iconGlyph = IconGlyph.ABF;
                        break;
                    case -993165033:
                        iconGlyph = IconGlyph.A8x;
                        break;
                    case -992551403:
                        iconGlyph = IconGlyph.AFa;
                        break;
                    case -991851251:
                        iconGlyph = IconGlyph.AFj;
                        break;
                    case -991670402:
                        iconGlyph = IconGlyph.A0C;
                        break;
                    case -991666997:
                        iconGlyph = IconGlyph.A0D;
                        break;
                    case -986821001:
                        iconGlyph = IconGlyph.AHZ;
                        break;
                    case -980567256:
                        iconGlyph = IconGlyph.A2e;
                        break;
                    case -977423767:
                        iconGlyph = IconGlyph.AMy;
                        break;
                    case -976695234:
                        iconGlyph = IconGlyph.AHG;
                        break;
                    case -971973382:
                        iconGlyph = IconGlyph.ALJ;
                        break;
                    case -969469493:
                        iconGlyph = IconGlyph.AHT;
                        break;
                    case -963876954:
                        iconGlyph = IconGlyph.A9s;
                        break;
                    case -963051828:
                        iconGlyph = IconGlyph.A72;
                        break;
                    case -955448023:
                        iconGlyph = IconGlyph.A9x;
                        break;
                    case -948399753:
                        iconGlyph = IconGlyph.AHQ;
                        break;
                    case -945409570:
                        iconGlyph = IconGlyph.AEx;
                        break;
                    case -943161360:
                        iconGlyph = IconGlyph.AIf;
                        break;
                    case -940745262:
                        iconGlyph = IconGlyph.A4Q;
                        break;
                    case -938645478:
                        iconGlyph = IconGlyph.AHR;
                        break;
                    case -938112708:
                        iconGlyph = IconGlyph.ACT;
                        break;
                    case -937331202:
                        iconGlyph = IconGlyph.A6B;
                        break;
                    case -936709156:
                        iconGlyph = IconGlyph.A16;
                        break;
                    case -934531685:
                        iconGlyph = IconGlyph.AHk;
                        break;
                    case -934521548:
                        iconGlyph = IconGlyph.AHm;
                        break;
                    case -934318917:
                        iconGlyph = IconGlyph.AHw;
                        break;
                    case -933565042:
                        iconGlyph = IconGlyph.A5j;
                        break;
                    case -932794073:
                        iconGlyph = IconGlyph.AIl;
                        break;
                    case -932726840:
                        iconGlyph = IconGlyph.AEs;
                        break;
                    case -931504345:
                        iconGlyph = IconGlyph.AEi;
                        break;
                    case -931257130:
                        iconGlyph = IconGlyph.AHx;
                        break;
                    case -929498613:
                        iconGlyph = IconGlyph.A0n;
                        break;
                    case -928753233:
                        iconGlyph = IconGlyph.A77;
                        break;
                    case -926816890:
                        iconGlyph = IconGlyph.AG7;
                        break;
                    case -925677868:
                        iconGlyph = IconGlyph.AI0;
                        break;
                    case -925180581:
                        iconGlyph = IconGlyph.AI1;
                        break;
                    case -925074611:
                        iconGlyph = IconGlyph.AI8;
                        break;
                    case -924239266:
                        iconGlyph = IconGlyph.ADK;
                        break;
                    case -914532457:
                        iconGlyph = IconGlyph.ACq;
                        break;
                    case -911915224:
                        iconGlyph = IconGlyph.A2M;
                        break;
                    case -907071005:
                        iconGlyph = IconGlyph.AKN;
                        break;
                    case -905147441:
                        iconGlyph = IconGlyph.ADq;
                        break;
                    case -903340183:
                        iconGlyph = IconGlyph.AIa;
                        break;
                    case -901606411:
                        iconGlyph = IconGlyph.AG8;
                        break;
                    case -897056407:
                        iconGlyph = IconGlyph.AJL;
                        break;
                    case -895953928:
                        iconGlyph = IconGlyph.A2J;
                        break;
                    case -895748452:
                        iconGlyph = IconGlyph.AFI;
                        break;
                    case -895673991:
                        iconGlyph = IconGlyph.AJS;
                        break;
                    case -894674659:
                        iconGlyph = IconGlyph.AJT;
                        break;
                    case -893195205:
                        iconGlyph = IconGlyph.AGT;
                        break;
                    case -890120156:
                        iconGlyph = IconGlyph.A6N;
                        break;
                    case -889980076:
                        iconGlyph = IconGlyph.AJX;
                        break;
                    case -889772562:
                        iconGlyph = IconGlyph.AAD;
                        break;
                    case -886647021:
                        iconGlyph = IconGlyph.A3E;
                        break;
                    case -881377690:
                        iconGlyph = IconGlyph.AK7;
                        break;
                    case -881134273:
                        iconGlyph = IconGlyph.A3u;
                        break;
                    case -880905839:
                        iconGlyph = IconGlyph.AKI;
                        break;
                    case -878512670:
                        iconGlyph = IconGlyph.A9A;
                        break;
                    case -875571511:
                        iconGlyph = IconGlyph.AAk;
                        break;
                    case -873960692:
                        iconGlyph = IconGlyph.ALO;
                        break;
                    case -869499981:
                        iconGlyph = IconGlyph.A3X;
                        break;
                    case -868304044:
                        iconGlyph = IconGlyph.ALU;
                        break;
                    case -868034268:
                        iconGlyph = IconGlyph.ALX;
                        break;
                    case -865726131:
                        iconGlyph = IconGlyph.AHp;
                        break;
                    case -865688119:
                        iconGlyph = IconGlyph.AHq;
                        break;
                    case -865664233:
                        iconGlyph = IconGlyph.AHr;
                        break;
                    case -865534543:
                        iconGlyph = IconGlyph.A3a;
                        break;
                    case -865286608:
                        iconGlyph = IconGlyph.ALs;
                        break;
                    case -865279987:
                        iconGlyph = IconGlyph.ALu;
                        break;
                    case -863695754:
                        iconGlyph = IconGlyph.ADw;
                        break;
                    case -863016790:
                        iconGlyph = IconGlyph.A3b;
                        break;
                    case -857468093:
                        iconGlyph = IconGlyph.A41;
                        break;
                    case -855499660:
                        iconGlyph = IconGlyph.AIi;
                        break;
                    case -847676140:
                        iconGlyph = IconGlyph.AG2;
                        break;
                    case -840447469:
                        iconGlyph = IconGlyph.AM5;
                        break;
                    case -838595071:
                        iconGlyph = IconGlyph.AM6;
                        break;
                    case -817936692:
                        iconGlyph = IconGlyph.ACM;
                        break;
                    case -816556504:
                        iconGlyph = IconGlyph.ACN;
                        break;
                    case -813765934:
                        iconGlyph = IconGlyph.AE6;
                        break;
                    case -812826832:
                        iconGlyph = IconGlyph.ADG;
                        break;
                    case -812764353:
                        iconGlyph = IconGlyph.A2K;
                        break;
                    case -812599029:
                        iconGlyph = IconGlyph.ADH;
                        break;
                    case -809688550:
                        iconGlyph = IconGlyph.AFm;
                        break;
                    case -809049566:
                        iconGlyph = IconGlyph.AKZ;
                        break;
                    case -807195609:
                        iconGlyph = IconGlyph.A1K;
                        break;
                    case -807062458:
                        iconGlyph = IconGlyph.AMx;
                        break;
                    case -806947579:
                        iconGlyph = IconGlyph.A1Y;
                        break;
                    case -803324762:
                        iconGlyph = IconGlyph.ABP;
                        break;
                    case -800874365:
                        iconGlyph = IconGlyph.AHE;
                        break;
                    case -798910853:
                        iconGlyph = IconGlyph.AFW;
                        break;
                    case -797798456:
                        iconGlyph = IconGlyph.ACI;
                        break;
                    case -795192327:
                        iconGlyph = IconGlyph.AMK;
                        break;
                    case -794872265:
                        iconGlyph = IconGlyph.AB6;
                        break;
                    case -793629425:
                        iconGlyph = IconGlyph.A0U;
                        break;
                    case -793622355:
                        iconGlyph = IconGlyph.A17;
                        break;
                    case -793620561:
                        iconGlyph = IconGlyph.A1D;
                        break;
                    case -793609020:
                        iconGlyph = IconGlyph.A2I;
                        break;
                    case -789666091:
                        iconGlyph = IconGlyph.AAo;
                        break;
                    case -787429549:
                        iconGlyph = IconGlyph.AL8;
                        break;
                    case -785025549:
                        iconGlyph = IconGlyph.AEl;
                        break;
                    case -781822261:
                        iconGlyph = IconGlyph.AJZ;
                        break;
                    case -780236168:
                        iconGlyph = IconGlyph.AEL;
                        break;
                    case -779699159:
                        iconGlyph = IconGlyph.AMi;
                        break;
                    case -772078566:
                        iconGlyph = IconGlyph.AMs;
                        break;
                    case -767256657:
                        iconGlyph = IconGlyph.A4U;
                        break;
                    case -763842601:
                        iconGlyph = IconGlyph.AKG;
                        break;
                    case -762285461:
                        iconGlyph = IconGlyph.ACe;
                        break;
                    case -755859492:
                        iconGlyph = IconGlyph.AB7;
                        break;
                    case -755746218:
                        iconGlyph = IconGlyph.AB8;
                        break;
                    case -752735714:
                        iconGlyph = IconGlyph.AHP;
                        break;
                    case -749215569:
                        iconGlyph = IconGlyph.A8h;
                        break;
                    case -747974618:
                        iconGlyph = IconGlyph.AIT;
                        break;
                    case -742303691:
                        iconGlyph = IconGlyph.ALG;
                        break;
                    case -740625309:
                        iconGlyph = IconGlyph.AEm;
                        break;
                    case -739645915:
                        iconGlyph = IconGlyph.A7v;
                        break;
                    case -732377866:
                        iconGlyph = IconGlyph.A2v;
                        break;
                    case -722735569:
                        iconGlyph = IconGlyph.AFu;
                        break;
                    case -722415291:
                        iconGlyph = IconGlyph.ABn;
                        break;
                    case -720555300:
                        iconGlyph = IconGlyph.AHt;
                        break;
                    case -715403045:
                        iconGlyph = IconGlyph.AFQ;
                        break;
                    case -714839193:
                        iconGlyph = IconGlyph.AH9;
                        break;
                    case -714601358:
                        iconGlyph = IconGlyph.AHA;
                        break;
                    case -705110683:
                        iconGlyph = IconGlyph.A8b;
                        break;
                    case -694209975:
                        iconGlyph = IconGlyph.A30;
                        break;
                    case -693716750:
                        iconGlyph = IconGlyph.A3d;
                        break;
                    case -690793361:
                        iconGlyph = IconGlyph.ALL;
                        break;
                    case -689716322:
                        iconGlyph = IconGlyph.AAw;
                        break;
                    case -683736079:
                        iconGlyph = IconGlyph.ADF;
                        break;
                    case -682732063:
                        iconGlyph = IconGlyph.AFp;
                        break;
                    case -682297518:
                        iconGlyph = IconGlyph.AFn;
                        break;
                    case -681992478:
                        iconGlyph = IconGlyph.A8A;
                        break;
                    case -677011630:
                        iconGlyph = IconGlyph.A0B;
                        break;
                    case -674640991:
                        iconGlyph = IconGlyph.A9m;
                        break;
                    case -668004228:
                        iconGlyph = IconGlyph.AGr;
                        break;
                    case -665219670:
                        iconGlyph = IconGlyph.A1L;
                        break;
                    case -663867047:
                        iconGlyph = IconGlyph.A8j;
                        break;
                    case -663758185:
                        iconGlyph = IconGlyph.A8k;
                        break;
                    case -658254817:
                        iconGlyph = IconGlyph.A0g;
                        break;
                    case -655921129:
                        iconGlyph = IconGlyph.AIK;
                        break;
                    case -653265526:
                        iconGlyph = IconGlyph.A1d;
                        break;
                    case -652861720:
                        iconGlyph = IconGlyph.A1W;
                        break;
                    case -648349216:
                        iconGlyph = IconGlyph.AHJ;
                        break;
                    case -643708306:
                        iconGlyph = IconGlyph.AE7;
                        break;
                    case -637054625:
                        iconGlyph = IconGlyph.ADZ;
                        break;
                    case -636551755:
                        iconGlyph = IconGlyph.ACC;
                        break;
                    case -626500166:
                        iconGlyph = IconGlyph.A4C;
                        break;
                    case -624977925:
                        iconGlyph = IconGlyph.AEf;
                        break;
                    case -621633415:
                        iconGlyph = IconGlyph.AHD;
                        break;
                    case -620628193:
                        iconGlyph = IconGlyph.A5u;
                        break;
                    case -618582485:
                        iconGlyph = IconGlyph.AMY;
                        break;
                    case -618282883:
                        iconGlyph = IconGlyph.AKX;
                        break;
                    case -617739266:
                        iconGlyph = IconGlyph.AKh;
                        break;
                    case -617607511:
                        iconGlyph = IconGlyph.ADC;
                        break;
                    case -608888142:
                        iconGlyph = IconGlyph.AJ5;
                        break;
                    case -606789397:
                        iconGlyph = IconGlyph.A4q;
                        break;
                    case -604083946:
                        iconGlyph = IconGlyph.AGL;
                        break;
                    case -603501770:
                        iconGlyph = IconGlyph.A9W;
                        break;
                    case -600898870:
                        iconGlyph = IconGlyph.AD8;
                        break;
                    case -600094315:
                        iconGlyph = IconGlyph.A9u;
                        break;
                    case -597088269:
                        iconGlyph = IconGlyph.AHf;
                        break;
                    case -590792466:
                        iconGlyph = IconGlyph.A5H;
                        break;
                    case -578106318:
                        iconGlyph = IconGlyph.ALq;
                        break;
                    case -574625658:
                        iconGlyph = IconGlyph.AJx;
                        break;
                    case -574023905:
                        iconGlyph = IconGlyph.AGN;
                        break;
                    case -565108359:
                        iconGlyph = IconGlyph.ADg;
                        break;
                    case -555930706:
                        iconGlyph = IconGlyph.A13;
                        break;
                    case -554222614:
                        iconGlyph = IconGlyph.A6U;
                        break;
                    case -553793639:
                        iconGlyph = IconGlyph.AMX;
                        break;
                    case -545745082:
                        iconGlyph = IconGlyph.AKb;
                        break;
                    case -543225588:
                        iconGlyph = IconGlyph.AB5;
                        break;
                    case -540894848:
                        iconGlyph = IconGlyph.AC2;
                        break;
                    case -540082786:
                        iconGlyph = IconGlyph.A5G;
                        break;
                    case -515943043:
                        iconGlyph = IconGlyph.ADc;
                        break;
                    case -507588838:
                        iconGlyph = IconGlyph.AGF;
                        break;
                    case -504491022:
                        iconGlyph = IconGlyph.A0y;
                        break;
                    case -493983050:
                        iconGlyph = IconGlyph.A3p;
                        break;
                    case -493882252:
                        iconGlyph = IconGlyph.AEZ;
                        break;
                    case -492960267:
                        iconGlyph = IconGlyph.AKe;
                        break;
                    case -489265049:
                        iconGlyph = IconGlyph.A5d;
                        break;
                    case -479608055:
                        iconGlyph = IconGlyph.AMC;
                        break;
                    case -478371569:
                        iconGlyph = IconGlyph.AMd;
                        break;
                    case -478067480:
                        iconGlyph = IconGlyph.A8V;
                        break;
                    case -462094004:
                        iconGlyph = IconGlyph.ADe;
                        break;
                    case -460987146:
                        iconGlyph = IconGlyph.ABv;
                        break;
                    case -445311181:
                        iconGlyph = IconGlyph.ABy;
                        break;
                    case -435188489:
                        iconGlyph = IconGlyph.AGJ;
                        break;
                    case -434650436:
                        iconGlyph = IconGlyph.AGP;
                        break;
                    case -427652984:
                        iconGlyph = IconGlyph.AGV;
                        break;
                    case -426874039:
                        iconGlyph = IconGlyph.AE9;
                        break;
                    case -421783177:
                        iconGlyph = IconGlyph.A6r;
                        break;
                    case -418814184:
                        iconGlyph = IconGlyph.A65;
                        break;
                    case -414849996:
                        iconGlyph = IconGlyph.AB9;
                        break;
                    case -413895946:
                        iconGlyph = IconGlyph.AGm;
                        break;
                    case -410256754:
                        iconGlyph = IconGlyph.AAi;
                        break;
                    case -401509030:
                        iconGlyph = IconGlyph.A56;
                        break;
                    case -396832319:
                        iconGlyph = IconGlyph.A9F;
                        break;
                    case -389158365:
                        iconGlyph = IconGlyph.A5J;
                        break;
                    case -387414154:
                        iconGlyph = IconGlyph.AKW;
                        break;
                    case -382454902:
                        iconGlyph = IconGlyph.AM4;
                        break;
                    case -380486425:
                        iconGlyph = IconGlyph.A4e;
                        break;
                    case -380448746:
                        iconGlyph = IconGlyph.A4f;
                        break;
                    case -377302011:
                        iconGlyph = IconGlyph.AIg;
                        break;
                    case -366383312:
                        iconGlyph = IconGlyph.A5V;
                        break;
                    case -358852719:
                        iconGlyph = IconGlyph.A6k;
                        break;
                    case -354053120:
                        iconGlyph = IconGlyph.AMT;
                        break;
                    case -353887929:
                        iconGlyph = IconGlyph.AMV;
                        break;
                    case -353770526:
                        iconGlyph = IconGlyph.ALQ;
                        break;
                    case -353166291:
                        iconGlyph = IconGlyph.AFr;
                        break;
                    case -352332768:
                        iconGlyph = IconGlyph.A4v;
                        break;
                    case -351626097:
                        iconGlyph = IconGlyph.AEk;
                        break;
                    case -346415948:
                        iconGlyph = IconGlyph.ABc;
                        break;
                    case -346404203:
                        iconGlyph = IconGlyph.A3I;
                        break;
                    case -346404202:
                        iconGlyph = IconGlyph.A3P;
                        break;
                    case -346404201:
                        iconGlyph = IconGlyph.A3Q;
                        break;
                    case -346404200:
                        iconGlyph = IconGlyph.A3R;
                        break;
                    case -346404199:
                        iconGlyph = IconGlyph.A3S;
                        break;
                    case -346404198:
                        iconGlyph = IconGlyph.A3T;
                        break;
                    case -346404197:
                        iconGlyph = IconGlyph.A3U;
                        break;
                    case -346404196:
                        iconGlyph = IconGlyph.A3V;
                        break;
                    case -346404195:
                        iconGlyph = IconGlyph.A3W;
                        break;
                    case -344623246:
                        iconGlyph = IconGlyph.A2y;
                        break;
                    case -340021897:
                        iconGlyph = IconGlyph.A2b;
                        break;
                    case -338856913:
                        iconGlyph = IconGlyph.A3h;
                        break;
                    case -335228539:
                        iconGlyph = IconGlyph.ABE;
                        break;
                    case -334394888:
                        iconGlyph = IconGlyph.A2H;
                        break;
                    case -333584256:
                        iconGlyph = IconGlyph.A3k;
                        break;
                    case -331500710:
                        iconGlyph = IconGlyph.A8J;
                        break;
                    case -322683611:
                        iconGlyph = IconGlyph.A2Q;
                        break;
                    case -318015047:
                        iconGlyph = IconGlyph.A97;
                        break;
                    case -317934649:
                        iconGlyph = IconGlyph.AEB;
                        break;
                    case -317337534:
                        iconGlyph = IconGlyph.A50;
                        break;
                    case -314718182:
                        iconGlyph = IconGlyph.AGt;
                        break;
                    case -314498168:
                        iconGlyph = IconGlyph.AGu;
                        break;
                    case -309425751:
                        iconGlyph = IconGlyph.AGz;
                        break;
                    case -307701290:
                        iconGlyph = IconGlyph.AIb;
                        break;
                    case -307177112:
                        iconGlyph = IconGlyph.AIm;
                        break;
                    case -305864200:
                        iconGlyph = IconGlyph.ADv;
                        break;
                    case -298168188:
                        iconGlyph = IconGlyph.A1X;
                        break;
                    case -298102779:
                        iconGlyph = IconGlyph.A96;
                        break;
                    case -297885719:
                        iconGlyph = IconGlyph.A2R;
                        break;
                    case -290925114:
                        iconGlyph = IconGlyph.ABo;
                        break;
                    case -286875040:
                        iconGlyph = IconGlyph.ABq;
                        break;
                    case -285883969:
                        iconGlyph = IconGlyph.A3m;
                        break;
                    case -284383164:
                        iconGlyph = IconGlyph.ABs;
                        break;
                    case -282908410:
                        iconGlyph = IconGlyph.AHv;
                        break;
                    case -269120953:
                        iconGlyph = IconGlyph.ACm;
                        break;
                    case -268478803:
                        iconGlyph = IconGlyph.AF5;
                        break;
                    case -266630103:
                        iconGlyph = IconGlyph.AD5;
                        break;
                    case -262091089:
                        iconGlyph = IconGlyph.AGc;
                        break;
                    case -261851592:
                        iconGlyph = IconGlyph.AHj;
                        break;
                    case -260513226:
                        iconGlyph = IconGlyph.A8C;
                        break;
                    case -256185264:
                        iconGlyph = IconGlyph.ALA;
                        break;
                    case -254506219:
                        iconGlyph = IconGlyph.AGX;
                        break;
                    case -243304767:
                        iconGlyph = IconGlyph.AHF;
                        break;
                    case -239888356:
                        iconGlyph = IconGlyph.A9e;
                        break;
                    case -222741671:
                        iconGlyph = IconGlyph.AL4;
                        break;
                    case -219777989:
                        iconGlyph = IconGlyph.AHC;
                        break;
                    case -216804351:
                        iconGlyph = IconGlyph.A3A;
                        break;
                    case -215195567:
                        iconGlyph = IconGlyph.A6K;
                        break;
                    case -213855518:
                        iconGlyph = IconGlyph.A1O;
                        break;
                    case -213616137:
                        iconGlyph = IconGlyph.A1S;
                        break;
                    case -213463772:
                        iconGlyph = IconGlyph.A1T;
                        break;
                    case -213139122:
                        iconGlyph = IconGlyph.A01;
                        break;
                    case -207088842:
                        iconGlyph = IconGlyph.ABi;
                        break;
                    case -206478894:
                        iconGlyph = IconGlyph.AJH;
                        break;
                    case -191501435:
                        iconGlyph = IconGlyph.A9C;
                        break;
                    case -191392788:
                        iconGlyph = IconGlyph.AGv;
                        break;
                    case -189833408:
                        iconGlyph = IconGlyph.A0F;
                        break;
                    case -189675514:
                        iconGlyph = IconGlyph.AHi;
                        break;
                    case -178324674:
                        iconGlyph = IconGlyph.A4u;
                        break;
                    case -165390474:
                        iconGlyph = IconGlyph.ABH;
                        break;
                    case -156010115:
                        iconGlyph = IconGlyph.A14;
                        break;
                    case -144612968:
                        iconGlyph = IconGlyph.A9X;
                        break;
                    case -141654940:
                        iconGlyph = IconGlyph.A9v;
                        break;
                    case -141143770:
                        iconGlyph = IconGlyph.AAA;
                        break;
                    case -140742982:
                        iconGlyph = IconGlyph.A9w;
                        break;
                    case -139769801:
                        iconGlyph = IconGlyph.A5I;
                        break;
                    case -129329491:
                        iconGlyph = IconGlyph.A55;
                        break;
                    case -117759745:
                        iconGlyph = IconGlyph.A45;
                        break;
                    case -115006108:
                        iconGlyph = IconGlyph.A2x;
                        break;
                    case -110993069:
                        iconGlyph = IconGlyph.A0c;
                        break;
                    case -110365049:
                        iconGlyph = IconGlyph.AKw;
                        break;
                    case -110012143:
                        iconGlyph = IconGlyph.AMj;
                        break;
                    case -86863009:
                        iconGlyph = IconGlyph.A4l;
                        break;
                    case -82960884:
                        iconGlyph = IconGlyph.AEQ;
                        break;
                    case -82645526:
                        iconGlyph = IconGlyph.AKd;
                        break;
                    case -78468697:
                        iconGlyph = IconGlyph.AI2;
                        break;
                    case -78467767:
                        iconGlyph = IconGlyph.AI3;
                        break;
                    case -75963178:
                        iconGlyph = IconGlyph.AJw;
                        break;
                    case -69380586:
                        iconGlyph = IconGlyph.A2T;
                        break;
                    case -66871138:
                        iconGlyph = IconGlyph.A69;
                        break;
                    case -64037911:
                        iconGlyph = IconGlyph.AM9;
                        break;
                    case -53957114:
                        iconGlyph = IconGlyph.ACH;
                        break;
                    case -53434281:
                        iconGlyph = IconGlyph.AKQ;
                        break;
                    case -48970494:
                        iconGlyph = IconGlyph.A87;
                        break;
                    case -46442773:
                        iconGlyph = IconGlyph.AHe;
                        break;
                    case -43543441:
                        iconGlyph = IconGlyph.AIL;
                        break;
                    case -34597328:
                        iconGlyph = IconGlyph.AFF;
                        break;
                    case -32333142:
                        iconGlyph = IconGlyph.AEY;
                        break;
                    case -30398410:
                        iconGlyph = IconGlyph.ACo;
                        break;
                    case -27255317:
                        iconGlyph = IconGlyph.A9J;
                        break;
                    case -22060093:
                        iconGlyph = IconGlyph.AD2;
                        break;
                    case -16846188:
                        iconGlyph = IconGlyph.A0e;
                        break;
                    case -15182901:
                        iconGlyph = IconGlyph.AFl;
                        break;
                    case -11940976:
                        iconGlyph = IconGlyph.A5S;
                        break;
                    case -9480212:
                        iconGlyph = IconGlyph.AEz;
                        break;
                    case -6168320:
                        iconGlyph = IconGlyph.ADL;
                        break;
                    case -1993877:
                        iconGlyph = IconGlyph.AGH;
                        break;
                    case 1681:
                        iconGlyph = IconGlyph.AMo;
                        break;
                    case 3107:
                        iconGlyph = IconGlyph.A06;
                        break;
                    case 3324:
                        iconGlyph = IconGlyph.ABe;
                        break;
                    case 3652:
                        iconGlyph = IconGlyph.AID;
                        break;
                    case 3665:
                        iconGlyph = IconGlyph.AIO;
                        break;
                    case 3714:
                        iconGlyph = IconGlyph.ALy;
                        break;
                    case 96931:
                        iconGlyph = IconGlyph.A2z;
                        break;
                    case 97409:
                        iconGlyph = IconGlyph.A3x;
                        break;
                    case 97735:
                        iconGlyph = IconGlyph.A4L;
                        break;
                    case 97739:
                        iconGlyph = IconGlyph.A4N;
                        break;
                    case 97908:
                        iconGlyph = IconGlyph.A4d;
                        break;
                    case 97920:
                        iconGlyph = IconGlyph.A4p;
                        break;
                    case 98260:
                        iconGlyph = IconGlyph.A5K;
                        break;
                    case 98262:
                        iconGlyph = IconGlyph.A5W;
                        break;
                    case 98878:
                        iconGlyph = IconGlyph.A78;
                        break;
                    case 99644:
                        iconGlyph = IconGlyph.A89;
                        break;
                    case 100182:
                        iconGlyph = IconGlyph.A8W;
                        break;
                    case 100357:
                        iconGlyph = IconGlyph.A8Z;
                        break;
                    case 100913:
                        iconGlyph = IconGlyph.A8p;
                        break;
                    case 101605:
                        iconGlyph = IconGlyph.A9n;
                        break;
                    case 102340:
                        iconGlyph = IconGlyph.AB0;
                        break;
                    case 103669:
                        iconGlyph = IconGlyph.AC3;
                        break;
                    case 106079:
                        iconGlyph = IconGlyph.ACU;
                        break;
                    case 107868:
                        iconGlyph = IconGlyph.ADM;
                        break;
                    case 110468:
                        iconGlyph = IconGlyph.AFT;
                        break;
                    case 110758:
                        iconGlyph = IconGlyph.AFh;
                        break;
                    case 110873:
                        iconGlyph = IconGlyph.AFi;
                        break;
                    case 110997:
                        iconGlyph = IconGlyph.AGI;
                        break;
                    case 111185:
                        iconGlyph = IconGlyph.AGg;
                        break;
                    case 114586:
                        iconGlyph = IconGlyph.AKA;
                        break;
                    case 2467443:
                        iconGlyph = IconGlyph.A4r;
                        break;
                    case 2866521:
                        iconGlyph = IconGlyph.ACJ;
                        break;
                    case 3000946:
                        iconGlyph = IconGlyph.A0M;
                        break;
                    case 3002992:
                        iconGlyph = IconGlyph.A2w;
                        break;
                    case 3016435:
                        iconGlyph = IconGlyph.A3o;
                        break;
                    case 3019824:
                        iconGlyph = IconGlyph.A3z;
                        break;
                    case 3020035:
                        iconGlyph = IconGlyph.A40;
                        break;
                    case 3020272:
                        iconGlyph = IconGlyph.A44;
                        break;
                    case 3024057:
                        iconGlyph = IconGlyph.A47;
                        break;
                    case 3029312:
                        iconGlyph = IconGlyph.A4A;
                        break;
                    case 3029637:
                        iconGlyph = IconGlyph.A4B;
                        break;
                    case 3029700:
                        iconGlyph = IconGlyph.A4D;
                        break;
                    case 3029737:
                        iconGlyph = IconGlyph.A4E;
                        break;
                    case 3029746:
                        iconGlyph = IconGlyph.A4J;
                        break;
                    case 3035401:
                        iconGlyph = IconGlyph.A4m;
                        break;
                    case 3045944:
                        iconGlyph = IconGlyph.A4s;
                        break;
                    case 3046160:
                        iconGlyph = IconGlyph.A5L;
                        break;
                    case 3059181:
                        iconGlyph = IconGlyph.A6O;
                        break;
                    case 3059573:
                        iconGlyph = IconGlyph.A6y;
                        break;
                    case 3062416:
                        iconGlyph = IconGlyph.A74;
                        break;
                    case 3083175:
                        iconGlyph = IconGlyph.A81;
                        break;
                    case 3089326:
                        iconGlyph = IconGlyph.A8F;
                        break;
                    case 3091764:
                        iconGlyph = IconGlyph.A8P;
                        break;
                    case 3138974:
                        iconGlyph = IconGlyph.A9B;
                        break;
                    case 3143044:
                        iconGlyph = IconGlyph.A9E;
                        break;
                    case 3143256:
                        iconGlyph = IconGlyph.A9O;
                        break;
                    case 3145580:
                        iconGlyph = IconGlyph.A9P;
                        break;
                    case 3151780:
                        iconGlyph = IconGlyph.AAI;
                        break;
                    case 3178594:
                        iconGlyph = IconGlyph.ABC;
                        break;
                    case 3181394:
                        iconGlyph = IconGlyph.ABM;
                        break;
                    case 3202370:
                        iconGlyph = IconGlyph.ABw;
                        break;
                    case 3237038:
                        iconGlyph = IconGlyph.AC8;
                        break;
                    case 3267670:
                        iconGlyph = IconGlyph.ACS;
                        break;
                    case 3291757:
                        iconGlyph = IconGlyph.ACi;
                        break;
                    case 3317598:
                        iconGlyph = IconGlyph.ACl;
                        break;
                    case 3321751:
                        iconGlyph = IconGlyph.ACt;
                        break;
                    case 3321850:
                        iconGlyph = IconGlyph.ACy;
                        break;
                    case 3322092:
                        iconGlyph = IconGlyph.AD6;
                        break;
                    case 3344108:
                        iconGlyph = IconGlyph.ADP;
                        break;
                    case 3357441:
                        iconGlyph = IconGlyph.AEC;
                        break;
                    case 3357525:
                        iconGlyph = IconGlyph.AEE;
                        break;
                    case 3377907:
                        iconGlyph = IconGlyph.AEa;
                        break;
                    case 3387378:
                        iconGlyph = IconGlyph.AEc;
                        break;
                    case 3443508:
                        iconGlyph = IconGlyph.AGS;
                        break;
                    case 3444122:
                        iconGlyph = IconGlyph.AGW;
                        break;
                    case 3446681:
                        iconGlyph = IconGlyph.AGb;
                        break;
                    case 3446719:
                        iconGlyph = IconGlyph.AGe;
                        break;
                    case 3446944:
                        iconGlyph = IconGlyph.AGi;
                        break;
                    case 3482191:
                        iconGlyph = IconGlyph.AHO;
                        break;
                    case 3496446:
                        iconGlyph = IconGlyph.AHd;
                        break;
                    case 3505952:
                        iconGlyph = IconGlyph.AHy;
                        break;
                    case 3526536:
                        iconGlyph = IconGlyph.AIP;
                        break;
                    case 3536375:
                        iconGlyph = IconGlyph.AJN;
                        break;
                    case 3536719:
                        iconGlyph = IconGlyph.AJO;
                        break;
                    case 3540562:
                        iconGlyph = IconGlyph.AJa;
                        break;
                    case 3540994:
                        iconGlyph = IconGlyph.AJn;
                        break;
                    case 3552153:
                        iconGlyph = IconGlyph.AK9;
                        break;
                    case 3552798:
                        iconGlyph = IconGlyph.AKJ;
                        break;
                    case 3556343:
                        iconGlyph = IconGlyph.AKM;
                        break;
                    case 3556653:
                        iconGlyph = IconGlyph.AL6;
                        break;
                    case 3568542:
                        iconGlyph = IconGlyph.ALh;
                        break;
                    case 3568674:
                        iconGlyph = IconGlyph.ALr;
                        break;
                    case 3594468:
                        iconGlyph = IconGlyph.AM3;
                        break;
                    case 3625706:
                        iconGlyph = IconGlyph.AMI;
                        break;
                    case 3641801:
                        iconGlyph = IconGlyph.AMJ;
                        break;
                    case 4343230:
                        iconGlyph = IconGlyph.AIt;
                        break;
                    case 5511789:
                        iconGlyph = IconGlyph.ADV;
                        break;
                    case 6642631:
                        iconGlyph = IconGlyph.AEr;
                        break;
                    case 11216643:
                        iconGlyph = IconGlyph.AHS;
                        break;
                    case 15827363:
                        iconGlyph = IconGlyph.AId;
                        break;
                    case 18804100:
                        iconGlyph = IconGlyph.AAR;
                        break;
                    case 25448451:
                        iconGlyph = IconGlyph.A8i;
                        break;
                    case 26307076:
                        iconGlyph = IconGlyph.AKS;
                        break;
                    case 28894561:
                        iconGlyph = IconGlyph.AMh;
                        break;
                    case 35379135:
                        iconGlyph = IconGlyph.AMg;
                        break;
                    case 37268060:
                        iconGlyph = IconGlyph.AMq;
                        break;
                    case 40936860:
                        iconGlyph = IconGlyph.AKx;
                        break;
                    case 42976665:
                        iconGlyph = IconGlyph.AJB;
                        break;
                    case 43840068:
                        iconGlyph = IconGlyph.ABr;
                        break;
                    case 44818288:
                        iconGlyph = IconGlyph.AAS;
                        break;
                    case 47655219:
                        iconGlyph = IconGlyph.ACu;
                        break;
                    case 52073569:
                        iconGlyph = IconGlyph.ABX;
                        break;
                    case 52549979:
                        iconGlyph = IconGlyph.ABZ;
                        break;
                    case 53029575:
                        iconGlyph = IconGlyph.A4n;
                        break;
                    case 60124823:
                        iconGlyph = IconGlyph.ACK;
                        break;
                    case 64896414:
                        iconGlyph = IconGlyph.AFG;
                        break;
                    case 67244487:
                        iconGlyph = IconGlyph.A4K;
                        break;
                    case 69208186:
                        iconGlyph = IconGlyph.A5h;
                        break;
                    case 69419948:
                        iconGlyph = IconGlyph.AA0;
                        break;
                    case 74357327:
                        iconGlyph = IconGlyph.AMp;
                        break;
                    case 78694503:
                        iconGlyph = IconGlyph.A8N;
                        break;
                    case 81271424:
                        iconGlyph = IconGlyph.A1y;
                        break;
                    case 84987646:
                        iconGlyph = IconGlyph.AAE;
                        break;
                    case 85825024:
                        iconGlyph = IconGlyph.A66;
                        break;
                    case 88901281:
                        iconGlyph = IconGlyph.AAH;
                        break;
                    case 93029210:
                        iconGlyph = IconGlyph.A0K;
                        break;
                    case 93494179:
                        iconGlyph = IconGlyph.A3H;
                        break;
                    case 93610339:
                        iconGlyph = IconGlyph.A3v;
                        break;
                    case 94011453:
                        iconGlyph = IconGlyph.A4W;
                        break;
                    case 94431075:
                        iconGlyph = IconGlyph.A5M;
                        break;
                    case 94755854:
                        iconGlyph = IconGlyph.A6G;
                        break;
                    case 94935104:
                        iconGlyph = IconGlyph.A75;
                        break;
                    case 95773371:
                        iconGlyph = IconGlyph.A8L;
                        break;
                    case 95844769:
                        iconGlyph = IconGlyph.A8O;
                        break;
                    case 95849015:
                        iconGlyph = IconGlyph.A8Q;
                        break;
                    case 96632902:
                        iconGlyph = IconGlyph.A8c;
                        break;
                    case 96757556:
                        iconGlyph = IconGlyph.A8l;
                        break;
                    case 97308309:
                        iconGlyph = IconGlyph.A9D;
                        break;
                    case 97513267:
                        iconGlyph = IconGlyph.A9Q;
                        break;
                    case 98120385:
                        iconGlyph = IconGlyph.AAL;
                        break;
                    case 98129027:
                        iconGlyph = IconGlyph.AAV;
                        break;
                    case 98239298:
                        iconGlyph = IconGlyph.AAX;
                        break;
                    case 98524466:
                        iconGlyph = IconGlyph.ABG;
                        break;
                    case 98629247:
                        iconGlyph = IconGlyph.ABN;
                        break;
                    case 99151942:
                        iconGlyph = IconGlyph.ABm;
                        break;
                    case 99469088:
                        iconGlyph = IconGlyph.AC0;
                        break;
                    case 100344454:
                        iconGlyph = IconGlyph.AC6;
                        break;
                    case 102846135:
                        iconGlyph = IconGlyph.ACn;
                        break;
                    case 103162287:
                        iconGlyph = IconGlyph.ADB;
                        break;
                    case 103667463:
                        iconGlyph = IconGlyph.ADQ;
                        break;
                    case 103771895:
                        iconGlyph = IconGlyph.ADS;
                        break;
                    case 103785528:
                        iconGlyph = IconGlyph.ADd;
                        break;
                    case 103901296:
                        iconGlyph = IconGlyph.ADx;
                        break;
                    case 104263205:
                        iconGlyph = IconGlyph.AEJ;
                        break;
                    case 105041441:
                        iconGlyph = IconGlyph.A0t;
                        break;
                    case 105043213:
                        iconGlyph = IconGlyph.A0v;
                        break;
                    case 106426308:
                        iconGlyph = IconGlyph.AFV;
                        break;
                    case 106438287:
                        iconGlyph = IconGlyph.AFe;
                        break;
                    case 106440182:
                        iconGlyph = IconGlyph.AFf;
                        break;
                    case 106642798:
                        iconGlyph = IconGlyph.AFs;
                        break;
                    case 106642994:
                        iconGlyph = IconGlyph.AFz;
                        break;
                    case 106680966:
                        iconGlyph = IconGlyph.AGQ;
                        break;
                    case 106683528:
                        iconGlyph = IconGlyph.AGR;
                        break;
                    case 106845584:
                        iconGlyph = IconGlyph.AGZ;
                        break;
                    case 106848404:
                        iconGlyph = IconGlyph.AGf;
                        break;
                    case 106855379:
                        iconGlyph = IconGlyph.AGj;
                        break;
                    case 106858757:
                        iconGlyph = IconGlyph.AGp;
                        break;
                    case 107146402:
                        iconGlyph = IconGlyph.AHH;
                        break;
                    case 108279111:
                        iconGlyph = IconGlyph.AHW;
                        break;
                    case 108291918:
                        iconGlyph = IconGlyph.AHX;
                        break;
                    case 108401386:
                        iconGlyph = IconGlyph.AHl;
                        break;
                    case 108668202:
                        iconGlyph = IconGlyph.AB4;
                        break;
                    case 108685930:
                        iconGlyph = IconGlyph.AHz;
                        break;
                    case 108873974:
                        iconGlyph = IconGlyph.AIA;
                        break;
                    case 109144653:
                        iconGlyph = IconGlyph.A1p;
                        break;
                    case 109201537:
                        iconGlyph = IconGlyph.AIG;
                        break;
                    case 109250890:
                        iconGlyph = IconGlyph.AIJ;
                        break;
                    case 109400031:
                        iconGlyph = IconGlyph.AIU;
                        break;
                    case 109413437:
                        iconGlyph = IconGlyph.AIv;
                        break;
                    case 109519229:
                        iconGlyph = IconGlyph.AJG;
                        break;
                    case 109760846:
                        iconGlyph = IconGlyph.AJj;
                        break;
                    case 109770977:
                        iconGlyph = IconGlyph.AJr;
                        break;
                    case 109804306:
                        iconGlyph = IconGlyph.AK5;
                        break;
                    case 109854462:
                        iconGlyph = IconGlyph.AK6;
                        break;
                    case 109931774:
                        iconGlyph = IconGlyph.ADT;
                        break;
                    case 110363525:
                        iconGlyph = IconGlyph.ALR;
                        break;
                    case 110545371:
                        iconGlyph = IconGlyph.ALW;
                        break;
                    case 110556764:
                        iconGlyph = IconGlyph.A9f;
                        break;
                    case 110621192:
                        iconGlyph = IconGlyph.ALb;
                        break;
                    case 110621496:
                        iconGlyph = IconGlyph.ALd;
                        break;
                    case 110640223:
                        iconGlyph = IconGlyph.ALv;
                        break;
                    case 110647163:
                        iconGlyph = IconGlyph.A9g;
                        break;
                    case 110752430:
                        iconGlyph = IconGlyph.A9h;
                        break;
                    case 112202875:
                        iconGlyph = IconGlyph.AMA;
                        break;
                    case 112213102:
                        iconGlyph = IconGlyph.AMF;
                        break;
                    case 112903375:
                        iconGlyph = IconGlyph.AMM;
                        break;
                    case 112903447:
                        iconGlyph = IconGlyph.AMP;
                        break;
                    case 119869053:
                        iconGlyph = IconGlyph.A4X;
                        break;
                    case 120546530:
                        iconGlyph = IconGlyph.AHU;
                        break;
                    case 123893844:
                        iconGlyph = IconGlyph.A2X;
                        break;
                    case 124004047:
                        iconGlyph = IconGlyph.ACa;
                        break;
                    case 126845648:
                        iconGlyph = IconGlyph.A04;
                        break;
                    case 128138585:
                        iconGlyph = IconGlyph.AD0;
                        break;
                    case 132619777:
                        iconGlyph = IconGlyph.ADU;
                        break;
                    case 133341997:
                        iconGlyph = IconGlyph.A9M;
                        break;
                    case 133353421:
                        iconGlyph = IconGlyph.A9N;
                        break;
                    case 134374434:
                        iconGlyph = IconGlyph.AEt;
                        break;
                    case 136171640:
                        iconGlyph = IconGlyph.AE2;
                        break;
                    case 137407656:
                        iconGlyph = IconGlyph.A4R;
                        break;
                    case 138770522:
                        iconGlyph = IconGlyph.AF0;
                        break;
                    case 139963034:
                        iconGlyph = IconGlyph.AF4;
                        break;
                    case 140780499:
                        iconGlyph = IconGlyph.ACv;
                        break;
                    case 142464715:
                        iconGlyph = IconGlyph.AF8;
                        break;
                    case 143598674:
                        iconGlyph = IconGlyph.ABf;
                        break;
                    case 159320846:
                        iconGlyph = IconGlyph.AFD;
                        break;
                    case 161385143:
                        iconGlyph = IconGlyph.AMv;
                        break;
                    case 163675613:
                        iconGlyph = IconGlyph.A4c;
                        break;
                    case 166757441:
                        iconGlyph = IconGlyph.ACp;
                        break;
                    case 168777859:
                        iconGlyph = IconGlyph.AJ0;
                        break;
                    case 177730820:
                        iconGlyph = IconGlyph.AK3;
                        break;
                    case 178015161:
                        iconGlyph = IconGlyph.AH4;
                        break;
                    case 181688532:
                        iconGlyph = IconGlyph.ABx;
                        break;
                    case 188520031:
                        iconGlyph = IconGlyph.A34;
                        break;
                    case 188521862:
                        iconGlyph = IconGlyph.A38;
                        break;
                    case 188819860:
                        iconGlyph = IconGlyph.A1f;
                        break;
                    case 189073101:
                        iconGlyph = IconGlyph.AGq;
                        break;
                    case 190885168:
                        iconGlyph = IconGlyph.AKy;
                        break;
                    case 194068966:
                        iconGlyph = IconGlyph.A3j;
                        break;
                    case 195928343:
                        iconGlyph = IconGlyph.A8K;
                        break;
                    case 200146560:
                        iconGlyph = IconGlyph.A6A;
                        break;
                    case 205310548:
                        iconGlyph = IconGlyph.A5i;
                        break;
                    case 209774069:
                        iconGlyph = IconGlyph.A6W;
                        break;
                    case 211036002:
                        iconGlyph = IconGlyph.AGY;
                        break;
                    case 215279777:
                        iconGlyph = IconGlyph.AL7;
                        break;
                    case 224454868:
                        iconGlyph = IconGlyph.A83;
                        break;
                    case 224867087:
                        iconGlyph = IconGlyph.A4S;
                        break;
                    case 228122749:
                        iconGlyph = IconGlyph.AIr;
                        break;
                    case 229926123:
                        iconGlyph = IconGlyph.AML;
                        break;
                    case 230542129:
                        iconGlyph = IconGlyph.AJP;
                        break;
                    case 231338879:
                        iconGlyph = IconGlyph.ADy;
                        break;
                    case 238896215:
                        iconGlyph = IconGlyph.ACE;
                        break;
                    case 242932569:
                        iconGlyph = IconGlyph.A2g;
                        break;
                    case 253285911:
                        iconGlyph = IconGlyph.A1k;
                        break;
                    case 259063327:
                        iconGlyph = IconGlyph.AJI;
                        break;
                    case 266077462:
                        iconGlyph = IconGlyph.ALS;
                        break;
                    case 276000872:
                        iconGlyph = IconGlyph.AIC;
                        break;
                    case 289315211:
                        iconGlyph = IconGlyph.A67;
                        break;
                    case 293412924:
                        iconGlyph = IconGlyph.ADX;
                        break;
                    case 293654432:
                        iconGlyph = IconGlyph.AFK;
                        break;
                    case 300670858:
                        iconGlyph = IconGlyph.AEU;
                        break;
                    case 300911179:
                        iconGlyph = IconGlyph.ADN;
                        break;
                    case 301409041:
                        iconGlyph = IconGlyph.ACr;
                        break;
                    case 305197373:
                        iconGlyph = IconGlyph.A09;
                        break;
                    case 315657963:
                        iconGlyph = IconGlyph.A6m;
                        break;
                    case 319032693:
                        iconGlyph = IconGlyph.ADi;
                        break;
                    case 325636230:
                        iconGlyph = IconGlyph.ABU;
                        break;
                    case 325741829:
                        iconGlyph = IconGlyph.ABT;
                        break;
                    case 339798290:
                        iconGlyph = IconGlyph.AD1;
                        break;
                    case 340645662:
                        iconGlyph = IconGlyph.AKO;
                        break;
                    case 344200471:
                        iconGlyph = IconGlyph.A3B;
                        break;
                    case 344544457:
                        iconGlyph = IconGlyph.AKE;
                        break;
                    case 352683547:
                        iconGlyph = IconGlyph.A2a;
                        break;
                    case 354802775:
                        iconGlyph = IconGlyph.AK0;
                        break;
                    case 357500581:
                        iconGlyph = IconGlyph.ALl;
                        break;
                    case 358266172:
                        iconGlyph = IconGlyph.ADY;
                        break;
                    case 358423386:
                        iconGlyph = IconGlyph.A5P;
                        break;
                    case 361577510:
                        iconGlyph = IconGlyph.A8G;
                        break;
                    case 363017471:
                        iconGlyph = IconGlyph.AFM;
                        break;
                    case 368007847:
                        iconGlyph = IconGlyph.AKf;
                        break;
                    case 370011067:
                        iconGlyph = IconGlyph.A4I;
                        break;
                    case 372681953:
                        iconGlyph = IconGlyph.A4V;
                        break;
                    case 372737895:
                        iconGlyph = IconGlyph.A0H;
                        break;
                    case 379999409:
                        iconGlyph = IconGlyph.A5A;
                        break;
                    case 384355084:
                        iconGlyph = IconGlyph.A9Y;
                        break;
                    case 385966481:
                        iconGlyph = IconGlyph.AEH;
                        break;
                    case 386823174:
                        iconGlyph = IconGlyph.A6E;
                        break;
                    case 394668909:
                        iconGlyph = IconGlyph.A9k;
                        break;
                    case 396425376:
                        iconGlyph = IconGlyph.A0E;
                        break;
                    case 399321045:
                        iconGlyph = IconGlyph.A5f;
                        break;
                    case 407032360:
                        iconGlyph = IconGlyph.AIZ;
                        break;
                    case 408510566:
                        iconGlyph = IconGlyph.A1u;
                        break;
                    case 411113835:
                        iconGlyph = IconGlyph.A58;
                        break;
                    case 412245494:
                        iconGlyph = IconGlyph.A0Z;
                        break;
                    case 415977968:
                        iconGlyph = IconGlyph.A5v;
                        break;
                    case 417901838:
                        iconGlyph = IconGlyph.A0a;
                        break;
                    case 437322673:
                        iconGlyph = IconGlyph.A5m;
                        break;
                    case 450660645:
                        iconGlyph = IconGlyph.ALp;
                        break;
                    case 458640318:
                        iconGlyph = IconGlyph.AAe;
                        break;
                    case 463339044:
                        iconGlyph = IconGlyph.AEO;
                        break;
                    case 465942083:
                        iconGlyph = IconGlyph.AIz;
                        break;
                    case 469689720:
                        iconGlyph = IconGlyph.AJ7;
                        break;
                    case 482374463:
                        iconGlyph = IconGlyph.AJY;
                        break;
                    case 483314315:
                        iconGlyph = IconGlyph.ALz;
                        break;
                    case 489536274:
                        iconGlyph = IconGlyph.AKY;
                        break;
                    case 490660229:
                        iconGlyph = IconGlyph.A8I;
                        break;
                    case 492810681:
                        iconGlyph = IconGlyph.A2S;
                        break;
                    case 497044212:
                        iconGlyph = IconGlyph.A93;
                        break;
                    case 498460430:
                        iconGlyph = IconGlyph.AES;
                        break;
                    case 503739367:
                        iconGlyph = IconGlyph.ACV;
                        break;
                    case 506613368:
                        iconGlyph = IconGlyph.A6v;
                        break;
                    case 513130629:
                        iconGlyph = IconGlyph.A15;
                        break;
                    case 513295270:
                        iconGlyph = IconGlyph.A4j;
                        break;
                    case 513764382:
                        iconGlyph = IconGlyph.A4g;
                        break;
                    case 514048054:
                        iconGlyph = IconGlyph.ADD;
                        break;
                    case 517985480:
                        iconGlyph = IconGlyph.A3e;
                        break;
                    case 520641714:
                        iconGlyph = IconGlyph.A8r;
                        break;
                    case 523786785:
                        iconGlyph = IconGlyph.ADj;
                        break;
                    case 525180610:
                        iconGlyph = IconGlyph.AEy;
                        break;
                    case 528056927:
                        iconGlyph = IconGlyph.A1g;
                        break;
                    case 529023918:
                        iconGlyph = IconGlyph.A62;
                        break;
                    case 532326489:
                        iconGlyph = IconGlyph.ACx;
                        break;
                    case 534750407:
                        iconGlyph = IconGlyph.A5k;
                        break;
                    case 540335283:
                        iconGlyph = IconGlyph.A5N;
                        break;
                    case 545146866:
                        iconGlyph = IconGlyph.AMO;
                        break;
                    case 545655169:
                        iconGlyph = IconGlyph.AEu;
                        break;
                    case 545742675:
                        iconGlyph = IconGlyph.AL9;
                        break;
                    case 547400545:
                        iconGlyph = IconGlyph.AGd;
                        break;
                    case 554259355:
                        iconGlyph = IconGlyph.AAT;
                        break;
                    case 557191019:
                        iconGlyph = IconGlyph.A5Y;
                        break;
                    case 557655475:
                        iconGlyph = IconGlyph.A8B;
                        break;
                    case 563217739:
                        iconGlyph = IconGlyph.AHI;
                        break;
                    case 564117508:
                        iconGlyph = IconGlyph.A5r;
                        break;
                    case 564316436:
                        iconGlyph = IconGlyph.AAl;
                        break;
                    case 570099903:
                        iconGlyph = IconGlyph.AB3;
                        break;
                    case 570410817:
                        iconGlyph = IconGlyph.ACP;
                        break;
                    case 573297761:
                        iconGlyph = IconGlyph.A5a;
                        break;
                    case 574070112:
                        iconGlyph = IconGlyph.AEW;
                        break;
                    case 576257062:
                        iconGlyph = IconGlyph.A5o;
                        break;
                    case 576485259:
                        iconGlyph = IconGlyph.A5q;
                        break;
                    case 589663268:
                        iconGlyph = IconGlyph.A5Z;
                        break;
                    case 595741583:
                        iconGlyph = IconGlyph.AFL;
                        break;
                    case 600595283:
                        iconGlyph = IconGlyph.AEI;
                        break;
                    case 608567560:
                        iconGlyph = IconGlyph.A0i;
                        break;
                    case 609491843:
                        iconGlyph = IconGlyph.ABW;
                        break;
                    case 616596259:
                        iconGlyph = IconGlyph.AFk;
                        break;
                    case 621251428:
                        iconGlyph = IconGlyph.A5O;
                        break;
                    case 626880613:
                        iconGlyph = IconGlyph.A90;
                        break;
                    case 634485849:
                        iconGlyph = IconGlyph.AFd;
                        break;
                    case 639349252:
                        iconGlyph = IconGlyph.A9y;
                        break;
                    case 645940067:
                        iconGlyph = IconGlyph.A3n;
                        break;
                    case 651261565:
                        iconGlyph = IconGlyph.A0h;
                        break;
                    case 654436365:
                        iconGlyph = IconGlyph.A9H;
                        break;
                    case 658378908:
                        iconGlyph = IconGlyph.AH3;
                        break;
                    case 660234787:
                        iconGlyph = IconGlyph.AFX;
                        break;
                    case 660327124:
                        iconGlyph = IconGlyph.AFY;
                        break;
                    case 663411023:
                        iconGlyph = IconGlyph.A6n;
                        break;
                    case 665345565:
                        iconGlyph = IconGlyph.AAb;
                        break;
                    case 666278113:
                        iconGlyph = IconGlyph.ADE;
                        break;
                    case 666640685:
                        iconGlyph = IconGlyph.AAg;
                        break;
                    case 673569877:
                        iconGlyph = IconGlyph.AMR;
                        break;
                    case 676352068:
                        iconGlyph = IconGlyph.A42;
                        break;
                    case 677761970:
                        iconGlyph = IconGlyph.A5n;
                        break;
                    case 690331032:
                        iconGlyph = IconGlyph.AMS;
                        break;
                    case 692493054:
                        iconGlyph = IconGlyph.AE5;
                        break;
                    case 696834840:
                        iconGlyph = IconGlyph.A5s;
                        break;
                    case 696881100:
                        iconGlyph = IconGlyph.ADz;
                        break;
                    case 697547724:
                        iconGlyph = IconGlyph.ABd;
                        break;
                    case 704837139:
                        iconGlyph = IconGlyph.A6J;
                        break;
                    case 710234343:
                        iconGlyph = IconGlyph.A4Y;
                        break;
                    case 711788819:
                        iconGlyph = IconGlyph.A4x;
                        break;
                    case 716503481:
                        iconGlyph = IconGlyph.A4y;
                        break;
                    case 721167559:
                        iconGlyph = IconGlyph.AJ4;
                        break;
                    case 721642535:
                        iconGlyph = IconGlyph.A51;
                        break;
                    case 726358142:
                        iconGlyph = IconGlyph.A53;
                        break;
                    case 729267099:
                        iconGlyph = IconGlyph.AGh;
                        break;
                    case 732848880:
                        iconGlyph = IconGlyph.AMl;
                        break;
                    case 734040243:
                        iconGlyph = IconGlyph.A02;
                        break;
                    case 745997214:
                        iconGlyph = IconGlyph.A1v;
                        break;
                    case 746007743:
                        iconGlyph = IconGlyph.A5w;
                        break;
                    case 749157241:
                        iconGlyph = IconGlyph.AJ1;
                        break;
                    case 749171527:
                        iconGlyph = IconGlyph.AFU;
                        break;
                    case 749620073:
                        iconGlyph = IconGlyph.A3c;
                        break;
                    case 752139140:
                        iconGlyph = IconGlyph.AE8;
                        break;
                    case 754058429:
                        iconGlyph = IconGlyph.A3y;
                        break;
                    case 755127587:
                        iconGlyph = IconGlyph.A91;
                        break;
                    case 756240582:
                        iconGlyph = IconGlyph.A3C;
                        break;
                    case 756980227:
                        iconGlyph = IconGlyph.A9q;
                        break;
                    case 757315987:
                        iconGlyph = IconGlyph.A9r;
                        break;
                    case 759894283:
                        iconGlyph = IconGlyph.AAJ;
                        break;
                    case 765915793:
                        iconGlyph = IconGlyph.A9j;
                        break;
                    case 767856183:
                        iconGlyph = IconGlyph.ALm;
                        break;
                    case 769642840:
                        iconGlyph = IconGlyph.AF1;
                        break;
                    case 774356552:
                        iconGlyph = IconGlyph.A7K;
                        break;
                    case 780234097:
                        iconGlyph = IconGlyph.A35;
                        break;
                    case 785822954:
                        iconGlyph = IconGlyph.AKL;
                        break;
                    case 795152938:
                        iconGlyph = IconGlyph.A6Y;
                        break;
                    case 795479192:
                        iconGlyph = IconGlyph.A60;
                        break;
                    case 795479193:
                        iconGlyph = IconGlyph.A61;
                        break;
                    case 795506964:
                        iconGlyph = IconGlyph.A6c;
                        break;
                    case 795604018:
                        iconGlyph = IconGlyph.A6i;
                        break;
                    case 815583606:
                        iconGlyph = IconGlyph.AER;
                        break;
                    case 826763250:
                        iconGlyph = IconGlyph.AIe;
                        break;
                    case 831657976:
                        iconGlyph = IconGlyph.A6t;
                        break;
                    case 846614686:
                        iconGlyph = IconGlyph.AMm;
                        break;
                    case 849673788:
                        iconGlyph = IconGlyph.AB1;
                        break;
                    case 855217899:
                        iconGlyph = IconGlyph.AKT;
                        break;
                    case 856930933:
                        iconGlyph = IconGlyph.A1M;
                        break;
                    case 861720859:
                        iconGlyph = IconGlyph.A85;
                        break;
                    case 862664279:
                        iconGlyph = IconGlyph.ACO;
                        break;
                    case 870472592:
                        iconGlyph = IconGlyph.A0J;
                        break;
                    case 871349503:
                        iconGlyph = IconGlyph.ALg;
                        break;
                    case 873162411:
                        iconGlyph = IconGlyph.A48;
                        break;
                    case 884596962:
                        iconGlyph = IconGlyph.AMk;
                        break;
                    case 901888319:
                        iconGlyph = IconGlyph.A8t;
                        break;
                    case 907974270:
                        iconGlyph = IconGlyph.A8u;
                        break;
                    case 908898746:
                        iconGlyph = IconGlyph.AGx;
                        break;
                    case 918343597:
                        iconGlyph = IconGlyph.A94;
                        break;
                    case 921687192:
                        iconGlyph = IconGlyph.AJs;
                        break;
                    case 923133282:
                        iconGlyph = IconGlyph.AJt;
                        break;
                    case 930686913:
                        iconGlyph = IconGlyph.A10;
                        break;
                    case 935584855:
                        iconGlyph = IconGlyph.ALM;
                        break;
                    case 938862002:
                        iconGlyph = IconGlyph.A11;
                        break;
                    case 940299807:
                        iconGlyph = IconGlyph.A2V;
                        break;
                    case 943542968:
                        iconGlyph = IconGlyph.A86;
                        break;
                    case 950345194:
                        iconGlyph = IconGlyph.ADb;
                        break;
                    case 950398559:
                        iconGlyph = IconGlyph.A6T;
                        break;
                    case 950484242:
                        iconGlyph = IconGlyph.A6o;
                        break;
                    case 950497682:
                        iconGlyph = IconGlyph.A6q;
                        break;
                    case 951303676:
                        iconGlyph = IconGlyph.A7w;
                        break;
                    case 951526432:
                        iconGlyph = IconGlyph.A6s;
                        break;
                    case 960508761:
                        iconGlyph = IconGlyph.AIS;
                        break;
                    case 969782996:
                        iconGlyph = IconGlyph.A7z;
                        break;
                    case 969822813:
                        iconGlyph = IconGlyph.A80;
                        break;
                    case 970731769:
                        iconGlyph = IconGlyph.AMt;
                        break;
                    case 975912458:
                        iconGlyph = IconGlyph.A32;
                        break;
                    case 975912588:
                        iconGlyph = IconGlyph.A33;
                        break;
                    case 981638571:
                        iconGlyph = IconGlyph.AGK;
                        break;
                    case 987297105:
                        iconGlyph = IconGlyph.A0S;
                        break;
                    case 989820160:
                        iconGlyph = IconGlyph.A8a;
                        break;
                    case 991567196:
                        iconGlyph = IconGlyph.A1H;
                        break;
                    case 993471989:
                        iconGlyph = IconGlyph.AIN;
                        break;
                    case 999102622:
                        iconGlyph = IconGlyph.A0b;
                        break;
                    case 1002438877:
                        iconGlyph = IconGlyph.AKg;
                        break;
                    case 1004293687:
                        iconGlyph = IconGlyph.ADh;
                        break;
                    case 1005594514:
                        iconGlyph = IconGlyph.A7A;
                        break;
                    case 1005595010:
                        iconGlyph = IconGlyph.A7B;
                        break;
                    case 1005595460:
                        iconGlyph = IconGlyph.A7C;
                        break;
                    case 1005595886:
                        iconGlyph = IconGlyph.A7D;
                        break;
                    case 1005596312:
                        iconGlyph = IconGlyph.A7E;
                        break;
                    case 1005596736:
                        iconGlyph = IconGlyph.A7F;
                        break;
                    case 1005596838:
                        iconGlyph = IconGlyph.A7G;
                        break;
                    case 1005598048:
                        iconGlyph = IconGlyph.A7H;
                        break;
                    case 1005598868:
                        iconGlyph = IconGlyph.A7I;
                        break;
                    case 1005600199:
                        iconGlyph = IconGlyph.A7J;
                        break;
                    case 1005600758:
                        iconGlyph = IconGlyph.A7L;
                        break;
                    case 1005601427:
                        iconGlyph = IconGlyph.A7M;
                        break;
                    case 1005602185:
                        iconGlyph = IconGlyph.A7N;
                        break;
                    case 1005602434:
                        iconGlyph = IconGlyph.A7O;
                        break;
                    case 1005602495:
                        iconGlyph = IconGlyph.A7P;
                        break;
                    case 1005602574:
                        iconGlyph = IconGlyph.A7Q;
                        break;
                    case 1005603525:
                        iconGlyph = IconGlyph.A7R;
                        break;
                    case 1005604139:
                        iconGlyph = IconGlyph.A7S;
                        break;
                    case 1005606680:
                        iconGlyph = IconGlyph.A7T;
                        break;
                    case 1005607472:
                        iconGlyph = IconGlyph.A7U;
                        break;
                    case 1005608939:
                        iconGlyph = IconGlyph.A7V;
                        break;
                    case 1005609034:
                        iconGlyph = IconGlyph.A7W;
                        break;
                    case 1005609129:
                        iconGlyph = IconGlyph.A7X;
                        break;
                    case 1005609156:
                        iconGlyph = IconGlyph.A7Y;
                        break;
                    case 1005609552:
                        iconGlyph = IconGlyph.A7Z;
                        break;
                    case 1005611171:
                        iconGlyph = IconGlyph.A7a;
                        break;
                    case 1005611702:
                        iconGlyph = IconGlyph.A7b;
                        break;
                    case 1005611819:
                        iconGlyph = IconGlyph.A7c;
                        break;
                    case 1005611874:
                        iconGlyph = IconGlyph.A7d;
                        break;
                    case 1005612864:
                        iconGlyph = IconGlyph.A7e;
                        break;
                    case 1005613197:
                        iconGlyph = IconGlyph.A7g;
                        break;
                    case 1005614168:
                        iconGlyph = IconGlyph.A7h;
                        break;
                    case 1005614697:
                        iconGlyph = IconGlyph.A7i;
                        break;
                    case 1005614974:
                        iconGlyph = IconGlyph.A7j;
                        break;
                    case 1005618429:
                        iconGlyph = IconGlyph.A7k;
                        break;
                    case 1007624216:
                        iconGlyph = IconGlyph.ABz;
                        break;
                    case 1012118487:
                        iconGlyph = IconGlyph.A5t;
                        break;
                    case 1018700370:
                        iconGlyph = IconGlyph.A0x;
                        break;
                    case 1025122076:
                        iconGlyph = IconGlyph.A7s;
                        break;
                    case 1025283335:
                        iconGlyph = IconGlyph.AEA;
                        break;
                    case 1028042611:
                        iconGlyph = IconGlyph.AAq;
                        break;
                    case 1031965911:
                        iconGlyph = IconGlyph.AFB;
                        break;
                    case 1032299505:
                        iconGlyph = IconGlyph.A73;
                        break;
                    case 1037925051:
                        iconGlyph = IconGlyph.AC1;
                        break;
                    case 1042765468:
                        iconGlyph = IconGlyph.A22;
                        break;
                    case 1052832078:
                        iconGlyph = IconGlyph.ALc;
                        break;
                    case 1056217125:
                        iconGlyph = IconGlyph.AIj;
                        break;
                    case 1056309483:
                        iconGlyph = IconGlyph.AIk;
                        break;
                    case 1059537793:
                        iconGlyph = IconGlyph.AFC;
                        break;
                    case 1062911805:
                        iconGlyph = IconGlyph.AAN;
                        break;
                    case 1072763973:
                        iconGlyph = IconGlyph.AH7;
                        break;
                    case 1074382630:
                        iconGlyph = IconGlyph.A1e;
                        break;
                    case 1075881727:
                        iconGlyph = IconGlyph.AI9;
                        break;
                    case 1078254951:
                        iconGlyph = IconGlyph.AEp;
                        break;
                    case 1080881518:
                        iconGlyph = IconGlyph.A3g;
                        break;
                    case 1082290744:
                        iconGlyph = IconGlyph.AHa;
                        break;
                    case 1082295672:
                        iconGlyph = IconGlyph.AHb;
                        break;
                    case 1084621539:
                        iconGlyph = IconGlyph.AEb;
                        break;
                    case 1088287765:
                        iconGlyph = IconGlyph.A9c;
                        break;
                    case 1089826962:
                        iconGlyph = IconGlyph.A6I;
                        break;
                    case 1093210447:
                        iconGlyph = IconGlyph.A4h;
                        break;
                    case 1093337659:
                        iconGlyph = IconGlyph.A3Z;
                        break;
                    case 1095470843:
                        iconGlyph = IconGlyph.A4i;
                        break;
                    case 1095786601:
                        iconGlyph = IconGlyph.A4k;
                        break;
                    case 1097148812:
                        iconGlyph = IconGlyph.AHn;
                        break;
                    case 1103064255:
                        iconGlyph = IconGlyph.AH0;
                        break;
                    case 1104752128:
                        iconGlyph = IconGlyph.A0O;
                        break;
                    case 1108273579:
                        iconGlyph = IconGlyph.AKK;
                        break;
                    case 1113007030:
                        iconGlyph = IconGlyph.AIH;
                        break;
                    case 1113007160:
                        iconGlyph = IconGlyph.AII;
                        break;
                    case 1114280748:
                        iconGlyph = IconGlyph.A6C;
                        break;
                    case 1114642610:
                        iconGlyph = IconGlyph.AAQ;
                        break;
                    case 1124050973:
                        iconGlyph = IconGlyph.A03;
                        break;
                    case 1124642166:
                        iconGlyph = IconGlyph.A79;
                        break;
                    case 1129970174:
                        iconGlyph = IconGlyph.AGM;
                        break;
                    case 1149972581:
                        iconGlyph = IconGlyph.AIQ;
                        break;
                    case 1150037981:
                        iconGlyph = IconGlyph.AAU;
                        break;
                    case 1154212647:
                        iconGlyph = IconGlyph.A1h;
                        break;
                    case 1160676051:
                        iconGlyph = IconGlyph.AMW;
                        break;
                    case 1163813585:
                        iconGlyph = IconGlyph.AKo;
                        break;
                    case 1167579634:
                        iconGlyph = IconGlyph.A1E;
                        break;
                    case 1167596370:
                        iconGlyph = IconGlyph.A1G;
                        break;
                    case 1167622499:
                        iconGlyph = IconGlyph.A1V;
                        break;
                    case 1168005704:
                        iconGlyph = IconGlyph.A2O;
                        break;
                    case 1169693023:
                        iconGlyph = IconGlyph.A2L;
                        break;
                    case 1174553129:
                        iconGlyph = IconGlyph.AEh;
                        break;
                    case 1181117137:
                        iconGlyph = IconGlyph.A1l;
                        break;
                    case 1189192248:
                        iconGlyph = IconGlyph.A5Q;
                        break;
                    case 1192026451:
                        iconGlyph = IconGlyph.A1J;
                        break;
                    case 1194732406:
                        iconGlyph = IconGlyph.AMN;
                        break;
                    case 1196211896:
                        iconGlyph = IconGlyph.AAx;
                        break;
                    case 1196993126:
                        iconGlyph = IconGlyph.A7x;
                        break;
                    case 1201588744:
                        iconGlyph = IconGlyph.AG6;
                        break;
                    case 1201687819:
                        iconGlyph = IconGlyph.A8S;
                        break;
                    case 1202570872:
                        iconGlyph = IconGlyph.AGl;
                        break;
                    case 1210302782:
                        iconGlyph = IconGlyph.AJR;
                        break;
                    case 1214716141:
                        iconGlyph = IconGlyph.AKk;
                        break;
                    case 1216736836:
                        iconGlyph = IconGlyph.AFt;
                        break;
                    case 1216777234:
                        iconGlyph = IconGlyph.AFc;
                        break;
                    case 1216788520:
                        iconGlyph = IconGlyph.A9b;
                        break;
                    case 1224310304:
                        iconGlyph = IconGlyph.A2W;
                        break;
                    case 1231494490:
                        iconGlyph = IconGlyph.AMb;
                        break;
                    case 1231494620:
                        iconGlyph = IconGlyph.AMc;
                        break;
                    case 1231504454:
                        iconGlyph = IconGlyph.A8U;
                        break;
                    case 1233517163:
                        iconGlyph = IconGlyph.AGk;
                        break;
                    case 1239923942:
                        iconGlyph = IconGlyph.A2d;
                        break;
                    case 1241432636:
                        iconGlyph = IconGlyph.A1s;
                        break;
                    case 1244577682:
                        iconGlyph = IconGlyph.AAp;
                        break;
                    case 1259790813:
                        iconGlyph = IconGlyph.ACz;
                        break;
                    case 1264570790:
                        iconGlyph = IconGlyph.AJu;
                        break;
                    case 1268933677:
                        iconGlyph = IconGlyph.ALe;
                        break;
                    case 1269845703:
                        iconGlyph = IconGlyph.AEq;
                        break;
                    case 1270246769:
                        iconGlyph = IconGlyph.ALf;
                        break;
                    case 1270307677:
                        iconGlyph = IconGlyph.A1w;
                        break;
                    case 1271411390:
                        iconGlyph = IconGlyph.A2Z;
                        break;
                    case 1272354024:
                        iconGlyph = IconGlyph.AEg;
                        break;
                    case 1276021185:
                        iconGlyph = IconGlyph.A9K;
                        break;
                    case 1279771171:
                        iconGlyph = IconGlyph.AMe;
                        break;
                    case 1282377562:
                        iconGlyph = IconGlyph.ABR;
                        break;
                    case 1288025639:
                        iconGlyph = IconGlyph.AKP;
                        break;
                    case 1296516636:
                        iconGlyph = IconGlyph.A5X;
                        break;
                    case 1302609112:
                        iconGlyph = IconGlyph.A25;
                        break;
                    case 1303531303:
                        iconGlyph = IconGlyph.AD9;
                        break;
                    case 1308120833:
                        iconGlyph = IconGlyph.ALt;
                        break;
                    case 1313733562:
                        iconGlyph = IconGlyph.A26;
                        break;
                    case 1314386217:
                        iconGlyph = IconGlyph.AJU;
                        break;
                    case 1315478449:
                        iconGlyph = IconGlyph.A27;
                        break;
                    case 1316191534:
                        iconGlyph = IconGlyph.AJh;
                        break;
                    case 1317853513:
                        iconGlyph = IconGlyph.ACL;
                        break;
                    case 1321680081:
                        iconGlyph = IconGlyph.AAc;
                        break;
                    case 1321779749:
                        iconGlyph = IconGlyph.AAf;
                        break;
                    case 1322171216:
                        iconGlyph = IconGlyph.AAt;
                        break;
                    case 1322185242:
                        iconGlyph = IconGlyph.AAu;
                        break;
                    case 1332276539:
                        iconGlyph = IconGlyph.AJ8;
                        break;
                    case 1332276544:
                        iconGlyph = IconGlyph.AJ9;
                        break;
                    case 1332276601:
                        iconGlyph = IconGlyph.AJA;
                        break;
                    case 1337503109:
                        iconGlyph = IconGlyph.ABA;
                        break;
                    case 1340284450:
                        iconGlyph = IconGlyph.A0k;
                        break;
                    case 1350656739:
                        iconGlyph = IconGlyph.ADm;
                        break;
                    case 1352326671:
                        iconGlyph = IconGlyph.AIV;
                        break;
                    case 1353507967:
                        iconGlyph = IconGlyph.A3G;
                        break;
                    case 1356541742:
                        iconGlyph = IconGlyph.AJf;
                        break;
                    case 1360758043:
                        iconGlyph = IconGlyph.A57;
                        break;
                    case 1363354244:
                        iconGlyph = IconGlyph.A6D;
                        break;
                    case 1370921258:
                        iconGlyph = IconGlyph.ADn;
                        break;
                    case 1375342168:
                        iconGlyph = IconGlyph.A5C;
                        break;
                    case 1384552196:
                        iconGlyph = IconGlyph.A2D;
                        break;
                    case 1387794187:
                        iconGlyph = IconGlyph.AA4;
                        break;
                    case 1387828922:
                        iconGlyph = IconGlyph.AA6;
                        break;
                    case 1387831405:
                        iconGlyph = IconGlyph.AA7;
                        break;
                    case 1388007839:
                        iconGlyph = IconGlyph.AA8;
                        break;
                    case 1388129333:
                        iconGlyph = IconGlyph.AAB;
                        break;
                    case 1388226387:
                        iconGlyph = IconGlyph.AAF;
                        break;
                    case 1389781077:
                        iconGlyph = IconGlyph.AEo;
                        break;
                    case 1389953710:
                        iconGlyph = IconGlyph.AF3;
                        break;
                    case 1390073190:
                        iconGlyph = IconGlyph.AFA;
                        break;
                    case 1390108781:
                        iconGlyph = IconGlyph.AFE;
                        break;
                    case 1394955557:
                        iconGlyph = IconGlyph.ALi;
                        break;
                    case 1395359010:
                        iconGlyph = IconGlyph.A0d;
                        break;
                    case 1395882295:
                        iconGlyph = IconGlyph.AMD;
                        break;
                    case 1396269411:
                        iconGlyph = IconGlyph.ALF;
                        break;
                    case 1397353066:
                        iconGlyph = IconGlyph.A0u;
                        break;
                    case 1398423370:
                        iconGlyph = IconGlyph.A76;
                        break;
                    case 1407455445:
                        iconGlyph = IconGlyph.A92;
                        break;
                    case 1407569122:
                        iconGlyph = IconGlyph.AHo;
                        break;
                    case 1415681320:
                        iconGlyph = IconGlyph.ABI;
                        break;
                    case 1419006813:
                        iconGlyph = IconGlyph.AJb;
                        break;
                    case 1419437875:
                        iconGlyph = IconGlyph.AFH;
                        break;
                    case 1422597298:
                        iconGlyph = IconGlyph.A3l;
                        break;
                    case 1423597251:
                        iconGlyph = IconGlyph.A5U;
                        break;
                    case 1424102201:
                        iconGlyph = IconGlyph.AFg;
                        break;
                    case 1427255842:
                        iconGlyph = IconGlyph.AG3;
                        break;
                    case 1427818632:
                        iconGlyph = IconGlyph.A8M;
                        break;
                    case 1428178183:
                        iconGlyph = IconGlyph.AG5;
                        break;
                    case 1433510905:
                        iconGlyph = IconGlyph.AG9;
                        break;
                    case 1434631203:
                        iconGlyph = IconGlyph.AIR;
                        break;
                    case 1434875804:
                        iconGlyph = IconGlyph.AJV;
                        break;
                    case 1436653767:
                        iconGlyph = IconGlyph.AFo;
                        break;
                    case 1439909369:
                        iconGlyph = IconGlyph.A2j;
                        break;
                    case 1442757372:
                        iconGlyph = IconGlyph.AGA;
                        break;
                    case 1462001874:
                        iconGlyph = IconGlyph.A2o;
                        break;
                    case 1465732959:
                        iconGlyph = IconGlyph.A8Y;
                        break;
                    case 1482117553:
                        iconGlyph = IconGlyph.ALI;
                        break;
                    case 1496689775:
                        iconGlyph = IconGlyph.ABL;
                        break;
                    case 1497395017:
                        iconGlyph = IconGlyph.AHM;
                        break;
                    case 1501496197:
                        iconGlyph = IconGlyph.AM7;
                        break;
                    case 1510143895:
                        iconGlyph = IconGlyph.A0W;
                        break;
                    case 1511070266:
                        iconGlyph = IconGlyph.A0r;
                        break;
                    case 1513449860:
                        iconGlyph = IconGlyph.AKp;
                        break;
                    case 1522889671:
                        iconGlyph = IconGlyph.A6z;
                        break;
                    case 1523701042:
                        iconGlyph = IconGlyph.AG0;
                        break;
                    case 1531715286:
                        iconGlyph = IconGlyph.AJl;
                        break;
                    case 1536788623:
                        iconGlyph = IconGlyph.AF9;
                        break;
                    case 1537660856:
                        iconGlyph = IconGlyph.AFZ;
                        break;
                    case 1537941273:
                        iconGlyph = IconGlyph.A4a;
                        break;
                    case 1540259993:
                        iconGlyph = IconGlyph.AJC;
                        break;
                    case 1540259998:
                        iconGlyph = IconGlyph.AJD;
                        break;
                    case 1540260055:
                        iconGlyph = IconGlyph.AJE;
                        break;
                    case 1540763653:
                        iconGlyph = IconGlyph.A4b;
                        break;
                    case 1548740993:
                        iconGlyph = IconGlyph.AMG;
                        break;
                    case 1549189819:
                        iconGlyph = IconGlyph.A36;
                        break;
                    case 1549195344:
                        iconGlyph = IconGlyph.A37;
                        break;
                    case 1549444546:
                        iconGlyph = IconGlyph.A39;
                        break;
                    case 1550783935:
                        iconGlyph = IconGlyph.AIB;
                        break;
                    case 1554004515:
                        iconGlyph = IconGlyph.ACs;
                        break;
                    case 1557106716:
                        iconGlyph = IconGlyph.A7t;
                        break;
                    case 1564867700:
                        iconGlyph = IconGlyph.AGa;
                        break;
                    case 1566234754:
                        iconGlyph = IconGlyph.A08;
                        break;
                    case 1570547026:
                        iconGlyph = IconGlyph.ADI;
                        break;
                    case 1581453012:
                        iconGlyph = IconGlyph.AEd;
                        break;
                    case 1595879929:
                        iconGlyph = IconGlyph.AH8;
                        break;
                    case 1607612137:
                        iconGlyph = IconGlyph.AH5;
                        break;
                    case 1609231280:
                        iconGlyph = IconGlyph.A68;
                        break;
                    case 1611746492:
                        iconGlyph = IconGlyph.AEG;
                        break;
                    case 1612594812:
                        iconGlyph = IconGlyph.AGy;
                        break;
                    case 1616625774:
                        iconGlyph = IconGlyph.A9V;
                        break;
                    case 1617880090:
                        iconGlyph = IconGlyph.AHY;
                        break;
                    case 1620027129:
                        iconGlyph = IconGlyph.A7p;
                        break;
                    case 1620921448:
                        iconGlyph = IconGlyph.A8s;
                        break;
                    case 1625786548:
                        iconGlyph = IconGlyph.AJJ;
                        break;
                    case 1627196740:
                        iconGlyph = IconGlyph.A9d;
                        break;
                    case 1630315183:
                        iconGlyph = IconGlyph.A7f;
                        break;
                    case 1630754171:
                        iconGlyph = IconGlyph.A2c;
                        break;
                    case 1632741746:
                        iconGlyph = IconGlyph.AKl;
                        break;
                    case 1639333629:
                        iconGlyph = IconGlyph.AA3;
                        break;
                    case 1641091706:
                        iconGlyph = IconGlyph.AGB;
                        break;
                    case 1644231791:
                        iconGlyph = IconGlyph.ALj;
                        break;
                    case 1651731981:
                        iconGlyph = IconGlyph.AJo;
                        break;
                    case 1653607282:
                        iconGlyph = IconGlyph.ALH;
                        break;
                    case 1655054676:
                        iconGlyph = IconGlyph.A7y;
                        break;
                    case 1658882141:
                        iconGlyph = IconGlyph.AGO;
                        break;
                    case 1659449811:
                        iconGlyph = IconGlyph.A6V;
                        break;
                    case 1663346913:
                        iconGlyph = IconGlyph.AAs;
                        break;
                    case 1663740720:
                        iconGlyph = IconGlyph.AL1;
                        break;
                    case 1674878763:
                        iconGlyph = IconGlyph.AAZ;
                        break;
                    case 1676014316:
                        iconGlyph = IconGlyph.A1o;
                        break;
                    case 1689299247:
                        iconGlyph = IconGlyph.A2F;
                        break;
                    case 1696460484:
                        iconGlyph = IconGlyph.A7o;
                        break;
                    case 1697186956:
                        iconGlyph = IconGlyph.AKV;
                        break;
                    case 1701258320:
                        iconGlyph = IconGlyph.A0m;
                        break;
                    case 1703551883:
                        iconGlyph = IconGlyph.A24;
                        break;
                    case 1714351472:
                        iconGlyph = IconGlyph.ACg;
                        break;
                    case 1715653204:
                        iconGlyph = IconGlyph.ACF;
                        break;
                    case 1725728776:
                        iconGlyph = IconGlyph.AHg;
                        break;
                    case 1730098240:
                        iconGlyph = IconGlyph.AEP;
                        break;
                    case 1730386972:
                        iconGlyph = IconGlyph.AEM;
                        break;
                    case 1731655152:
                        iconGlyph = IconGlyph.A2E;
                        break;
                    case 1733465327:
                        iconGlyph = IconGlyph.A5l;
                        break;
                    case 1738082103:
                        iconGlyph = IconGlyph.A6l;
                        break;
                    case 1748244927:
                        iconGlyph = IconGlyph.A95;
                        break;
                    case 1753122574:
                        iconGlyph = IconGlyph.A1P;
                        break;
                    case 1762399914:
                        iconGlyph = IconGlyph.A4T;
                        break;
                    case 1775811377:
                        iconGlyph = IconGlyph.AGC;
                        break;
                    case 1776249154:
                        iconGlyph = IconGlyph.AAa;
                        break;
                    case 1780078395:
                        iconGlyph = IconGlyph.AMr;
                        break;
                    case 1786256959:
                        iconGlyph = IconGlyph.A5y;
                        break;
                    case 1786541231:
                        iconGlyph = IconGlyph.A6F;
                        break;
                    case 1789464955:
                        iconGlyph = IconGlyph.A7n;
                        break;
                    case 1789549067:
                        iconGlyph = IconGlyph.A2U;
                        break;
                    case 1800496011:
                        iconGlyph = IconGlyph.AJy;
                        break;
                    case 1807884331:
                        iconGlyph = IconGlyph.A0f;
                        break;
                    case 1814439873:
                        iconGlyph = IconGlyph.AKt;
                        break;
                    case 1815747530:
                        iconGlyph = IconGlyph.AGD;
                        break;
                    case 1815783463:
                        iconGlyph = IconGlyph.AF2;
                        break;
                    case 1825801148:
                        iconGlyph = IconGlyph.A0Q;
                        break;
                    case 1825885538:
                        iconGlyph = IconGlyph.A0R;
                        break;
                    case 1830391171:
                        iconGlyph = IconGlyph.A0z;
                        break;
                    case 1834085430:
                        iconGlyph = IconGlyph.AM8;
                        break;
                    case 1834216933:
                        iconGlyph = IconGlyph.A8z;
                        break;
                    case 1834584357:
                        iconGlyph = IconGlyph.A1B;
                        break;
                    case 1835516124:
                        iconGlyph = IconGlyph.A1F;
                        break;
                    case 1836399201:
                        iconGlyph = IconGlyph.ACY;
                        break;
                    case 1836434906:
                        iconGlyph = IconGlyph.A1I;
                        break;
                    case 1839198246:
                        iconGlyph = IconGlyph.A1j;
                        break;
                    case 1841158625:
                        iconGlyph = IconGlyph.A1r;
                        break;
                    case 1841395178:
                        iconGlyph = IconGlyph.AC7;
                        break;
                    case 1841470298:
                        iconGlyph = IconGlyph.A1t;
                        break;
                    case 1842284344:
                        iconGlyph = IconGlyph.A1x;
                        break;
                    case 1842488004:
                        iconGlyph = IconGlyph.AF7;
                        break;
                    case 1843485230:
                        iconGlyph = IconGlyph.AET;
                        break;
                    case 1844972894:
                        iconGlyph = IconGlyph.A2A;
                        break;
                    case 1845776804:
                        iconGlyph = IconGlyph.A2C;
                        break;
                    case 1850900827:
                        iconGlyph = IconGlyph.AIE;
                        break;
                    case 1853730403:
                        iconGlyph = IconGlyph.AEv;
                        break;
                    case 1854503948:
                        iconGlyph = IconGlyph.ABY;
                        break;
                    case 1855776521:
                        iconGlyph = IconGlyph.A5p;
                        break;
                    case 1857067185:
                        iconGlyph = IconGlyph.AIF;
                        break;
                    case 1857122518:
                        iconGlyph = IconGlyph.ABt;
                        break;
                    case 1858355505:
                        iconGlyph = IconGlyph.A21;
                        break;
                    case 1859797521:
                        iconGlyph = IconGlyph.A2Y;
                        break;
                    case 1860978493:
                        iconGlyph = IconGlyph.AKa;
                        break;
                    case 1862502130:
                        iconGlyph = IconGlyph.ALB;
                        break;
                    case 1863632467:
                        iconGlyph = IconGlyph.A6x;
                        break;
                    case 1864513289:
                        iconGlyph = IconGlyph.AI7;
                        break;
                    case 1864814361:
                        iconGlyph = IconGlyph.AEX;
                        break;
                    case 1874553791:
                        iconGlyph = IconGlyph.ALE;
                        break;
                    case 1877378727:
                        iconGlyph = IconGlyph.A5g;
                        break;
                    case 1889166109:
                        iconGlyph = IconGlyph.AFx;
                        break;
                    case 1896786823:
                        iconGlyph = IconGlyph.AL3;
                        break;
                    case 1901043637:
                        iconGlyph = IconGlyph.ADA;
                        break;
                    case 1903306345:
                        iconGlyph = IconGlyph.ABV;
                        break;
                    case 1904195478:
                        iconGlyph = IconGlyph.AMw;
                        break;
                    case 1910092330:
                        iconGlyph = IconGlyph.AMU;
                        break;
                    case 1914345906:
                        iconGlyph = IconGlyph.A2k;
                        break;
                    case 1920280535:
                        iconGlyph = IconGlyph.AFw;
                        break;
                    case 1923487906:
                        iconGlyph = IconGlyph.A6p;
                        break;
                    case 1930283396:
                        iconGlyph = IconGlyph.ABp;
                        break;
                    case 1946804143:
                        iconGlyph = IconGlyph.AGn;
                        break;
                    case 1948196871:
                        iconGlyph = IconGlyph.A12;
                        break;
                    case 1952051729:
                        iconGlyph = IconGlyph.A6Q;
                        break;
                    case 1953446263:
                        iconGlyph = IconGlyph.AI6;
                        break;
                    case 1961567518:
                        iconGlyph = IconGlyph.AGo;
                        break;
                    case 1962617188:
                        iconGlyph = IconGlyph.A4w;
                        break;
                    case 1963137715:
                        iconGlyph = IconGlyph.A54;
                        break;
                    case 1968882350:
                        iconGlyph = IconGlyph.A49;
                        break;
                    case 1975644496:
                        iconGlyph = IconGlyph.A1U;
                        break;
                    case 1981360496:
                        iconGlyph = IconGlyph.AKR;
                        break;
                    case 1984502643:
                        iconGlyph = IconGlyph.AF6;
                        break;
                    case 1990126439:
                        iconGlyph = IconGlyph.A9p;
                        break;
                    case 2001302594:
                        iconGlyph = IconGlyph.AEe;
                        break;
                    case 2005378358:
                        iconGlyph = IconGlyph.A4F;
                        break;
                    case 2006930817:
                        iconGlyph = IconGlyph.AC9;
                        break;
                    case 2007353425:
                        iconGlyph = IconGlyph.AAW;
                        break;
                    case 2022899181:
                        iconGlyph = IconGlyph.A0N;
                        break;
                    case 2024730538:
                        iconGlyph = IconGlyph.A1z;
                        break;
                    case 2025739108:
                        iconGlyph = IconGlyph.A20;
                        break;
                    case 2049743621:
                        iconGlyph = IconGlyph.A2N;
                        break;
                    case 2050042663:
                        iconGlyph = IconGlyph.A0Y;
                        break;
                    case 2052685888:
                        iconGlyph = IconGlyph.AAn;
                        break;
                    case 2055425569:
                        iconGlyph = IconGlyph.AKc;
                        break;
                    case 2056321299:
                        iconGlyph = IconGlyph.AJW;
                        break;
                    case 2057853926:
                        iconGlyph = IconGlyph.A2u;
                        break;
                    case 2059107966:
                        iconGlyph = IconGlyph.A5E;
                        break;
                    case 2059298962:
                        iconGlyph = IconGlyph.AKq;
                        break;
                    case 2059821657:
                        iconGlyph = IconGlyph.AKr;
                        break;
                    case 2064932920:
                        iconGlyph = IconGlyph.AKs;
                        break;
                    case 2071291211:
                        iconGlyph = IconGlyph.AL5;
                        break;
                    case 2072332025:
                        iconGlyph = IconGlyph.AIx;
                        break;
                    case 2085227356:
                        iconGlyph = IconGlyph.AIy;
                        break;
                    case 2085891779:
                        iconGlyph = IconGlyph.AFR;
                        break;
                    case 2087860324:
                        iconGlyph = IconGlyph.AKD;
                        break;
                    case 2090682787:
                        iconGlyph = IconGlyph.AKF;
                        break;
                    case 2103870351:
                        iconGlyph = IconGlyph.A6a;
                        break;
                    case 2112367281:
                        iconGlyph = IconGlyph.A1a;
                        break;
                    case 2119462413:
                        iconGlyph = IconGlyph.AJk;
                        break;
                    case 2121767808:
                        iconGlyph = IconGlyph.A3F;
                        break;
                    case 2124250131:
                        iconGlyph = IconGlyph.AJc;
                        break;
                    case 2125142613:
                        iconGlyph = IconGlyph.A28;
                        break;
                    case 2127390805:
                        iconGlyph = IconGlyph.A4Z;
                        break;
                    case 2132273818:
                        iconGlyph = IconGlyph.AAr;
                        break;
                    case 2132800287:
                        iconGlyph = IconGlyph.AGG;
                        break;
                    case 2136164641:
                        iconGlyph = IconGlyph.A2G;
                        break;
                    case 2136250341:
                        iconGlyph = IconGlyph.AJe;
                        break;
                    case 2138834256:
                        iconGlyph = IconGlyph.AJg;
                        break;
                    case 2139061215:
                        iconGlyph = IconGlyph.AD4;
                        break;
                    case 2144348678:
                        iconGlyph = IconGlyph.AHs;
                        break;
                    case 2146371643:
                        iconGlyph = IconGlyph.A3J;
                        break;
                    case 2146371644:
                        iconGlyph = IconGlyph.A3K;
                        break;
                    case 2146371645:
                        iconGlyph = IconGlyph.A3L;
                        break;
                    case 2146371646:
                        iconGlyph = IconGlyph.A3M;
                        break;
                    case 2146371647:
                        iconGlyph = IconGlyph.A3N;
                        break;
                    case 2146371648:
                        iconGlyph = IconGlyph.A3O;
                        break;
                    case 2146866688:
                        iconGlyph = IconGlyph.AJd;
                        break;
                    case 2146980114:
                        iconGlyph = IconGlyph.AMB;
                        break;
                    // A hash with no label leaves iconGlyph at ACQ, the value it was given before
                    // the switch.
                    default:
                        break;
                }
            }
        }
        // Builds a one-element array pairing a PluginKey for the ImageLoggingPlugin class with a
        // new ImageLoggingPlugin(0). It is passed as the last argument of the ComponentWrapper
        // returned below.
        Pair2[] entries = {Pair2.of(new PluginKey(ImageLoggingPlugin.class), new ImageLoggingPlugin(0))};

        // Only a null description is replaced. An empty string passes through unchanged, so the
        // button always receives a non-null description.
        if (contentDescription == null) {
            contentDescription = " ";
        }

        // Turns the ACQ fallback into null so that unmatched or empty names give the button no
        // glyph. Both paths to no icon therefore reach the button as null: no icon string at all,
        // and a name that matched nothing.
        IconGlyph shownGlyph = iconGlyph != IconGlyph.ACQ ? iconGlyph : null;
        // An effect is parsed only when both an action and an effect string exist. If either is
        // missing, the effect is null and the parser is never called. The cast assumes the parser
        // returns an IconEffect for this input.
        IconEffect iconEffect = nativeAction != null && footerIconEffect != null ? (IconEffect) IconEffect.PARSER.parse(footerIconEffect) : null;
        // Receives the action, which may be null, the render context, this component and the raw
        // boolean from key 50. The leading 1 is passed through unchanged.
        ButtonClickHandler clickHandler = new ButtonClickHandler(1, nativeAction, componentContext, this, booleanProperty);
        // Argument order is glyph, effect, style, size, a fixed LazyMode.A00, description, click
        // handler, false, and the negated key-50 boolean. A true value for key 50 therefore
        // reaches the button's last argument as false. Swapping buttonStyle and buttonSize would
        // still compile, because both are Integer, so their positions need care.
        FDSButton fDSButton = new FDSButton(shownGlyph, iconEffect, buttonStyle, buttonSize, LazyMode.A00, contentDescription, clickHandler, false, !booleanProperty);
        // The button is wrapped with null as the second argument and the plugin entries built
        // above as the third. The wrapper, not the bare FDSButton, is what render returns.
        return new ComponentWrapper(fDSButton, null, entries);
    }

}
