/*
 * Serializable record of one homework item for one student: ids, content, parent and teacher
 * replies with dates and pictures, status, timing and grade. All fields are public strings or
 * string lists.
 */
package com.bravalio.parent.bean;

import java.io.Serializable;
import java.util.List;

public class HomeworkInfo implements Serializable {

    public String id;
    public String titleId;
    public String stuId;
    public String content;
    public String parentText;
    public String teacherText;
    public String doneStatus;
    public String createDate;
    public String finishDate;
    public String senderId;
    public String senderName;
    public String parentDate;
    public String teacherDate;
    /**
     * fileUrl, teacherPic and parentPic are lists of strings; an absent list stays null rather
     * than empty.
     */
    public List<String> fileUrl;
    public List<String> teacherPic;
    public List<String> parentPic;
    public String check;
    //5:自由发布
    public String homeworkGrade;
    public String useTime;  //完成用时
    public String stuName;
    public String titleName;    //名称
    public String detailId;
}
