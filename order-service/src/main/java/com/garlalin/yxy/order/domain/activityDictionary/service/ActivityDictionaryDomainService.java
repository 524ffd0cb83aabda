/*
 * Sends activity create, update and status requests to the ESB as form posts and checks each reply
 * with EsbAnalyUtil.returnObject. Every method adds the same fixed organization code. Any
 * Exception from the post or the reply check is replaced by the bz.esb.call.error app exception,
 * so callers see one error key whatever failed.
 */
package com.garlalin.yxy.order.domain.activityDictionary.service;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.domain.activityDictionary.esb.EsbAnalyUtil;
import com.garlalin.yxy.order.infrastructure.http.HttpRequestUtil;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ActivityDictionaryDomainService {

    public void sendAct(String jsonData,Long companyOrgId) {
        Map<String, String> data = new HashMap<>();
        data.put("organization","1-1NIKYF");
        data.put("jsonStr", jsonData);
        String url = "http://activity-esb.example:9092/activityManager/ActivityApi/addActivityInfo";
        try {
            String body = HttpRequestUtil.INSTANCE.postForm(url, data);
            // With a null type, returnObject yields errorMessage. Calling toString on it makes a
            // null message fail too; the string itself is discarded.
            EsbAnalyUtil.returnObject(body, null).toString();
        }catch (Exception e){
            Thrower.throwAppException("bz.esb.call.error");
        }
    }

    public void editAct(Map<String, String> data){

        // The organization entry is written into the caller's own map.
        data.put("organization","1-1NIKYF");
        String url = "http://activity-esb.example:9092/activityManager/ActivityApi/updateActivityInfo";
        try {
            String body = HttpRequestUtil.INSTANCE.postForm(url, data);
            EsbAnalyUtil.returnObject(body, null).toString();
        }catch (Exception e){
            Thrower.throwAppException("bz.esb.call.error");
        }
    }

    public void manageAct(Map<String, String> data){
        data.put("organization","1-1NIKYF");
        String url = "http://activity-esb.example:9092/activityManager/ActivityApi/updateActivityStatus";
        try {
            String body = HttpRequestUtil.INSTANCE.postForm(url, data);
            EsbAnalyUtil.returnObject(body, null).toString();
        }catch (Exception e){
            Thrower.throwAppException("bz.esb.call.error");
        }
    }
}
