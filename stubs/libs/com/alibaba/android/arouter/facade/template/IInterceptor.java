// Stand-in for ARouter's arouter-api (not served here): arouter-compiler looks this type up; the app has no interceptors.
package com.alibaba.android.arouter.facade.template;

public interface IInterceptor extends IProvider {
}
