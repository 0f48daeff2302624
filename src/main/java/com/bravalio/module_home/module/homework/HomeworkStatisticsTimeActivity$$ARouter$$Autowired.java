/*
 * Fills a HomeworkStatisticsTimeActivity's fields from its launching Intent: the statistics info
 * is parsed from a JSON string extra through ARouter's SerializationService, and the two date
 * fields come from the startTime and endTime extras.
 */
package com.bravalio.module_home.module.homework;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo;

public class HomeworkStatisticsTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeworkStatisticsTimeActivity substitute = (HomeworkStatisticsTimeActivity)target;
    substitute.homeworkStatisticsInfo = serializationService.json2Object(substitute.getIntent().getStringExtra("homeworkStatisticsInfo"), com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo.class);
    // When the Intent has no extras or lacks the key, the field keeps the value it already held.
    substitute.beginDate = substitute.getIntent().getExtras() == null ? substitute.beginDate : substitute.getIntent().getExtras().getString("startTime", substitute.beginDate);
    substitute.endDate = substitute.getIntent().getExtras() == null ? substitute.endDate : substitute.getIntent().getExtras().getString("endTime", substitute.endDate);
  }
}
