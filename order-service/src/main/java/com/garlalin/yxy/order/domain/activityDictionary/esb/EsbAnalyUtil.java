/*
 * Parses JSON bodies returned by the ESB backend. returnObject checks that the text contains both
 * errorCode and errorMessage. On the success code it returns one top-level field; otherwise it
 * raises an app exception through Thrower. The getResult methods ask it for the returnObject field
 * and cast that to the shape each caller expects. returnErrorCode repeats the checks but reports
 * failures in a map instead.
 */
package com.garlalin.yxy.order.domain.activityDictionary.esb;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.infrastructure.esb.EsbResponse;
import com.garlalin.yxy.order.infrastructure.util.Jsons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ESB后台返回解析
 *
 */
public class EsbAnalyUtil {

	/**
	 * 用于解析多个对象的返回值，type为空时返回整个列表，否则取每个对象中type对应的值
	 */
	public static String getResults(String body, String type) {
		// A null body yields "[]" here without calling returnObject, unlike the other getters.
		List<Object> values = new ArrayList<Object>();
		if (body == null) {
			return Jsons.toJson(values);
		}
		Object obj = returnObject(body, "returnObject");
		List<Map<String, Object>> list = (List<Map<String, Object>>) obj;
		if (type == null)
			return Jsons.toJson(list);
		// Missing keys add null, so for [{"a":1},{"a":2}] and type "a" the output is [1,2].
		for (Map<String, Object> item : list) {
			values.add(item.get(type));
		}
		return Jsons.toJson(values);
	}

	/**
	 * 用于解析单个对象的返回值，type为空时返回第一个对象，否则取第一个对象中type对应的值
	 */
	public static Map<String, Object> getResult(String body, String type) {
		Object obj = returnObject(body, "returnObject");
		List<Map<String, Object>> list = (List<Map<String, Object>>) obj;
		if (list.size() == 0)
			return new HashMap<String, Object>();
		if (type == null) {
			return list.get(0);
		}
		Map<String, Object> map = list.get(0);
		// The cast to Map is checked at run time, so a non-map value under type is turned into the
		// analysis error.
		try {
			return (Map<String, Object>) map.get(type);
		} catch (Exception e) {
			Thrower.throwAppException("bz.esb.analysis.error", type);
		}
		return null;
	}

	public static List<Map<String, Object>> getResult2(String body, String type) {

		Object obj = returnObject(body, "returnObject");
		Map<String, Object> map = (Map<String, Object>) obj;
		try {
			return (List<Map<String, Object>>) map.get(type);
		} catch (Exception e) {
			Thrower.throwAppException("bz.esb.analysis.error", type);
		}
		return null;
	}

	public static List<Map<String, Object>> getResult3(String body) {
		Object obj = returnObject(body, "returnObject");
		return (List<Map<String, Object>>) obj;
	}

	public static Object returnObject(String body, String type) {
		if (body == null) {
			Thrower.throwAppException("bz.esb.call.error");
		}
		Map<String, Object> map = (Map<String, Object>) Jsons.toBean(body, Map.class);
		// The two names are searched for in the raw text, not as parsed keys, and this happens
		// before the code is compared.
		if (body.indexOf("errorCode") != -1 && body.indexOf("errorMessage") != -1) {
			Object code = map.get("errorCode");
			// A missing errorCode is null here and simply counts as failure.
			if (EsbResponse.REQUEST_SUCCESS_CODE.equals(code)) {
				if (type == null)
					return map.get("errorMessage");
				else {
					try {
						return map.get(type);
					} catch (Exception e) {
						Thrower.throwAppException("bz.esb.analysis.error", type);
					}
				}
			} else {
				Thrower.throwAppException((String) map.get("errorMessage"));
				return null;
			}
		} else {
			Thrower.throwAppException("bz.esb.return.error", "errorCode或errorMessage!");
		}
		return null;
	}

	/**
	 * Returns a map with one entry: "error" with a message, or "success" with the field named by
	 * type, which is errorMessage when type is null. For a success body with errorMessage "ok" and
	 * a null type, the result is {success=ok}.
	 */
	public static Map<String, Object> returnErrorCode(String body, String type) {
		Map<String, Object> result = new HashMap<String, Object>();
		if (body == null) {
			result.put("error", "esb对接失败!");
			return result;
		}
		if (body.indexOf("errorCode") == -1) {
			result.put("error", "esb返回信息结果不规范,缺少errorCode!");
			return result;
		}
		if (body.indexOf("errorMessage") == -1) {
			result.put("error", "esb返回信息结果不规范,缺少errorMessage!");
			return result;
		}
		Map<String, Object> map = (Map<String, Object>) Jsons.toBean(body, Map.class);
		if (map == null) {
			result.put("error", "esb调用返回结果json串异常!");
			return result;
		}

		Object code = map.get("errorCode");
		if (!EsbResponse.REQUEST_SUCCESS_CODE.equals(code)) {
			result.put("error", map.get("errorMessage"));
			return result;
		}
		if (type == null) {
			type = "errorMessage";
		}
		try {
			result.put("success", map.get(type));
			return result;
		} catch (Exception e) {
			result.put("error", "esb返回结果解析" + type + "异常!");
			return result;
		}
	}

}
