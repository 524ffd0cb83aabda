/*
 * Cached ESB access token with its expiry time and a retry counter. BaseEsbRequest keeps one Token
 * and copies freshly fetched tokens into it, through reFreshToken (counter reset) or
 * reFreshAndIncrease (counter raised). It clears the counter after each successful call.
 */
package com.garlalin.yxy.order.infrastructure.esb;

import com.garlalin.yxy.framework.exception.exception.Thrower;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class Token {
    private String access_token;
    private LocalDateTime expiredTime;
    /**
     * token过期或失效时重新获取token，failTime+1
     * failTime达到3次后再失效，该接口失败
     * 每次调用请求成功，failtime重置为0
     */
    private int failTime = 0;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public LocalDateTime getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(LocalDateTime expiredTime) {
        this.expiredTime = expiredTime;
    }

    /**
     * A token with no expiry time never counts as expired. Otherwise the LocalDateTime is read as
     * UTC+8, so 10:00 means 02:00 UTC, and it is compared with the current clock in milliseconds.
     */
    public boolean isExpired() {
        if (expiredTime == null) return false;
        return expiredTime.toInstant(ZoneOffset.of("+8")).toEpochMilli() < System.currentTimeMillis();
    }

    public int getFailTime() {
        return failTime;
    }

    public void setFailTime(int failTime) {
        this.failTime = failTime;
    }

    /**
     * Copies fields into this instance instead of replacing it, so the reference held by
     * BaseEsbRequest stays the same; a null argument throws NullPointerException.
     */
    public void reFreshToken(Token token) {
        this.access_token = token.getAccess_token();
        this.expiredTime = token.getExpiredTime();
        failTime = 0;
    }

    public void reFreshAndIncrease(Token token) {
        // The check runs before the increment: counts 0, 1 and 2 pass and become 1, 2 and 3. At 3
        // the call goes to throwAppException before any field changes.
        if (this.failTime >= 3) Thrower.throwAppException("get esb token failed");
        this.failTime += 1;
        this.access_token = token.getAccess_token();
        this.expiredTime = token.getExpiredTime();
    }

    public void releaseFailtime() {
        failTime = 0;
    }
}
