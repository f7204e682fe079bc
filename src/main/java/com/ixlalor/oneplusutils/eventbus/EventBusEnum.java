/*
 * Kinds of event carried by MessageWrap; only one kind is defined.
 */
package com.ixlalor.oneplusutils.eventbus;

public enum EventBusEnum {
    /**
     * 人脸采集结果
     */
    FACE_ACQUISITION
}
