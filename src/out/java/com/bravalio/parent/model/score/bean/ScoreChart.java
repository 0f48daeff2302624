/*
 * Plain bean pairing a subject name with a list of MyScore entries; both fields start null and are
 * only changed through their setters.
 */
package com.bravalio.parent.model.score.bean;

import java.util.List;

public class ScoreChart {

    private String subjectname;

    private List<MyScore> myScoreList;

    public List<MyScore> getMyScoreList() {
        return myScoreList;
    }

    public void setMyScoreList(List<MyScore> myScoreList) {
        this.myScoreList = myScoreList;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }
}
