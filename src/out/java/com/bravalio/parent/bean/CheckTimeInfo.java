/*
 * Holds one check entry's time, check_time, image, gifImg and the single-letter fields r and c as
 * strings.
 */
package com.bravalio.parent.bean;

public class CheckTimeInfo {
    /*
check_time : 17:17
img : 17:17
r : 正常
time : 17:17
     */

    public String check_time;
    public String img;
    public String r;
    public String time;
    public String gifImg;
    public String c;
}
