// Stand-in for ARouter's arouter-api (not served here): a service found through the router.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
