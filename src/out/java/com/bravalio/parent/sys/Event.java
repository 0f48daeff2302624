/*
 * Names for in-app events, kept as String constants so that the side posting an event and the side
 * handling it share one spelling. Handlers match them by string equality, so changing a value
 * stops any listener that still compares against the old text. Most names describe a refresh or
 * close of a screen, while a few name photo, album, hobby or special-item actions.
 */
package com.bravalio.parent.sys;

public class Event {

    public static final String refreshVisitList = "refreshVisitList";
    public static final String refreshIssueNum = "refreshIssueNum";
    public static final String refreshIssueDetails = "refreshIssueDetails";
    public static final String closeIssueDetails = "closeIssueDetails";
    public static final String closeAlbumInfoActivity = "closeAlbumInfoActivity";
    public static final String refreshAlbumInfoActivity = "refreshAlbumInfoActivity";
    public static final String refreshActionVacateActivity = "refreshActionVacateActivity";
    public static final String refreshIssueListAct = "refreshIssueListAct";
    public static final String refreshHealthyUpActivity = "refreshHealthyUpActivity";
    public static final String refreshGrowRoadSchoolMateEvaluateActivity = "refreshGrowRoadSchoolMateEvaluateActivity";
    public static final String refreshGrowRoadActivity = "refreshGrowRoadActivity";
    public static final String refreshChildrenAlbumHomeActivity = "refreshHandBookHomeActivity";
    public static final String foodCardPhoto = "foodCardPhoto";
    public static final String faceInputPhoto = "faceInputPhoto";
    public static final String refreshMateMsgListActivity = "refreshMateMsgListActivity";
    public static final String isShowGrowth = "isShowGrowth";
    public static final String addPhotosForAlbumInfo = "addPhotosForAlbumInfo";
    public static final String addPhotosForAddAlbum = "addPhotosForAddAlbum";
    public static final String deletePhoto = "deletePhoto";
    public static final String deleteAlbum = "deleteAlbum";


    public static final String addHobby = "addHobby";
    public static final String addSpecial = "addSpecial";
}
