/*
 * Holds one login code for LiveEventBus subscribers; getCode returns null until setLoginSuccess
 * stores a code.
 */
package com.myjiedian.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

// WeChat's login answer, posted by WXEntryActivity.
public class WechatRespEvent implements LiveEvent {

    private String code;

    public void setLoginSuccess(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
