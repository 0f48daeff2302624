/*
 * Fills HomeworkDetailUndoneActivity's homeworkInfo field from its launch intent: inject looks up
 * ARouter's SerializationService, then converts the JSON string extra into a HomeworkInfo.
 */
package com.bravalio.module_home.module.homework;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravalio.module_home.bean.HomeworkInfo;

public class HomeworkDetailUndoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched again on each inject call and kept in the field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeworkDetailUndoneActivity substitute = (HomeworkDetailUndoneActivity)target;
    // Read from the JSON under "homeworkInfo" (Postcard.withObject); stays null when that extra is absent.
    substitute.homeworkInfo = serializationService.json2Object(substitute.getIntent().getStringExtra("homeworkInfo"), HomeworkInfo.class);
  }
}
