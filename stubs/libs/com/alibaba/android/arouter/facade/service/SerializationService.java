// Stand-in for ARouter's arouter-api (not served here): the JSON service generated injectors ask the router for.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Type;

public interface SerializationService extends IProvider {
    <T> T parseObject(String input, Type clazz);
}
