package com.bravalio.parent.bean;

import java.io.Serializable;

public class AttendPersonTimeInfo implements Serializable {
    public String ruleTime;     //规定时间
    public String actualTime;   //实际时间
    /**
     * Integer, so it can be null as well as 0 to 3; check for null before unboxing.
     */
    public Integer abnormalType;
    /*
    ruleTime	String	规定时间
    actualTime	String	实际时间
    abnormalType	Integer	0：没有异常；1：迟到；2：早退；3：没打此卡；异常次数为1次表示上下课都没打卡，为2次表示上下课都异常
     */
}
