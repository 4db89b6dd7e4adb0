/*
 * EventBus message with an id that tells what it carries ("1005" the character, "1006" its
 * position) and the text itself.
 */
package com.bribevio.appgsqm.util;

public class MessageEvent {
    private String msgId;
    private String msg;

    public MessageEvent(String msgId, String msg) {
        this.msgId = msgId;
        this.msg = msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsg() {
        return msg;
    }
}
