/*
 * The interface that ContactInfoModel implements under this name, with the methods it overrides.
 */
package app.messaging;

/**
 * Declares twenty-four string getters, one through twenty-four by their spelled-out names, in
 * alphabetical rather than numeric order, so find a field by its name, not by its position;
 * getCount is the one member that returns an int.
 */
public interface ContactInfoView {
    String getFieldEight();
    String getFieldEighteen();
    String getFieldEleven();
    String getFieldFifteen();
    String getFieldFive();
    String getFieldFour();
    String getFieldFourteen();
    String getFieldNine();
    String getFieldNineteen();
    String getFieldOne();
    String getFieldSeven();
    String getFieldSeventeen();
    String getFieldSix();
    String getFieldSixteen();
    String getFieldTen();
    String getFieldThirteen();
    String getFieldThree();
    String getFieldTwelve();
    String getFieldTwenty();
    String getFieldTwentyFour();
    String getFieldTwentyOne();
    String getFieldTwentyThree();
    String getFieldTwentyTwo();
    String getFieldTwo();
    int getCount();
}
