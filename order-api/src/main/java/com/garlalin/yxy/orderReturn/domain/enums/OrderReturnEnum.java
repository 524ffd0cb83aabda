/*
 * Groups the string-coded enumerations used by order returns, together with a fixed tax-rate
 * constant. Each enum stores a code in a field marked @JsonValue, so Jackson writes a constant as
 * its code rather than its name. Each enum has a static of(String) that streams values() to map a
 * code back to its constant. An input that Beans.isEmpty reports as empty returns null, and any
 * code that matches no constant exactly throws IllegalArgumentException. Matching is
 * case-sensitive and is on the code, not on the constant name.
 */
package com.garlalin.yxy.orderReturn.domain.enums;

import com.fasterxml.jackson.annotation.JsonValue;
import com.garlalin.util.Beans;

import java.util.stream.Stream;

/**
 * 退货单的 公用枚举
 */
public interface OrderReturnEnum {

    /**
     * 退货单状态
     */
    public enum OrderReturnStatus{
        /**
         * Codes are strings, not ordinals, and one of them is "2-0", so status codes cannot be
         * parsed as numbers. For example, of("2-0") gives approveNoPass, of("2") gives
         * approvePass, and of("02") throws. approveNoPass is declared before approvePass, so
         * ordinal order does not follow the numeric codes.
         */
        draft("0","草稿"),
        audit("1","已提交"),
        approveNoPass("2-0","审批不通过"),
        approvePass("2","已审批"),
        waitVerify("3","待核实"),
        verified("4","已核实"),
        sended("5","已发货"),
        received("6","已收货"),
        /**
         * The code jumps from "6" to "9", so no constant owns "7" or "8", and of() rejects both.
         */
        delete("9","已删除")
        ;

        /**
         * Because of this annotation, an audit status serializes as "1" rather than "audit".
         */
        @JsonValue
        private final String value;
        private final String desc;

        /**
         * All nine codes are distinct, so findAny can match at most one constant and the result
         * does not depend on stream order.
         */
        public static OrderReturnStatus of(String value) {
            if (Beans.isEmpty(value)) return null;
            return Stream.of(OrderReturnStatus.values()).filter(item -> item.value.equals(value)).findAny().orElseThrow(() -> new IllegalArgumentException(value + " not exists!"));
        }

        private OrderReturnStatus(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        /**
         * desc is used by neither of() nor JSON output. It is only reachable through this getter.
         */
        public String getDesc() {
            return desc;
        }
    }


    /**
     * 是否 0否1是
     */
    public  enum EnableStatus{
        /**
         * of("1") returns YES and of("0") returns NO. Any other text, such as "true", throws.
         */
        NO("0","否"),
        YES("1","是"),
        ;

        @JsonValue
        private final String value;
        private final String desc;

        public static EnableStatus of(String value) {
            if (Beans.isEmpty(value)) return null;
            return Stream.of(EnableStatus.values()).filter(item -> item.value.equals(value)).findAny().orElseThrow(() -> new IllegalArgumentException(value + " not exists!"));
        }

        private EnableStatus(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * 配送优先级
     */
    public  enum ShipmentPriority{
        /**
         * Here each code equals its constant name, so of("HIGH") and valueOf("HIGH") agree, while
         * of("high") throws. Declaration order (MIDDLE, HIGH, LOW) is not a priority ranking, so
         * ordinals must not be compared.
         */
        MIDDLE("MIDDLE","中"),
        HIGH("HIGH","高"),
        LOW("LOW","低");

        @JsonValue
        private final String value;
        private final String desc;

        public static ShipmentPriority of(String value) {
            if (Beans.isEmpty(value)) return null;
            return Stream.of(ShipmentPriority.values()).filter(item -> item.value.equals(value)).findAny().orElseThrow(() -> new IllegalArgumentException(value + " not exists!"));
        }

        private ShipmentPriority(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }


    /**
     * 配送方式
     */
    public enum ShipmentType{
        /**
         * The codes repeat the constant names exactly, so of() succeeds only on those exact
         * spellings.
         */
        SEF_PICK("SEF_PICK","自提"),
        FREIGHT("FREIGHT","货运"),
        DELIVERY("DELIVERY","送货")
        ;
        @JsonValue
        private final String value;
        private final String desc;

        public static ShipmentType of(String value) {
            if (Beans.isEmpty(value)) return null;
            return Stream.of(ShipmentType.values()).filter(item -> item.value.equals(value)).findAny().orElseThrow(() -> new IllegalArgumentException(value + " not exists!"));
        }

        private ShipmentType(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }


    /**
     * 结算方式
     */
    public enum SettlementMode{
        /**
         * YJXY is a single code of its own. of("YJXY") returns the YJXY constant and does not
         * resolve to YJ plus XY.
         */
        YJXY("YJXY","月结+信用"),
        XK("XK","现款"),
        XY("XY","信用"),
        YJ("YJ","月结"),
        ;
        @JsonValue
        private final String value;
        private final String desc;

        public static SettlementMode of(String value) {
            if (Beans.isEmpty(value)) return null;
            return Stream.of(SettlementMode.values()).filter(item -> item.value.equals(value)).findAny().orElseThrow(() -> new IllegalArgumentException(value + " not exists!"));
        }

        private SettlementMode(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }


    /**
     * 退货类型 主表
     */
    public enum OrderReturnType{
        NORMAL_RETURN("NORMAL_RETURN","普通退货"),
        DIRECT_RETURN("DIRECT_RETURN","直运退货"),
        GOODCOMM_RETURN("GOODCOMM_RETURN","代销退货"),
        ;
        @JsonValue
        private final String value;
        private final String desc;

        public static OrderReturnType of(String value) {
            if (Beans.isEmpty(value)) return null;
            return Stream.of(OrderReturnType.values()).filter(item -> item.value.equals(value)).findAny().orElseThrow(() -> new IllegalArgumentException(value + " not exists!"));
        }

        private OrderReturnType(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }


    /**
     * 退货类型 退货子表
     */
    public enum ReturnType{
        /**
         * Its only code, "NORMAL_RETURN", is the same string as OrderReturnType.NORMAL_RETURN.
         * Which enum a value becomes therefore depends solely on which of() is called.
         */
        NORMAL_RETURN("NORMAL_RETURN","正常退货");
        @JsonValue
        private final String value;
        private final String desc;

        public static ReturnType of(String value) {
            if (Beans.isEmpty(value)) return null;
            return Stream.of(ReturnType.values()).filter(item -> item.value.equals(value)).findAny().orElseThrow(() -> new IllegalArgumentException(value + " not exists!"));
        }

        private ReturnType(String value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }


    /**
     * 退货单来源
     */
    public enum OrderReturnSource{
        /**
         * This enum has no separate description, because its code is the Chinese label itself.
         * JSON output and of() both use that label: of("手工") returns HAND_MADE, while
         * of("HAND_MADE") throws.
         */
        HAND_MADE("手工"),
        MINI_PROGRAM("小程序"),
        PURCHASE_SELL_STOCK("进销存"),
        ;

        @JsonValue
        private final String value;

        public static OrderReturnSource of(String value) {
            if (Beans.isEmpty(value)) return null;
            return Stream.of(OrderReturnSource.values()).filter(item -> item.value.equals(value)).findAny().orElseThrow(() -> new IllegalArgumentException(value + " not exists!"));
        }

        /**
         * Takes only the value, because this enum has no desc field.
         */
        private OrderReturnSource(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 固定 税率
     */
    public static final String FIXED_TAX_RATE = "17";
}
