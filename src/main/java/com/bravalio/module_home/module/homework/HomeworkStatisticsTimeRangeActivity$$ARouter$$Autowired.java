/*
 * Fills a HomeworkStatisticsTimeRangeActivity's fields from its launching Intent, using the same
 * keys the time-count list puts on its route. The statistics info is a JSON string extra parsed by
 * ARouter's SerializationService, and the other fields are plain string extras.
 */
package com.bravalio.module_home.module.homework;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo;

public class HomeworkStatisticsTimeRangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serializer is looked up again on every injection and is used only within this method.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeworkStatisticsTimeRangeActivity substitute = (HomeworkStatisticsTimeRangeActivity)target;
    substitute.homeworkStatisticsInfo = serializationService.json2Object(substitute.getIntent().getStringExtra("homeworkStatisticsInfo"), com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo.class);
    // Each string field falls back to its current value when the Intent has no extras or lacks
    // that key, so a missing extra leaves the field null unless something set it earlier.
    substitute.listType = substitute.getIntent().getExtras() == null ? substitute.listType : substitute.getIntent().getExtras().getString("homeworkListType", substitute.listType);
    substitute.listTypeNum = substitute.getIntent().getExtras() == null ? substitute.listTypeNum : substitute.getIntent().getExtras().getString("homeworkListTypeNum", substitute.listTypeNum);
    substitute.listTitle = substitute.getIntent().getExtras() == null ? substitute.listTitle : substitute.getIntent().getExtras().getString("homeworkListTitle", substitute.listTitle);
    substitute.beginDate = substitute.getIntent().getExtras() == null ? substitute.beginDate : substitute.getIntent().getExtras().getString("startTime", substitute.beginDate);
    substitute.endDate = substitute.getIntent().getExtras() == null ? substitute.endDate : substitute.getIntent().getExtras().getString("endTime", substitute.endDate);
  }
}
