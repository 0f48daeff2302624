/*
 * One titled statistic with a type code and a value, all strings, for example "昨日完成", 1 and 6.
 */
package com.bravalio.module_home.module.homework.bean;

import java.io.Serializable;

public class HomeworkStatisticsTimeInfo  implements Serializable {

    /**
     * title : 昨日完成
     * type : 1
     * value : 6
     */

    public String title;
    public String type;
    public String value;

}
