/*
 * Reflection helpers built on BeanMap: copying properties from one bean to another or from a Map
 * into a bean, converting values to the target property's type through their string form,
 * deep-copying object graphs, and emptiness checks. The copy methods walk the target's properties,
 * skip those typed as collection, array or map, and write through setters. isEmpty decides what
 * counts as absent throughout. Failures during a copy are rethrown as RuntimeException with the
 * message copy error.
 */
package com.garlalin.yxy.order.infrastructure.util;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class Beans {
    private Beans() {
    }

    /**
     * For each target property that is not excluded, fetches the same-named source property, which
     * is null when the source has none. The value is written if copyNull is set or the value is
     * non-empty, so empty strings and empty collections count as missing when copyNull is false.
     * With copyNull true, a null sent to a primitive-typed setter makes the invoke fail, which
     * surfaces as copy error.
     */
    @SuppressWarnings("rawtypes")
    public static void copy(Object target, Object source, String[] exclude, boolean copyNull) {
        BeanMap targetMap = new BeanMap(target);
        BeanMap sourceMap = new BeanMap(source);
        // Exclusion matches property names exactly. A null array, or one holding only empty
        // entries, turns exclusion off.
        List excludeList = isEmpty(exclude) ? null : Arrays.asList(exclude);
        try {
            for (BeanMap.InnerEntry entry : targetMap.entrySet()) {
                // Collection, array and map properties on the target are left untouched. Other
                // object-valued properties are copied by reference, not cloned.
                if (Collection.class.isAssignableFrom(entry.getType())
                        || entry.getType().isArray() || Map.class.isAssignableFrom(entry.getType())) {
                    continue;
                }
                if (isEmpty(excludeList) || !excludeList.contains(entry.getKey())) {
                    // isInstance is false for primitive types, so an Integer headed for an int
                    // property still goes through getValue and is reparsed. For example, a String
                    // 42 headed for a Long property becomes 42L.
                    Object value = sourceMap.get(entry.getKey());
                    // 两边类型不同时（如 DTO 的字符串 id 复制到实体的 Long id）按目标类型转换
                    if (copyNull || !isEmpty(value))
                        targetMap.put(entry.getKey(), value == null || entry.getType().isInstance(value)
                                ? value : getValue(entry.getType(), value, null));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("copy error");
        }

    }

    /**
     * Copies only non-empty values, with no exclusions. Target properties stay as they were
     * wherever the source value is null or empty.
     */
    public static void copy(Object target, Object source) {
        copy(target, source, null, false);
    }

    /**
     * Dates in the map are read with the single pattern yyyy-MM-dd.
     */
    public static void copy(Object target, Map source) {
        copy(target, source, new String[]{"yyyy-MM-dd"});
    }

    /**
     * Looks each property up by its exact name and, if that value is empty, by its upper-cased
     * name, so a key materialNo also matches MATERIALNO. Empty values leave the target property
     * unchanged. Every non-empty value passes through getValue, even when it already has the right
     * type.
     */
    @SuppressWarnings("rawtypes")
    public static void copy(Object target, Map source, String[] dateFormats) {
        BeanMap targetMap = new BeanMap(target);
        try {
            for (BeanMap.InnerEntry entry : targetMap.entrySet()) {
                if (Collection.class.isAssignableFrom(entry.getType())
                        || entry.getType().isArray() || Map.class.isAssignableFrom(entry.getType())) {
                    continue;
                }
                Object value = isEmpty(source.get(entry.getKey()))
                        ? source.get(entry.getKey().toString().toUpperCase())
                        : source.get(entry.getKey());
                if (!isEmpty(value)) {
                    Object v = getValue(entry.getType(), value, dateFormats);
                    targetMap.put(entry.getKey(), v);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("copy error");
        }

    }

    /**
     * Picks a conversion by target type in a fixed order, String first, and each conversion parses
     * value.toString(). For an int or Integer target, a Long 12 and the string 12 both become 12,
     * while 1.5 throws NumberFormatException. Types outside this list, boolean included, come back
     * unchanged, so a mismatch then fails in the setter. dateFormats is null when called from the
     * bean-to-bean copy.
     */
    private static Object getValue(Class clazz, Object value, String[] dateFormats) {
        if (String.class.isAssignableFrom(clazz)) {
            return value.toString();
        } else if (Date.class.isAssignableFrom(clazz)) {
            return DateUtils.autoFormatDate(value.toString(), dateFormats);
        } else if (BigDecimal.class.isAssignableFrom(clazz)) {
            return new BigDecimal(value.toString());
        } else if (int.class == clazz || Integer.class.isAssignableFrom(clazz)) {
            return Integer.valueOf(value.toString());
        } else if (long.class == clazz || Long.class.isAssignableFrom(clazz)) {
            return Long.valueOf(value.toString());
        } else if (double.class == clazz || Double.class.isAssignableFrom(clazz)) {
            return Double.valueOf(value.toString());
        } else if (float.class == clazz || Float.class.isAssignableFrom(clazz)) {
            return Float.valueOf(value.toString());
        } else if (byte.class == clazz || Byte.class.isAssignableFrom(clazz)) {
            return Byte.valueOf(value.toString());
        } else if (short.class == clazz || Short.class.isAssignableFrom(clazz)) {
            return Short.valueOf(value.toString());
        }
        return value;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
    /**
     * Immutable leaf values, enums and java.time values included, are shared, not copied. Lists come back as LinkedList, sets as
     * LinkedHashSet and maps as LinkedHashMap whatever the source type. Other objects need a
     * no-arg constructor and are copied property by property; the graph must hold no cycles, since
     * visited objects are not tracked.
     */
    public static Object deepCopy(Object sourceObject) {
        if (sourceObject == null)
            return null;
        if (sourceObject.getClass().isPrimitive()) // 基础数据类型
            return sourceObject;
        // These leaf checks run before the container checks, so a String or a boxed number is
        // returned as is and is never introspected as a bean.
        if (sourceObject instanceof CharSequence)
            return sourceObject;
        if (sourceObject instanceof Date)
            return sourceObject;
        if (sourceObject instanceof Number)
            return sourceObject;
        if (sourceObject instanceof Boolean)
            return sourceObject;
        if (sourceObject instanceof Character)
            return sourceObject;
        if (sourceObject instanceof Byte)
            return sourceObject;
        if (sourceObject instanceof Enum || sourceObject instanceof java.time.temporal.TemporalAccessor)
            return sourceObject;

        // The copy keeps the source array's component type and length. Primitive arrays work too:
        // Array.get boxes each element, deepCopy returns the box, and Array.set unboxes it.
        if (sourceObject.getClass().isArray()) {
            Object newObject = Array.newInstance(sourceObject.getClass().getComponentType(),
                    Array.getLength(sourceObject));
            for (int i = 0; i < Array.getLength(sourceObject); i++) {
                Object old = Array.get(sourceObject, i);
                Object key = deepCopy(old);
                Array.set(newObject, i, key);
            }
            return newObject;
        }

        if (sourceObject instanceof List) {
            List oldList = (List) sourceObject;
            List newList = new LinkedList();
            Iterator iterator = oldList.iterator();
            while (iterator.hasNext()) {
                Object key = iterator.next();
                newList.add(deepCopy(key));
            }
            return newList;
        }

        if (sourceObject instanceof Set) {
            Set oldList = (Set) sourceObject;
            Set newList = new LinkedHashSet();
            Iterator iterator = oldList.iterator();
            while (iterator.hasNext()) {
                Object key = iterator.next();
                newList.add(deepCopy(key));
            }
            return newList;
        }

        // Keys are deep-copied as well as values, and the source map's iteration order is kept.
        if (sourceObject instanceof Map) {
            Map oldMap = (Map) sourceObject;
            Map newMap = new LinkedHashMap();
            Iterator iterator = oldMap.keySet().iterator();
            while (iterator.hasNext()) {
                Object key = iterator.next();
                newMap.put(deepCopy(key), deepCopy(oldMap.get(key)));
            }
            return newMap;
        }

        // For the bean case, properties are copied through BeanMap, so collection and map
        // properties are deep-copied here, unlike in copy. A property without a setter keeps the
        // new instance's default value. A class with no accessible no-arg constructor fails at
        // newInstance and the error is rethrown wrapped.
        try {
            Object newObject = sourceObject.getClass().newInstance();
            BeanMap oldBeanMap = new BeanMap(sourceObject);
            BeanMap newBeanMap = new BeanMap(newObject);
            Iterator iterator = oldBeanMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                newBeanMap.put(key, deepCopy(oldBeanMap.get(key)));
            }
            return newObject;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Null, a zero-length CharSequence, an empty Collection or Map, and an Object array that is
     * empty or holds only empty elements count as empty. Everything else is not empty, including
     * 0, false and primitive arrays such as an empty int[].
     */
    public static boolean isEmpty(Object obj) {

        if (obj == null)
            return true;
        if (obj instanceof CharSequence)
            return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection)
            return ((Collection) obj).isEmpty();
        if (obj instanceof Map)
            return ((Map) obj).isEmpty();
        if (obj instanceof Object[]) {
            Object[] object = (Object[]) obj;
            if (object.length == 0) {
                return true;
            }
            // The check is recursive: new Object[]{null, ""} is empty, while new Object[]{null,
            // "a"} stops at the second element and is not.
            boolean empty = true;
            for (int i = 0; i < object.length; i++) {
                if (!isEmpty(object[i])) {
                    empty = false;
                    break;
                }
            }
            return empty;
        }
        return false;
    }


    /**
     * Returns true as soon as one checked property is empty in the isEmpty sense. With no names
     * given, or only empty ones, every property of obj is checked. A name that obj does not have
     * reads as null, so it also returns true.
     */
    public static boolean isPropertyNull(Object obj, Object[] property) {
        BeanMap map = new BeanMap(obj);
        List<Object> prop = isEmpty(property) ? new ArrayList<Object>() : Arrays.asList(property);
        if (isEmpty(prop)) {
            for (String p : map.keySet()) {
                if (isEmpty(map.get(p)))
                    return true;
            }
        } else {
            for (Object p : prop) {
                if (isEmpty(map.get(p)))
                    return true;
            }

        }
        return false;
    }

    public static boolean isPropertyNull(Object obj) {
        return isPropertyNull(obj, null);
    }
}
