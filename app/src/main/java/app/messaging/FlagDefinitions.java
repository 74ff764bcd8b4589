/*
 * Defines nine fixed keys, each made once during class initialization by passing three literal
 * strings to DhrFactory.create; the strings are not read anywhere else here.
 */
package app.messaging;

/**
 * Nine {@link HashedKey}s, each built from three fixed strings.
 */
public abstract class FlagDefinitions {

    /**
     * Fields initialize in declaration order, first through ninth, before other classes can read
     * any of them; being final, none can be replaced later.
     */
    public static final HashedKey firstFlag = DhrFactory.create("230135f2", "AQAIBVtmMjQq", "bc4bf3357aa2bd27c098fc896b96bc99");
    public static final HashedKey secondFlag = DhrFactory.create("95bef25b", "AQAGWeufVsQn", "82d82c1a6a3b40e7fe14ef2449a77ebf");
    public static final HashedKey thirdFlag = DhrFactory.create("f14df362", "AQAFyxlusrgZ", "4ae0fb69a52760eeba3c62d779521067");
    public static final HashedKey fourthFlag = DhrFactory.create("e5be501a", "AQAM5lnis2Ez", "c6ca5f1ff7c02d0fc9280c12b8ded4cb");
    public static final HashedKey fifthFlag = DhrFactory.create("473c0b83", "AQAPqIhblUjs", "0c4d02be934da7efad3c61bc754160c9");
    public static final HashedKey sixthFlag = DhrFactory.create("1ca07c14", "AQAD4RGMNxkd", "fab8d9934fbcff94c5831da93a5eda57");
    public static final HashedKey seventhFlag = DhrFactory.create("64c15e2f", "AQAFn0GYrJts", "e0a4d8a39f49e19824aa0774e64c45ab");
    public static final HashedKey eighthFlag = DhrFactory.create("8e4aa24e", "AQAGv5WYmGzU", "315ac733746c7624897f2ddff2541b7c");
    /**
     * The last key; adding a tenth means another DhrFactory.create call with its own three
     * strings.
     */
    public static final HashedKey ninthFlag = DhrFactory.create("93048469", "AQAGzXrunXlG", "f29f8b847db3d5b5eeffd44b25a6980d");
}
