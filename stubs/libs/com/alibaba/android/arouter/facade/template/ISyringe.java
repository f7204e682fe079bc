// Stand-in for ARouter's arouter-api (not served here): the <Target>$$ARouter$$Autowired injectors implement it.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
