package com.bravalio.module_home.module.homework;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravalio.base_library.dbBox.dbChildrenService;

@SuppressWarnings("ALL")
public class ModuleApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Copies the "serviceInfo" extra (JSON, from Postcard.withObject) into the activity; a missing
   * extra leaves the field null, which init() checks.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModuleApplyActivity substitute = (ModuleApplyActivity)target;
    substitute.serviceInfo = serializationService.json2Object(substitute.getIntent().getStringExtra("serviceInfo"), dbChildrenService.class);
  }
}
