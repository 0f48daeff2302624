/*
 * Record of one past exam for history views: document id, title, send time, grade rank, total and
 * full scores, per-subject results, and an isCheck flag that starts false.
 */
package com.bravalio.parent.bean;

import java.io.Serializable;
import java.util.List;

public class AchievementHistoryInfo implements Serializable {
    public String docId;    //文档ID
    public String title;    //标题
    public String sendTime;     //发布日期
    public boolean isCheck = false;
    public String totalGradeRank;   //总排名
    public String totalScore;
    public String fullScore;
    public List<AchievementSubjectInfo> subjectList;
}
