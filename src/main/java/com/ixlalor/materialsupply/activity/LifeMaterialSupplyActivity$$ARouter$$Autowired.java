/*
 * Copies the optional "sourceType" string extra from the launching intent into
 * LifeMaterialSupplyActivity. The field keeps its current value when the intent has no extras or
 * no such key.
 */
package com.ixlalor.materialsupply.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LifeMaterialSupplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifeMaterialSupplyActivity substitute = (LifeMaterialSupplyActivity)target;
    substitute.sourceType = substitute.getIntent().getExtras() == null ? substitute.sourceType : substitute.getIntent().getExtras().getString("sourceType", substitute.sourceType);
  }
}
