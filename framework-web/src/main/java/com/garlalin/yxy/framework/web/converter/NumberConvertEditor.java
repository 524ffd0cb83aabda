/*
 * Turns request text into numbers during data binding, picking a parser from the target class
 * given at construction. Text that cannot be parsed becomes 0 for primitive targets and null for
 * wrapper targets, so a bad or blank parameter of these types does not raise a binding error.
 */
package com.garlalin.yxy.framework.web.converter;

import java.beans.PropertyEditorSupport;

import org.springframework.util.StringUtils;

public class NumberConvertEditor extends PropertyEditorSupport {

    /**
     * Target type, compared by identity against primitive and wrapper classes, so int.class and
     * Integer.class take different branches.
     */
    private final Class clazz;

    public NumberConvertEditor(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public void setAsText(String text) throws IllegalArgumentException {
        // Null or whitespace-only input is replaced by an empty string, which every parse call
        // below rejects. Blank input therefore binds 0 for int and null for Integer.
        if (!StringUtils.hasText(text)) {
            text = "";
        }
        if (clazz == int.class) {
            try {
                setValue(Integer.parseInt(text));
            } catch (Exception ex) {
                // For example, Integer.parseInt("12a") throws, so an int field receives 0 instead
                // of failing the binding.
                setValue(0);
            }
        } else if (clazz == Integer.class) {
            try {
                setValue(Integer.parseInt(text));
            } catch (Exception ex) {
                setValue(null);
            }
        } else if (clazz == short.class) {
            try {
                setValue(Short.parseShort(text));
            } catch (Exception ex) {
                setValue(0);
            }
        } else if (clazz == Short.class) {
            try {
                setValue(Short.parseShort(text));
            } catch (Exception ex) {
                setValue(null);
            }
        } else if (clazz == long.class) {
            try {
                setValue(Long.parseLong(text));
            } catch (Exception ex) {
                setValue(0);
            }
        } else if (clazz == Long.class) {
            try {
                setValue(Long.parseLong(text));
            } catch (Exception ex) {
                setValue(null);
            }
        } else if (clazz == double.class) {
            try {
                setValue(Double.parseDouble(text));
            } catch (Exception ex) {
                setValue(0);
            }
        } else if (clazz == Double.class) {
            try {
                setValue(Double.parseDouble(text));
            } catch (Exception ex) {
                setValue(null);
            }
        } else if (clazz == float.class) {
            try {
                setValue(Float.parseFloat(text));
            } catch (Exception ex) {
                setValue(0);
            }
        } else if (clazz == Float.class) {
            try {
                setValue(Float.parseFloat(text));
            } catch (Exception ex) {
                setValue(null);
            }
        } else {
            // A class without its own branch, such as BigDecimal or BigInteger, keeps the text
            // string itself as the value.
            setValue(text);
        }
    }

    @Override
    public String getAsText() {
        // Returns null for a null value instead of calling toString on it.
        if (this.getValue() == null) {
            return null;
        }
        return this.getValue().toString();
    }

}
