/*
 * Groups string-coded enums for activity tracking: a track entry is valid ("1") or invalid ("0"),
 * five codes say how it was added, removed or held, and two unit codes are "mon" and "num".
 */
package com.garlalin.yxy.order.constant;

public class OrderActivityEnum {

    public enum ActivityTrackState{
        valid("1"),invalid("0");

        public String value;

        ActivityTrackState(String state){
            this.value=state;
        }
    }

    public enum ActivityTrackAddType{
        prePayAdd("1"),prePayDel("2"),historyAdd("3"),historyDel("4"),historyHold("5");

        public String value;

        ActivityTrackAddType(String state){
            this.value=state;
        }
    }


    public enum ActivityUnit{
        ALLMON("mon"),ALLSUM("num");

        public String value;

        ActivityUnit(String state){
            this.value=state;
        }
    }



}
