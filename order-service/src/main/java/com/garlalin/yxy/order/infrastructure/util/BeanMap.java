/*
 * Shows a Java object's bean properties as a Map keyed by property name, reading and writing
 * through the getters and setters found by java.beans introspection. The constructor builds one
 * InnerEntry per property into entryMap. get, put, keySet, entrySet and size all go through that
 * map. Each InnerEntry calls the read or write method on the wrapped object at access time, so
 * values are never cached. Property descriptors are cached per thread and per class.
 */
package com.garlalin.yxy.order.infrastructure.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 以 Map 方式读写对象属性
 */
@SuppressWarnings("rawtypes")
public class BeanMap extends AbstractMap {
    /**
     * Per-thread cache of introspection results keyed by class. Each thread fills its own HashMap,
     * so a class is introspected once per thread and the map needs no locking.
     */
    private static ThreadLocal<Map<Class<?>, PropertyDescriptor[]>> TL = new ThreadLocal<Map<Class<?>, PropertyDescriptor[]>>();
    private Object obj;
    private Map<String, InnerEntry> entryMap;
    private Set<InnerEntry> entrySet;
    /**
     * Empty argument array passed when invoking getters, which take no parameters.
     */
    public final static Object[] NULL_ARGUMENTS = new Object[0];


    /**
     * A null obj gives a map with no entries: get then returns null for every key, and put throws
     * for every key.
     */
    public BeanMap(Object obj) {
        this.obj = obj;
        entryMap();
    }

    /**
     * Looks up c in the current thread's cache, creating that thread's map on first use.
     * Introspector.getBeanInfo is called only on a miss, and later calls on the same thread return
     * the same cached array.
     */
    public static PropertyDescriptor[] getPropertyDescriptors(Class c) throws IntrospectionException {
        Map<Class<?>, PropertyDescriptor[]> propertyDescriptorsMap = TL.get();
        if (propertyDescriptorsMap == null) {
            propertyDescriptorsMap = new HashMap<Class<?>, PropertyDescriptor[]>();
            TL.set(propertyDescriptorsMap);
        }
        PropertyDescriptor[] propertyDescriptors = propertyDescriptorsMap.get(c);
        if (propertyDescriptors == null) {
            propertyDescriptors = Introspector.getBeanInfo(c).getPropertyDescriptors();
            propertyDescriptorsMap.put(c, propertyDescriptors);
        }
        return propertyDescriptors;
    }

    /**
     * Filled from the constructor. The "class" descriptor exposed through getClass is left out, so
     * the keys are only the object's own properties. For a class with getId, setId and getName,
     * the keys are id and name.
     */
    private Map<String, InnerEntry> entryMap() {
        if (entryMap == null) {
            synchronized (this) {
                try {
                    entryMap = new HashMap<String, InnerEntry>();
                    if (obj != null) {
                        PropertyDescriptor[] descriptors = getPropertyDescriptors(obj.getClass());
                        for (PropertyDescriptor propertyDescriptor : descriptors) {
                            if (!"class".equals(propertyDescriptor.getName())) {
                                String name = propertyDescriptor.getName();
                                if (entryMap.containsKey(name)) {
                                    throw new RuntimeException(String.format("transform error,%s repeated", name));
                                }
                                InnerEntry entry = new InnerEntry(propertyDescriptor, name);
                                entryMap.put(name, entry);
                            }
                        }
                        return entryMap;
                    }
                } catch (IntrospectionException e) {
                    e.printStackTrace();
                }
            }
        }
        Collections.unmodifiableMap(entryMap);
        return entryMap;
    }

    @Override
    public boolean containsKey(Object key) {
        return entryMap.containsKey(key);
    }

    /**
     * Writes through the setter and returns the value the getter gave before the write. A name
     * with no matching property throws instead of adding a key, because the key set is fixed by
     * the class.
     */
    @Override
    public Object put(Object key, Object value) {
        InnerEntry entry = entryMap.get(key);
        if (entry == null)
            throw new RuntimeException("this obj have no field name:" + key);
        return entry.setValue(value);
    }

    @Override
    public Set<String> keySet() {
        return entryMap.keySet();
    }

    /**
     * An unknown key and a property without a getter both give null, so a null result alone does
     * not tell them apart.
     */
    @Override
    public Object get(Object key) {
        InnerEntry entry = entryMap.get(key);
        return entry == null ? null : entry.getValue();
    }

    /**
     * Built on first call as a read-only view over entryMap's values. Iteration and size follow
     * entryMap directly, and the unmodifiable wrapper rejects add and remove through the set.
     */
    @Override
    public Set<InnerEntry> entrySet() {
        if (entrySet == null) {
            synchronized (this) {
                entrySet = new AbstractSet<InnerEntry>() {
                    @Override
                    public Iterator<InnerEntry> iterator() {
                        return entryMap.values().iterator();
                    }

                    @Override
                    public int size() {
                        return entryMap.size();
                    }

                };
                entrySet = Collections.unmodifiableSet(entrySet);
            }
        }
        return entrySet;

    }

    @Override
    public int size() {
        return entryMap.size();
    }

    /**
     * Non-static inner class, so getValue and setValue reach the enclosing map's obj. It holds
     * only the descriptor and the name, never a value.
     */
    public class InnerEntry implements Map.Entry {
        private PropertyDescriptor pd;
        private String key;

        public InnerEntry(PropertyDescriptor pd, String key) {
            this.pd = pd;
            this.key = key;
        }

        public Object getKey() {
            return key;
        }

        /**
         * Invokes the getter on every call, so the result reflects the object's current state.
         * Beans.isEmpty is true for a Method only when it is null, so a property with no getter
         * reads as null. Any reflective failure, including an exception thrown inside the getter,
         * is rethrown wrapped in RuntimeException.
         */
        public Object getValue() {
            try {
                Method m = pd.getReadMethod();
                if (Beans.isEmpty(m)) {
                    return null;
                }
                m.setAccessible(true);
                return m.invoke(obj, NULL_ARGUMENTS);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        /**
         * Reads the old value first, so this needs the getter. A property with no setter is left
         * unchanged and still returns that old value, so read-only properties are skipped without
         * error.
         */
        public Object setValue(Object value) {
            Object old = getValue();
            try {
                Method m = pd.getWriteMethod();
                if (Beans.isEmpty(m)) {
                    return old;
                }
                m.setAccessible(true);
                m.invoke(obj, value);
                return old;
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        /**
         * Declared type from the descriptor. For an int property this is int.class, not
         * Integer.class, which matters for the conversion checks in Beans.
         */
        public Class getType() {
            return pd.getPropertyType();
        }

        /**
         * XORs the hashes of the name and the current value. Because the value is read live, the
         * hash changes whenever the property changes.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(key) ^ Objects.hashCode(getValue());
        }
    }
}
