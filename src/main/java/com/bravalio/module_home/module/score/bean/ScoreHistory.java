package com.bravalio.module_home.module.score.bean;

/**
 * One past exam in the score history list: its document id, name and send date. check marks the
 * row the parent picked in the list.
 */
public class ScoreHistory {

    private String docid;
    private String docname;
    private String senddate;
    private boolean check;

    public String getDocid() {
        return docid;
    }

    public String getDocname() {
        return docname;
    }

    public String getSenddate() {
        return senddate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
