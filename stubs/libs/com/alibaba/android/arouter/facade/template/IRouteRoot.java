// Stand-in for ARouter's arouter-api (not served here): the root table (group -> group table) arouter-compiler generates.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
