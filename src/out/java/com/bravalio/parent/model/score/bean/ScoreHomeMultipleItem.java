/*
 * Carries one row of the score home list for a multi-layout adapter: getItemType returns the
 * constant given at construction, and each constructor fills only the fields its layout needs. The
 * choices are a subject list with a document name, a total-score bean with class and grade head
 * counts, or the three map beans from ScoreHome; every field not filled stays null.
 */
package com.bravalio.parent.model.score.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 成绩 多布局
 */

public class ScoreHomeMultipleItem implements MultiItemEntity {
    /**
     * Layout type ids, each distinct from 1 to 6; nothing here checks that a constructor receives
     * a matching type.
     */
    public static final int TAB = 1;
    public static final int CONTRAST = 2;
    public static final int NO_RANK_TAB = 3;
    //弱势，优势科目
    public static final int GRADE = 4;
    //标题
    public static final int HEAD = 5;
    public static final int NO_DATA = 6;


    private int itemType;

    private ScoreHome.SumscoreMapBean bean;
    private String docname;
    private String classtotalnum;
    private String gradetotalnum;
    private List<ScoreHome.ScoresListBean> mList;

    private ScoreHome.QrMapBean qrMapBean;
    private ScoreHome.KmsjMapBean kmsjMapBean;
    private ScoreHome.KmcqsjMapBean kmcqsjMapBean;


    /**
     * Leaves every data field null, so it only suits a layout that reads nothing from the item.
     */
    public ScoreHomeMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Keeps the list reference itself, so later changes to the source list appear in this row.
     */
    public ScoreHomeMultipleItem(int itemType, List<ScoreHome.ScoresListBean> list, String docname) {
        this.itemType = itemType;
        this.mList = list;
        this.docname = docname;
    }

    /**
     * @param itemType         显示布局
     * @param bean             总分
     * @param classtotalnum    班级总人数
     * @param gradetotalnum    年级总人数
     */
    public ScoreHomeMultipleItem(int itemType, ScoreHome.SumscoreMapBean bean, String docname,
                                 String classtotalnum, String gradetotalnum) {
        // docname is stored the same way as in the list constructor, and both counts stay Strings
        // as ScoreHome holds them.
        this.itemType = itemType;
        this.bean = bean;
        this.docname = docname;
        this.classtotalnum = classtotalnum;
        this.gradetotalnum = gradetotalnum;
    }

    /**
     * Any of the three beans may be null, and each is held by reference, not copied.
     */
    public ScoreHomeMultipleItem(int itemType, ScoreHome.KmsjMapBean kmsjMapBean,
                                 ScoreHome.KmcqsjMapBean kmcqsjMapBean,
                                 ScoreHome.QrMapBean qrMapBean) {

        this.itemType = itemType;
        this.kmsjMapBean = kmsjMapBean;
        this.kmcqsjMapBean = kmcqsjMapBean;
        this.qrMapBean = qrMapBean;
    }

    public ScoreHome.KmsjMapBean getKmsjMapBean() {
        return kmsjMapBean;
    }

    public void setKmsjMapBean(ScoreHome.KmsjMapBean kmsjMapBean) {
        this.kmsjMapBean = kmsjMapBean;
    }

    public ScoreHome.KmcqsjMapBean getKmcqsjMapBean() {
        return kmcqsjMapBean;
    }

    public void setKmcqsjMapBean(ScoreHome.KmcqsjMapBean kmcqsjMapBean) {
        this.kmcqsjMapBean = kmcqsjMapBean;
    }

    public ScoreHome.QrMapBean getQrMapBean() {
        return qrMapBean;
    }

    public void setQrMapBean(ScoreHome.QrMapBean qrMapBean) {
        this.qrMapBean = qrMapBean;
    }

    public String getDocname() {
        return docname;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public ScoreHome.SumscoreMapBean getBean() {
        return bean;
    }

    public void setBean(ScoreHome.SumscoreMapBean bean) {
        this.bean = bean;
    }

    public String getClasstotalnum() {
        return classtotalnum;
    }

    public void setClasstotalnum(String classtotalnum) {
        this.classtotalnum = classtotalnum;
    }

    public String getGradetotalnum() {
        return gradetotalnum;
    }

    public void setGradetotalnum(String gradetotalnum) {
        this.gradetotalnum = gradetotalnum;
    }

    /**
     * Returns the list stored at construction, or null if this item was built by another
     * constructor.
     */
    public List<ScoreHome.ScoresListBean> getmList() {
        return mList;
    }

    public void setmList(List<ScoreHome.ScoresListBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
