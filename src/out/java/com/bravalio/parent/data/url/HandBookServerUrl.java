/*
 * Provides growth-record endpoint paths for class photos, personal albums, growth road, health,
 * personal showcase, bookmarks and the message board, through static getters that each return a
 * fixed relative path. Paths under "growth/" and "growthPar/" are distinct prefixes, so moving a
 * getter from one to the other changes the endpoint it names.
 */
package com.bravalio.parent.data.url;

import com.bravalio.parent.data.BaseAppServerUrl;

public class HandBookServerUrl extends BaseAppServerUrl {

    public static String getClazzPhotoList(){
        // Uses the "growth/" prefix, as getConfirmTerm and deletePhotos do, while the album
        // getters below use "growthPar/".
        return "growth/photoList";
    }

    /**
     * 成绩单确认
     */
    public static String getConfirmTerm() {
        return "growth/confirmTerm";
    }

    /**
     * 查询学期
     */
    public static String getQueryTerm() {
        return "growthPar/queryTerm";
    }

    /**
     * 删除班级照片
     */
    public static String deletePhotos() {
        // Returns "growth/deletePhoto". The deletePhoto getter further down returns
        // "growthPar/deletePhoto", so the two names differ in prefix as well as in the plural.
        return "growth/deletePhoto";
    }

    //个人相册添加文件夹
    public static String addAlbum(){
        return "growthPar/addAlbum";
    }

    //个人相册重命名文件夹
    public static String updateAlbum(){
        return "growthPar/updateAlbum";
    }

    //删除文件夹
    public static String delAlbum(){
        return "growthPar/delAlbum";
    }


    //生成图片资源
    public static String addPhotos(){
        // The method name and the path segment differ: this getter returns the "batchSavePhoto"
        // endpoint.
        return "growthPar/batchSavePhoto";
    }


    //个人相册获取文件夹下图片
    public static String getAlbumInfo(){
        return "growthPar/personPhotoPics";
    }

    //删除图片
    public static String deletePhoto(){
        return "growthPar/deletePhoto";
    }
    public static String getPhotoList(){
        // Returns the album index path, a sibling of getAlbumInfo's "personPhotoPics" under the
        // same prefix.
        return "growthPar/personPhotoIndex";
    }


    /**************************
     * 成长路程
     **************************/
    public static String growthRoadIndex(){
        // Growth-road paths add a "value/" segment after "growthPar/", as the health and study
        // getters do.
        return "growthPar/value/growthRoadIndex";
    }

    public static String growthRoadStuList(){
        return "growthPar/value/growthRoadStuList";
    }

    public static String saveGrowthRoadByStudent(){
        // The three save getters differ only in the final segment's suffix (Student, Parent,
        // Self).
        return "growthPar/value/saveGrowthRoadByStudent";
    }

    public static String saveGrowthRoadByParent(){
        return "growthPar/value/saveGrowthRoadByParent";
    }

    public static String saveGrowthRoadBySelf(){
        return "growthPar/value/saveGrowthRoadBySelf";
    }

    /********************
     * 成长路程 健康
     ********************/
    //健康标签
    public static String valMyHealth(){
        return "growthPar/value/valMyHealth";
    }


    //学习成长
    public static String getMyStudy(){
        return "growthPar/value/getMyStudy";
    }

    //健康
    public static String getMyHealth(){
        return "growthPar/value/getMyHealth";
    }

    /********************
     * 个人秀
     ********************/
    //荣誉
    public static String getMyHonor(){
        // Showcase paths use a "show/" segment under "growthPar/".
        return "growthPar/show/getMyHonor";
    }

    public static String saveMyHonor(){
        // Returns the "batSaveMyHonor" path, so the endpoint carries a "bat" prefix that the
        // getter name lacks.
        return "growthPar/show/batSaveMyHonor";
    }

    //生日秀
    public static String getMyShow(){
        return "growthPar/show/getMyShow";
    }

    //生日秀生成资源
    public static String batSaveMyShowPic(){
        return "growthPar/show/batSaveMyShowPic";
    }

    //兴趣爱好
    public static String saveHobby(){
        return "growthPar/show/saveHobby";
    }

    public static String deleteHobby(){
        return "growthPar/show/deleteHobby";
    }

    //特长
    public static String saveSpecial(){
        return "growthPar/show/saveSpecial";
    }

    public static String deleteSpecial(){
        return "growthPar/show/deleteSpecial";
    }

    /**
     * 成长书签
     */

    public static String queryBookParentByStuId(){
        // Bookmark paths sit directly under "growthPar/" with no further segment.
        return "growthPar/queryBookParentByStuId";
    }

    public static String queryBookParentImgById(){
        return "growthPar/queryBookParentImgById";
    }

    /********************
     * 成长留言板
     ********************/
    //查询我自己发表的信息
    public static String getMyMsg(){
        // The message-board getters all share the "growthPar/message/" prefix and differ only in
        // their last segment.
        return "growthPar/message/getMyMsg";
    }

    //发表我的留言
    public static String saveMyMsg(){
        return "growthPar/message/saveMyMsg";
    }

    //获取家长给我的留言
    public static String getMyParentMsg(){
        return "growthPar/message/getMyParentMsg";
    }

    //家长发表留言（HTML）
    public static String saveMyParentMsg(){
        return "growthPar/message/saveMyParentMsg";
    }

    //获取老师给家长的留言
    public static String getMyTeacherMsg(){
        return "growthPar/message/getMyTeacherMsg";
    }

    //查询班级下所有学生的留言
    public static String getMyStudentMsgList(){
        return "growthPar/message/getMyStudentMsgList";
    }

    //获取单个学生的留言
    public static String getMyStudentMsg(){
        return "growthPar/message/getMyStudentMsg";
    }

    //班级同学发表留言
    public static String saveStuMsg(){
        return "growthPar/message/saveStuMsg";
    }
}
