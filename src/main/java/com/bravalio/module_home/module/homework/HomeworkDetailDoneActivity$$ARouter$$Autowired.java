/*
 * Fills a HomeworkDetailDoneActivity's homeworkInfo field when that activity starts: the
 * SerializationService found through ARouter parses the intent's "homeworkInfo" string extra into
 * a HomeworkInfo. The target is cast to that activity, so any other object makes the cast fail.
 */
package com.bravalio.module_home.module.homework;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravalio.module_home.bean.HomeworkInfo;

public class HomeworkDetailDoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeworkDetailDoneActivity substitute = (HomeworkDetailDoneActivity)target;
    substitute.homeworkInfo = serializationService.json2Object(substitute.getIntent().getStringExtra("homeworkInfo"), HomeworkInfo.class);
  }
}
