/*
 * Copies long values from LongConfigSource into its own static final fields, so callers read them
 * through CacheConfigHolder. Three fields instead copy another field of this class. Static fields
 * are initialized in the order written, so an alias must stay below the field it reads. A
 * reference by class name to a field that is not yet initialized reads 0, unless that field is a
 * compile-time constant.
 */
package app.messaging;

public abstract class CacheConfigHolder {
    public static final long feedNuxLoginFlowId = LongConfigSource.feedNuxLoginFlowId;
    public static final long previousIdA = LongConfigSource.previousIdA;
    public static final long previousIdB = LongConfigSource.previousIdB;
    public static final long previousIdC = LongConfigSource.previousIdC;
    public static final long previousIdD = LongConfigSource.previousIdD;
    public static final long previousIdE = LongConfigSource.previousIdE;
    public static final long previousIdF = LongConfigSource.previousIdF;
    public static final long previousIdG = LongConfigSource.previousIdG;
    public static final long previousIdH = LongConfigSource.previousIdH;
    public static final long previousIdI = LongConfigSource.previousIdI;
    public static final long previousIdJ = LongConfigSource.previousIdJ;
    public static final long previousIdK = LongConfigSource.previousIdK;
    public static final long previousIdL = LongConfigSource.previousIdL;
    /**
     * previousIdM takes previousIdF's value rather than a LongConfigSource field of its own, so
     * the two are always equal; moving this line above previousIdF could leave it at 0.
     */
    public static final long previousIdM = CacheConfigHolder.previousIdF;
    public static final long previousIdN = LongConfigSource.previousIdN;
    public static final long previousIdO = LongConfigSource.previousIdO;
    public static final long previousIdP = LongConfigSource.previousIdP;
    public static final long previousIdQ = LongConfigSource.previousIdQ;
    public static final long previousIdR = LongConfigSource.previousIdR;
    public static final long previousIdS = LongConfigSource.previousIdS;
    public static final long previousIdT = LongConfigSource.previousIdT;
    public static final long previousIdU = LongConfigSource.previousIdU;
    public static final long previousIdV = LongConfigSource.previousIdV;
    public static final long previousIdW = LongConfigSource.previousIdW;
    /**
     * previousIdX copies feedNuxLoginFlowId, and previousIdY on the next line copies previousIdX,
     * so all three hold the same value as long as this order is kept.
     */
    public static final long previousIdX = CacheConfigHolder.feedNuxLoginFlowId;
    public static final long previousIdY = CacheConfigHolder.previousIdX;
    public static final long previousIdZ = LongConfigSource.previousIdZ;
    public static final long previousIdAa = LongConfigSource.previousIdAa;
    public static final long previousIdAb = LongConfigSource.previousIdAb;
    public static final long previousIdAc = LongConfigSource.previousIdAc;
    public static final long previousIdAd = LongConfigSource.previousIdAd;
    public static final long previousIdAe = LongConfigSource.previousIdAe;
    public static final long previousIdAf = LongConfigSource.previousIdAf;
    public static final long previousIdAg = LongConfigSource.previousIdAg;
    public static final long previousIdAh = LongConfigSource.previousIdAh;
}
