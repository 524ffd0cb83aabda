/*
 * Converts between JSON text and Java objects through one static Jackson ObjectMapper configured
 * once in the static block. The mapper accepts single-quoted strings and unquoted field names,
 * uses yyyy-MM-dd HH:mm:ss for dates, and ignores JSON fields the target class lacks. Every method
 * turns any failure into IllegalArgumentException.
 */
package com.garlalin.yxy.order.infrastructure.util;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述:
 * json 转换 生成 json 字符工具类
 */
public final class Jsons {
    private static JsonFactory jsonFactory = new JsonFactory();
    private static ObjectMapper mapper = null;

    static {
        jsonFactory.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        jsonFactory.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
        mapper = new ObjectMapper(jsonFactory);
        mapper.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    }

    private Jsons() {
    }

    /**
     * The error message embeds the whole input JSON, so a large payload gives a long message.
     */
    @SuppressWarnings("unchecked")
    public static Object toBean(String json, Class clazz) {
        Object rtv = null;
        try {
            rtv = mapper.readValue(json, clazz);
        } catch (Exception e) {
            String cause = String.format("json to bean error:[%s],json:[%s]", e.getMessage(), json);
            throw new IllegalArgumentException(cause, e);
        }
        return rtv;
    }

    /**
     * Unlike the String version, the error message leaves out the input, since a stream cannot be
     * replayed.
     */
    @SuppressWarnings("unchecked")
    public static Object toBean(InputStream in, Class clazz) {
        Object rtv = null;
        try {
            rtv = mapper.readValue(in, clazz);
            return rtv;
        } catch (Exception e) {
            throw new IllegalArgumentException("json-stream to bean error", e);
        }

    }

    /**
     * A null bean serializes to the text null. On failure, the message names the bean's class.
     */
    public static String toJson(Object bean) {
        String rtv = null;
        try {
            rtv = mapper.writeValueAsString(bean);
            return rtv;
        } catch (Exception e) {
            String cause = String.format("bean to json error:[%s],bean-class:[%s]", e.getMessage(), bean.getClass());
            throw new IllegalArgumentException(cause, e);
        }
    }

    /**
     * Parses the text as a list of generic maps, then fills one clazz instance per element with
     * the Map overload of Beans.copy. Values are therefore converted from their string form, and
     * dates use yyyy-MM-dd rather than the mapper's date format. Collection, array and map
     * properties of clazz stay unset. An element that is not a JSON object, or a class with no
     * no-arg constructor, ends in IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public static Object toListBean(String json, Class clazz) {
        List<Map<String, Object>> rtv = null;
        List<Object> result = new ArrayList<Object>();
        try {
            rtv = mapper.readValue(json, List.class);
            // The JSON text null makes readValue return null, and an empty array gives an empty
            // list; both return the empty result.
            if (Beans.isNotEmpty(rtv))
                for (Map<String, Object> m : rtv) {
                    Object o = clazz.newInstance();
                    Beans.copy(o, m);
                    result.add(o);
                }
        } catch (Exception e) {
            String cause = String.format("json to bean error:[%s],json:[%s]", e.getMessage(), json);
            throw new IllegalArgumentException(cause, e);
        }
        return result;
    }
}
