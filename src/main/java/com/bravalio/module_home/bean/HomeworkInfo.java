package com.bravalio.module_home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole object be passed between screens. Every field, including the lists
 * behind the List<String> fields, must stay serializable.
 */
public class HomeworkInfo implements Serializable {
    public String id;
    public String titleId;
    public String titleName;
    public String senderName;
    public String senderId;
    public String stuId;
    public String stuName;
    public String useTime;
    public String content;//外显
    public List<String> fileUrl;//外显
    public String detailId;
    public String teacherDate;//外显
    public String parentDate;//外显
    public String teacherText;//外显
    public String parentText;//外显
    public List<String> teacherPic;//老师照片
    public List<String> parentPic;//家长照片
    public String finishDate;
    public String createDate;
    //【老师标签】 新名称已确定:上课表现
    //【新增，家长可不看】 新名称 建议确定为：课堂作业
    public String doneStatus; //status 1:表扬\n2:奖励\n4:批评\n5:鼓励\nhomeworkGrade 优秀\一般\需改进  homeworkGrade
    /**
     * doneStatus and homeworkGrade are separate strings, so compare codes such as "1" with equals,
     * not as numbers.
     */
    public String homeworkGrade;
    public String check;//外显
}
