/*
 * Immutable pair of an event kind and a text message; getInstance builds a new object on every
 * call rather than returning a shared one.
 */
package com.ixlalor.oneplusutils.eventbus;

public class MessageWrap {

    public final EventBusEnum busEnum;
    public final String message;

    private MessageWrap(EventBusEnum busEnum, String message) {
        this.busEnum = busEnum;
        this.message = message;
    }

    public static MessageWrap getInstance(EventBusEnum busEnum, String message) {
        return new MessageWrap(busEnum, message);
    }
}
