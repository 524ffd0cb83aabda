/*
 * Shared client for ESB calls. Subclasses supply the token endpoint and credentials, and
 * callEsbInterface attaches a cached access token to a form POST. The JSON reply is parsed into
 * EsbResponse and its returnObject is returned. The token is fetched when missing or expired, and
 * refreshed with a retry when the ESB answers with code 98 or 99; Token counts those retries and
 * stops them after three. Failures are reported through Thrower.throwAppException.
 */
package com.garlalin.yxy.order.infrastructure.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.garlalin.yxy.framework.exception.constant.ErrorCodeConstants;
import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.infrastructure.http.HttpRequestUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseEsbRequest {

    private static Logger logger = LoggerFactory.getLogger(BaseEsbRequest.class);
    /**
     * Shared by every call made on this bean instance; only getToken is synchronized.
     */
    private Token token = new Token();

    public abstract String getTokenUrl();

    public abstract String getTokenAppId();

    public abstract String getTokenAppSecret();

    /**
     * Sends appId and appSecret as query parameters of a GET, joined without URL encoding. It
     * returns the whole reply only when errorCode is "00"; IO errors and other codes both go to
     * throwAppException.
     */
    private synchronized EsbResponse<Token> getToken() {
        String url = getTokenUrl() + "?appId=" + getTokenAppId() + "&appSecret=" + getTokenAppSecret();
        try {
            String response = HttpRequestUtil.INSTANCE.get(url);
            EsbResponse<Token> tokenResponse = JSON.parseObject(response,
                    new TypeReference<EsbResponse<Token>>() {
                    });
            if (tokenResponse.success()) {
                return tokenResponse;
            }
        } catch (IOException e) {
            logger.error("get esb token failed ", e);
            Thrower.throwAppException("bz.esb.call.error");
        }
        Thrower.throwAppException("bz.esb.call.error");
        return null;
    }

    /**
     * Serializes the whole args map into one form field, jsonStr. For example, {a=1} is sent as
     * jsonStr={"a":1}, and callEsbInterface then adds access_token.
     */
    public <T> T callEsbInterfaceWrapJsonStr(String url, Map<String, Object> args, Class<T> clazz) {
        Map<String, String> param = new HashMap<>();
        param.put("jsonStr", JSON.toJSONString(args));
        return callEsbInterface(url, param, clazz);
    }

    public <T> T callEsbInterface(String url, Map<String, String> args, Class<T> clazz) {
        // As initialized, token is never null, so a refresh is triggered by expiry or a missing
        // access token. A new Token has no access token, so the first call always fetches one
        // here.
        if (token == null || token.isExpired() || token.getAccess_token() == null) {
            token.reFreshToken(getToken().getReturnObject());
        }

        // Writes into the caller's map, so that map must be mutable; a retry overwrites the same
        // key with the new token.
        args.put("access_token", token.getAccess_token());
        EsbResponse<T> result = null;
        try {
            String response = HttpRequestUtil.INSTANCE.postForm(url, args);
            // The TypeReference built with clazz as its type argument makes fastjson build
            // returnObject as clazz instead of a generic JSON object.
            result = JSON.parseObject(response,
                    new TypeReference<EsbResponse<T>>(new Type[]{clazz}) {
                    });
            if (result.success()) {
                token.releaseFailtime();
                return result.getReturnObject();
            } else if (EsbResponse.TOKEN_INVALID.equals(result.getErrorCode()) ||
                    EsbResponse.TOKEN_EXPIRE.equals(result.getErrorCode())) {
                // Fetches a new token and raises failTime, then repeats the whole call
                // recursively. failTime goes 0→1→2→3 over three refreshes, and on a fourth refresh
                // Token calls throwAppException.
                token.reFreshAndIncrease(getToken().getReturnObject());
                return callEsbInterface(url, args, clazz);
            }
        } catch (Exception e) {
            logger.error("call esb interface failed, request url" + url, e);
            Thrower.throwAppException("bz.esb.call.error");
        }
        // Reached for a parsed reply whose code is not 00, 98 or 99; that code is passed along
        // with the system error code.
        if (result != null) {
            Thrower.throwAppException(ErrorCodeConstants.SYS_ERROR_CODE, result.getErrorCode());
        }
        return null;
    }
}
