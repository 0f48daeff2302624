/*
 * Copies the detail screen's intent extras into its fields. The homeworkStatisticsInfo extra is a
 * JSON string that ARouter's SerializationService parses into HomeworkStatisticsInfo. The two
 * dates come from the startTime and endTime keys.
 */
package com.bravalio.module_home.module.homework;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravalio.module_home.module.homework.bean.HomeworkStatisticsInfo;

public class HomeworkStatisticsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeworkStatisticsDetailActivity substitute = (HomeworkStatisticsDetailActivity)target;
    substitute.homeworkStatisticsInfo = serializationService.json2Object(substitute.getIntent().getStringExtra("homeworkStatisticsInfo"), HomeworkStatisticsInfo.class);
    // If there is no extras bundle, or the key is absent, the field keeps its current value.
    substitute.beginDate = substitute.getIntent().getExtras() == null ? substitute.beginDate : substitute.getIntent().getExtras().getString("startTime", substitute.beginDate);
    substitute.endDate = substitute.getIntent().getExtras() == null ? substitute.endDate : substitute.getIntent().getExtras().getString("endTime", substitute.endDate);
  }
}
